/*
 * Packs one of many composable or callback calls into a single two-argument function object, with
 * the call chosen by kind when the object is built. Each constructor stores two captured values as
 * primary and secondary, plus an int index, and invoke casts them back to the types its branch
 * needs. For every kind except 11, p1 must be the Composer and p2 is ignored. Kind 11 instead
 * treats p1 as a content item and p2 as an optional input event. If the stored values do not match
 * the kind, invoke throws a ClassCastException.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.view.InputEvent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.LifecycleOwner
import com.lanvora.headlines.v2.core.ui.dialog.DialogContent
import com.lanvora.headlines.v2.core.ui.dialog.DialogDescription
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentView
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentScreenState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.DoubleCardNativeAdViewMpuTextContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_.NativeAdViewDoubleCardMpuButtonRow
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.observeLifecycle
import com.lanvora.headlines.v2.features.lockscreen.discovery.view.DiscoveryWallpaperBackdropBlur
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.CarouselNimbusMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.customizeContentImageButton
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.view.UpgradeDialogView
import com.lanvora.lib.ads.AdPlaceholderType
import com.lanvora.lib.ads.core.ui.view.placeholder.PlaceholderType
import com.lanvora.lib.ads.nativeLargeAdContent
import com.lanvora.lib.ads.showPlaceholder

// index holds the changed flags for recomposition, the default mask for kinds 1 and 10,
// and the item index for kind 11
class ComposableLambdaInvoker private constructor(
    private val kind: Int,
    private val index: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Drops the leading int and reads kind after index, so a caller passing (x, index, kind,
     * primary, secondary) gets the same object as it would from the private constructor.
     */
    constructor(ignored: Int, index: Int, kind: Int, primary: Any?, secondary: Any?) :
        this(kind, index, primary, secondary)

    /**
     * Maps the same way as the private constructor, but takes the captured values first and the
     * kind last.
     */
    constructor(primary: Any?, secondary: Any?, index: Int, kind: Int) :
        this(kind, index, primary, secondary)

    /**
     * Always builds kind 11: the group goes to primary, the click callback goes to secondary, and
     * index is the item's position inside the group.
     */
    constructor(onItemClick: (ModularItemInfo, InputEvent?) -> Unit, index: Int, groupInfo: ModularGroupInfo) :
        this(11, index, groupInfo, onItemClick)

    /**
     * Function types are erased, so a lambda cast only checks that the value is a function of that
     * arity. A wrong parameter type fails later, when the lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Most branches set bit 0 on index before calling updateChangedFlags. For example, index 4
        // becomes 5, and index 5 stays 5.
        when (kind) {
            0 -> ComposableLifecycle(
                primary as LifecycleOwner,
                secondary as (Any?, Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            // Kinds 1 and 10 pass a fixed flag of 1 and hand index through unchanged as the last
            // argument, where it serves as the default mask rather than as changed flags.
            1 -> DialogDescription(
                primary as String,
                secondary as TextStyle,
                p1 as Composer,
                updateChangedFlags(1),
                index
            )

            2 -> DialogContent(
                primary as String,
                secondary as (Any?, Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            3 -> CustomizeContentView(
                primary as CustomizeContentScreenState,
                secondary as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            4 -> DoubleCardNativeAdViewMpuTextContent(
                primary as ColumnScope,
                secondary as NativeAdContentItemModel,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            5 -> NativeAdViewDoubleCardMpuButtonRow(
                primary as NativeAdContentItemModel,
                secondary as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            // Kind 6 calls an extension function, so the captured callback is the receiver and the
            // nullable Nimbus state is the argument.
            6 -> (primary as (Any?) -> Unit).observeLifecycle(
                secondary as MutableState<NimbusContentModel?>,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            7 -> DiscoveryWallpaperBackdropBlur(
                primary as ImageBitmap,
                secondary as Modifier,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            8 -> CarouselNimbusMpu(
                primary as NimbusContentModel,
                secondary as (Any?) -> Unit,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            // The argument order differs here: flags and Composer come first, then the modifier
            // and the click callback.
            9 -> customizeContentImageButton(
                updateChangedFlags(index or 1),
                p1 as Composer,
                primary as Modifier,
                secondary as () -> Unit
            )

            10 -> UpgradeDialogView(
                primary as UpgradeDialogModel,
                secondary as () -> Unit,
                p1 as Composer,
                updateChangedFlags(1),
                index
            )

            // Kind 11 is the only branch that is not composable. It builds the item info from
            // index, the group's index, the group's content id, a true flag and the item passed as
            // p1, then forwards it with p2, which may be null.
            11 -> (secondary as (ModularItemInfo, InputEvent?) -> Unit)(
                ModularItemInfo(
                    index,
                    (primary as ModularGroupInfo).groupIndex,
                    primary.contentGroup.id,
                    true,
                    p1 as ModularContentItemModel
                ),
                p2 as InputEvent?
            )

            // Any kind outside 0 to 12, including negative values, falls through to the
            // nativeLargeAdContent branch below, which takes the same type-plus-modifier pair as
            // kind 12.
            12 -> showPlaceholder(
                primary as AdPlaceholderType,
                secondary as Modifier,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )

            else -> nativeLargeAdContent(
                primary as PlaceholderType,
                secondary as Modifier,
                p1 as Composer,
                updateChangedFlags(index or 1)
            )
        }
    }
}
