/*
 * Dagger factory that builds an AdMobInspector from a Context obtained through the injected
 * provider.
 */
package com.lanvora.content.lib.ad.googleads.di.module

import android.content.Context

import com.lanvora.content.lib.ad.googleads.AdMobInspector

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AdMobInspectorModule_ProvideAdMobInspectorFactory internal constructor(
    private val module: AdMobInspectorModule,
    private val contextProvider: Provider<Context>,
) : Factory<AdMobInspector> {

    /**
     * Returns a new AdMobInspector on each call, since this factory caches no instance.
     */
    override fun `get`(): AdMobInspector {
        // The provider decides whether the same Context is reused.
        val context = contextProvider.`get`()
        return AdMobInspector(context = context)
    }
}
