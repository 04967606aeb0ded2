/*
 * Turns actions from the voice and text food-logging page into the next page state, plus side
 * effects queued on the EffectBuilder. Every action first passes through handleAnalytics, which
 * queues a fire-and-forget tracking effect, and then through the main when, which returns a copied
 * state. Some branches also queue a single effect whose result comes back as a follow-up action:
 * DetermineOnboardingState yields ShowOnboarding or OnboardingSeen, and a finished text lookup
 * yields EdiblesSaved, NoResultsFound or StaleRequestResults. Navigation targets stay in state
 * until a Navigated action clears them.
 */
package com.solveren.foodlogging.ai.voice

import com.solveren.account.AccessCodeRepo
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.FoodFactRepo
import com.solveren.foodlogging.ai.AiLoggingAnalytics
import com.solveren.foodlogging.ai.OnboardingRepo
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.contracts.android.events.app.food.FoodDetectionRequestFailedProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * Holds no mutable fields of its own, so every decision comes from the incoming state and action.
 * The injected repositories are read either directly in reduce or inside the effects it queues.
 */
class PageReducer @Inject constructor(
  private val accessCodeRepo: AccessCodeRepo,
  private val analytics: AiLoggingAnalytics,
  private val foodFactRepo: FoodFactRepo,
  private val mealLoggingRepo: MealLoggingRepo,
  private val mealLoggingSessionStore: MealLoggingSessionStore,
  private val onboardingRepo: OnboardingRepo
) : Reducer<VoiceLogging.State, Action> {

    /**
     * Returns the next state synchronously. Work queued through single or fireAndForget runs
     * outside this call, so it only sees the state value captured here.
     */
    override fun EffectBuilder<Action>.reduce(
        state: VoiceLogging.State,
        action: Action
    ): VoiceLogging.State {
        // This runs before the branch, so even actions that return state unchanged can be tracked.
        // It is given the incoming state, not the reduced one.
        handleAnalytics(
            action,
            state,
        )

        return when (action) {
            Action.CloseButtonClicked, Action.HardwareBackButtonClicked -> {
                state.handleBackClick()
            }

            is Action.EdiblesSaved -> {
                // The navigation target stays set until a Navigated action resets it to None.
                state.copy(navigation = NavigationAction.GoToMealReviewScreen)
            }

            is Action.ShowOnboarding -> {
                // The onboarding sheet copies the current date and time slot. OnboardingSeen
                // builds the same sheet but closed.
                state.copy(
                    bottomSheet =
                    VoiceLogging.BottomSheetState.Onboarding(
                        isOpen = true,
                        date = state.date,
                        timeSlot = state.timeSlot
                    )
                )
            }

            Action.DismissMessage -> {
                state.copy(displayMessage = DisplayMessage.None)
            }

            Action.DetermineOnboardingState -> {
                // The repository check runs in an effect, so this branch returns the state
                // untouched and the outcome arrives later as a second action.
                single {
                    if (onboardingRepo.shouldShowVoiceOnboarding()) {
                        Action.ShowOnboarding
                    } else {
                        Action.OnboardingSeen
                    }
                }
                state
            }

            is Action.OnboardingSeen -> {
                state.copy(
                    bottomSheet =
                    VoiceLogging.BottomSheetState.Onboarding(
                        isOpen = false,
                        date = state.date,
                        timeSlot = state.timeSlot
                    )
                )
            }

            is Action.InputActionWrapper -> {
                // This when has no else branch, so any new InputAction subtype needs a branch here
                // and in trackInputAction.
                when (action.action) {
                    is InputAction.FieldFocused -> {
                        state
                    }

                    is InputAction.TextInputChanged -> {
                        // The input reducer stores the typed text; nothing changes at page level.
                        state
                    }

                    is InputAction.InformationButtonClicked -> {
                        state.copy(
                            bottomSheet =
                            VoiceLogging.BottomSheetState.FeatureInfo(
                                isOpen = true,
                                timeSlot = state.timeSlot
                            )
                        )
                    }

                    InputAction.MicrophoneButtonClicked -> {
                        state.copy(
                            navigation = NavigationAction.OpenVoiceRecognizer
                        )
                    }

                    is InputAction.TextDescriptionLookupFinished -> {
                        // Logs every detected edible while still processing, then reports the outcome
                        single {
                            // The captured state is checked here. If the page has already left
                            // Processing, for example after a back click, the results are dropped
                            // through StaleRequestResults, which leaves state as it is.
                            if (state.screen !is VoiceLogging.ScreenState.Processing) {
                                Action.StaleRequestResults
                            } else {
                                // A failed lookup, null data and an empty list all lead to
                                // NoResultsFound. For example, success = true with data =
                                // emptyList() still shows the no-ingredients message.
                                if (action.action.success.not()) {
                                    Action.NoResultsFound
                                } else {
                                    if (action.action.data.isNullOrEmpty()) {
                                        Action.NoResultsFound
                                    } else {
                                        // Each edible is logged one after another inside the
                                        // effect. EdiblesSaved is emitted only after the loop,
                                        // carrying the same list.
                                        action.action.data.forEach {
                                            mealLoggingRepo.logEdibleForDate(
                                                edible = it,
                                                timeSlot = state.timeSlot,
                                                date = state.date
                                            )
                                        }
                                        Action.EdiblesSaved(
                                            edibles = action.action.data
                                        )
                                    }
                                }
                            }
                        }
                        state
                    }

                    is InputAction.VoiceRecognizerFinished -> {
                        state
                    }

                    InputAction.BackButtonClicked -> {
                        state.handleBackClick()
                    }

                    InputAction.DoneButtonClicked -> {
                        // This moves the page to the Processing screen, which is what later lets a
                        // TextDescriptionLookupFinished result pass the Processing check above.
                        // The food fact is read synchronously from the repository.
                        state.toProcessingScreen(
                            foodFact = foodFactRepo.foodFact()
                        )
                    }
                }
            }

            is Action.BottomSheetActionWrapper -> {
                state
            }

            Action.Navigated -> {
                // Clears the navigation target set by EdiblesSaved or MicrophoneButtonClicked once
                // it has been handled.
                state.copy(
                    navigation = NavigationAction.None
                )
            }

            Action.NoResultsFound -> {
                // Sends the user back to the input screen with a message that stays until
                // DismissMessage sets it to None.
                state.toInputScreen().copy(
                    displayMessage = DisplayMessage.NoIngredientsDetectedMessage
                )
            }

            Action.StaleRequestResults -> {
                state
            }
        }
    }

    /**
     * All tracking runs in one fire-and-forget effect, so analytics never feeds an action back
     * into the reducer. Actions without a branch fall into the empty else.
     */
    private fun EffectBuilder<Action>.handleAnalytics(
        action: Action,
        state: VoiceLogging.State
    ) {
        fireAndForget {
            when (action) {
                Action.CloseButtonClicked, Action.HardwareBackButtonClicked -> {
                    analytics.trackButtonClicked("Close", "SmartLog")
                }

                Action.NoResultsFound -> {
                    analytics.trackError(
                        error = FoodDetectionRequestFailedProto.Error.NO_INGREDIENTS_DETECTED,
                        featureType = FoodEnumsProto.DetectRequestInputType.TEXT_INPUT
                    )
                }

                is Action.InputActionWrapper -> {
                    trackInputAction(
                        state,
                        action.action
                    )
                }

                Action.DetermineOnboardingState -> {
                    analytics.trackScreenViewed("SmartLog")
                }

                is Action.EdiblesSaved -> {
                    // Sends one added-to-cart event per saved edible. The session id is read from
                    // the session store when the effect runs, not when reduce was called.
                    action.edibles.forEach {
                        analytics.trackSearchItemAddedToCart(
                            edible = it,
                            mealDate = state.date,
                            foodLoggingMethod = FoodEnumsProto.FoodLoggingMethod.VOICE_TEXT,
                            foodLoggingSessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                            slot = state.timeSlot
                        )
                    }
                }

                Action.ShowOnboarding -> {
                    // Unlike trackInputAction, this passes the access code through as a nullable
                    // value, without a fallback.
                    analytics.featureOnboarding(
                        date = state.date,
                        slot = state.timeSlot,
                        accessCode = accessCodeRepo.accessCode()?.value,
                        sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                        featureType = FoodEnumsProto.DetectRequestInputType.TEXT_INPUT,
                        screenIndex = "1"
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * This is suspend because it runs inside the fireAndForget effect. The access code is fetched
     * once per call and shared by every event sent from it.
     */
    private suspend fun trackInputAction(state: VoiceLogging.State, inputAction: InputAction) {
        val accessCode = accessCodeRepo.accessCode()?.value ?: ""
        when (inputAction) {
            InputAction.DoneButtonClicked -> {
                // Only the Input screen carries the audio and text flags. If the Done click
                // arrives while any other screen is shown, both usedAudio and usedKeyboard are
                // reported as false.
                analytics.trackSearchRequestSent(
                    sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                    accessCode = accessCode,
                    slot = state.timeSlot,
                    date = state.date,
                    usedAudio = (state.screen as? VoiceLogging.ScreenState.Input)?.isAudioUsed ?: false,
                    usedKeyboard = (state.screen as? VoiceLogging.ScreenState.Input)?.isTextUsed ?: false
                )
                analytics.trackButtonClicked("Log", "SmartLog")
            }

            is InputAction.FieldFocused -> {
                analytics.trackSmartLogInputStarted(
                    accessCode = accessCode,
                    sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                    date = state.date,
                    slot = state.timeSlot,
                    type = "Keyboard"
                )
            }

            is InputAction.InformationButtonClicked -> {
                analytics.trackButtonClicked("Info", "SmartLog")
            }

            InputAction.MicrophoneButtonClicked -> {
                // A microphone click sends three events in order: input started with type Audio,
                // the button click, and the recording-started event. VoiceRecognizerFinished sends
                // the matching stopped event.
                analytics.trackSmartLogInputStarted(
                    accessCode = accessCode,
                    sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                    date = state.date,
                    slot = state.timeSlot,
                    type = "Audio"
                )
                analytics.trackButtonClicked("StartAudioRecording", "SmartLog")
                analytics.trackAudioRecording(
                    "SmartLogAudioRecordingStarted",
                    accessCode = accessCode,
                    sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                    date = state.date,
                    slot = state.timeSlot,
                )
            }

            is InputAction.TextDescriptionLookupFinished -> {
                // not tracking
            }

            is InputAction.VoiceRecognizerFinished -> {
                analytics.trackAudioRecording(
                    "SmartLogAudioRecordingStopped",
                    accessCode = accessCode,
                    sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString(),
                    date = state.date,
                    slot = state.timeSlot,
                )
            }
            InputAction.BackButtonClicked -> {
                // not tracking
            }

            is InputAction.TextInputChanged -> {
                // not tracking
            }
        }
    }
}
