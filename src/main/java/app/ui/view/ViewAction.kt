/*
 * Runs one of five actions on a view, chosen by kind. It can widen the view's touch target through
 * its parent's TouchDelegate, show the soft keyboard with flags 0 or SHOW_IMPLICIT, request a new
 * layout, or pass the view to the accessibility package's a function.
 */
package app.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomappbar.BottomAppBar
import com.usercentrics.sdk.ui.components.cards.UCCard

/**
 * View runnables; [kind] selects which action runs on [view].
 */
class ViewAction(
    @JvmField val view: View,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // Setting the parent's touchDelegate replaces any delegate that parent already had. A
            // view whose parent is not a View gets no delegate.
            0 -> {
                val bounds = Rect()
                // The hit rect is in the parent's coordinates, which is the space TouchDelegate
                // bounds are measured in.
                view.getHitRect(bounds)

                // minimum 48dp * 48dp touch area
                val touchArea = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    48f,
                    view.context.resources.displayMetrics
                )

                // For example, at density 2 the target is 96px. A 40px-high view gets 1 + (96 -
                // 40) / 2 = 29px on each side, ending at 98px, and the extra 1 covers the
                // truncation.
                if (touchArea > bounds.height()) {
                    (1 + ((touchArea - bounds.height()) / 2).toInt()).let {
                        bounds.top -= it
                        bounds.bottom += it
                    }
                }

                // Width is padded on its own by the same rule, and a side already at least 48dp is
                // left unchanged.
                if (touchArea > bounds.width()) {
                    (1 + ((touchArea - bounds.width()) / 2).toInt()).let {
                        bounds.left -= it
                        bounds.right += it
                    }
                }

                (view.parent as? View)?.touchDelegate = TouchDelegate(bounds, view)
            }
            // Flag 0 requests the keyboard with no hints, unlike the SHOW_IMPLICIT flag used by
            // kind 3.
            1 -> {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    view,
                    0
                )
            }
            2 -> {
                val alignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
                view.requestLayout()
            }
            3 -> view.context.getSystemService(InputMethodManager::class.java)
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            else -> {
                val cardConstant = UCCard.a
                com.usercentrics.sdk.ui.accessibility.a(view)
            }
        }
    }
}
