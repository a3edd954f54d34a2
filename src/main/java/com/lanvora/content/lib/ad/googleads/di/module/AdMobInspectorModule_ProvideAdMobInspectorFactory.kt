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
class AdMobInspectorModule_ProvideAdMobInspectorFactory : Factory<AdMobInspector> {
    private lateinit var module: AdMobInspectorModule

    /**
     * Must be set before get runs, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var contextProvider: Provider<Context>

    /**
     * Fetches the context on every call and builds a new AdMobInspector each time; nothing is
     * cached here.
     */
    override fun `get`(): AdMobInspector {
        val context = contextProvider.`get`()
        return AdMobInspector(context = context)
    }
}
