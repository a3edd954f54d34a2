/*
 * Static helpers for a bitmap draw and for TLS session tickets, both built on Android API 29
 * classes.
 */
package com.lanvora.headlines.v2.utils;

import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class CanvasSslUtil {
    public static void drawBitmapToCanvas(RecordingCanvas canvas, Bitmap bitmap) {
        // A null paint means default drawing, placed at the origin.
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
