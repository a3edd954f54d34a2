/*
 * Hands out a StatusBarNotificationsListener backed by StatusBarNotificationsListenerImpl. The
 * listener is built from the Context the graph supplies, and each get builds a new one.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideNotificationsChangeListenerFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
) : Factory<StatusBarNotificationsListener> {
  override fun `get`(): StatusBarNotificationsListener {
    // The Context is fetched on every call rather than once at construction. The factory therefore
    // uses whatever its provider yields at the time of each get.
    val context = contextProvider.get()
    return StatusBarNotificationsListenerImpl(context)
  }
}
