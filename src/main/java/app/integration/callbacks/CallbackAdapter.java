/*
 * Forwards many unrelated library callback interfaces to one stored target object, with an integer
 * selector choosing the behaviour in methods that serve more than one caller. Each instance holds
 * only these two final fields, so one callback method runs at most a fixed branch chosen at
 * construction. Methods without a switch ignore the selector and always cast the target to one
 * type. A selector that no case names falls to the default branch, which casts the target too, so
 * a mismatched pair of selector and target surfaces as a ClassCastException when the callback
 * fires.
 */
package app.integration.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.work.testing.TestForegroundUpdater;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.iab.omid.library.adsbynimbus.adsession.PossibleObstructionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import okhttp3.EventListener;
import okhttp3.internal.connection.RealCall;

/** Shared callback implementation; the selector picks which behaviour each method runs. */
public final class CallbackAdapter implements
        EventListener.Factory,
        ActivityResultCallback,
        CorePixelDp,
        InputConnectionCompat.OnCommitContentListener,
        BinarySearchSeeker.SeekTimestampConverter,
        Consumer,
        SupportSQLiteOpenHelper.Factory,
        CallbackToFutureAdapter.Resolver,
        PossibleObstructionListener,
        SynchronizationGuard.CriticalSection,
        com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter,
        OutputBuffer.Owner,
        VideoFrameReleaseHelper.DisplayHelper.Listener,
        AccessibilityViewCommand,
        CanvasCompat.CanvasOperation,
        ComponentFactory,
        Continuation,
        io.reactivex.functions.Consumer {

    /**
     * Chooses the branch in every method that switches; fixed for the life of the instance and
     * never checked against the target's type.
     */
    public final int selector;
    /**
     * The object every callback delegates to; its runtime type must match what the selected branch
     * casts it to.
     */
    public final Object target;

    /**
     * No validation happens here, so a wrong selector or target type only fails later inside the
     * callback.
     */
    public CallbackAdapter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Converts a time value into a sample index for one of two FLAC metadata types, picked by the
     * selector.
     */
    @Override
    public long a(long value) {
        switch (this.selector) {
            case 5: {
                FlacStreamMetadata md = (FlacStreamMetadata) this.target;
                // Multiplies by the sample rate before dividing by 1,000,000 so integer division
                // truncates only once; for example 2,000,000 with a rate of 44100 gives 88200,
                // which is passed to Util.k with the bounds 0 and totalSamples - 1.
                return Util.k((value * (long) md.sampleRate) / 1000000L, 0L, md.totalSamples - 1L);
            }
            default: {
                // Any selector other than 5 lands here and repeats the same arithmetic against the
                // older exoplayer2 metadata class.
                com.google.android.exoplayer2.extractor.FlacStreamMetadata md =
                        (com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.target;
                return com.google.android.exoplayer2.util.Util.l(
                        (value * (long) md.sampleRate) / 1000000L, 0L, md.totalSamples - 1L);
            }
        }
    }

    @Override
    public void accept(Object arg) {
        // Selector 6 hands cues to a subtitle extractor, 7 adds them to a list builder, and any
        // other value treats the argument as an in-app message.
        switch (this.selector) {
            case 6:
                SubtitleExtractor.c((SubtitleExtractor) this.target, (CuesWithTiming) arg);
                return;
            case 7:
                ((ImmutableList.Builder) this.target).h((CuesWithTiming) arg);
                return;
            default:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) this.target, (TriggeredInAppMessage) arg);
        }
    }

    /**
     * Reads the state's current value at each call, so a function swapped into the state later is
     * the one that receives the argument.
     */
    @Override
    public void b(Object arg) {
        ((Function1) ((State) this.target).getValue()).c(arg);
    }

    @Override
    public void c(Canvas arg) {
        // Selector 19 delegates to the carousel layout; every other value assumes a navigation
        // view.
        switch (this.selector) {
            case 19:
                MaskableFrameLayout.a((MaskableFrameLayout) this.target, arg);
                return;
            default:
                NavigationView.h((NavigationView) this.target, arg);
        }
    }

    @Override
    public void d(ArrayList arg) {
        ((Function1) this.target).c(arg);
    }

    /**
     * Ignores the call and returns the same stored listener for every call this factory is asked
     * about.
     */
    @Override
    public EventListener e(RealCall arg) {
        byte[] emptyByteArray = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
        return (EventListener) this.target;
    }

    @Override
    public void f(OutputBuffer buffer) {
        // The cast assumes the decoder only ever releases subtitle output buffers through this
        // owner.
        SubtitleOutputBuffer subtitleOutputBuffer = (SubtitleOutputBuffer) buffer;
        ((SimpleSubtitleDecoder) this.target).i(subtitleOutputBuffer);
    }

    @Override
    public Object g(ComponentContainer container) {
        // Selector 21 returns the target itself as the component, ignoring the container; 22, 28
        // and the default call the matching registrar with the container.
        switch (this.selector) {
            case 21:
                return this.target;
            case 22:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.target, container);
            case 28:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, container);
        }
    }

    /**
     * Turns committed IME content into a ContentInfoCompat payload and passes it to the target
     * edit text.
     */
    @Override
    public boolean h(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        Bundle bundle;
        // When the lowest flag bit is set, a failure in d() is logged and the commit is rejected
        // with false before any payload is built.
        if ((flags & 1) != 0) {
            try {
                inputContentInfo.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.e();
            if (opts == null) {
                // Copies opts into a new Bundle when present so the extra added below never writes
                // into the caller's bundle; a null opts yields an empty one.
                bundle = new Bundle();
            } else {
                bundle = new Bundle(opts);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        } else {
            // With the bit clear, opts is used unchanged and may be null.
            bundle = opts;
        }
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(
                new ClipData(
                        inputContentInfo.b(),
                        new ClipData.Item(inputContentInfo.a())),
                2);
        builder.d(inputContentInfo.c());
        builder.b(bundle);
        ContentInfoCompat payload = builder.a();
        // Reports success only when the call returns null.
        return ViewCompat.v((AppCompatEditText) this.target, payload) == null;
    }

    @Override
    public SupportSQLiteOpenHelper i(SupportSQLiteOpenHelper.Configuration configuration) {
        // Rebuilds the configuration around the target context rather than the one inside the
        // given configuration, copying just its name and callback.
        SupportSQLiteOpenHelper.Configuration.Companion companion =
                SupportSQLiteOpenHelper.Configuration.Companion;
        Context ctx = (Context) this.target;
        SupportSQLiteOpenHelper.Configuration.Builder builder = companion.a(ctx);
        builder.d(configuration.name);
        builder.c(configuration.callback);
        builder.e();
        builder.a();
        // The rebuilt configuration goes to a fresh framework factory on each call, so no helper
        // is cached here.
        return new FrameworkSQLiteOpenHelperFactory().i(builder.b());
    }

    @Override
    public float j(float value) {
        // Selector 2 converts through a Compose density; any other value uses the constraint
        // layout state.
        switch (this.selector) {
            case 2:
                return ((Density) this.target).M1(value);
            default:
                return androidx.constraintlayout.compose.State.r((androidx.constraintlayout.compose.State) this.target, value);
        }
    }

    @Override
    public boolean k(View arg) {
        int i = BottomSheetDragHandleView.a;
        return ((BottomSheetDragHandleView) this.target).c();
    }

    @Override
    public Object l() {
        // Selectors 11 and 12 return the store's result; 13 and the default run their call and
        // return null.
        switch (this.selector) {
            case 11:
                return ((ClientHealthMetricsStore) this.target).c();
            case 12:
                return ((EventStore) this.target).o();
            case 13:
                Uploader.c((Uploader) this.target);
                return null;
            default:
                WorkInitializer.a((WorkInitializer) this.target);
                return null;
        }
    }

    @Override
    public Object m(CallbackToFutureAdapter.Completer completer) {
        // Completes nothing here; the completer goes to the updater, and the returned string only
        // labels the future.
        TestForegroundUpdater.b((UUID) this.target, completer);
        return "test setForegroundAsync future";
    }

    @Override
    public void n(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    /**
     * Selector 23 handles the outcome of enqueuing a crash report, 24 releases a latch, 25 runs a
     * Callable, and any other value runs a Runnable.
     */
    @Override
    public Object then(Task task) throws Exception {
        boolean success;
        Object target = this.target;
        switch (this.selector) {
            case 23: {
                if (task.q()) {
                    CrashlyticsReportWithSessionId reportWithSession =
                            (CrashlyticsReportWithSessionId) task.m();
                    Logger.d().b("Crashlytics report successfully enqueued to DataTransport: " +
                            reportWithSession.d(), null);
                    File file = reportWithSession.c();
                    // A failed delete is only logged; the result stays true because enqueuing
                    // already succeeded.
                    if (file.delete()) {
                        Logger.d().b("Deleted report file: " + file.getPath(), null);
                    } else {
                        Logger.d().g("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    success = true;
                } else {
                    Logger.d().g("Crashlytics report could not be enqueued to DataTransport",
                            task.l());
                    success = false;
                }
                return success;
            }
            case 24: {
                int i = Utils.a;
                ((CountDownLatch) target).countDown();
                return null;
            }
            case 25:
                // Any exception from the callable propagates out of then, since the method
                // declares Exception.
                return ((Callable) target).call();
            default:
                ((Runnable) target).run();
                // Returns a task built from null after the runnable finishes so the chain can
                // continue.
                return Tasks.e(null);
        }
    }
}
