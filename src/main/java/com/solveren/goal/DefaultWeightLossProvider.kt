/*
 * Supplies the default weight-loss goal from a suspending call.
 */
package com.solveren.goal

interface DefaultWeightLossProvider {
    suspend fun defaultWeightLoss(): Goal.WeightLoss
}
