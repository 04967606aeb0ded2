/*
 * Turns reward-earned events into celebration interstitials and keeps the pending ones in a shared
 * set. At construction it launches a collector on the injected IO scope. That collector merges a
 * GraphQL subscription, restarted for each new access code, with the gamification interstitial
 * queue, and adds every emitted interstitial to a state flow. Subscription payloads go through
 * toInterstitial, which tries parseModalInterstitial first and then parseToastInterstitial, while
 * the top-level mappers convert the GraphQL fragments into the celebration model. Consumers read
 * the set through get and remove a shown item by its UUID with clear.
 */
package com.solveren.rewards.repo.interstitial

import com.solveren.account.AccessCodeRepo
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.android.lifecycle.whileInForeground
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalIntroTitle
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalReason
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedModalSeedsAnimation
import com.solveren.contracts.graphql.android.schema.type.CurrencyEarnedToastReason
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.logger.NoomLogger
import com.solveren.rewards.RewardEarnedSubscription
import com.solveren.rewards.assets.RewardImage
import com.solveren.rewards.assets.toGemstone
import com.solveren.rewards.celebrations.modal.EarningExplanationVariant
import com.solveren.rewards.celebrations.modal.Reward as CelebrationReward
import com.solveren.rewards.fragment.CurrencyEarnedModal as CurrencyEarnedModalFragment
import com.solveren.rewards.fragment.CurrencyEarnedModalIntro
import com.solveren.rewards.fragment.CurrencyEarnedModalNextReward
import com.solveren.rewards.fragment.CurrencyEarnedModalProgress
import com.solveren.rewards.fragment.CurrencyEarnedToast
import com.solveren.rewards.fragment.Reward
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedModal
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedReason
import com.solveren.rewards.gamification.model.celebrations.CurrencyEarnedToast as CurrencyEarnedToastCelebration
import com.solveren.rewards.gamification.model.celebrations.SeedsAnimation
import com.solveren.rewards.model.Money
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * A singleton, so one collector and one pending set serve every caller; the init block starts work
 * as soon as the instance is created, with no separate start call.
 */
@Singleton
class RewardInterstitialRepo @Inject constructor(
  private val graphqlService: GraphqlService,
  accessCodeRepo: AccessCodeRepo,
  @IoSupervisor private val ioScope: CoroutineScope,
  private val appLifecycleService: AppLifecycleService,
  interstitialQueue: GamificationCelebrationInterstitialQueueConsumer,
) : InterstitialRepo {
  /**
   * Holds the pending interstitials. Only the collector in init adds to it and only clear removes
   * from it, both through update, so concurrent changes are applied atomically.
   */
  private val interstitialState = MutableStateFlow<Set<GamificationCelebrationInterstitial>>(emptySet())

  init {
    // The merged flow is shared with a replay of one, using SharingStarted.allOf over a 1000 ms
    // WhileSubscribed and the app-foreground condition; the collect at the end is itself a
    // subscriber of that shared flow, and it is the only code that adds to interstitialState.
    ioScope.launch {
      // Absent access codes are dropped by orNull and filterNotNull. transformLatest cancels the
      // running subscription whenever a new code arrives, so only the latest code's events are
      // collected, interleaved in arrival order with the queue's items.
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
                  // A transport exception on the response is rethrown above and propagates to
                  // withRetry. Errors reported inside the payload are only logged here, and that
                  // event is skipped by returning null.
                  @Suppress("TooGenericExceptionCaught")
                  val data = try {
                    response.dataAssertNoErrors
                  } catch (e: Throwable) {
                    NoomLogger.w(LOG_TAG, e.stackTraceToString())
                    null
                  }
                  // Payloads that map to no interstitial become null and are removed by
                  // filterNotNull, so the shared flow carries only real interstitials.
                  data?.toInterstitial()
                }
                .filterNotNull()
            )
          }
          .withRetry(maxAttempts = RETRY_ATTEMPTS),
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
          interstitialState.update { it + uix }
        }
    }
  }

  /**
   * Maps one subscription payload to at most one interstitial. The modal is tried first; if it is
   * absent or none of its flows parses, the toast is tried, so an event carrying both yields only
   * the modal.
   */
  private fun RewardEarnedSubscription.Data.toInterstitial(): GamificationCelebrationInterstitial? {
    val currencyEarnedEvent = currencyEarned.currencyEarnedEvent
    val amountEarned = currencyEarnedEvent.amountEarned
    val currencyTotal = currencyEarnedEvent.newBalance
    val currencyEarnedModal = currencyEarnedEvent.notification.currencyEarnedModal
    val currencyEarnedToast = currencyEarnedEvent.notification.currencyEarnedToast

    if (currencyEarnedModal == null && currencyEarnedToast == null) return null

    return parseModalInterstitial(currencyEarnedModal, amountEarned, currencyTotal)
      ?: parseToastInterstitial(currencyEarnedToast, amountEarned, currencyTotal)
  }

  /**
   * Removes every pending interstitial with this UUID; an unknown UUID leaves the set unchanged.
   * Interstitials parsed here each get a fresh random UUID, so clearing one of them never removes
   * another.
   */
  fun clear(uuid: UUID) {
    interstitialState.update { state -> state.filter { it.uuid != uuid }.toSet() }
  }

  /**
   * Emits the current set on subscription and again on each change, scheduled on Dispatchers.IO,
   * with the element type widened to Interstitial.
   */
  override fun get(): Observable<out Set<Interstitial>> = interstitialState.asObservable(Dispatchers.IO)

  private companion object {
    const val LOG_TAG = "RewardsInterstitialRepo"
  }
}

/**
 * Passed as maxAttempts to withRetry on the reward subscription.
 */
const val RETRY_ATTEMPTS = 5

private fun CurrencyEarnedModalProgress.toDomain(
    newlyEarnedCurrency: Int,
    totalBalance: Int,
    source: CurrencyEarnedReason?,
    seedsAnimation: SeedsAnimation,
    showProgressbar: Boolean
) = CurrencyEarnedModal.RegularReward(
    totalAmount = totalBalance,
    earnedAmount = newlyEarnedCurrency,
    nextReward = nextReward?.reward?.toDomain(),
    reason = source,
    animation = seedsAnimation,
    showProgressBar = showProgressbar
)

/**
 * The intro flow maps to FirstTimeReward, and its title picks the explanation variant.
 */
private fun CurrencyEarnedModalIntro.toDomain(
    newlyEarnedCurrency: Int,
    totalBalance: Int,
    source: CurrencyEarnedReason?,
    seedsAnimation: SeedsAnimation,
    showProgressbar: Boolean
) = CurrencyEarnedModal.FirstTimeReward(
    totalAmount = totalBalance,
    earnedAmount = newlyEarnedCurrency,
    nextReward = nextReward?.reward?.toDomain(),
    reason = source,
    animation = seedsAnimation,
    showProgressBar = showProgressbar,
    explanationVariant = when (title) {
        // A missing or unknown title falls back to the noomcoin-only explanation, so only the
        // weigh-in title selects the weigh-in variant.
        CurrencyEarnedModalIntroTitle.EARN_SEEDS_FOR_NOOMCOIN,
        CurrencyEarnedModalIntroTitle.UNKNOWN__,
        null -> EarningExplanationVariant.EarnThroughNoomcoin

        CurrencyEarnedModalIntroTitle.EARN_SEEDS_FOR_NOOMCOIN_AND_FIRST_WEEKLY_WEIGH_IN -> EarningExplanationVariant.EarnThroughNoomcoinAndWeighIns
    }
)

/**
 * Unlike the other flows, this mapping can return null. An unlocked reward that fails to parse
 * drops the whole ThresholdReached modal, whereas an unparsable next reward only becomes null.
 */
private fun CurrencyEarnedModalNextReward.toDomain(
    newlyEarnedCurrency: Int,
    totalBalance: Int,
    source: CurrencyEarnedReason?,
    seedsAnimation: SeedsAnimation,
    showProgressbar: Boolean
): CurrencyEarnedModal.ThresholdReached? = this.run {
    val nextDomainReward = nextReward?.reward?.toDomain()
    // Without a parsable unlocked reward there is nothing to celebrate
    val unlockedReward = unlockedReward.reward.toDomain() ?: return null
    CurrencyEarnedModal.ThresholdReached(
        totalAmount = totalBalance,
        earnedAmount = newlyEarnedCurrency,
        nextReward = nextDomainReward,
        reason = source,
        animation = seedsAnimation,
        showProgressBar = showProgressbar,
        unlockedReward = unlockedReward
    )
}

/**
 * Only NOOMCOIN yields a reason; weigh-in, NONE and unknown values all map to null, which leaves
 * the modal without a reason.
 */
private fun CurrencyEarnedModalReason.toDomain(): CurrencyEarnedReason? =
    when (this) {
        CurrencyEarnedModalReason.FIRST_WEEKLY_WEIGH_IN,
        CurrencyEarnedModalReason.NONE,
        CurrencyEarnedModalReason.UNKNOWN__ -> null

        CurrencyEarnedModalReason.NOOMCOIN -> CurrencyEarnedReason.Noomcoin
    }

/**
 * Builds a celebration reward from either the charity-donation type or the gift-card type,
 * preferring the donation when both are set. If the image is not an asset, toImage returns null
 * and the non-null assertion throws. runCatching catches that and any other failure, logs it with
 * the reward, and returns null.
 */
private fun Reward.toDomain(): CelebrationReward? {
    return runCatching {
        val donation = type.rewardCharityDonation?.let {
            CelebrationReward.Donation(
                thresholdAmount = amount,
                image = image.toImage()!!
            )
        }
        // Money comes straight from the payload with nanos defaulting to 0; for example, units 25
        // and nanos null become units 25L and nanos 0.
        val giftCard = type.rewardGiftCard?.let { rewardGiftCard ->
            CelebrationReward.GiftCard(
                thresholdAmount = amount,
                giftCardAmount = Money(
                    currencyCode = rewardGiftCard.value.money.currencyCode,
                    units = rewardGiftCard.value.money.units.toLong(),
                    nanos = rewardGiftCard.value.money.nanos ?: 0,
                ),
                image = image.toImage()!!
            )
        }
        donation ?: giftCard
    }.onFailure { NoomLogger.w("RewardsInterstitialRepo", "Unable to parse reward ($this): ${it.stackTraceToString()}") }
        .getOrNull()
}

/**
 * Computes all three flow mappings, then keeps the first non-null one in the order intro,
 * progress, next reward. A null modal, or a modal whose flows all map to null, yields null so that
 * the caller falls back to the toast.
 */
internal fun parseModalInterstitial(
    modal: CurrencyEarnedModalFragment?,
    newlyEarnedCurrency: Int,
    totalBalance: Int
): GamificationCelebrationInterstitial.Modal? {
    return modal?.run {
        val earnedCurrencyModalSource = modalReason.toDomain()
        val seedsAnimation = toSeedsAnimation()
        // When the server leaves showProgressBar unset, the bar is shown.
        val showProgressbar = showProgressBar ?: true
        val introModal = modalFlow.currencyEarnedModalIntro?.toDomain(
            newlyEarnedCurrency = newlyEarnedCurrency,
            totalBalance = totalBalance,
            source = earnedCurrencyModalSource,
            seedsAnimation = seedsAnimation,
            showProgressbar = showProgressbar
        )
        val progressModal = modalFlow.currencyEarnedModalProgress?.toDomain(
            newlyEarnedCurrency = newlyEarnedCurrency,
            totalBalance = totalBalance,
            source = earnedCurrencyModalSource,
            seedsAnimation = seedsAnimation,
            showProgressbar = showProgressbar
        )
        val nextRewardModal = modalFlow.currencyEarnedModalNextReward?.toDomain(
            newlyEarnedCurrency = newlyEarnedCurrency,
            totalBalance = totalBalance,
            source = earnedCurrencyModalSource,
            seedsAnimation = seedsAnimation,
            showProgressbar = showProgressbar
        )
        val celebrationModal: CurrencyEarnedModal? = introModal ?: progressModal ?: nextRewardModal
        celebrationModal?.let {
            // Each modal wraps exactly one celebration and gets a random UUID, which is the key
            // that clear uses.
            GamificationCelebrationInterstitial.Modal(
                uuid = UUID.randomUUID(),
                celebrations = listOf(celebrationModal)
            )
        }
    }
}

/**
 * Returns a toast interstitial only when the toast's reason maps to a domain reason; a null toast
 * or an unmapped reason gives null.
 */
internal fun parseToastInterstitial(
    toast: CurrencyEarnedToast?,
    newlyEarnedCurrency: Int,
    totalBalance: Int
): GamificationCelebrationInterstitial.Toast? {
    return toast?.toDomainSource()?.let { source ->
        GamificationCelebrationInterstitial.Toast(
            uuid = UUID.randomUUID(),
            data = CurrencyEarnedToastCelebration(
                totalAmount = totalBalance,
                earnedAmount = newlyEarnedCurrency,
                earningReason = source
            )
        )
    }
}

/**
 * WEIGH_IN_BONUS and unknown reasons yield null, so parseToastInterstitial produces no toast for
 * them.
 */
private fun CurrencyEarnedToast.toDomainSource(): CurrencyEarnedReason? {
    return when (toastReason) {
        CurrencyEarnedToastReason.WEIGH_IN_BONUS,
        CurrencyEarnedToastReason.UNKNOWN__ -> null
    }
}

private fun Reward.Image.toImage(): RewardImage.Asset? =
    image.onRewardImageAsset?.let { it.type.toGemstone() }

/**
 * Unset and unknown animations fall back to the large seed drop; only SEED_DROP_MEDIUM selects the
 * medium one.
 */
private fun CurrencyEarnedModalFragment.toSeedsAnimation() =
    when (seedsAnimation) {
        CurrencyEarnedModalSeedsAnimation.UNKNOWN__,
        CurrencyEarnedModalSeedsAnimation.SEED_DROP_LARGE,
        null -> SeedsAnimation.SeedDropLarge

        CurrencyEarnedModalSeedsAnimation.SEED_DROP_MEDIUM -> SeedsAnimation.SeedDropMedium
    }
