/*
 * Drives the macro-settings screen as a reducer: every action is first passed to analytics
 * tracking, then to a handler that returns a new state, or null to keep the current one. Opened
 * from Initial moves to Loading and schedules an effect that reads the stored adjustment, the
 * active flag and today's calorie budget; that effect answers with DataLoaded, which builds
 * Content. In Content, tapping a target opens a bottom sheet seeded from the stored targets,
 * slider changes edit only the sheet, and Update saves the sheet values and answers with
 * DataUpdated or MacroTargetsAdjustmentFailed. DataUpdated merges the sheet values into the stored
 * targets and queues HidePicker.
 */
package com.solveren.macros.ui.settings

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.calorie.CalorieBudgetService
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.AppEventProto.EventType.FeatureEnabledByUser
import com.solveren.contracts.android.events.app.AppEventProto.EventType.SettingsMacrosTapped
import com.solveren.contracts.android.events.app.AppEventProto.EventType.SettingsMacrosUpdated
import com.solveren.contracts.android.events.app.macros.FeatureEnabledByUserProto
import com.solveren.contracts.android.events.app.macros.FeatureProto
import com.solveren.contracts.android.events.app.macros.MacrosEnableSourceProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosTappedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosUpdatedProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOffProto
import com.solveren.contracts.android.events.app.macros.SettingsMacrosViewedOnProto
import com.solveren.macros.model.MacroAdjustment
import com.solveren.macros.service.MacroAdjustmentService
import com.solveren.macros.ui.settings.MacroSettingsAction.CarbsTargetChanged
import com.solveren.macros.ui.settings.MacroSettingsAction.DataLoaded
import com.solveren.macros.ui.settings.MacroSettingsAction.DataUpdated
import com.solveren.macros.ui.settings.MacroSettingsAction.FatTargetChanged
import com.solveren.macros.ui.settings.MacroSettingsAction.HidePicker
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroSwitchToggled
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroTargetClicked
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroTargetsAdjustmentFailed
import com.solveren.macros.ui.settings.MacroSettingsAction.MacroTargetsAdjustmentFailedDialogClosed
import com.solveren.macros.ui.settings.MacroSettingsAction.Opened
import com.solveren.macros.ui.settings.MacroSettingsAction.ProteinTargetChanged
import com.solveren.macros.ui.settings.MacroSettingsAction.UpdateMacroTargetsClicked
import com.solveren.macros.ui.settings.MacroSettingsState.Content
import com.solveren.macros.ui.settings.MacroSettingsState.Initial
import com.solveren.macros.ui.settings.MacroSettingsState.Loading
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Reducer for the macro-settings screen; it holds no mutable state of its own, and all
 * asynchronous work goes through the EffectBuilder receiver passed into reduce.
 */
class MacroSettingsReducer @Inject constructor(
    private val calorieBudgetService: CalorieBudgetService,
    private val macroAdjustmentService: MacroAdjustmentService,
    private val clock: Clock,
    private val analytics: InternalAnalyticsClient,
) : Reducer<MacroSettingsState, MacroSettingsAction> {

    override fun EffectBuilder<MacroSettingsAction>.reduce(
        state: MacroSettingsState,
        action: MacroSettingsAction
    ): MacroSettingsState {

        // Tracking gets the incoming state, before any handler runs, so DataUpdated tracking
        // compares the stored percentages with the sheet selections before they are merged.
        handleAnalytics(state, action)


        // Each handler returns null when the action does not apply to the current state, for
        // example a slider change while still Loading.
        val newState: MacroSettingsState? = when (action) {
            is DataLoaded -> dataLoaded(action)
            is Opened -> opened(this, state)
            is ProteinTargetChanged -> proteinTargetChanged(state, action)
            is CarbsTargetChanged -> carbsTargetChanged(state, action)
            is FatTargetChanged -> fatTargetChanged(state, action)
            is MacroSwitchToggled -> macroSwitchToggled(this, state, action)
            is MacroTargetClicked -> macroTargetClicked(state)
            is HidePicker -> hidePicker(state)
            is UpdateMacroTargetsClicked -> updateClicked(this, state)
            is DataUpdated -> {
                // Closing the sheet is queued as a follow-up action instead of being done here, so
                // this reduce only merges values and the sheet closes through the same hidePicker
                // path as a manual dismissal.
                single { HidePicker }
                dataUpdated(state)
            }

            is MacroTargetsAdjustmentFailed -> (state as? Content?)?.copy(showError = true)
            is MacroTargetsAdjustmentFailedDialogClosed -> (state as? Content?)?.copy(
                showError = false
            )
        }
        // A null from a handler, including the error actions when not in Content, leaves the state
        // exactly as it was.
        return newState ?: state
    }

    /**
     * Replaces the carbs selector in the open sheet with the new percentage and a target range
     * recomputed from the calorie budget; if no sheet exists, the safe call keeps bottomSheet null
     * and the state is unchanged in effect.
     */
    private fun carbsTargetChanged(
        state: MacroSettingsState,
        action: CarbsTargetChanged
    ) =
        if (state is Content) {

            val currentTargetState = state.bottomSheet

            // The positional copy arguments follow the selector's order: target range first,
            // selected percentage second.
            state.copy(
                bottomSheet = currentTargetState?.copy(
                    carbsMacroTarget = currentTargetState.carbsMacroTarget.copy(
                        state.calorieBudget.toTargetRange(
                            action.intakePercentage,
                            MacroType.CARBS
                        ),
                        action.intakePercentage
                    )
                )
            )
        } else {
            null
        }

    /**
     * Builds Content from the loaded values whatever the prior state is, always with no sheet
     * open.
     */
    private fun dataLoaded(action: DataLoaded) =
        Content(
            calorieBudget = action.calorieBudget,
            proteinMacroTarget = action.proteinMacroTarget,
            carbsMacroTarget = action.carbsMacroTarget,
            fatMacroTarget = action.fatMacroTarget,
            isMacroMonitoringEnabled = action.isMacroMonitoringEnabled,
            bottomSheet = null
        )

    /**
     * For each macro, uses the sheet's selection converted by toMacroTarget, or keeps the stored
     * target when there is no sheet; with no sheet, the copy equals the original state.
     */
    private fun dataUpdated(state: MacroSettingsState) =
        if (state is Content) {
            val currentTargetState = state.bottomSheet

            val protein = currentTargetState?.proteinMacroTarget
                ?.toMacroTarget() ?: state.proteinMacroTarget

            val carbs = currentTargetState?.carbsMacroTarget
                ?.toMacroTarget() ?: state.carbsMacroTarget

            val fat = currentTargetState?.fatMacroTarget
                ?.toMacroTarget() ?: state.fatMacroTarget

            state.copy(
                proteinMacroTarget = protein,
                carbsMacroTarget = carbs,
                fatMacroTarget = fat,
            )
        } else {
            null
        }

    /**
     * Same as carbsTargetChanged but for the fat selector, with the range computed for
     * MacroType.FAT.
     */
    private fun fatTargetChanged(
        state: MacroSettingsState,
        action: FatTargetChanged
    ) =
        if (state is Content) {

            val currentTargetState = state.bottomSheet

            state.copy(
                bottomSheet = currentTargetState?.copy(
                    fatMacroTarget = currentTargetState.fatMacroTarget.copy(
                        state.calorieBudget.toTargetRange(
                            action.intakePercentage,
                            MacroType.FAT
                        ),
                        action.intakePercentage
                    )
                )
            )
        } else {
            null
        }

    /**
     * Only sends analytics events and never changes state; actions without a branch send nothing.
     */
    private fun handleAnalytics(
        state: MacroSettingsState,
        action: MacroSettingsAction
    ) {
        when (action) {
            is DataLoaded -> {
                // One of two view events is sent on load, depending on whether macro monitoring is
                // on.
                if (action.isMacroMonitoringEnabled) {
                    analytics.track(
                        AppEventProto.EventType.SettingsMacrosViewedOn(
                            SettingsMacrosViewedOnProto()
                        )
                    )
                } else {
                    analytics.track(
                        AppEventProto.EventType.SettingsMacrosViewedOff(
                            SettingsMacrosViewedOffProto()
                        )
                    )
                }
            }

            is DataUpdated -> {
                (state as? Content)?.apply {
                    // Each macro compares the stored percentage with the sheet selection; with no
                    // sheet the new value falls back to the previous one, so every changed flag is
                    // false.
                    val previousProtein = proteinMacroTarget.intakePercentage
                    val newProtein = bottomSheet?.proteinMacroTarget?.selectedValue ?: previousProtein
                    val isProteinChanged = previousProtein != newProtein

                    val previousCarbs = carbsMacroTarget.intakePercentage
                    val newCarbs = bottomSheet?.carbsMacroTarget?.selectedValue ?: previousCarbs
                    val isCarbsChanged = previousCarbs != newCarbs

                    val previousFat = fatMacroTarget.intakePercentage
                    val newFat = bottomSheet?.fatMacroTarget?.selectedValue ?: previousFat
                    val isFatChanged = previousFat != newFat

                    // The final argument is true if any macro changed; for example stored protein
                    // 30 and selected 35 give isProteinChanged true and the overall flag true.
                    analytics.track(
                        SettingsMacrosUpdated(
                            SettingsMacrosUpdatedProto(
                                previousProtein,
                                newProtein,
                                isProteinChanged,
                                previousCarbs,
                                newCarbs,
                                isCarbsChanged,
                                previousFat,
                                newFat,
                                isFatChanged,
                                isProteinChanged || isCarbsChanged || isFatChanged
                            )
                        )
                    )
                }
            }

            is MacroTargetClicked -> {
                // Sent on every tap, even when the state is not Content and the tap opens no
                // sheet.
                analytics.track(SettingsMacrosTapped(SettingsMacrosTappedProto()))
            }

            is MacroSwitchToggled -> {
                // Only turning the switch on is tracked; turning it off sends no event.
                if (action.isOn) {
                    analytics.track(
                        FeatureEnabledByUser(
                            FeatureEnabledByUserProto(
                                MacrosEnableSourceProto.Source.SETTINGS,
                                FeatureProto.Feature.MACROS
                            )
                        )
                    )
                }
            }

            else -> Unit // no-op
        }
    }

    /**
     * Closes the sheet but keeps its selector values; reopening replaces them anyway, because
     * macroTargetClicked builds a new sheet.
     */
    private fun hidePicker(state: MacroSettingsState) =
        if (state is Content) {

            val currentTargetState = state.bottomSheet
            state.copy(bottomSheet = currentTargetState?.copy(isOpen = false))
        } else {
            null
        }

    /**
     * Saves the stored percentages, not any sheet selections, together with the new active flag;
     * the result of the save is ignored.
     */
    private fun macroSwitchToggled(
        effectBuilder: EffectBuilder<MacroSettingsAction>,
        state: MacroSettingsState,
        action: MacroSwitchToggled
    ) =
        if (state is Content) {
            effectBuilder.fireAndForget {
                macroAdjustmentService.set(
                    adjustment = MacroAdjustment(
                        state.proteinMacroTarget.intakePercentage,
                        state.carbsMacroTarget.intakePercentage,
                        state.fatMacroTarget.intakePercentage,
                    ),
                    isActive = action.isOn
                )
            }
            // The switch state changes right away, without waiting for the save to finish.
            state.copy(isMacroMonitoringEnabled = action.isOn)
        } else {
            null
        }

    /**
     * Seeds a new open sheet from the stored targets, so unsaved edits from an earlier sheet are
     * discarded.
     */
    private fun macroTargetClicked(state: MacroSettingsState) =
        if (state is Content) {
            state.copy(
                bottomSheet = MacrosBottomSheetState(
                    isOpen = true,
                    MacroTargetSelector(
                        state.proteinMacroTarget.intakeTargetRange,
                        state.proteinMacroTarget.intakePercentage
                    ),
                    MacroTargetSelector(
                        state.carbsMacroTarget.intakeTargetRange,
                        state.carbsMacroTarget.intakePercentage
                    ),
                    MacroTargetSelector(
                        state.fatMacroTarget.intakeTargetRange,
                        state.fatMacroTarget.intakePercentage
                    )
                )
            )
        } else {
            null
        }

    /**
     * Acts only from Initial, so a repeated Opened during Loading or Content starts no second
     * load.
     */
    private fun opened(
        effectBuilder: EffectBuilder<MacroSettingsAction>,
        state: MacroSettingsState
    ) = if (state is Initial) {
        effectBuilder.single {
            // first() takes a single emission from each flow, so later changes to the active flag
            // or the budget do not reach this screen.
            val currentMacroAdjustment = macroAdjustmentService.adjustment()
            val isMacroMonitoringEnabled = macroAdjustmentService.isActive().first()
            val calorieBudget = calorieBudgetService.calorieBudgetUpdates(clock.date).first()

            // The budget range spans the weight-loss zone bounds, and each macro's target range is
            // derived from it for its own percentage and macro type.
            val calorieBudgetRange = IntRange(
                calorieBudget.weightLossZoneLowerBound,
                calorieBudget.weightLossZoneUpperBound
            )

            DataLoaded(
                calorieBudget = calorieBudgetRange,
                proteinMacroTarget = MacroTarget(
                    intakePercentage = currentMacroAdjustment.protein,
                    intakeTargetRange = calorieBudgetRange.toTargetRange(
                        currentMacroAdjustment.protein,
                        MacroType.PROTEIN
                    )
                ),
                carbsMacroTarget = MacroTarget(
                    intakePercentage = currentMacroAdjustment.carbohydrates,
                    intakeTargetRange = calorieBudgetRange.toTargetRange(
                        currentMacroAdjustment.carbohydrates,
                        MacroType.CARBS
                    ),
                ),
                fatMacroTarget = MacroTarget(
                    intakePercentage = currentMacroAdjustment.fat,
                    intakeTargetRange = calorieBudgetRange.toTargetRange(
                        currentMacroAdjustment.fat,
                        MacroType.FAT
                    ),
                ),
                isMacroMonitoringEnabled = isMacroMonitoringEnabled
            )
        }
        // Loading is returned at once while the effect runs; its DataLoaded result then replaces
        // it with Content.
        Loading
    } else {
        null
    }

    /**
     * Same as carbsTargetChanged but for the protein selector, with the range computed for
     * MacroType.PROTEIN.
     */
    private fun proteinTargetChanged(
        state: MacroSettingsState,
        action: ProteinTargetChanged
    ):
            MacroSettingsState.Content? =
        if (state is Content) {

            val currentTargetState = state.bottomSheet

            state.copy(
                bottomSheet = currentTargetState?.copy(
                    proteinMacroTarget = currentTargetState.proteinMacroTarget.copy(
                        state.calorieBudget.toTargetRange(
                            action.intakePercentage,
                            MacroType.PROTEIN
                        ),
                        action.intakePercentage
                    )
                )
            )
        } else {
            null
        }

    /**
     * With no sheet, let yields null, so no effect is scheduled and the state stays as it is.
     */
    private fun updateClicked(
        effectBuilder: EffectBuilder<MacroSettingsAction>,
        state: MacroSettingsState
    ) = if (state is Content) {
        val macroTargetState = state.bottomSheet

        macroTargetState?.let {
            effectBuilder.single {
                // Builds the adjustment from the sheet selections, which the slider actions have
                // kept up to date.
                val newAdjustment = MacroAdjustment(
                    protein = macroTargetState.proteinMacroTarget.selectedValue,
                    carbohydrates = macroTargetState.carbsMacroTarget.selectedValue,
                    fat = macroTargetState.fatMacroTarget.selectedValue
                )

                val result = macroAdjustmentService.set(
                    newAdjustment
                )

                // A value from getOrNull maps to DataUpdated; a failure, or a null success value,
                // maps to MacroTargetsAdjustmentFailed, which sets showError.
                result.getOrNull()?.let {
                    DataUpdated
                } ?: MacroTargetsAdjustmentFailed
            }
            // The state is returned unchanged, so the sheet stays open until DataUpdated queues
            // HidePicker.
            state
        }
    } else {
        null
    }
}
