/*
 * Adapts a single-argument callback to many event sources. The kind fixed at construction decides
 * how the incoming value is cast and whether it is wrapped in an action object before it reaches
 * delegate. Each branch calls delegate at most once and returns Unit, except the touch branch,
 * which returns false. A value of the wrong type throws a ClassCastException.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.view.MotionEvent
import android.widget.FrameLayout
import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.TortaLioLogoClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OnMpuCarouselItemChangeAction
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.OnModularItemChanged
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.sharedlibs.inappreview.viewmodel.FeedbackTextChange

/**
 * The return type is Any because kind 1 yields a Boolean while every other kind yields Unit.
 */
class EventForwarder(private val kind: Int, private val delegate: (Any?) -> Unit) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> this.delegate(p1 as Boolean)
            // Only ACTION_DOWN reaches delegate. Moves, ups and cancels are dropped, so delegate
            // sees one call per gesture start.
            1 -> {
                (p1 as MotionEvent).let { if (it.action == MotionEvent.ACTION_DOWN) this.delegate(it) }
                // The touch is never consumed here
                return false
            }

            2 -> this.delegate(p1 as TopicModel)
            3 -> this.delegate(TopicClick(p1 as TopicModel))
            // Kinds 4 and 8 wrap the value in the same way, so either kind gives identical
            // behaviour.
            4 -> this.delegate(LockScreenAction.UserScrolled(p1 as HorizontalScrollDirection))
            // List casts check only that p1 is a List. Element types are erased, so a wrong
            // element type surfaces only where the receiver reads it.
            5 -> this.delegate(OnMpuCarouselItemChangeAction(p1 as List<Int>))
            6 -> this.delegate(KebabMenuItemClick(p1 as ActionItemType))
            7 -> this.delegate(TortaLioLogoClick(p1 as TortaLioConfigModel))
            8 -> this.delegate(LockScreenAction.UserScrolled(p1 as HorizontalScrollDirection))
            9 -> this.delegate(OnModularItemChanged(p1 as List<Nothing>))
            10 -> this.delegate(p1 as List<*>)
            // Any kind above 11 or below 0 falls through to the FrameLayout branch.
            11 -> this.delegate(FeedbackTextChange(p1 as String))
            else -> this.delegate(p1 as FrameLayout)
        }
        return Unit
    }
}
