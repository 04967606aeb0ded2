package com.solveren.home.moduleswitch

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionEnumsProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.medication.companion.moduleswitch.ModuleSwitchDialogAction
import com.solveren.medication.companion.moduleswitch.ModuleSwitchDialogSelection
import com.solveren.medication.companion.moduleswitch.ModuleSwitchState

/**
 * Close and Dismissed both just close the dialog; only Confirm leads anywhere, and DoItLater
 * finishes the current course.
 */
internal fun ModuleSwitchDialogAction.toDialogResponse(state: ModuleSwitchState): DialogResponse {
    return when (this) {
        is ModuleSwitchDialogAction.Confirm -> when (selection) {
            ModuleSwitchDialogSelection.DoItLater -> DialogResponse.FinishCurrentCourse
            ModuleSwitchDialogSelection.DoItNow -> toDoItNowDialogResponse(state)
        }

        ModuleSwitchDialogAction.Close,
        ModuleSwitchDialogAction.Dismissed -> DialogResponse.CloseDialog
    }
}

/**
 * Doing it now starts the course only the first time the switch is enabled; a disabled switch or a
 * repeat visit opens the library instead.
 */
private fun toDoItNowDialogResponse(state: ModuleSwitchState): DialogResponse {
    return when (state) {
        is ModuleSwitchState.Disabled -> DialogResponse.OpenLibrary
        is ModuleSwitchState.Enabled -> if (state.isFirstTime) {
            DialogResponse.StartMedicationCompanionCourse
        } else {
            DialogResponse.OpenLibrary
        }
    }
}

/**
 * Every tap carries the same screen name, so only buttonName tells the prompt's buttons apart in
 * analytics.
 */
private fun InternalAnalyticsClient.trackButtonTapped(buttonName: String) {
    track(
        AppEventProto.EventType.ButtonTapped(
            ButtonTappedProto(
                buttonName,
                ButtonTappedProto.ButtonContext.ScreenName("MedicationCompanionModuleSwitchPrompt"),
            )
        ),
    )
}

internal fun InternalAnalyticsClient.trackModuleSwitchDismissed() {
    trackButtonTapped("Dismiss")
}

internal fun InternalAnalyticsClient.trackModuleSwitchDoItLater() {
    trackButtonTapped("ActLater")
}

internal fun InternalAnalyticsClient.trackModuleSwitchViewed(state: ModuleSwitchState) {
    // Enabled splits on isFirstTime the same way the do-it-now response does, so the viewed event
    // shows which branch a tap would take.
    val promptState = when (state) {
        is ModuleSwitchState.Disabled -> MedicationCompanionEnumsProto.State.DISABLED
        is ModuleSwitchState.Enabled -> if (state.isFirstTime) {
            MedicationCompanionEnumsProto.State.FIRST_ENABLED
        } else {
            MedicationCompanionEnumsProto.State.ENABLED
        }
    }

    track(
        AppEventProto.EventType.MedicationCompanionModuleSwitchPromptViewed(
            MedicationCompanionModuleSwitchPromptViewedProto(
                promptState,
            )
        ),
    )
}

internal fun InternalAnalyticsClient.trackOpenLibrary() {
    trackButtonTapped("PresentLibrary")
}

internal fun InternalAnalyticsClient.trackStartMedicationModule() {
    trackButtonTapped("ModuleSwitch")
}
