/*
 * Turns taps and screen views on the medication companion settings and assessment screens into
 * analytics events, each sent through a single call to internalAnalyticsClient.track. Screen views
 * become ScreenViewed events named by one of five screen-name constants. Taps become ButtonTapped
 * events that pair a button name with the screen name as context. Settings-screen taps go through
 * one private helper, while the other screens build their events inline. The two confirm methods
 * send dedicated events that carry the selected items converted to proto enums by name, and since
 * the class holds only the injected client, no call depends on another having run first.
 */
package com.solveren.medication.companion.settings

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto.ButtonContext
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentMedicationsConfirmTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionAssessmentSideEffectsConfirmTappedProto
import com.solveren.contracts.android.usermodel.baselined.features.MedicationTypeEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.SideEffectTypeEnumProto
import com.solveren.medication.companion.Medication
import com.solveren.medication.companion.SideEffect
import com.solveren.usermodel.data.baseline.features.medicationCompanion.fromName

import javax.inject.Inject

/**
 * Each constant serves both as the ScreenViewed name and as the ButtonContext screen name, so
 * views and taps on the same screen share one identifier.
 */
private const val SETTINGS_SCREEN_NAME = "MedicationCompanionSettings"
private const val DISABLE_CONFIRMATION_SCREEN_NAME = "MedicationCompanionDisableConfirmation"
private const val START_DATE_SCREEN_NAME = "MedicationCompanionAssessmentStartDate"
private const val MEDICATIONS_ASSESSMENT_SCREEN_NAME = "MedicationCompanionAssessmentMedications"
private const val SIDE_EFFECTS_ASSESSMENT_SCREEN_NAME = "MedicationCompanionAssessmentSideEffects"

class CompanionSettingsAnalyticsClientImpl @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient
) : CompanionSettingsAnalyticsClient {

    /**
     * Fixes the context to the settings screen, so it fits only taps made on that screen; the four
     * settings-screen tap methods differ only in the button name they pass.
     */
    private fun trackGenericSettingsScreenButtonTapped(buttonName: String) =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = buttonName,
                    buttonContext = ButtonContext.ScreenName(SETTINGS_SCREEN_NAME)
                )
            )
        )

    override fun trackScreenViewed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(SETTINGS_SCREEN_NAME)
            )
        )

    override fun trackLearnMoreTapped() =
        trackGenericSettingsScreenButtonTapped("PresentInfo")

    override fun trackAssessmentItemTapped() =
        trackGenericSettingsScreenButtonTapped("AssessmentValueItem")

    override fun trackToggleEnabled() =
        trackGenericSettingsScreenButtonTapped("ToggleOn")

    override fun trackToggleDisabled() =
        trackGenericSettingsScreenButtonTapped("ToggleOff")

    /**
     * This screen has no helper of its own, so its view, confirm and dismiss events repeat the
     * proto construction with DISABLE_CONFIRMATION_SCREEN_NAME.
     */
    override fun trackDisableConfirmationViewed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(DISABLE_CONFIRMATION_SCREEN_NAME)
            )
        )

    /**
     * Confirm and Dismiss on this dialog carry the same screen context and are told apart only by
     * buttonName.
     */
    override fun trackDisableConfirmationConfirmed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "Confirm",
                    buttonContext = ButtonContext.ScreenName(DISABLE_CONFIRMATION_SCREEN_NAME)
                )
            )
        )

    override fun trackDisableConfirmationDismissed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "Dismiss",
                    buttonContext = ButtonContext.ScreenName(DISABLE_CONFIRMATION_SCREEN_NAME)
                )
            )
        )

    override fun trackStartDateAssessmentViewed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(START_DATE_SCREEN_NAME)
            )
        )

    /**
     * "Dismiss" is reused as the button name on several screens, so the ButtonContext screen name
     * is the only field that separates these events from one another.
     */
    override fun trackStartDateAssessmentDismissed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "Dismiss",
                    buttonContext = ButtonContext.ScreenName(START_DATE_SCREEN_NAME)
                )
            )
        )

    override fun trackMedicationsAssessmentViewed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(MEDICATIONS_ASSESSMENT_SCREEN_NAME)
            )
        )

    /**
     * mapNotNull drops every medication whose name fromName maps to null, so three selected
     * medications with one unmapped name produce an event listing two. An empty selection still
     * sends the event, with an empty list.
     */
    override fun trackMedicationsAssessmentConfirmed(selectedMedications: List<Medication>) =
        internalAnalyticsClient.track(
            AppEventProto.EventType.MedicationCompanionAssessmentMedicationsConfirmTapped(
                MedicationCompanionAssessmentMedicationsConfirmTappedProto(
                    selectedMedications = selectedMedications.mapNotNull { med ->
                        MedicationTypeEnumProto.fromName(med.name)
                    }
                )
            )
        )

    override fun trackMedicationsAssessmentDismissed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "Dismiss",
                    buttonContext = ButtonContext.ScreenName(MEDICATIONS_ASSESSMENT_SCREEN_NAME)
                )
            )
        )

    override fun trackSideEffectsAssessmentViewed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(SIDE_EFFECTS_ASSESSMENT_SCREEN_NAME)
            )
        )

    /**
     * Uses the same name-based conversion as the medications event, with the same rules: side
     * effects that fromName maps to null are left out, and an empty selection sends an empty list.
     */
    override fun trackSideEffectsAssessmentConfirmed(selectedSideEffects: List<SideEffect>) =
        internalAnalyticsClient.track(
            AppEventProto.EventType.MedicationCompanionAssessmentSideEffectsConfirmTapped(
                MedicationCompanionAssessmentSideEffectsConfirmTappedProto(
                    selectedSideEffects = selectedSideEffects.mapNotNull { apiSideEffect ->
                        SideEffectTypeEnumProto.fromName(apiSideEffect.name)
                    }
                )
            )
        )

    override fun trackSideEffectsAssessmentDismissed() =
        internalAnalyticsClient.track(
            AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = "Dismiss",
                    buttonContext = ButtonContext.ScreenName(SIDE_EFFECTS_ASSESSMENT_SCREEN_NAME)
                )
            )
        )
}
