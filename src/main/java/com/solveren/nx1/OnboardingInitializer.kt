/*
 * Runs one-time onboarding fixes on app start in a coroutine launched on the injected IO
 * supervisor scope. First, if the repo asks for it, the coroutine records the Treat Day and
 * capability interstitials as already seen and flags them as suppressed. Then, if the noomcoin
 * onboarding state asks for a boost, it tops the user's coin count up to BOOST_TARGET, reports
 * that award to the eventing repo and marks the boost done. onStop cancels the coroutine if it is
 * still running.
 */
package com.solveren.nx1

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.eventing.EventingRepo
import com.solveren.noomcoin.NoomcoinEarnedEvent
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.nx1onboarding.noomcoinOnboarding
import com.solveren.nx1onboarding.shouldSuppressInterstitials
import com.solveren.system.Clock
import com.solveren.userevents.CapabilityUnlockedInterstitialSeen
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.TreatDayInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.save
import com.solveren.userevents.treatday.TreatDayInterstitialType
import com.solveren.userevents.usercapabilities.UserCapability
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnboardingInitializer @Inject constructor(
    private val clock: Clock,
    private val onboardingRepo: OnboardingRepo,
    private val noomcoinRepo: NoomcoinRepo,
    private val userEventsRepo: UserEventsRepo,
    @IoSupervisor private val scope: CoroutineScope,
    private val eventingRepo: EventingRepo,
) : Initializer {
    /**
     * Holds the launched coroutine so onStop can cancel it. It is null before onStart and after
     * onStop.
     */
    private var job: Job? = null

    private suspend fun boostNoomcoinsIfNeeded() {
        // For example, a count of 12 gives a boost of 18. A count of 30 or more returns here, so
        // nothing is saved or sent and setHasReceivedNoomcoinBoost is not called.
        val boostAmount = BOOST_TARGET - noomcoinRepo.noomcoinsCount().first()
        if (boostAmount <= 0) return

        val now = clock.zonedDateTime
        val noomcoinEarned = NoomcoinEarned(
            time = now,
            amount = NoomcoinAmount(boostAmount),
            emptySet(),
            AwardType.OnboardingBoost,
        )
        userEventsRepo.save(noomcoinEarned)

        // The count is read again after the save, so totalAmount carries whatever total the repo
        // reports at that point.
        val updatedNoomcoinCount = noomcoinRepo.noomcoinsCount().first()

        val dateTime = clock.dateTime
        val earnedEvent = NoomcoinEarnedEvent(
            earnedAt = dateTime,
            earnedFor = dateTime.toLocalDate(),
            earnedAmount = NoomcoinAmount(boostAmount),
            totalAmount = NoomcoinAmount(updatedNoomcoinCount),
            awardType = AwardType.OnboardingBoost,
        )

        eventingRepo.submitEvents(listOf(earnedEvent))

        // This is only reached after the events are submitted, so the early return above leaves
        // the flag unset.
        onboardingRepo.setHasReceivedNoomcoinBoost()
    }

    private suspend fun markAsSeen(capability: UserCapability) {
        userEventsRepo.save(
            CapabilityUnlockedInterstitialSeen(
                time = clock.zonedDateTime,
                userCapability = capability.toUserEventCapability(),
            ),
        )
    }

    private suspend fun suppressInterstitials() {
        // Suppress the Treat Day interstitial via the suppression date.
        onboardingRepo.setTreatDaySuppressionDate(clock.date)

        // Mark the feature-unlocked Treat Day interstitial as seen
        userEventsRepo.save(
            TreatDayInterstitialSeen(
                time = clock.zonedDateTime,
                interstitialType = TreatDayInterstitialType.FeatureUnlocked,
            )
        )

        // Each capability is saved as its own seen event, in this order.
        markAsSeen(UserCapability.TreatDayUsage)
        markAsSeen(UserCapability.ToolPinning)
        markAsSeen(UserCapability.ModuleSelection)
        markAsSeen(UserCapability.NoomcoinRequirementsEditing)
    }

    override fun onStart(initializerListener: InitializerListener) {
        job = scope.launch {
            val shouldSuppressInterstitials = onboardingRepo.shouldSuppressInterstitials().first()
            if (shouldSuppressInterstitials) {
                suppressInterstitials()
                // The flag is set only after every seen event above is saved. If one of them
                // throws, the coroutine stops before this call.
                onboardingRepo.setInterstitialsSuppressed()
            }

            // A null onboarding state ends the coroutine here and skips the boost.
            val onboarding = onboardingRepo.noomcoinOnboarding().first() ?: return@launch
            // Comparing with true also treats a null value as no boost.
            if (onboarding.needsNoomcoinBoost == true) {
                boostNoomcoinsIfNeeded()
                // This runs even when boostNoomcoinsIfNeeded returned early because the count
                // already met the target.
                onboardingRepo.setNoomcoinBoostCompleted()
            }
        }
        // The listener is told right away, without waiting for the launched work to finish.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Cancelling stops any pending repo work; setting job to null lets a later onStart launch
        // afresh.
        job?.cancel()
        job = null
    }
}
