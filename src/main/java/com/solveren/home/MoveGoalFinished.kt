/*
 * Interstitial with priority 3280 that pairs a goal id with its total week count.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial
import com.solveren.move.model.MoveGoalId

data class MoveGoalFinished(val id: MoveGoalId, val totalWeeks: Int) :
    Interstitial(priority = 3280)
