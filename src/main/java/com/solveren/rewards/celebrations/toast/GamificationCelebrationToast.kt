/*
 * Shows a gamification celebration toast by picking the composable for its subtype and passing the
 * dismiss callback through; the Box and Column receiver overloads differ only in where the toast
 * is placed.
 */
package com.solveren.rewards.celebrations.toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedToast
import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration

@Composable
fun BoxScope.GamificationCelebrationToast(
    toast: GamificationCelebration.Toast,
    alignment: Alignment = Alignment.BottomCenter,
    onDismiss: () -> Unit
) {
    // Modifier.align comes from the BoxScope receiver, so this wrapper pins the toast to the given
    // alignment within the parent box.
    Box(modifier = Modifier.align(alignment)) {
        when (toast) {
            is CurrencyEarnedToast -> CurrencyEarnedToast(
                toast = toast,
                onDismiss = onDismiss,
            )
        }
    }

}

@Composable
fun ColumnScope.GamificationCelebrationToast(
    toast: GamificationCelebration.Toast,
    onDismiss: () -> Unit
) {
    // With no wrapper or alignment, the toast takes its place in the column's own vertical order.
    when (toast) {
        is CurrencyEarnedToast -> CurrencyEarnedToast(
            toast = toast,
            onDismiss = onDismiss,
        )
    }
}
