/*
 * Turns batches of celebrations into interstitials held in one channel and hands them out as a
 * flow. One singleton implements both the producer and consumer contracts, so what repositories
 * queue reaches whoever collects get().
 */
package com.solveren.rewards.gamification

import com.solveren.rewards.gamification.model.celebrations.GamificationCelebration
import com.solveren.rewards.repo.interstitial.GamificationCelebrationInterstitial
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class GamificationCelebrationInterstitialQueueImpl @Inject constructor() :
  GamificationCelebrationInterstitialQueue,
  GamificationCelebrationInterstitialQueueConsumer {

  /**
   * Capacity Int.MAX_VALUE is the unlimited channel, so send never waits for a collector.
   */
  private val queue = Channel<GamificationCelebrationInterstitial>(capacity = Int.MAX_VALUE)

  /**
   * receiveAsFlow hands each element to only one collector; several collectors split the items
   * rather than each seeing all of them.
   */
  override fun get(): Flow<GamificationCelebrationInterstitial> = queue.receiveAsFlow()

  /**
   * For [Toast A, Modal B, Toast C, Modal D] this sends Toast(A), Toast(C), then Modal([B, D]),
   * each with a fresh id; an empty list sends nothing.
   */
  override suspend fun queueInterstitials(celebrations: List<GamificationCelebration>) {
    celebrations.filterIsInstance<GamificationCelebration.Toast>().forEach { toast ->
      queue.send(GamificationCelebrationInterstitial.Toast(UUID.randomUUID(), toast))
    }

    // All modal celebrations are grouped into a single interstitial
    celebrations.filterIsInstance<GamificationCelebration.Modal>()
      .takeIf { it.isNotEmpty() }
      ?.let { queue.send(GamificationCelebrationInterstitial.Modal(UUID.randomUUID(), it)) }
  }
}
