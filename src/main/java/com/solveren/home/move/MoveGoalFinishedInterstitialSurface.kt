/*
 * Shows the finished-goal interstitial on a surface, built from a fixed eight-week goal under a
 * random id, with proceed and dismiss callbacks that do nothing.
 */
package com.solveren.home.move

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.solveren.home.MoveGoalFinished
import com.solveren.move.model.MoveGoalId
import java.util.UUID

@Composable
internal fun MoveGoalFinishedInterstitialSurface() {
    Surface {
        // This is not wrapped in remember, so each recomposition of the surface builds a new id.
        val uuid = UUID.randomUUID()
        val moveGoalId = MoveGoalId(uuid)
        val moveGoalReached =
            MoveGoalFinished(
                id = moveGoalId,
                totalWeeks = 8,
            )
        MoveGoalFinishedInterstitial(
            finishedInfo = moveGoalReached,
            onProceedWithPlan = {},
            onDismiss = {},
        )
    }
}
