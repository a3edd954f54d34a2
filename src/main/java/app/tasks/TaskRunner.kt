/*
 * Wraps one deferred call as a Runnable. run() switches on kind, casts firstArg and secondArg to
 * the types that branch expects, and passes them on. Because both arguments are typed Any?, a kind
 * paired with the wrong arguments fails only when run() executes, with a ClassCastException.
 * Several branches take their receiver from secondArg rather than firstArg, so callers must place
 * each argument according to the kind they choose.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.PreferenceUtils

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.valsaro.dm.scopes.ServiceHandler

import java.util.UUID

import timber.log.Timber

/**
 * Runnable that performs one of several deferred calls, selected by [kind],
 * on the two captured arguments.
 */
class TaskRunner(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    /**
     * Only kinds 0 and 16 have named constants; every other branch matches a literal value.
     */
    companion object {
        private const val KIND_EVALUATE_JS = 0

        private const val KIND_JOB_FINISH = 16
    }

    /**
     * Takes the string first and the kind second, then reorders them, so TaskRunner("x", 0, view)
     * yields kind 0 with firstArg "x" and secondArg view.
     */
    constructor(s: String, i: Int, o: Any?) : this(i, s, o)

    override fun run() {
        // Each argument is read once into a local, and each branch casts it independently; casting
        // a null argument to a non-null type throws.
        val second = secondArg
        val first = firstArg
        when (kind) {
            // Kind 0 expects the script text in firstArg and the WebView in secondArg. The script
            // is passed to forest.a with an "Evaluating JS" prefix before it is evaluated, and
            // with a null callback any value the script returns is discarded.
            Companion.KIND_EVALUATE_JS -> {
                val forest = Timber.Forest
                forest.o("ExampleMraid")
                val s = first as String
                forest.a("Evaluating JS: $s")
                (second as WebView).evaluateJavascript(s, null)
            }

            1 -> ServiceHandler.dispatchMessage((first as ServiceHandler).messageTarget, second as Message)

            2 -> ViewTransition.a(first as ViewTransition, second as Array<View>)

            3 -> (first as ResourcesCompat.FontCallback).c(second as Typeface)

            4 -> (first as DispatchQueue).c(second as Runnable)

            5 -> {
                // The value returned by c() on the observer goes straight to a() on the second
                // argument; kind 18 does the same with the exoplayer2 types.
                val networkType = (first as NetworkTypeObserver).c()
                (second as androidx.media3.exoplayer.upstream.c).a(networkType)
            }

            // Kinds 6, 17 and 20 take the dispatcher from secondArg and the string from firstArg,
            // the reverse of most branches.
            6 -> AudioRendererEventListener.EventDispatcher.l(
                second as AudioRendererEventListener.EventDispatcher,
                first as String
            )

            7 -> (first as AudioSink.Listener).j(second as AudioSink.AudioTrackConfig)

            8 -> SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)

            9 -> PlayerView.a(first as PlayerView, second as Bitmap)

            // Kind 10 calls a() on the executor in finally, so a() runs even when the task throws;
            // that exception still propagates afterwards.
            10 -> {
                val runnable = first as Runnable
                val executor = second as TransactionExecutor
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }

            11 -> TimeLimiter.a(first as TimeLimiter, second as StartStopToken)

            // The cast to List is unchecked, so its elements are not verified here; the same holds
            // for kind 24.
            12 -> ConstraintTracker.a(first as List<Nothing>, second as ConstraintTracker<*>)

            // Kind 13 passes each string yielded by database.N().C() to CancelWorkRunnable.a. Only
            // after the loop finishes does it write impl.f().a().b() through PreferenceUtils.c. If
            // any cancellation throws, the remaining cancellations and the preference write are
            // skipped.
            13 -> {
                val database = first as WorkDatabase
                val iterator = database.N().C().iterator()
                val impl = second as WorkManagerImpl
                while (iterator.hasNext()) {
                    CancelWorkRunnable.a(impl, iterator.next() as String)
                }
                PreferenceUtils(database).c(impl.f().a().b())
            }

            14 -> {
                // The UUID is turned into its string form because the cancellation call takes a
                // String.
                val s = (second as UUID).toString()
                CancelWorkRunnable.a(first as WorkManagerImpl, s)
            }

            // Kind 15 logs the violation together with the name in firstArg and then rethrows it,
            // so this kind never returns normally.
            15 -> {
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (first as String), violation)
                throw violation
            }

            // Passing false as the reschedule flag reports the job as finished without asking the
            // scheduler to retry it.
            Companion.KIND_JOB_FINISH -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            }

            17 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.c(
                second as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher,
                first as String
            )

            18 -> {
                val networkType = (first as com.google.android.exoplayer2.util.NetworkTypeObserver).c()
                (second as com.google.android.exoplayer2.upstream.b).a(networkType)
            }

            19 -> VideoRendererEventListener.EventDispatcher.f(
                first as VideoRendererEventListener.EventDispatcher,
                second as VideoSize
            )

            20 -> VideoRendererEventListener.EventDispatcher.j(
                second as VideoRendererEventListener.EventDispatcher,
                first as String
            )

            21 -> {
                val e = second as Exception
                VideoRendererEventListener.EventDispatcher.b(first as VideoRendererEventListener.EventDispatcher, e)
            }

            22 -> com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.b(
                first as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView,
                second as SurfaceTexture
            )

            23 -> {
                // Runs under the supplied thread name and restores the previous one afterwards.
                val runnable = second as Runnable
                val thread = Thread.currentThread()
                val name = thread.name
                // The original name was captured before this call, so it can be put back; the new
                // name comes from the Supplier in firstArg.
                val renamed = Callables.a((first as Supplier<*>).get() as String, thread)
                try {
                    runnable.run()
                } finally {
                    // Restoration happens only when the earlier Callables.a call returned true.
                    // Because it sits in finally, it also follows a task that throws.
                    if (renamed) {
                        Callables.a(name, thread)
                    }
                }
            }

            24 -> UserMetadata.b(first as UserMetadata, second as List<Nothing>)

            // Any kind outside 0 through 25 reaches the else branch below, which expects an
            // AppStartTrace and a TraceMetric.Builder.
            25 -> DeviceCacheManager.a(first as DeviceCacheManager, second as Context)

            else -> AppStartTrace.a(first as AppStartTrace, second as TraceMetric.Builder)
        }
    }
}
