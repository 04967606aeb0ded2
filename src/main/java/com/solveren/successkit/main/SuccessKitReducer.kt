/*
 * Drives the Success Kit screen: reduce maps each SuccessKitAction to a new SuccessKitState and
 * queues side effects on the EffectBuilder. Load subscribes to the repo's sections through
 * SectionsLoadedFlow, whose results return as Loaded or ErrorOccurred actions. Navigate stores an
 * intent until Navigated clears it. Analytics events go to InternalAnalyticsClient, some inside
 * fireAndForget and some directly during reduce.
 */
package com.solveren.successkit.main

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitItemTappedProto
import com.solveren.contracts.android.events.app.success_kit.SuccessKitViewedProto
import com.solveren.contracts.android.events.app.tools.ToolTappedProto
import com.solveren.contracts.android.tools.ToolConfigurationProto
import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.successkit.SuccessKitRepo
import com.solveren.successkit.model.SectionItem
import com.solveren.successkit.nav.ToolId
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * successKitRepo is internal so SectionsLoadedCollector can read the intro flag through this
 * reducer.
 */
class SuccessKitReducer @Inject constructor(
    internal val successKitRepo: SuccessKitRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val parameters: Parameters,
) : Reducer<SuccessKitState, SuccessKitAction> {
    /**
     * The when covers every SuccessKitAction without an else. Load, IntroCardSeen and
     * TrackScreenViewed return the incoming state unchanged.
     */
    override fun EffectBuilder<SuccessKitAction>.reduce(
        state: SuccessKitState,
        action: SuccessKitAction
    ): SuccessKitState {
        return when (action) {
            is SuccessKitAction.Load -> {
                // Marking the kit opened and tracking the view happen on every Load, before load
                // registers the sections subscription.
                fireAndForget { successKitRepo.setSuccessKitOpened() }
                fireAndForget {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.SuccessKitViewed(SuccessKitViewedProto())
                    )
                }
                load(state, action.scrollToSectionId)
            }
            is SuccessKitAction.Loaded -> handleLoaded(state, action)
            is SuccessKitAction.Navigate -> {
                // Only the tracking depends on the intent type: OpenSectionItem sends item events
                // and Back sends a button tap. The intent is stored either way.
                when (action.intent) {
                    is NavigationIntent.OpenSectionItem -> fireAndForget {
                        trackSectionItemTapped(action.intent.sectionItemContent)
                    }
                    is NavigationIntent.Back -> fireAndForget { trackBackButtonTapped() }
                }
                state.copy(navigationIntent = action.intent)
            }
            // navigationIntent therefore holds a value only between a Navigate and the next
            // Navigated.
            SuccessKitAction.Navigated -> state.copy(navigationIntent = null)
            is SuccessKitAction.CloseIntroPopup ->
                closeIntroPopup(state, action.wasAcknowledged)
            // Unlike CloseIntroPopup, this persists the shown flag but leaves the current
            // introduction in state.
            SuccessKitAction.IntroCardSeen -> {
                fireAndForget { successKitRepo.setIntroInterstitialShown() }
                state
            }
            // No new subscription is started here. The state leaves Loading only when a later
            // Loaded or ErrorOccurred action arrives.
            SuccessKitAction.Retry -> {
                fireAndForget { successKitRepo.refreshSections() }
                state.copy(screenState = ScreenState.Loading)
            }
            is SuccessKitAction.ErrorOccurred -> {
                // The screen becomes Error whatever it showed before, including existing Content.
                NoomLogger.w(TAG, action.throwable.stackTraceToString())
                state.copy(screenState = ScreenState.Error)
            }
            SuccessKitAction.TrackScreenViewed -> {
                internalAnalyticsClient.track(
                    AppEventProto.EventType.ScreenViewed(ScreenViewedProto(ANALYTICS_CONTEXT))
                )
                state
            }
        }
    }

    private fun EffectBuilder<SuccessKitAction>.closeIntroPopup(
        state: SuccessKitState,
        wasAcknowledged: Boolean
    ): SuccessKitState {
        // Both calls run in one block, so the button event is tracked after
        // setIntroInterstitialShown returns. Acknowledged maps to PRIMARY, otherwise CLOSE.
        fireAndForget {
            successKitRepo.setIntroInterstitialShown()
            internalAnalyticsClient.track(
                AppEventProto.EventType.InterstitialButtonTapped(
                    InterstitialButtonTappedProto(
                        interstitialName = INTRODUCTION_ID,
                        buttonType = if (wasAcknowledged) {
                            InterstitialButtonTappedProto.InterstitialButtonType.PRIMARY
                        } else {
                            InterstitialButtonTappedProto.InterstitialButtonType.CLOSE
                        }
                    )
                )
            )
        }
        // Only Content carries an introduction. In Loading or Error the close is still persisted
        // and tracked, but the state comes back unchanged.
        return (state.screenState as? ScreenState.Content)?.let {
            state.copy(screenState = it.copy(introduction = null))
        } ?: state
    }

    /**
     * Each Loaded replaces screenState with a fresh Content. An introduction cleared by
     * CloseIntroPopup reappears if a later emission again has showIntroductionPopup true.
     */
    private fun handleLoaded(
        state: SuccessKitState,
        action: SuccessKitAction.Loaded
    ): SuccessKitState {
        // The viewed event is sent for both the Card and the Popup form.
        if (action.showIntroductionPopup) {
            internalAnalyticsClient.track(
                AppEventProto.EventType.InterstitialViewed(
                    InterstitialViewedProto(interstitialName = INTRODUCTION_ID)
                )
            )
        }
        return state.copy(
            screenState = ScreenState.Content(
                sections = action.sections,
                introduction = if (action.showIntroductionPopup) {
                    // Flag true with the parameter on gives Card, and with it off gives Popup.
                    // Flag false gives null.
                    if (parameters.isDay07ImprovementsPhase1Enabled) {
                        Introduction.Card
                    } else {
                        Introduction.Popup
                    }
                } else null,
                scrollToSectionIndex = action.scrollToSectionIndex
            )
        )
    }

    /**
     * Registers the subscription and returns the state unchanged, so the screen keeps its current
     * state until a result action arrives.
     */
    private fun EffectBuilder<SuccessKitAction>.load(
        state: SuccessKitState,
        scrollToSectionId: String?
    ): SuccessKitState {
        subscribe {
            SectionsLoadedFlow(
                upstream = successKitRepo.sections(),
                reducer = this@SuccessKitReducer,
                scrollToSectionId = scrollToSectionId
            )
        }
        return state
    }

    private fun trackBackButtonTapped() {
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "SuccessKitBackButton",
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(ANALYTICS_CONTEXT)
                )
            )
        )
    }

    /**
     * A tapped Tool sends SuccessKitItemTapped and then ToolTapped. An Article sends only the
     * first.
     */
    private fun trackSectionItemTapped(itemContent: SectionItem.Content) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.SuccessKitItemTapped(
                SuccessKitItemTappedProto(
                    analyticsTag = itemContent.toAnalyticsTag(),
                )
            )
        )
        if (itemContent is SectionItem.Content.Tool) {
            internalAnalyticsClient.track(
                AppEventProto.EventType.ToolTapped(
                    ToolTappedProto(
                        tool = itemContent.id.toAnalyticsId(),
                        screenName = ANALYTICS_CONTEXT
                    )
                )
            )
        }
    }

    companion object {
        private const val TAG = "SuccessKit"
        private const val INTRODUCTION_ID = "SuccessKitFeatureIntro"
    }
}

private const val ANALYTICS_CONTEXT = "SuccessKit"

/**
 * The when has no else, so each new ToolId needs a branch here. Names differ in places, for
 * example RapidRelief maps to RELIEF.
 */
private fun ToolId.toAnalyticsId() = when (this) {
    ToolId.FitnessWorkouts -> ToolConfigurationProto.Widget.Id.FITNESS_WORKOUTS
    ToolId.FoodColorLookUp -> ToolConfigurationProto.Widget.Id.FOOD_COLOR_LOOK_UP
    ToolId.BreathingExercises -> ToolConfigurationProto.Widget.Id.BREATHING_EXERCISES
    ToolId.Meditation -> ToolConfigurationProto.Widget.Id.MEDITATION
    ToolId.MeditationVideos -> ToolConfigurationProto.Widget.Id.VIDEO_MEDITATION
    ToolId.MuscleDefense -> ToolConfigurationProto.Widget.Id.MUSCLE_DEFENSE
    ToolId.RapidRelief -> ToolConfigurationProto.Widget.Id.RELIEF
    ToolId.RideTheWave -> ToolConfigurationProto.Widget.Id.RIDE_THE_WAVE
    ToolId.CreateSpace -> ToolConfigurationProto.Widget.Id.CREATE_SPACE
    ToolId.Reframe -> ToolConfigurationProto.Widget.Id.REFRAME
    ToolId.SelfCare -> ToolConfigurationProto.Widget.Id.SELF_CARE
    ToolId.Zumba -> ToolConfigurationProto.Widget.Id.ZUMBA
    ToolId.Recipes -> ToolConfigurationProto.Widget.Id.RECIPES
    ToolId.MealPlan -> ToolConfigurationProto.Widget.Id.PREMIUM_MEAL_PLANS
}

/**
 * A Tool uses its widget id's name and falls back to the ToolId's toString when that name is null.
 * An Article uses its own analyticsTag.
 */
private fun SectionItem.Content.toAnalyticsTag(): String = when (this) {
    is SectionItem.Content.Tool ->
        id.toAnalyticsId().name ?: this.id.toString()

    is SectionItem.Content.Article ->
        analyticsTag
}
