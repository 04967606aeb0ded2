/*
 * Builds the action icons for the top bar of the move details screen from a content view state. A
 * settings button is always shown, and an onboarding button is added before it when the state asks
 * for one. Each tap becomes a MoveDetailsAction passed to the dispatch callback.
 */
package com.solveren.move.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.painterResource

import com.solveren.move.R
import com.solveren.move.details.model.MoveDetailsViewState

/**
 * The state is captured at construction, so a changed state needs a new instance to change which
 * buttons appear.
 */
internal class MoveDetailsTopBarActions(
    private val state: MoveDetailsViewState.ContentViewState,
    private val dispatch: (MoveDetailsAction) -> Unit
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // High content alpha is provided to everything composed inside this block.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            // When this flag is false the onboarding button is left out of the row, and settings
            // is the only action.
            if (state.shouldShowOnboarding) {
                IconButton(onClick = { dispatch(MoveDetailsAction.OnboardingCtaTapped) }, content = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_head_circle),
                        contentDescription = null,
                    )
                })
            }

            // Settings is not sent as its own action. It goes through the general Navigate action
            // with a Settings intent.
            IconButton(onClick = { dispatch(MoveDetailsAction.Navigate(NavigationIntent.Settings)) }, content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_settings_icon),
                    contentDescription = null,
                )
            })
        }
    }
}
