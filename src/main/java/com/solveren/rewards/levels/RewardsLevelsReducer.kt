/*
 * Turns rewards-levels screen actions into new states and queues side effects through the
 * EffectBuilder that the reducer runs in. Load returns Loading and subscribes to the rewards repo,
 * and each combined result comes back as DataLoaded, which builds Content, or as ErrorOccurred,
 * which logs and returns Error. Tap actions record analytics in effects, and most of them then
 * dispatch Navigate. Navigate stores a navigation intent on Content, and Navigated clears it, so
 * the screen sees each intent once.
 */
package com.solveren.rewards.levels

import com.solveren.logger.NoomLogger
import com.solveren.rewards.analytics.RewardsAnalytics
import com.solveren.rewards.levels.NavigationIntent.OpenRedeemRewardsWebView
import com.solveren.rewards.levels.NavigationIntent.OpenWebView
import com.solveren.rewards.levels.RewardsLevelsAction.DataLoaded
import com.solveren.rewards.levels.RewardsLevelsAction.ErrorOccurred
import com.solveren.rewards.levels.RewardsLevelsAction.LearnMoreTapped
import com.solveren.rewards.levels.RewardsLevelsAction.Load
import com.solveren.rewards.levels.RewardsLevelsAction.MoreInfoTapped
import com.solveren.rewards.levels.RewardsLevelsAction.Navigate
import com.solveren.rewards.levels.RewardsLevelsAction.Navigated
import com.solveren.rewards.levels.RewardsLevelsAction.RewardLevelTapped
import com.solveren.rewards.levels.RewardsLevelsAction.Retry
import com.solveren.rewards.levels.RewardsLevelsState.Content
import com.solveren.rewards.levels.RewardsLevelsState.Error
import com.solveren.rewards.levels.RewardsLevelsState.Loading
import com.solveren.rewards.model.RewardsLevel.Type.Charity
import com.solveren.rewards.model.RewardsLevel.Type.GiftCard
import com.solveren.rewards.model.RewardsState.Enrolled
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.system.SystemRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RewardsLevelsReducer @Inject constructor(
  private val rewardsRepo: RewardsRepo,
  private val analytics: RewardsAnalytics,
  private val systemRepo: SystemRepo
) : Reducer<RewardsLevelsState, RewardsLevelsAction> {

  /**
   * This runs on each construction of the reducer, not on each Load, so a Retry does not log a
   * second screen view.
   */
  init {
    analytics.screenViewed("RewardsList")
  }

  override fun EffectBuilder<RewardsLevelsAction>.reduce(
    state: RewardsLevelsState,
    action: RewardsLevelsAction
  ): RewardsLevelsState {
    return when (action) {
      Load -> load(this)
      is DataLoaded -> dataLoaded(action)
      Retry -> retry(this, state)
      is RewardLevelTapped -> rewardLevelTapped(this, state, action)
      is MoreInfoTapped -> moreInfoTapped(this, state, action)
      is LearnMoreTapped -> learnMoreTapped(this, state, action)
      is Navigate -> (state as? Content)?.copy(navigationIntent = action.intent) ?: state
      Navigated -> (state as? Content)?.copy(navigationIntent = null) ?: state
      is ErrorOccurred -> onError(action.throwable)
    }
  }

  private fun dataLoaded(action: DataLoaded): Content {
    return Content(
      action.balance,
      action.rewardsLevels.levels,
      action.rewardsLevels.howToEarnCurrency
    )
  }

  private fun learnMoreTapped(
    effectBuilder: EffectBuilder<RewardsLevelsAction>,
    state: RewardsLevelsState,
    action: LearnMoreTapped
  ): RewardsLevelsState {
    // The analytics call runs inside the effect, so it happens just before the Navigate action it
    // returns is dispatched.
    effectBuilder.single {
      analytics.buttonTapped(
        action.state.toScreenName(),
        "LearnMore"
      )
      return@single Navigate(OpenWebView(action.webViewUrl))
    }
    return state
  }

  private fun load(effectBuilder: EffectBuilder<RewardsLevelsAction>): RewardsLevelsState {
    // The subscription is registered under the Load action as its cancellation key.
    effectBuilder.cancellable(Load) {
      subscribe {
        // The levels flow emits once, so each later emission of the rewards state is paired with
        // that same levels result.
        combine(
          rewardsRepo.state(),
          flow { emit(rewardsRepo.levels()) }
        ) { rewardsState, dataLoadedResult ->
          val levels = dataLoadedResult.getOrNull()
          // A failed levels Result has no value, so its exception is taken from the Result, and
          // this check comes before the enrollment check.
          if (levels == null) {
            ErrorOccurred(dataLoadedResult.exceptionOrNull()!!)
          } else if (rewardsState !is Enrolled) {
            ErrorOccurred(
              IllegalStateException(
                "Can't access rewards levels without being enrolled"
              )
            )
          } else {
            DataLoaded(
              balance = rewardsState.balance.toInt(),
              rewardsLevels = levels
            )
          }
        }
      }
    }
    // The state becomes Loading at once and is replaced when the subscription emits DataLoaded or
    // ErrorOccurred.
    return Loading
  }

  private fun moreInfoTapped(
    effectBuilder: EffectBuilder<RewardsLevelsAction>,
    state: RewardsLevelsState,
    action: MoreInfoTapped
  ): RewardsLevelsState {
    // No action is returned here, so nothing is dispatched and the state stays unchanged.
    effectBuilder.fireAndForget {
      analytics.buttonTapped("RewardsList", "MoreInfo")
      analytics.screenViewed(
        action.state.toScreenName()
      )
    }
    return state
  }

  private fun retry(
    effectBuilder: EffectBuilder<RewardsLevelsAction>,
    state: RewardsLevelsState
  ): RewardsLevelsState {
    // Retry does not reset the state itself; the dispatched Load then returns Loading and starts
    // the subscription again.
    effectBuilder.single { Load }
    return state
  }

  private fun rewardLevelTapped(
    effectBuilder: EffectBuilder<RewardsLevelsAction>,
    state: RewardsLevelsState,
    action: RewardLevelTapped
  ): RewardsLevelsState {
    effectBuilder.single {
      analytics.rewardTapped(action.level, "RewardsList")
      // Both level types carry their own URL, so this when covers each type and needs no else
      // branch.
      val webViewUrl = action.level.type.let { level ->
        when (level) {
          is Charity -> level.webViewUrl
          is GiftCard -> level.webViewUrl
        }
      }
      // The redeem web view gets the hashed device id as a request header, while the Learn More
      // web view gets no headers.
      val headers = mapOf("x-device-id" to systemRepo.hashedDeviceId().value)
      return@single Navigate(OpenRedeemRewardsWebView(webViewUrl, headers))
    }
    return state
  }

  private fun onError(
    throwable: Throwable
  ): RewardsLevelsState {
    // The full stack trace is logged as a warning, and the returned Error replaces any Content
    // that was loaded.
    NoomLogger.w(TAG, throwable.stackTraceToString())
    return Error
  }

  private companion object {
    private const val TAG = "RewardsLevelsReducer"
  }
}
