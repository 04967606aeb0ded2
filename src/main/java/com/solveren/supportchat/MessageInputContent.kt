/*
 * Draws the message input with 16 dp start and end padding, enabling it only while the state
 * reports replies as enabled.
 */
package com.solveren.supportchat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MessageInputContent(
    private val state: State,
) {

    @Composable
    operator fun invoke() {
        MessageInput(
            enabled = state.isReplyEnabled,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
    }
}
