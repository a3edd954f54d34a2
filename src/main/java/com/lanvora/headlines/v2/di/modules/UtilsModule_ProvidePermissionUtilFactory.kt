/*
 * Supplies PermissionUtil as a new PermissionUtilImpl. It is built from a Context and an
 * AndroidVersionUtil, both resolved from providers on each get call.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvidePermissionUtilFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
  private val androidVersionUtilProvider: Provider<AndroidVersionUtil>,
) : Factory<PermissionUtil> {
  override fun `get`(): PermissionUtil {
    val context = contextProvider.get()
    val androidVersionUtil = androidVersionUtilProvider.get()
    // Both values are passed positionally, Context first and version util second. If either
    // provider throws, no PermissionUtilImpl is built.
    return PermissionUtilImpl(context, androidVersionUtil)
  }
}
