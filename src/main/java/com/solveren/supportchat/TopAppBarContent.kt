/*
 * Draws the support chat top app bar, showing its menu only when the state marks it visible.
 */
package com.solveren.supportchat

import androidx.compose.runtime.Composable

internal class TopAppBarContent(
    private val state: State,
) {

    @Composable
    operator fun invoke() {
        SupportChatTopAppBar(
            shouldShowMenu = state.isMenuVisible
        )
    }
}
