/*
 * Draws the threshold amount of the newly unlocked reward as a currency balance pill on the unlock
 * screen. The single composable method reads state.newlyUnlockedReward and passes its
 * thresholdAmount to the pill as a Double, with a formatter that turns it back into a whole
 * number. The content sits between trace start and end events, which are emitted only while a
 * trace is in progress.
 */
package com.solveren.rewards.celebrations.modal.ui.currencyEarned

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.rewards.currency.CurrencyBalancePillView
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * Balance pill showing the threshold amount of the newly unlocked reward.
 */
private class UnlockScreenBalancePill(private val state: ThresholdReachedScreenState.UnlockScreen) {

    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, index: Int) {
        // The matching end call below uses the same guard, so the two calls must stay paired
        // around the content.
        if (isTraceInProgress()) {
            traceEventStart(-2145546039, index, -1, "com.solveren.rewards.celebrations.modal.ui.currencyEarned.UnlockScreenState.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThresholdReachedScreen.kt:378)")
        }

        // The remembered formatter truncates with toInt rather than rounding, so 1234.9 would read
        // as 1,234 in a locale that groups with commas; remember keeps one lambda instance across
        // recompositions.
        CurrencyBalancePillView(
            modifier = Modifier.height(4.5.gp),
            balance = state.newlyUnlockedReward.thresholdAmount.toDouble(),
            textStyle = NoomTypography.p1medium,
            numberFormatter = remember {
                // Shown as a whole number with grouping separators.
                fun(amount: Double) = "%,d".format(amount.toInt())
            },
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 6.dp),
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
