/*
 * Produces a DynamicStatusBarNotificationsUtil. Each get call takes a Context and a
 * DrawableResolver from their providers and constructs a new DynamicStatusBarNotificationsUtilImpl
 * with them.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideNotificationsUtilFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
  private val drawableResolverProvider: Provider<DrawableResolver>,
) : Factory<DynamicStatusBarNotificationsUtil> {
  override fun `get`(): DynamicStatusBarNotificationsUtil {
    val context = contextProvider.get()
    val drawableResolver = drawableResolverProvider.get()
    // The Context is passed first and the resolver second, the order the implementation's
    // constructor takes them. The result is typed only as the interface, so callers cannot reach
    // members specific to the implementation without a cast.
    return DynamicStatusBarNotificationsUtilImpl(context, drawableResolver)
  }
}
