/*
 * Contract for gamification actions: preview yields a stream of results, each wrapped in Result,
 * while process runs the action once and returns a single Result.
 */
package com.solveren.rewards.gamification

import com.solveren.rewards.gamification.model.gql.GamificationActionDataInput
import com.solveren.rewards.gamification.model.gql.GamificationActionResult
import kotlinx.coroutines.flow.Flow

interface GamificationRepo {
    fun previewGamificationAction(dataInput: GamificationActionDataInput): Flow<Result<GamificationActionResult>>
    suspend fun processGamificationAction(dataInput: GamificationActionDataInput): Result<GamificationActionResult>
}
