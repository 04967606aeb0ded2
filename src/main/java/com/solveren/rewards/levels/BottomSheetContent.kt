/*
 * Renders the how-to-earn sheet body only when the state is Content and has a non-null
 * howToEarnCurrency; otherwise nothing is emitted. Both callbacks hide the modal sheet by
 * launching on the given scope, and the learn-more callback also dispatches LearnMoreTapped with
 * the currency and the tapped url.
 */
package com.solveren.rewards.levels

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.solveren.rewards.howtoearn.HowToEarnScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class BottomSheetContent(
    private val state: RewardsLevelsState,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val dispatch: (RewardsLevelsAction) -> Unit,
) {
    @Composable
    fun invoke(columnScope: ColumnScope) {
        (state as? RewardsLevelsState.Content)?.howToEarnCurrency?.let { currency ->
            HowToEarnScreen(
                currency,
                { url: String ->
                    scope.launch {
                        bottomSheetState.hide()
                    }
                    // This dispatch runs at once and does not wait for the sheet to close, because
                    // the hide is only launched and never awaited.
                    dispatch(RewardsLevelsAction.LearnMoreTapped(currency, url))
                },
                {
                    scope.launch {
                        bottomSheetState.hide()
                    }
                },
            )
        }
    }
}
