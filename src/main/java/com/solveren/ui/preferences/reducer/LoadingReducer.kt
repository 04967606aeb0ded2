/*
 * Builds the settings screen's menu once the screen reports it was created. The reducer never
 * changes state itself. On a Created action it subscribes to a flow that merges three program
 * configs with several other inputs: the user's baseline, whether the medication tracker is
 * available, and a freemium flag read once. Each merged value is turned into a SettingsLoaded
 * action that carries the filtered setting list, a B2B flag and the freemium flag.
 */
package com.solveren.ui.preferences.reducer

import com.solveren.android.settings.UserSetting
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.bodyscan.bodyScanSettingsEnabled
import com.solveren.diabetesmanagement.alert.ui.areBloodGlucoseAlertsEnabled
import com.solveren.medication.companion.MedicationCompanionParameters
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.config.SettingsItem
import com.solveren.program.config.settingsItems
import com.solveren.program.internal.FreemiumUserService
import com.solveren.soundeffects.parameters.soundEffectsEnabled
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo
import com.solveren.ui.preferences.reducer.state.SettingsAction
import com.solveren.ui.preferences.reducer.state.SettingsState
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.account.isB2B
import com.solveren.util.coroutines.combine
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

class LoadingReducer @Inject constructor(
    private val programConfigRepo: ProgramConfigRepo,
    private val userModelService: UserModelService,
    private val params: Parameters,
    private val medicationTrackerAvailabilityRepo: MedicationTrackerAvailabilityRepo,
    private val freemiumUserService: FreemiumUserService
) : Reducer<SettingsState, SettingsAction> {

    /**
     * State is returned unchanged for every action; only Created has an effect, which starts
     * loading, and all other actions fall to the empty branch.
     */
    override fun EffectBuilder<SettingsAction>.reduce(
        state: SettingsState,
        action: SettingsAction
    ) = state.also {
        when (action) {
            is SettingsAction.Created -> loadEffect()
            else -> {}
        }
    }

    private fun EffectBuilder<SettingsAction>.loadEffect() {
        // The block's last expression, the deduplicated action flow, is what subscribe receives.
        subscribe {
            val give = programConfigRepo.trackersConfig
            val give1 = programConfigRepo.readingConfig
            val give2 = programConfigRepo.remindersConfig

            // Pairs each baseline value with medication tracker availability; the pair is
            // destructured inside the combine lambda below.
            val give3 = userModelService.baseline().combine(
                medicationTrackerAvailabilityRepo.isMedicationTrackerAvailable
            )

            // Read once when the subscription starts and wrapped in flowOf, so a later freemium
            // change does not make the combined flow emit again.
            val give4 = freemiumUserService.isFreemium()

            // Combine emits only after every source has emitted at least once, then again whenever
            // any of them changes.
            val items = combine(
                give,
                give1,
                give2,
                give3,
                flowOf(give4)
            ) { config, readingConfig, remindersConfig, b2bAndMedTrackerAvailability, isFreemiumUser ->
                val (baseline, isMedTrackerAvailable) = b2bAndMedTrackerAvailability
                // settingsItems merges the trackers, reading and reminders configs into one item
                // list, which is then filtered into user settings.
                val userSettings = toUserSettings(
                    settingsItems(
                        config,
                        readingConfig,
                        remindersConfig
                    ),
                    params,
                    isMedTrackerAvailable,
                    isFreemiumUser
                )

                // The B2B flag falls back to false when the baseline or its account is null.
                SettingsAction.SettingsLoaded(
                    userSettings,
                    baseline?.account?.isB2B() ?: false,
                    isFreemiumUser
                )
            }

            // Drops a SettingsLoaded that equals the one just before it, so config re-emissions
            // that change nothing send no new action.
            items.distinctUntilChanged()
        }
    }

    private fun toUserSettings(
        items: List<SettingsItem>,
        parameters: Parameters,
        isMedTrackerAvailable: Boolean,
        isFreemiumUser: Boolean
    ): List<UserSetting> {
        // The order of the add calls sets the list order. For example, a freemium user with every
        // item and flag present gets Account, ConnectedDevices, Profile, CalorieSettings,
        // BloodGlucoseAlerts, SoundSettings, BodyScan, Units, PrivacyPolicy, PrivacyChoices,
        // HealthDataPrivacy and Version.
        return buildList {
            // Account, PrivacyPolicy, PrivacyChoices and Version are added on every path, so the
            // list is never empty.
            add(UserSetting.Account)
            if(!isFreemiumUser) add(UserSetting.Subscriptions)
            if (items.contains(SettingsItem.StepsSources) && !isFreemiumUser) add(UserSetting.AppsAndDevices)
            if (items.contains(SettingsItem.ConnectedDevices)) add(UserSetting.ConnectedDevices)
            if (!isFreemiumUser) add(UserSetting.Curriculum)
            if (parameters.get(MedicationCompanionParameters.medicationCompanionEnabled) && !isFreemiumUser) add(UserSetting.MedicationCompanion)
            if(!isFreemiumUser)add(UserSetting.CommunityProfile)
            if (items.contains(SettingsItem.WeightLossPlan)) add(UserSetting.Profile)
            if (items.contains(SettingsItem.CalorieSettings)) add(UserSetting.CalorieSettings)
            if (items.contains(SettingsItem.MacroSettings) && !isFreemiumUser) add(UserSetting.MacroSettings)
            if (items.contains(SettingsItem.ExerciseTracking) && !isFreemiumUser) add(UserSetting.ExerciseTracking)
            if (items.contains(SettingsItem.MealLogging) && !isFreemiumUser) add(UserSetting.MealReminders)
            if (parameters.areBloodGlucoseAlertsEnabled) add(UserSetting.BloodGlucoseAlerts)
            if (parameters.soundEffectsEnabled) add(UserSetting.SoundSettings)
            if (isMedTrackerAvailable && !isFreemiumUser) add(UserSetting.MedicationReminders)
            if (parameters.bodyScanEnabled && parameters.bodyScanSettingsEnabled) add(UserSetting.BodyScan)
            // OldReminders is matched by type, so any instance of it in the list counts.
            if (items.filterIsInstance<SettingsItem.OldReminders>().isNotEmpty() && !isFreemiumUser) add(UserSetting.Notifications)
            if (items.contains(SettingsItem.MeasurementUnits)) add(UserSetting.Units)
            if (items.contains(SettingsItem.CurriculumReset) && !isFreemiumUser) add(UserSetting.CurriculumReset)
            add(UserSetting.PrivacyPolicy)
            add(UserSetting.PrivacyChoices)
            // Reads the injected params field, the same object that loadEffect passes in as
            // parameters.
            if (params.hasHealthDataPrivacyPolicy()) add(UserSetting.HealthDataPrivacy)
            add(UserSetting.Version)
        }
    }
}
