/*
 * Lays out the state's messages inside the scaffold's inner padding, plus 16 dp on each side and 8
 * dp at top and bottom.
 */
package com.solveren.supportchat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MessageListContent(
    private val state: State,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        MessageList(
            list = state.messages,
            showFooter = state is State.Conversation.Closed,
            modifier = Modifier.padding(innerPadding).padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
