/*
 * Lays out the save-meal banner as a lazy list item. The banner fades in whenever the view state
 * marks it visible, and send is passed through to the banner content.
 */
package com.solveren.foodlogging.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.gp

internal class SaveMealBannerItem(
    private val state: ViewState,
    private val send: (Action) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The full-width padded column stays in the list even while the banner is hidden.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only an enter transition is given, so hiding uses AnimatedVisibility's default exit.
            AnimatedVisibility(
                visible = state.saveMealBottomBannerVisible,
                enter = fadeIn(),
            ) {
                saveMealBannerContent(send = send)
            }
        }
    }
}
