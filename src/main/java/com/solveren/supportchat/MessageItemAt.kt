/*
 * Renders the list entry at a given index as a message, using the shared item modifier.
 */
package com.solveren.supportchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MessageItemAt(
    private val items: List<Any?>,
    private val messageItemModifier: Modifier,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if the entry at this index is not a Message, so only
        // Message entries may be routed here.
        val message = items[index] as Message
        MessageItem(message, messageItemModifier)
    }
}
