/*
 * Packs many small, unrelated single-argument lambdas into one class. The tag, fixed at
 * construction, selects which branch invoke runs, and captured holds the value that branch closes
 * over. Each branch casts captured and arg to the types it expects, so pairing a tag with the
 * wrong values throws ClassCastException only when invoked. The branches cover a privacy-state
 * reducer, an in-app review factory call and self-reference-safe rendering of collections, maps
 * and type projections. They also cover serializer hooks and a notification id match.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel

import android.service.notification.StatusBarNotification

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KVariance

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Single-argument function whose behaviour is selected by [tag], applied to the [captured] value.
 */
class TaggedFunction1(val captured: Any?, val tag: Int) : (Any?) -> Any? {

    /**
     * Stores a zero-argument function under tag 5, so invoke ignores arg and returns that
     * function's result.
     */
    constructor(function: () -> Any?) : this(function, 5)

    override fun invoke(arg: Any?): Any? = when (tag) {
        // Orbit reducer: copies the current state, swapping in the captured PrivacySettingsModel
        // and keeping every other field.
        0 -> ((arg as SimpleContext<*>).state as PrivacySettingsViewState)
            .copy(privacySettingsModel = captured as PrivacySettingsModel)
        1 -> (arg as InAppReviewViewModel.Factory).create(captured as InAppReviewDialogModel)
        // The identity check keeps a collection that contains itself from recursing forever in
        // toString.
        2 -> if (arg === captured as AbstractCollection<*>) "(this Collection)" else arg.toString()
        3 -> {
            val entry = arg as Map.Entry<*, *>
            val map = captured as AbstractMap<*, *>
            val key = entry.key
            val value = entry.value
            // Renders an entry as key=value, so key "a" with value 1 gives "a=1"; the map itself
            // in either slot becomes "(this Map)".
            StringBuilder()
                .append(if (key === map) "(this Map)" else key.toString())
                .append('=')
                .append(if (value !== map) value.toString() else "(this Map)")
                .toString()
        }
        4 -> {
            val projection = arg as kotlin.reflect.KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection.
            if (variance == null) {
                "*"
            } else {
                val typeString = (projection.type as? TypeReference)?.a(true)
                    ?: projection.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in ".plus(typeString)
                    KVariance.OUT -> "out ".plus(typeString)
                }
            }
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            (captured as () -> Any?).invoke()
        }
        6 -> (captured as Collection<*>).contains(arg)
        // Tags 7 to 11 pass captured and arg straight to a static helper on the captured value's
        // own class.
        7 -> ContextualSerializer.a(captured as ContextualSerializer<*>, arg as ClassSerialDescriptorBuilder)
        8 -> PolymorphicSerializer.e(captured as PolymorphicSerializer<*>, arg as ClassSerialDescriptorBuilder)
        9 -> SerialDescriptorImpl.m(captured as SerialDescriptorImpl, arg as Int)
        10 -> ObjectSerializer.a(captured as ObjectSerializer<*>, arg as ClassSerialDescriptorBuilder)
        11 -> PluginGeneratedSerialDescriptor.l(captured as PluginGeneratedSerialDescriptor, arg as Int)
        // Returns the captured serializer and ignores arg.
        12 -> captured as KSerializer<*>
        else -> (arg as StatusBarNotification).id == (captured as StatusBarNotification).id
    }
}
