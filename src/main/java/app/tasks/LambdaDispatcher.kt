/*
 * Packs many unrelated one-argument callbacks into one class, so that each instance can be handed
 * wherever a Function1 is expected. Each call casts the captured object and the argument to the
 * types its branch needs, so the number and the objects given at construction must agree or the
 * cast fails at call time. The branches cover Room queries, drawing callbacks, Orbit reducers that
 * copy view state, Compose effect disposal, constraint setup and lazy list content. An instance
 * keeps no state beyond its two fields, so the same instance can be invoked repeatedly.
 */
package app.tasks

import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavDestination
import androidx.navigation.serialization.generateRouteWithArgs
import androidx.room.RoomConnectionManager
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import coil.disk.DiskLruCache
import com.lanvora.headlines.v2.activities.linkVerticalAnchor
import com.lanvora.headlines.v2.activities.linkVerticalAnchorAndGet
import com.lanvora.headlines.v2.cache.ModularContentCacheStrategy
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingCampaignDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao_Impl
import com.lanvora.headlines.v2.data.cache.room.dao.modular.LockscreenModularItemsDao_Impl
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.FeedItemType
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeAction
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsDisposer
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnboardingViewState
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel
import com.lanvora.headlines.v2.features.settings.view.DISABLE_BTN_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.components.SettingsInfoRow
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.sharedlibs.mraid.MraidSdk
import com.lanvora.sharedlibs.mraid.model.Size
import kotlinx.coroutines.channels.ProducerScope
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Shared single-argument function; [id] selects the behaviour and [target] is the captured value.
class LambdaDispatcher(
    val target: Any?,
    val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen branch yields: a query result, a copied view state, a
     * DisposableEffectResult, or Unit or null for branches run only for their side effects. The
     * return statements inside run blocks leave invoke directly with that value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> MraidSdk.handleSize(target as MraidSdk, p1 as Size)
            1 -> run {
                val it = p1 as kotlin.String
                // Gives true when the key is absent; a null Bundle in the ref counts as not
                // containing the key, so it also gives true.
                return !((target as kotlin.jvm.internal.Ref.ObjectRef<android.os.Bundle?>).element?.containsKey(it) ?: false)
            }
            2 -> run {
                val navDestination = p1 as NavDestination
                // Builds the route from the captured object, using each destination argument's
                // NavType obtained by mapping the argument map's values to their type.
                generateRouteWithArgs(target as Any, navDestination.arguments.mapValues { it.value.type })
            }
            3 -> run {
                val it = p1 as SQLiteConnection
                // The result comes from the captured Callable alone, and any exception thrown by
                // call() propagates to the caller.
                return (target as java.util.concurrent.Callable<kotlin.Any>).call()
            }
            4 -> RoomConnectionManager.n(target as RoomConnectionManager, p1 as SupportSQLiteDatabase)
            5 -> run {
                val it = p1 as java.io.IOException
                return DiskLruCache.a(target as DiskLruCache)
            }
            6 -> ModularContentCacheStrategy.handleList(target as ModularContentCacheStrategy, p1 as List<*>)
            7 -> run {
                val drawScope = p1 as DrawScope
                val canvas = drawScope.drawContext.canvas
                val drawable = target as Drawable
                // Saving before scaling keeps the scale from reaching later drawing, and the
                // finally restores the canvas even if draw throws.
                canvas.save()
                try {
                    // Both intrinsic sides must be positive before dividing by them; a drawable
                    // that reports no intrinsic size, as -1, takes the else path instead.
                    if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                        // Example: a 48x24 drawable in a 96x96 area scales by 2 horizontally and 4
                        // vertically, so it is stretched without keeping its aspect ratio.
                        canvas.scale(drawScope.size.width / drawable.intrinsicWidth, drawScope.size.height / drawable.intrinsicHeight)
                        // The bounds stay in the drawable's own pixel units, and the canvas scale
                        // maps them onto the draw area.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    } else {
                        // Without an intrinsic size the bounds cover the draw area directly.
                        drawable.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
                    }
                    // Drawing goes to the platform canvas underlying the Compose canvas, since
                    // Drawable only draws on that type.
                    drawable.draw(canvas.nativeCanvas)
                } finally {
                    canvas.restore()
                }
                Unit
            }
            8 -> run {
                val it = p1 as DrawScope
                (target as ContentDrawScope).drawContent()
                // Yields null rather than Unit, after the captured ContentDrawScope has drawn the
                // layout content.
                null
            }
            9 -> ChipsDao_Impl.query(target as ChipsDao_Impl, p1 as SQLiteConnection)
            10 -> LandingPageConfigurationDao_Impl.query(target as LandingPageConfigurationDao_Impl, p1 as SQLiteConnection)
            11 -> OnboardingCampaignDao_Impl.query(target as OnboardingCampaignDao_Impl, p1 as SQLiteConnection)
            12 -> OnboardingConfigurationDao_Impl.query(target as OnboardingConfigurationDao_Impl, p1 as SQLiteConnection)
            13 -> SettingsConfigurationDao_Impl.query(target as SettingsConfigurationDao_Impl, p1 as SQLiteConnection)
            14 -> run {
                val connection = p1 as SQLiteConnection
                // Reads every row of the table with no filter or ordering, so rows come back in
                // whatever order SQLite returns them.
                val statement: SQLiteStatement = connection.prepare("SELECT * from discovery_feed_modular_items")
                try {
                    // Column indices are found once by name before stepping, and a missing column
                    // throws before any row is read.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val itemTypeIndex = getColumnIndexOrThrow(statement, "itemType")
                    val contentIndex = getColumnIndexOrThrow(statement, "serializedContentItem")
                    val entities = ArrayList<DiscoveryFeedModularItemEntity>()
                    // step() returns false after the last row, so an empty table yields an empty
                    // list.
                    while (statement.step()) {
                        val itemId = statement.getText(idIndex)
                        val itemTypeName = statement.getText(itemTypeIndex)
                        // The stored text must match one of the two enum names exactly; any other
                        // value, including a differently cased one, throws and aborts the whole
                        // read.
                        val itemType = when (itemTypeName) {
                            "ModularContentItem" -> FeedItemType.ModularContentItem
                            "ModularContentGroup" -> FeedItemType.ModularContentGroup
                            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + itemTypeName)
                        }
                        // The content column is kept as raw bytes in the entity, without being
                        // decoded here.
                        entities.add(DiscoveryFeedModularItemEntity(itemId, itemType, statement.getBlob(contentIndex)))
                    }
                    entities
                } finally {
                    // Closing in finally releases the statement both on success and when the enum
                    // conversion throws.
                    statement.close()
                }
            }
            15 -> LockscreenModularItemsDao_Impl.query(target as LockscreenModularItemsDao_Impl, p1 as SQLiteConnection)
            16 -> run {
                (target as ProducerScope<Boolean>).x(p1 as Boolean)
                Unit
            }
            // This branch and the next two forward the action to the captured view model's
            // onAction, and the two landing view models accept the same LandingAction type.
            17 -> run {
                (target as CustomizeContentViewModel).onAction(p1 as CustomizeAction)
                Unit
            }
            18 -> run {
                (target as CustomLandingViewModel).onAction(p1 as LandingAction)
                Unit
            }
            19 -> run {
                (target as GenericLandingViewModel).onAction(p1 as LandingAction)
                Unit
            }
            20 -> run {
                val reduceContext = p1 as SimpleContext<LandingViewState>
                // Only the discovery-module flag changes; a null captured variant, or any other
                // variant, sets it to false.
                return reduceContext.state.copy(isDiscoveryModuleBottom = (target as LayoutVariantModel?) == LayoutVariantModel.DISCOVERY_MODULE_BOTTOM)
            }
            21 -> run {
                val reduceContext = p1 as SimpleContext<DiscoveryLockScreenViewState>
                // Puts the success payload into items and clears the error and the loading flag in
                // the same copy, so the screen leaves its loading or error state in one update.
                // The element type of the list is not checked by this cast.
                return reduceContext.state.copy(items = (target as DomainResult.Success<*>).data as List<Nothing>, errorType = ErrorType.NOTHING, isLoading = false)
            }
            22 -> run {
                val disposableEffectScope = p1 as DisposableEffectScope
                val adsDisposer = target as AdsDisposer
                // dispose() does not run now; it runs when the effect leaves the composition or
                // its keys change, and the returned result has to be given back to
                // DisposableEffect.
                return disposableEffectScope.onDispose { adsDisposer.dispose() }
            }
            23 -> run {
                val disposableEffectScope = p1 as DisposableEffectScope
                val nativeAdsDisposer = target as NativeAdsDisposer
                // Same pattern as the branch above, applied to the captured native ad disposer.
                return disposableEffectScope.onDispose { nativeAdsDisposer.dispose() }
            }
            24 -> run {
                val reduceContext = p1 as SimpleContext<OnboardingViewState>
                // A null captured destination is stored as null, which clears the dialog
                // destination; this branch gives the copy as the value of the when rather than
                // returning it directly, with the same result.
                reduceContext.state.copy(dialogDestination = target as OnboardingDialogDestination?)
            }
            25 -> run {
                val visibleGroupIndices = p1 as List<Int>
                @Suppress("UNCHECKED_CAST") val stateList = target as SnapshotStateList<Int>
                // Clearing and then adding replaces the whole content: [0, 2] followed by [1]
                // leaves [1], and an empty argument list leaves the state list empty.
                stateList.clear()
                stateList.addAll(visibleGroupIndices)
                Unit
            }
            26 -> run {
                val constrainScope = p1 as ConstrainScope
                DISABLE_BTN_TEST_TAG
                constrainScope.f().linkTo(constrainScope.d().f())
                // This is the only link here that uses the captured reference, so the element's
                // placement depends on that sibling in the same constraint layout.
                constrainScope.a().linkTo((target as ConstrainedLayoutReference).f())
                linkVerticalAnchor(constrainScope, linkVerticalAnchorAndGet(constrainScope, constrainScope.e()))
                constrainScope.h(Dimension.Companion.a())
                Unit
            }
            27 -> run {
                val semanticsReceiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.m(semanticsReceiver, (target as ManualFeedbackModel).placeholderText)
                Unit
            }
            28 -> run {
                val lazyListScope = p1 as LazyListScope
                // The map is turned into a list of key and value pairs, so each entry becomes one
                // lazy item in the map's iteration order, and an empty map adds no items.
                val entries = (target as Map<*, *>).toList()
                // No key function is given, so items are identified by their position in the list.
                lazyListScope.items(entries) { entry ->
                    SettingsInfoRow(entry)
                }
                Unit
            }
            else -> run {
                // Every id not matched above arrives here, including negative values and values
                // above 28.
                val reduceContext = p1 as SimpleContext<DisablePageViewState>
                // hasText is true only when the model and its text are both non-null and the text
                // has at least one character; a null model, a null text or a text of length zero
                // gives false.
                val model = target as DisableSettingsModel?
                return reduceContext.state.copy(settingsModel = model, hasText = (model?.text?.length ?: 0) > 0)
            }
        }
    }
}
