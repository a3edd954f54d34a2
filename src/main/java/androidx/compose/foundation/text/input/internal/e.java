/*
 * Static one-call helpers for the platform HTTP request builder and upload sink, and for
 * grapheme-cluster segment finding over styled text.
 */
package androidx.compose.foundation.text.input.internal;

import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class e {
    public static UrlRequest.Builder h(UrlRequest.Builder builder) {
        // Lets the request run its callbacks directly on the calling thread's executor.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void r() {
    }

    public static GraphemeClusterSegmentFinder j(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder k(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void s(UploadDataSink uploadDataSink) {
        // The false argument reports that the chunk just read is not the last one of the upload.
        uploadDataSink.onReadSucceeded(false);
    }
}
