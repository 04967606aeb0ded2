/*
 * Supplies rewards state and rewards levels from a GraphQL backend, keyed by the account's access
 * code. State comes from one shared subscription. Each server value is mapped to a model state and
 * then adjusted by locally emitted balance deltas until the next server value arrives. Levels come
 * from a one-shot query, and levels that cannot be mapped are logged and dropped rather than
 * failing the whole result.
 */
package com.solveren.rewards.repo

import com.solveren.account.AccessCodeRepo
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.lifecycle.whileInForeground
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.rewards.RewardsLevelsQuery
import com.solveren.rewards.RewardsStateSubscription
import com.solveren.rewards.areRewardsEnabled
import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.assets.toGemstone
import com.solveren.rewards.model.HowToEarnCurrency
import com.solveren.rewards.model.Money
import com.solveren.rewards.model.RewardsLevel
import com.solveren.rewards.model.RewardsLevels
import com.solveren.rewards.model.RewardsState
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.allOf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

@Singleton
class RewardsRepoImpl @Inject constructor(
  private val parameters: Parameters,
  private val graphqlService: GraphqlService,
  private val accessCodeRepo: AccessCodeRepo,
  @IoSupervisor private val ioScope: CoroutineScope,
  appLifecycleService: AppLifecycleService,
) : RewardsRepo {

  /**
   * Carries balance deltas from optimisticallyUpdateBalance. It has no replay or buffer, so deltas
   * emitted while nothing collects the state stream are lost.
   */
  private val optimisticBalanceUpdates = MutableSharedFlow<Int>()

  /**
   * Replays the latest value to late collectors. Sharing is governed by combining a one-second
   * WhileSubscribed strategy with the foreground lifecycle strategy.
   */
  private val rewardsState: SharedFlow<RewardsState?> = run {
    flow {
      // A missing access code throws here, which fails the flow and passes it to the retry below,
      // as a mapping error does.
      val accessCode = checkNotNull(accessCodeRepo.accessCode())
      emitAll(
        graphqlService.subscription(
          RewardsStateSubscription(
            accessCode.value
          )
        ).map { response ->
          runCatching { response.dataAssertNoErrors.rewardsState.toRewardsState() }
        }
      )
    }.map { it.getOrThrow() }
      .transformLatest<RewardsState, RewardsState?> {
        // Each new server state cancels the previous scan, so optimistic deltas restart from the
        // fresh balance. For example, server 100 with deltas +5 and +3 gives 100, 105, 108, and a
        // next server value of 110 restarts at 110. A delta applied to Unenrolled yields Enrolled
        // with the delta as the balance.
        emitAll(
          optimisticBalanceUpdates.scan<Int, RewardsState?>(it) { acc, it ->
            (acc as? RewardsState.Enrolled)?.copy(balance = acc.balance + it)
              ?: RewardsState.Enrolled(it.toDouble())
          }
        )
      }
      .withRetry(maxAttempts = Int.MAX_VALUE)
      .onStart<RewardsState?> {
        // Null marks that no state has been received from the subscription yet
        emit(null)
      }.shareIn(
        scope = ioScope,
        started = SharingStarted.allOf(
          SharingStarted.WhileSubscribed(1000L),
          appLifecycleService.whileInForeground(1000L)
        ),
        replay = 1
      )
  }

  /**
   * A null nanos value becomes 0.
   */
  private fun RewardsLevelsQuery.OnRewardsLevelGiftCard.toGiftCard(): RewardsLevel.Type.GiftCard =
    RewardsLevel.Type.GiftCard(
      amount = Money(
        value.currencyCode,
        value.units.toLong(),
        value.nanos ?: 0
      ),
      webViewUrl = redeemWebViewUrl
    )

  /**
   * Unknown variants are logged and give null, so levels() still succeeds with no
   * howToEarnCurrency.
   */
  private fun RewardsLevelsQuery.HowToEarnCurrency.toHowToEarnCurrency(): HowToEarnCurrency? =
    when {
      onHowToEarnCurrencyGeneric != null ->
        HowToEarnCurrency.Generic(onHowToEarnCurrencyGeneric.learnMoreWebViewUrl)

      onHowToEarnCurrencyNoomcoin != null ->
        HowToEarnCurrency.Noomcoin(
          onHowToEarnCurrencyNoomcoin.currencyAmountAwarded,
          onHowToEarnCurrencyNoomcoin.learnMoreWebViewUrl
        )

      else -> {
        NoomLogger.w(
          "RewardsRepo",
          "Unknown HowToEarnCurrency type in $this"
        )
        null
      }
    }

  /**
   * Gives null when the image is not an asset variant or has no gemstone mapping, which drops that
   * level in levels().
   */
  private fun RewardsLevelsQuery.Image.toImage(): RewardImage.Asset? =
    image.onRewardImageAsset?.type?.toGemstone()

  /**
   * Any state without an enrolled part maps to Unenrolled.
   */
  private fun RewardsStateSubscription.RewardsState.toRewardsState(): RewardsState =
    when {
      enrolledRewardsState != null ->
        RewardsState.Enrolled(enrolledRewardsState.balance.toDouble())

      else ->
        RewardsState.Unenrolled
    }

  /**
   * A null result makes the level's !! throw, so that level is skipped.
   */
  private fun RewardsLevelsQuery.Type.toType(): RewardsLevel.Type? =
    when {
      onRewardsLevelCharity != null ->
        RewardsLevel.Type.Charity(onRewardsLevelCharity.redeemWebViewUrl)

      onRewardsLevelGiftCard != null ->
        onRewardsLevelGiftCard.toGiftCard()

      else -> null
    }

  override suspend fun levels(): Result<RewardsLevels> {
    return runCatching {
      // A missing access code fails the Result, as a failed query does.
      val accessCode = checkNotNull(accessCodeRepo.accessCode())
      // A null response becomes an IllegalStateException that the outer runCatching turns into a
      // failed Result.
      val response = checkNotNull(graphqlService.query(RewardsLevelsQuery(accessCode.value))) {
        "No response for the rewards levels query"
      }
      val rewardsLevels = response.dataAssertNoErrors.rewardsLevels
      val howToEarnCurrency = rewardsLevels.howToEarnCurrency.toHowToEarnCurrency()

      RewardsLevels(
        levels = rewardsLevels.levels.mapNotNull { level ->
          runCatching {
            // A failing !! is caught by this inner runCatching, so only this level is skipped, not
            // the whole list.
            RewardsLevel(
              level = level.level,
              isUnlocked = level.isUnlocked,
              requiredCurrencyAmount = level.requiredCurrencyAmount,
              type = level.type.toType()!!,
              image = level.image.toImage()!!
            )
          }.onFailure {
            NoomLogger.w(
              "RewardsRepo",
              "Unable to parse rewards level($level): ${it.stackTraceToString()}"
            )
          }.getOrNull()
        },
        howToEarnCurrency = howToEarnCurrency
      )
    }
  }

  /**
   * Suspends until current collectors receive the delta.
   */
  override suspend fun optimisticallyUpdateBalance(amountEarned: Int) {
    optimisticBalanceUpdates.emit(amountEarned)
  }

  /**
   * The scan keeps the last non-null value, so the initial null marker never reaches collectors.
   * When rewards are disabled, the flow emits Unenrolled once and ends.
   */
  override fun state(): Flow<RewardsState> = if (parameters.areRewardsEnabled) {
    rewardsState.scan<RewardsState?, RewardsState?>(null) { prev, next ->
      next ?: prev
    }.filterNotNull()
  } else {
    flowOf(RewardsState.Unenrolled)
  }
}
