package com.solveren.move.repo

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

fun MovePreferencesRepo.getShowRecommendationBlocking(): Boolean {
    // Blocks the caller; a flow ending with no value yields false.
    return runBlocking { canShowRecommendation().firstOrNull() ?: false }
}

fun MovePreferencesRepo.setShowRecommendationBlocking(show: Boolean) {
    runBlocking { setShowRecommendation(show) }
}
