/*
 * Holds six stored composable lambdas that draw DbVersionCheckDialog in three of its states. Each
 * even-numbered lambda places the odd-numbered one just before it inside a Surface that fills the
 * available space. Every state therefore has a bare form and a surfaced form.
 */
package com.solveren.foodlogging.mealpicker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.timeslot.TimeSlot

object ComposableSingletonsVersionCheckDialogs {

    /**
     * Both callbacks passed here do nothing, so the dialog draws but its actions change nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        DbVersionCheckDialog(
            MealPicker.DialogView.DownloadDbCheck,
            { _ -> },
            {}
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda1
        )
    }

    /**
     * This state carries a meal time slot, and Lunch is the one it shows.
     */
    internal val lambda3: @Composable () -> Unit = {
        DbVersionCheckDialog(
            MealPicker.DialogView.DownloadDbNeeded(TimeSlot.MealTimeSlot.Lunch),
            { _ -> },
            {}
        )
    }

    internal val lambda4: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda3
        )
    }

    internal val lambda5: @Composable () -> Unit = {
        DbVersionCheckDialog(
            MealPicker.DialogView.DownloadDbError,
            { _ -> },
            {}
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda5
        )
    }
}
