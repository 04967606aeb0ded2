/*
 * Drives the voice onboarding sheet: each CTA click either moves the selected page forward or
 * closes the sheet after the final page. Side work runs in fire-and-forget effects, so the
 * returned state never waits for analytics or persistence to finish.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.foodlogging.ai.AiLoggingAnalytics
import com.solveren.foodlogging.ai.OnboardingRepo
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class OnboardingReducer @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val analytics: AiLoggingAnalytics,
    private val mealLoggingSessionStore: MealLoggingSessionStore,
    private val onboardingRepo: OnboardingRepo
) :
    Reducer<VoiceLogging.BottomSheetState.Onboarding, OnboardingAction> {
    /**
     * Only OnboardingCtaClicked is handled, and this when has no else branch, so adding a new
     * OnboardingAction subtype will not compile until a branch is added here.
     */
    override fun EffectBuilder<OnboardingAction>.reduce(
        state: VoiceLogging.BottomSheetState.Onboarding,
        action: OnboardingAction
    ): VoiceLogging.BottomSheetState.Onboarding = when (action) {
        OnboardingAction.OnboardingCtaClicked -> {
            val pages = OnboardingPage.values()
            // Page order follows enum ordinal; with three pages, ordinal 1 gives 2, and ordinal 2
            // gives (2 + 1) % 3 = 0.
            val nextIndex = (state.selected.ordinal + 1) % pages.size
            // Wrapping back to the first page means the last page was passed.
            val next = if (nextIndex == 0) null else pages[nextIndex]
            if (next != null) {
                fireAndForget {
                    // A missing access code is sent as an empty string rather than skipping the
                    // event.
                    val accessCode = accessCodeRepo.accessCode()?.value.orEmpty()
                    // The event reports the page being moved to, through next.index, not the page
                    // just left.
                    analytics.featureOnboarding(
                        state.date,
                        state.timeSlot,
                        accessCode,
                        mealLoggingSessionStore.mealLoggingSession.id.toString(),
                        FoodEnumsProto.DetectRequestInputType.TEXT_INPUT,
                        next.index.toString()
                    )
                }
                state.copy(selected = next)
            } else {
                // Closing keeps the selected page as it was, and the seen flag is written in the
                // background.
                state.copy(isOpen = false)
                    .also {
                        fireAndForget {
                            onboardingRepo.markVoiceOnboardingSeen()
                        }
                    }
            }
        }
    }
}
