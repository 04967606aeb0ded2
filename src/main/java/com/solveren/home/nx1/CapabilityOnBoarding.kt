/*
 * Turns taps on a capability onboarding screen into a pending navigation request stored in
 * State.nav, and the Navigated action clears that request again. The reducer records an analytics
 * event for every other action before it builds the new state. The event's ability comes from
 * state.capability, and its destination comes from the action.
 */
package com.solveren.home.nx1

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.common.ui.R
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.nx1.LevelsAbilityIntroLessonTappedProto
import com.solveren.contracts.android.events.app.nx1.NX1EnumsProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.compass.NoomColor
import javax.inject.Inject

object CapabilityOnBoarding {

    /**
     * nav stays null until a click action sets it. The two click callbacks are carried in the
     * state, but the reducer shown never calls them.
     */
    data class State(
        val capability: SupportedCapability,
        @DrawableRes val imageResourceId: Int = 0,
        @StringRes val titleResourceId: Int = 0,
        @StringRes val contentResourceId: Int = 0,
        @StringRes val positiveActionTextResourceId: Int = R.string.action_close,
        val onPositiveActionClick: () -> Unit,
        val onNegativeActionClick: () -> Unit,
        val imageBackgroundColorResource: Color = NoomColor.white,
        val nav: NavigationEvent? = null,
    )

    /**
     * These are the only three destinations. Both customize actions map to GoHomeAndOpenTools, so
     * navigation alone cannot tell them apart.
     */
    sealed interface NavigationEvent {
        object GoBack : NavigationEvent
        object GoToModuleLibrary : NavigationEvent
        object GoHomeAndOpenTools : NavigationEvent
    }

    /**
     * In this reducer, capability only affects the analytics ability value. It does not change
     * which navigation event is chosen.
     */
    enum class SupportedCapability { ToolPinning, ModuleSelection, NoomcoinRequirementsEditing, Other }

    sealed interface Action {
        object Navigated : Action
        object ExploreMyLibraryClicked : Action
        object CustomizeMyHomeScreenClicked : Action
        object GoBackClicked : Action
        object CustomizeNoomcoinClicked : Action
    }

    class CapabilityOnBoardingReducer @Inject constructor(
        private val internalAnalyticsClient: InternalAnalyticsClient,
    ) :
        Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State {
            // Track analytics, then update the navigation state
            if (action != Action.Navigated) handleAnalytics(action, state)
            // This when has no else branch, so adding an Action forces a new branch here. A new
            // action is also tracked in analytics unless it is excluded like Navigated.
            return when (action) {
                Action.ExploreMyLibraryClicked -> {
                    state.copy(nav = NavigationEvent.GoToModuleLibrary)
                }

                Action.GoBackClicked -> { state.copy(nav = NavigationEvent.GoBack) }
                // Clearing nav keeps the same event from firing twice. Because Navigated skips
                // analytics, acknowledging a navigation is never counted as a tap.
                Action.Navigated -> state.copy(nav = null)
                Action.CustomizeMyHomeScreenClicked -> { state.copy(nav = NavigationEvent.GoHomeAndOpenTools) }
                Action.CustomizeNoomcoinClicked -> { state.copy(nav = NavigationEvent.GoHomeAndOpenTools) }
            }
        }

        /**
         * Runs for every action except Navigated before the state changes, so each one sends
         * exactly one LevelsAbilityIntroLessonTapped event. Only GoBackClicked is tagged DISMISS;
         * every other tracked action is tagged ABILITY_SCREEN.
         */
        private fun handleAnalytics(action: Action, state: State) {
            // For example, capability ModuleSelection with GoBackClicked sends MODULE_SELECTION
            // with DISMISS, while ToolPinning with ExploreMyLibraryClicked sends
            // TRACKER_CONFIGURATION with ABILITY_SCREEN.
            internalAnalyticsClient.track(
                AppEventProto.EventType.LevelsAbilityIntroLessonTapped(
                    LevelsAbilityIntroLessonTappedProto(
                        levelAbility = when (state.capability) {
                            // The ability mapping covers every SupportedCapability value, and
                            // Other falls back to UNKNOWN.
                            SupportedCapability.ToolPinning -> NX1EnumsProto.LevelAbility.TRACKER_CONFIGURATION
                            SupportedCapability.ModuleSelection -> NX1EnumsProto.LevelAbility.MODULE_SELECTION
                            SupportedCapability.NoomcoinRequirementsEditing -> NX1EnumsProto.LevelAbility.NOOMCOIN_REQUIREMENT_CONFIGURATION
                            SupportedCapability.Other -> NX1EnumsProto.LevelAbility.UNKNOWN
                        },
                        introLessonDestination = when (action) {
                            is Action.GoBackClicked -> LevelsAbilityIntroLessonTappedProto.Destination.DISMISS
                            else -> LevelsAbilityIntroLessonTappedProto.Destination.ABILITY_SCREEN
                        },
                    )
                )
            )
        }
    }
}
