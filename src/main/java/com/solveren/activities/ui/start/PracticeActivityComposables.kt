/*
 * Holds one composable lambda that renders PracticeActivityScreen from a fixed name and goal text,
 * passing an empty lambda so screen actions do nothing.
 */
package com.solveren.activities.ui.start

import androidx.compose.runtime.Composable
import com.solveren.activities.ui.start.viewstate.PracticeActivityViewState

internal object PracticeActivityComposables {
    val practiceActivity =
        @Composable {
            val state = PracticeActivityViewState(
                name = "Create space",
                goal = "It's time to set up your Daily Activity for the week. As a reminder...",
            )
            PracticeActivityScreen(state = state) {}
        }
}
