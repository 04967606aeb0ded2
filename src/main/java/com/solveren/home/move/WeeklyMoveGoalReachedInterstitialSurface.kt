/*
 * Shows the weekly goal-reached interstitial on a surface, built from a random goal id, week 2,
 * 100 active minutes and 9 activities, with a click callback that does nothing.
 */
package com.solveren.home.move

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.solveren.home.WeeklyMoveGoalReached
import com.solveren.move.model.MoveGoalId
import com.solveren.move.model.MoveWeek
import java.util.UUID

@Composable
internal fun WeeklyMoveGoalReachedInterstitialSurface() {
    Surface {
        // This is not remembered, so every recomposition makes a new random id.
        val uuid = UUID.randomUUID()
        val moveGoalId = MoveGoalId(uuid)
        val moveGoalReached =
            WeeklyMoveGoalReached(
                id = moveGoalId,
                week = MoveWeek(value = 2),
                activeMinutes = 100,
                activitiesCompleted = 9,
            )
        WeeklyMoveGoalReachedInterstitial(
            interstitial = moveGoalReached,
            onClick = {},
        )
    }
}
