package com.solveren.rewards.repo.interstitial

import com.solveren.account.AccessCodeRepo
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.lifecycle.whileInForeground
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.logger.NoomLogger
import com.solveren.rewards.RewardEarnedSubscription
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.coroutines.allOf
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

@Singleton
class RewardInterstitialRepo @Inject constructor(
  private val graphqlService: GraphqlService,
  accessCodeRepo: AccessCodeRepo,
  @IoSupervisor private val ioScope: CoroutineScope,
  private val appLifecycleService: AppLifecycleService,
  interstitialQueue: GamificationCelebrationInterstitialQueueConsumer,
) : InterstitialRepo {
  /**
   * Set semantics: re-emitting an equal interstitial adds nothing, and entries stay until clear()
   * removes them.
   */
  private val interstitialState = MutableStateFlow<Set<GamificationCelebrationInterstitial>>(emptySet())

  init {
    ioScope.launch {
      merge(
        accessCodeRepo.accessCodeObservable()
          .asFlow()
          .map { it.orNull() }
          .filterNotNull()
          .transformLatest { accessCode ->
            emitAll(
              graphqlService.subscription(RewardEarnedSubscription(accessCode.value))
                .map { response ->
                  response.exception?.let { throw it }
                  // A transport exception is rethrown above so withRetry can resubscribe, but
                  // GraphQL errors are only logged and the event skipped, so one bad payload does
                  // not end the stream.
                  @Suppress("TooGenericExceptionCaught")
                  val data = try {
                    response.dataAssertNoErrors()
                  } catch (e: Throwable) {
                    NoomLogger.w(LOG_TAG, e.stackTraceToString())
                    null
                  }
                  data?.toInterstitial()
                }
                .filterNotNull()
            )
          }
          .withRetry(maxAttempts = 5),
        interstitialQueue.get()
      )
        .shareIn(
          ioScope,
          SharingStarted.allOf(
            SharingStarted.WhileSubscribed(1000),
            appLifecycleService.whileInForeground(1000)
          ),
          replay = 1
        )
        .collect { uix ->
          interstitialState.value = interstitialState.value + uix
        }
    }
  }

  private fun RewardEarnedSubscription.Data.toInterstitial(): GamificationCelebrationInterstitial? {
    val currencyEarnedEvent = currencyEarned.currencyEarnedEvent
    val amountEarned = currencyEarnedEvent.amountEarned
    val currencyTotal = currencyEarnedEvent.newBalance
    val currencyEarnedModal = currencyEarnedEvent.notification.currencyEarnedModal
    val currencyEarnedToast = currencyEarnedEvent.notification.currencyEarnedToast

    // An event with neither modal nor toast has nothing to show and is dropped.
    if (currencyEarnedModal == null && currencyEarnedToast == null) return null

    // A modal takes precedence; the toast is used only when no modal parses.
    return parseModalInterstitial(currencyEarnedModal, amountEarned, currencyTotal)
      ?: parseToastInterstitial(currencyEarnedToast, amountEarned, currencyTotal)
  }

  /**
   * Removes every entry with this uuid; an unknown uuid leaves the state unchanged.
   */
  fun clear(uuid: UUID) {
    interstitialState.value = interstitialState.value.filter { it.uuid != uuid }.toSet()
  }

  /**
   * Each subscriber first receives the current set, then every later change.
   */
  override fun get(): Observable<out Set<Interstitial>> = interstitialState.asObservable(Dispatchers.IO)

  private companion object {
    const val LOG_TAG = "RewardsInterstitialRepo"
  }
}
