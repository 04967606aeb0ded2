/*
 * Draws the meal review screen: the main Content and, after it, a full-width column padded at the
 * top that fades a message in and out. Both are emitted straight into the caller's layout and
 * share one state and send callback.
 */
package com.solveren.foodlogging.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.solveren.ui.compass.gp

@Composable
fun MealReviewScreenContent(
    state: ViewState,
    send: (Action) -> Unit,
) {
    Content(state, send)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Visibility follows displayMessage alone, so a null message fades the content out and a
        // non-null one fades it in.
        AnimatedVisibility(
            visible = state.displayMessage != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            DisplayMessageContent(state, send = send)
        }
    }
}
