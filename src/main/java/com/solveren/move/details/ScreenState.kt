/*
 * Screen state is either Loading, with no data, or Content, bundling today's date, move and
 * movement state, an onboarding flag and an optional delete-goal dialog.
 */
package com.solveren.move.details

import com.solveren.move.model.MoveState
import com.solveren.move.model.MovementState
import java.time.LocalDate

sealed interface ScreenState {
    object Loading : ScreenState

    data class Content(
        val today: LocalDate,
        val moveState: MoveState,
        val movementState: MovementState,
        val shouldShowOnboarding: Boolean,
        val deleteGoalDialog: DeleteGoalDialog? = null,
    ) : ScreenState
}
