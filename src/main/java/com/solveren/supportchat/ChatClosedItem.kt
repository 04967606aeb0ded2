/*
 * Renders the fixed chat-closed system message as one lazy-list item, applying the modifier given
 * at construction.
 */
package com.solveren.supportchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.supportchat.ui.R

internal class ChatClosedItem(
    private val messageItemModifier: Modifier,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The text comes from a string resource, so it follows the device locale.
        SystemMessage(
            text = stringResource(id = R.string.support_chat_system_message_chat_closed),
            modifier = messageItemModifier,
        )
    }
}
