/*
 * Runs the screen that moves a user onto the structured healthy-weight curriculum, as a reducer
 * that takes events and returns the next state. Init subscribes to a combined stream of starting
 * weight and profile height. Each emission comes back as DataUpdated, which rebuilds the Content
 * state. SwitchProgram sets the state to Switching and starts one effect that switches the
 * program, syncs data and refreshes app status, then emits SwitchingFinished, which sets the state
 * to Finishing. Navigation events set or clear the target whatever the content is, and other
 * events sent in the wrong content state become logged errors.
 */
package com.solveren.programswitching.domain.switchingweightsetup

import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.settings.UserSettings
import com.solveren.datasync.DataSyncService
import com.solveren.goal.WeightLossGoalService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.CurriculumType
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.units.HeightUnit
import com.solveren.userappstatus.UserAppStatusService
import com.lorbebex.noom.preferences.units.UnitTypeRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

object ProgramSwitchingWeightSetup {

    // Reports an unexpected event for the current state as an error event and keeps the state unchanged.
    private fun EffectBuilder<Event>.illegalStateTransition(state: State, action: Event): State {
        single {
            Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
        }
        return state
    }

    class Reducer @Inject constructor(
        private val programRepo: ProgramRepo,
        private val userAppStatusService: UserAppStatusService,
        private val weightLossGoalService: WeightLossGoalService,
        private val userProfile: UserProfileTable,
        private val unitTypeRepo: UnitTypeRepo,
        private val userSettings: UserSettings,
        private val dataSyncService: DataSyncService,
    ) : com.solveren.tea.reducers.Reducer<State, Event> {

        override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
            val content = state.contentState
            when (action) {
                is Event.Init -> {
                    // Init is accepted only while content is Content, so an Init sent during
                    // Switching becomes an error event instead of a second subscription.
                    if (content !is ContentState.Content) return illegalStateTransition(state, action)

                    // The subscription keeps sending DataUpdated back into reduce each time weight
                    // or height changes, while this call returns the state unchanged.
                    subscribe { weightAndHeightFlow() }

                    return state
                }
                is Event.DataUpdated -> {
                    if (content !is ContentState.Content) return illegalStateTransition(state, action)

                    // Content is rebuilt entirely from the event, so a null weight or height from
                    // the stream replaces any earlier value.
                    return state.copy(
                        contentState = ContentState.Content(
                            startingWeight = action.startingWeight,
                            weightUnit = action.weightUnit,
                            height = action.height,
                            heightUnit = action.heightUnit
                        )
                    )
                }
                is Event.SwitchProgram -> {
                    if (content !is ContentState.Content) return illegalStateTransition(state, action)

                    // The effect runs after this call returns, and the state is already Switching,
                    // so a repeated SwitchProgram fails the Content check and is rejected.
                    single {
                        switchToWeight()

                        Event.SwitchingFinished
                    }

                    return state.copy(
                        contentState = ContentState.Switching
                    )
                }
                is Event.SwitchingFinished -> {
                    if (content !is ContentState.Switching) return illegalStateTransition(state, action)

                    return state.copy(
                        contentState = ContentState.Finishing
                    )
                }
                is Event.NavigationRequested -> {
                    return state.copy(
                        navigateTo = action.navigateTo
                    )
                }
                is Event.Navigated -> {
                    return state.copy(
                        navigateTo = null
                    )
                }
                is Event.ErrorOccurred -> {
                    // Errors are only logged, and the state stays as it was.
                    NoomLogger.log(action.error)

                    return state
                }
            }
        }

        private suspend fun switchToWeight() {
            programRepo.switchProgram(CurriculumType.Structured.HealthyWeight)

            dataSyncService.sync()
            // The fetched status result is not used; awaiting it means SwitchingFinished is
            // emitted only after the fetch completes.
            userAppStatusService.fetchAndStore().await().orNull()
        }

        private fun weightAndHeightFlow(): Flow<Event.DataUpdated> {
            // Each latest goal is reduced to its initial weight, or null when there is no goal.
            val weightFlow = weightLossGoalService.weightLossLatest().mapLatest { it?.initial }

            // The Unit emitted on start makes the profile load once right away; without it,
            // combine would wait for the first table update before producing any event.
            val heightFlow = UserProfileTable.updateEvents.onStart { emit(Unit) }
                .mapLatest { userProfile.getLatestProfile()?.let { Measurement(it.heightInCm, Length.Centimeters) } }

            // combine emits only after both streams have produced a value, then again whenever
            // either one changes.
            return combine(weightFlow, heightFlow) { weight, height ->
                val unitType = unitTypeRepo.weightUnitType.asFlow().first()

                // The height unit is taken from the imperial-display setting each time an event is
                // built.
                val isImperial = userSettings.isDisplayingImperialUnits
                val heightUnit = if (isImperial) HeightUnit.Imperial else HeightUnit.Metric

                Event.DataUpdated(
                    startingWeight = weight,
                    weightUnit = unitType,
                    height = height,
                    heightUnit = heightUnit
                )
            }
        }
    }
}
