/*
 * Read side of the celebration interstitial queue, exposing queued interstitials as a flow to
 * collect.
 */
package com.solveren.rewards.gamification

import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import kotlinx.coroutines.flow.Flow

interface GamificationCelebrationInterstitialQueueConsumer {
  fun get(): Flow<GamificationCelebrationInterstitial>
}
