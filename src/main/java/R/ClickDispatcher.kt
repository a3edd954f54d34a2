/*
 * Routes a click to one of nine actions chosen by the integer kind fixed at construction. The
 * stored target is cast to whatever type that kind expects, so a mismatched target and kind pair
 * fails with a ClassCastException only when the view is clicked, not when the listener is built.
 */
package R

import android.view.View
import com.adsbynimbus.render.NimbusAdViewDialog
import com.adsbynimbus.render.StaticAdController
import com.adsbynimbus.render.mraid.a
import com.google.android.material.datepicker.MaterialDatePicker
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.components.links.UCLink
import com.usercentrics.sdk.ui.components.links.UCLinkPMLegacy
import com.usercentrics.sdk.ui.popup.LanguagePopup
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader

/**
 * Click listener whose body is selected by [kind] and applied to [target].
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Wraps a plain lambda as kind 4, so the click just invokes it.
     */
    constructor(action: () -> Unit) : this(target = action, kind = 4)

    override fun onClick(view: View) {
        // Any kind outside 0 to 7, including negative values, falls through to the header branch.
        when (kind) {
            0 -> LanguagePopup.a(target as LanguagePopup, view)
            1 -> {
                val dialogConstant = NimbusAdViewDialog.a
                (target as NimbusAdViewDialog).dismiss()
            }
            2 -> (target as StaticAdController).a()
            3 -> MaterialDatePicker.d1(target as MaterialDatePicker<*>)
            4 -> {
                val buttonConstant = UCButton.a
                (target as () -> Unit).invoke()
            }
            // Casts to UCLinkPMLegacy, calls a() to obtain a function, then invokes that returned
            // function.
            5 -> {
                val linkConstant = UCLink.a
                (target as UCLinkPMLegacy).a().invoke()
            }
            6 -> (target as UCToggle).toggle()
            7 -> UCSecondLayerFooter.u(target as UCSecondLayerFooter)
            else -> UCSecondLayerHeader.v(target as UCSecondLayerHeader)
        }
    }
}
