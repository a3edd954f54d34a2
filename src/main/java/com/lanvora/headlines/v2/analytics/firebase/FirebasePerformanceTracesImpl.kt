package com.lanvora.headlines.v2.analytics.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import timber.log.Timber

/**
 * Implementation of [FirebasePerformanceTraces]
 *
 * @param firebasePerformance instance for firebase performance
 * @param remoteConfig remote config toggle to enable/disable performance
 */
public class FirebasePerformanceTracesImpl(
    private val firebasePerformance: FirebasePerformance,
    private val remoteConfig: HeadlinesRemoteConfig
) : FirebasePerformanceTraces {

    /**
     * Attribute keys and values attached to each trace. "error" is always set to "yes" or "no"
     * when the trace stops.
     */
    companion object {
        private const val TRACE_TAG = "firebase_performance"
        private const val TRACE_ATTRIBUTE_NAME = "name"
        private const val TRACE_ATTRIBUTE_ERROR = "error"
        private const val TRACE_ATTRIBUTE_VALUE_YES = "yes"
        private const val TRACE_ATTRIBUTE_VALUE_NO = "no"
    }

    /**
     * A [MutableMap] that holds the id of the metric and its corresponding [Trace]
     */
    private val traces: MutableMap<String, Trace> = mutableMapOf()

    /**
     * Does nothing if the remote config flag is off or no running trace has this id. Stopping an
     * unknown id is therefore harmless.
     */
    override fun stopTrace(id: String, hasFailed: Boolean) {
        if (!remoteConfig.isEnableFirebasePerformance()) return
        val trace = traces[id] ?: return
        Timber.tag(TRACE_TAG).d("Stop trace [$id]: $trace")
        // The error attribute is set before stop() so that it is recorded with the finished trace.
        trace.putAttribute(
            TRACE_ATTRIBUTE_ERROR,
            if (hasFailed) TRACE_ATTRIBUTE_VALUE_YES else TRACE_ATTRIBUTE_VALUE_NO
        )
        trace.stop()

        // Remove the trace from the map once stopped
        traces.remove(id)
    }

    override fun startTrace(id: String, attribute: String?) {

        // Only one trace can run per id. A repeated start is ignored, so the first start time is
        // kept.
        if (!remoteConfig.isEnableFirebasePerformance() || traces.containsKey(id)) return

        Timber.tag(TRACE_TAG).d("Start trace [$id], attribute: $attribute")

        // Build the trace directly from the default transport, clock, app state and gauge instances
        val newTrace = Trace(
            id,
            TransportManager.getInstance(),
            Clock(),
            AppStateMonitor.getInstance(),
            GaugeManager.getInstance()
        )

        attribute?.let {
            newTrace.putAttribute(TRACE_ATTRIBUTE_NAME, attribute)
        }

        // The trace is stored before it starts, so a stopTrace with the same id can find it and
        // then free the id for reuse.
        traces += (id to newTrace)
        newTrace.start()
    }
}
