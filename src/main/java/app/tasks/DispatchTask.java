/*
 * Packs a target object, two arguments and an int kind into a Runnable, so that a call can be made
 * later by whatever runs the task. run() switches on kind, casts the three fields to the types
 * that branch expects, and makes that one call. Kinds 0 to 13 forward to ad, media3, exoplayer2,
 * WorkManager, Crashlytics and performance-session code. Kinds 14 and 15, and every other value,
 * wrap a gauge, trace or network metric in a new PerfMetric builder and pass it to a
 * TransportManager together with an ApplicationProcessState. The fields are final, so each task
 * always replays the same call.
 */
package app.tasks;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.lanvora.sharedlibs.mraid.controllers.MraidAdController;
import com.lanvora.sharedlibs.mraid.model.MraidAd;

import java.util.Collections;
import java.util.Map;

// Runs one of several deferred callbacks, selected by kind.
public final class DispatchTask implements Runnable {
    /**
     * What target and the two args hold depends entirely on kind; run gives the expected type for
     * each kind.
     */
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object target;
    public final int kind;

    /**
     * Shortcut for kind 12. target is the CrashlyticsCore, primaryArg is the throwable, and
     * secondaryArg is set to an empty map.
     */
    public DispatchTask(CrashlyticsCore crashlyticsCore, Throwable throwable) {
        kind = 12;
        Map map = Collections.EMPTY_MAP;
        this.target = crashlyticsCore;
        this.primaryArg = throwable;
        this.secondaryArg = map;
    }

    /**
     * kind must match the types placed in target and the two args. A mismatch surfaces as a
     * ClassCastException only when run executes, not here.
     */
    public DispatchTask(Object target, Object primaryArg, Object secondaryArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
    }

    @Override
    public final void run() {
        Object secondaryArg = this.secondaryArg;
        Object primaryArg = this.primaryArg;
        Object target = this.target;
        // Any kind not listed, including a negative value or one above 15, falls to default and is
        // treated as a network-request metric.
        switch (kind) {
            // Kind 0 expects the Context in primaryArg and the ad in secondaryArg.
            case 0 -> ((MraidAdController) target).handleAd((Context) primaryArg, (MraidAd) secondaryArg);
            case 1 -> {
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) secondaryArg;
                // Kinds 1 and 4 (media3), and 7 and 10 (exoplayer2), pass the Format and the
                // DecoderReuseEvaluation to a static method on the dispatcher's class. The
                // dispatcher itself goes in as the first argument.
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (Format) primaryArg, decoderReuseEvaluation);
            }
            case 2 -> {
                // Kinds 2 and 8 read windowIndex and mediaPeriodId from the dispatcher when the
                // task runs, not when it was built.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                ((DrmSessionEventListener) primaryArg).onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) secondaryArg);
            }
            case 3 -> {
                // Kinds 3 and 9 follow the same pattern, passing MediaLoadData in place of an
                // exception.
                MediaSourceEventListener.EventDispatcher eventDispatcher2 = (MediaSourceEventListener.EventDispatcher) target;
                ((MediaSourceEventListener) primaryArg).g0(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, (MediaLoadData) secondaryArg);
            }
            case 4 -> {
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) secondaryArg;
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (Format) primaryArg, decoderReuseEvaluation);
            }
            // Kinds 5 and 6 call static methods on Processor and WorkLauncherImpl, with the
            // instance first and the two args after it.
            case 5 -> Processor.d((Processor) target, (ListenableFuture) primaryArg, (WorkerWrapper) secondaryArg);
            case 6 -> WorkLauncherImpl.f((WorkLauncherImpl) target, (StartStopToken) primaryArg, (WorkerParameters.RuntimeExtras) secondaryArg);
            case 7 -> {
                com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderReuseEvaluation2 = (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) secondaryArg;
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, (com.google.android.exoplayer2.Format) primaryArg, decoderReuseEvaluation2);
            }
            case 8 -> {
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher3 = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) target;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) primaryArg).onDrmSessionManagerError(eventDispatcher3.windowIndex, eventDispatcher3.mediaPeriodId, (Exception) secondaryArg);
            }
            case 9 -> {
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher eventDispatcher4 = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) target;
                ((com.google.android.exoplayer2.source.MediaSourceEventListener) primaryArg).G(eventDispatcher4.windowIndex, eventDispatcher4.mediaPeriodId, (com.google.android.exoplayer2.source.MediaLoadData) secondaryArg);
            }
            case 10 -> {
                com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderReuseEvaluation3 = (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) secondaryArg;
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.i((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target, (com.google.android.exoplayer2.Format) primaryArg, decoderReuseEvaluation3);
            }
            // Kind 11 expects two Strings. Kind 12 expects a Throwable, which is how the
            // two-argument constructor fills the task.
            case 11 -> CrashlyticsCore.e((CrashlyticsCore) target, (String) primaryArg, (String) secondaryArg);
            case 12 -> CrashlyticsCore.f((CrashlyticsCore) target, (Throwable) primaryArg);
            // Kind 13 expects a Context and the PerfSession.
            case 13 -> SessionManager.c((SessionManager) target, (Context) primaryArg, (PerfSession) secondaryArg);
            case 14 -> {
                int transportConstant = TransportManager.a_3;
                TransportManager transportManager = (TransportManager) target;
                // getClass() here only throws NullPointerException if target is null, and does so
                // before any builder is created.
                transportManager.getClass();
                // Each run creates its own builder, so each task fills its own PerfMetric.
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.m((GaugeMetric) primaryArg);
                transportManager.k(builder, (ApplicationProcessState) secondaryArg);
            }
            case 15 -> {
                int transportConstant = TransportManager.a_3;
                TransportManager transportManager2 = (TransportManager) target;
                transportManager2.getClass();
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                // Kinds 14, 15 and default differ only in this setter: gauge, trace or network
                // request.
                builder.o((TraceMetric) primaryArg);
                transportManager2.k(builder, (ApplicationProcessState) secondaryArg);
            }
            default -> {
                int transportConstant = TransportManager.a_3;
                TransportManager transportManager3 = (TransportManager) target;
                transportManager3.getClass();
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.n((NetworkRequestMetric) primaryArg);
                transportManager3.k(builder, (ApplicationProcessState) secondaryArg);
            }
        }
    }
}
