/*
 * Forwards the captured topic to onSelected whatever the argument is. Kind 0 expects a Boolean and
 * any other kind expects a TopicModel; the argument is only type-checked, never used.
 */
package com.lanvora.headlines.v2.core.ui.composables

import com.lanvora.headlines.v2.core.utils.model.TopicModel

internal class TopicSelectionHandler(private val onSelected: (TopicModel) -> Unit, private val topic: TopicModel, private val kind: Int) : Function1<Any, Unit>{
    override fun invoke(value: Any) {
        when(kind) {
            0 -> (value as Boolean).also { onSelected.invoke(topic) }
            else -> (value as TopicModel).also { onSelected.invoke(topic) }
        }
    }
}
