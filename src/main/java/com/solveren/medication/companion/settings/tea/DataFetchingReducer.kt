/*
 * Turns data actions for the companion settings screen into new screen states. Initialize
 * subscribes to the repo's state flow and maps each emission to Loaded or LoadingFailed, and
 * Refresh asks the repo to reload in the background; both outcomes come back to this same reducer
 * as actions. Loaded builds an Enabled or Disabled state and carries navIntent across. An enabled
 * companion whose intro is unseen chains into EnabledForFirstTime, which marks the intro seen and
 * sets the navigation intent.
 */
package com.solveren.medication.companion.settings.tea

import com.solveren.medication.companion.MedicationCompanionRepo
import com.solveren.profile.ProfileRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.map

class DataFetchingReducer @Inject constructor(
    private val medicationCompanionRepo: MedicationCompanionRepo,
    private val profileRepo: ProfileRepo,
) : Reducer<CompanionSettingsState, DataAction> {
    override fun EffectBuilder<DataAction>.reduce(
        state: CompanionSettingsState,
        action: DataAction,
    ): CompanionSettingsState = when (action) {
        DataAction.Initialize -> {
            // Initialize returns the state unchanged. Each later repo emission arrives as its own
            // Loaded or LoadingFailed action, so the outcome of a Refresh reaches this reducer
            // only through this subscription.
            subscribe {
                medicationCompanionRepo.state().map { compState ->
                    if (compState == null) {
                        DataAction.LoadingFailed
                    } else {
                        // The range is recomputed on every emission, so it follows the current
                        // date rather than the date of the first load.
                        val availableRange = availableDateRange()
                        // A missing profile or a missing name falls back to an empty user name.
                        val userName = profileRepo.profile()?.name ?: ""
                        DataAction.Loaded(
                            isEnabled = compState.isEnabled,
                            userMedications = compState.userMedications,
                            userSideEffects = compState.userSideEffects,
                            allMedications = compState.allMedications,
                            allSideEffects = compState.allSideEffects,
                            startDate = compState.startDate,
                            startDataAvailableRange = availableRange,
                            hasSeenOnboardingIntro = compState.hasSeenOnboardingIntro,
                            userName = userName,
                        )
                    }
                }
            }
            state
        }
        DataAction.Refresh -> {
            fireAndForget {
                medicationCompanionRepo.refresh()
            }
            state
        }
        DataAction.LoadingFailed ->
            CompanionSettingsState.Error(navIntent = state.navIntent)
        is DataAction.Loaded -> {
            // Only an enabled companion can trigger the first-time intro. A disabled one never
            // does, even when the intro is unseen.
            if (action.isEnabled) {
                if (!action.hasSeenOnboardingIntro) {
                    // Intro not seen yet: follow up with the first-time action
                    single {
                        DataAction.EnabledForFirstTime(
                            userName = action.userName
                        )
                    }
                }
                // settingsFlow is kept only when the previous state was a CompanionState. Coming
                // from Error or any other state, it starts as null.
                val oldState = state as? CompanionSettingsState.CompanionState
                CompanionSettingsState.CompanionState.Enabled(
                    navIntent = state.navIntent,
                    settingsFlow = oldState?.settingsFlow,
                    availableSettings = AvailableSettings(
                        medications = action.allMedications,
                        sideEffects = action.allSideEffects,
                        startDates = action.startDataAvailableRange,
                    ),
                    hasSeenOnboardingIntro = action.hasSeenOnboardingIntro,
                    selectedOptions = Settings(
                        medications = action.userMedications,
                        sideEffects = action.userSideEffects,
                        startDate = action.startDate,
                    ),
                )
            } else {
                val oldState = state as? CompanionSettingsState.CompanionState
                // Disabled keeps no selectedOptions, so the user's medications, side effects and
                // start date are not held while disabled.
                CompanionSettingsState.CompanionState.Disabled(
                    navIntent = state.navIntent,
                    settingsFlow = oldState?.settingsFlow,
                    availableSettings = AvailableSettings(
                        medications = action.allMedications,
                        sideEffects = action.allSideEffects,
                        startDates = action.startDataAvailableRange,
                    ),
                    hasSeenOnboardingIntro = action.hasSeenOnboardingIntro,
                )
            }
        }
        is DataAction.EnabledForFirstTime -> {
            // The repo call runs in the background. navIntentLens replaces only the navigation
            // intent on the current state and leaves the rest of the state as it was.
            fireAndForget {
                medicationCompanionRepo.markOnboardingIntroductionAsSeen()
            }
            CompanionSettingsState.navIntentLens().set(
                state,
                NavigationIntent.OnboardingIntro(
                    userName = action.userName
                )
            )
        }
    }

    /**
     * Spans from five years before today to one year after, with both ends included, using the
     * system clock's date.
     */
    private fun availableDateRange(): ClosedRange<LocalDate> {
        val now = LocalDate.now()
        val startDate = now.minusYears(5)
        val endDate = now.plusYears(1)
        return startDate..endDate
    }
}
