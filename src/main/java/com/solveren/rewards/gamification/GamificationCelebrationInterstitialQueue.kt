/*
 * Producer contract that takes a batch of celebrations to turn into queued interstitials,
 * suspending while queuing.
 */
package com.solveren.rewards.gamification

import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration

interface GamificationCelebrationInterstitialQueue {
  suspend fun queueInterstitials(celebrations: List<GamificationCelebration>)
}
