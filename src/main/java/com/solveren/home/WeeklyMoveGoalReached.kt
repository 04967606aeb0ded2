/*
 * Interstitial built with 3275 that holds a move goal id, its week, and two Int tallies: active
 * minutes and activities completed.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.move.model.MoveGoalId
import com.solveren.move.model.MoveWeek

data class WeeklyMoveGoalReached(
    val id: MoveGoalId,
    val week: MoveWeek,
    val activeMinutes: Int,
    val activitiesCompleted: Int
) : Interstitial(3275)
