/*
 * Maps the GraphQL GamificationActionResult fragment onto the domain model, treating a null
 * celebration list as empty and dropping any celebration that matches neither known subtype.
 */
@file:JvmName("GamificationActionResultKt")

package com.solveren.rewards.gamification.model.gql

import com.solveren.rewards.fragment.GamificationActionResult as GamificationActionResultFragment
import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration
import com.solveren.rewards.gamification.model.mappers.toDomain

fun GamificationActionResultFragment.toDomain(): GamificationActionResult {
    return GamificationActionResult(
        celebrations = celebrations.orEmpty()
            .mapNotNull { it.toDomain() },
        rewardsResult = rewardsResult?.toDomain()
    )
}

/**
 * Goal-achieved is checked before currency-earned, so if both are set only the goal celebration is
 * kept, and if neither is set the result is null.
 */
private fun GamificationActionResultFragment.Celebration.toDomain(): GamificationCelebration? {
    return when {
        goalAchievedCelebration != null -> goalAchievedCelebration.toDomain()
        currencyEarnedCelebration != null -> currencyEarnedCelebration.toDomain()
        else -> null
    }
}
