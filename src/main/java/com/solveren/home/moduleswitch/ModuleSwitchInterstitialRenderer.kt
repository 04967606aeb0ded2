/*
 * Shows the module switch prompt as a dialog, waits for the user's answer and then acts on it.
 * render gets a fragment manager from the context's FragmentActivity and calls show. show builds
 * the labels from the ModuleSwitchState and turns the dialog's one-shot listener into the result
 * of a suspend call. render then logs the choice and updates the repo on the IO dispatcher. The
 * same state picks the dialog text, the viewed event and the meaning of the confirm button, so
 * those when blocks must stay in step.
 */
package com.solveren.home.moduleswitch

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.util.findActivity
import com.solveren.home.ModuleSwitch
import com.solveren.medication.companion.R
import com.solveren.medication.companion.moduleswitch.ModuleSwitchDialog
import com.solveren.medication.companion.moduleswitch.ModuleSwitchState
import com.solveren.programprogress.selectmodule.ModuleLibrary
import com.solveren.programprogress.selectmodule.ModuleLibraryActivity
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionEnumsProto
import com.solveren.contracts.android.events.app.medication_companion.MedicationCompanionModuleSwitchPromptViewedProto
import com.solveren.medication.companion.moduleswitch.ModuleSwitchDialogAction
import com.solveren.medication.companion.moduleswitch.ModuleSwitchDialogSelection

class ModuleSwitchInterstitialRenderer @Inject constructor(
    private val repo: ModuleSwitchInterstitialRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient
) {

    /**
     * Sends one button-tapped event per response. The when covers the sealed class exhaustively,
     * so adding a DialogResponse forces a new branch here.
     */
    private fun handleAnalytics(dialogResponse: DialogResponse) {
        when(dialogResponse) {
            DialogResponse.CloseDialog -> internalAnalyticsClient.trackModuleSwitchDismissed()
            DialogResponse.FinishCurrentCourse -> internalAnalyticsClient.trackModuleSwitchDoItLater()
            DialogResponse.OpenLibrary -> internalAnalyticsClient.trackOpenLibrary()
            DialogResponse.StartMedicationCompanionCourse -> internalAnalyticsClient.trackStartMedicationModule()
        }
    }

    /**
     * Suspends until the dialog listener fires and resumes with the action mapped against the same
     * state used for the labels. If the listener is never called, the caller stays suspended.
     */
    private suspend fun show(
        context: Context,
        state: ModuleSwitchState,
        fragmentManager: FragmentManager
    ): DialogResponse = suspendCoroutine { continuation ->
        val title = context.getString(
            when (state) {
                ModuleSwitchState.Disabled ->
                    R.string.medication_companion_module_switch_prompt_title_disabled
                is ModuleSwitchState.Enabled -> {
                    // Only a first-time Enabled state gets the first-time title; repeat Enabled
                    // prompts share the plain enabled title.
                    if (state.isFirstTime) {
                        R.string.medication_companion_module_switch_prompt_title_enabled_first_time
                    } else {
                        R.string.medication_companion_module_switch_prompt_title_enabled
                    }
                }
            }
        )

        val laterButton = context.getString(R.string.medication_companion_module_switch_prompt_switch_later)

        val switchNowButton = context.getString(
            when (state) {
                ModuleSwitchState.Disabled ->
                    R.string.medication_companion_module_switch_prompt_option_open_library
                is ModuleSwitchState.Enabled ->
                    if (state.isFirstTime) {
                        R.string.medication_companion_module_switch_prompt_option_switch_now
                    } else {
                        R.string.medication_companion_module_switch_prompt_option_open_library
                    }
            }
        )

        val dialog = ModuleSwitchDialog.create(
            title,
            laterButton,
            switchNowButton
        )
        // The listener is cleared before resuming, so a later callback from the dialog cannot
        // resume the continuation a second time. suspendCoroutine rejects a second resume with
        // IllegalStateException.
        dialog.listener = {
            dialog.listener = null
            continuation.resume(
                it.toDialogResponse(state)
            )
            dialog.dismiss()
        }

        // Logged as the dialog is shown, before any answer, so the viewed event is sent even when
        // no choice follows.
        internalAnalyticsClient.trackModuleSwitchViewed(state)

        dialog.show(fragmentManager, DIALOG_FRAGMENT_TAG)
    }

    // INFO this needs to know the ctx type...
    suspend fun render(context: Context, interstitial: ModuleSwitch) {
        // Showing the dialog needs a FragmentActivity's fragment manager; a context that does not
        // resolve to one yields null.
        val fragmentManager = (context.findActivity() as? FragmentActivity)?.supportFragmentManager

        // If we don't have a fragmentManager we mark the interstitial as seen right away
        if (fragmentManager == null) {
            // This path logs no analytics and runs on the caller's dispatcher, unlike the
            // IO-wrapped repo calls below.
            repo.markInterstitialAsSeen()

            // If we don't have a fragment manager we won't be able to show the dialog.
            return
        }

        // Resumes only after the user acts on the dialog.
        val response = show(context, interstitial.moduleSwitchState, fragmentManager)

        // Logged before the repo work, so the tap is tracked even if that work throws.
        handleAnalytics(response)

        when (response) {
            // Dismissing and choosing later both end the same way: only the seen flag is written.
            DialogResponse.CloseDialog,
            DialogResponse.FinishCurrentCourse -> {
               withContext(Dispatchers.IO) {
                   repo.markInterstitialAsSeen()
               }
            }
            DialogResponse.OpenLibrary -> {
                withContext(Dispatchers.IO) {
                    repo.markInterstitialAsSeen()
                }
                // render may be called from any dispatcher, so starting the library activity is
                // pinned to Main.
                withContext(Dispatchers.Main) {
                    context.startActivity(ModuleLibraryActivity.intent(context, ModuleLibrary.Origin.MedicationCompanionSettings))
                }
            }
            DialogResponse.StartMedicationCompanionCourse -> {
                // INFO this only marks as seen once the module has actually changed
                withContext(Dispatchers.IO) {
                    // When this returns false, the interstitial is left unmarked.
                    val moduleChanged = repo.startMedicationModule()

                    if (moduleChanged) {
                        repo.markInterstitialAsSeen()
                    }
                }
            }
        }
    }

    companion object {
        private const val DIALOG_FRAGMENT_TAG = "ModuleSwitchDialog"
    }
}

/**
 * Close and Dismissed both collapse to CloseDialog. DoItNow depends on the state: Enabled with
 * isFirstTime = false, for example, gives OpenLibrary.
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
 * Must agree with the confirm label chosen in show. Only the label that offers to switch now leads
 * to StartMedicationCompanionCourse; every other case leads to OpenLibrary.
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
 * Every button event carries the same screen name, so only buttonName tells the prompt's buttons
 * apart.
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

/**
 * FinishCurrentCourse is recorded under the name ActLater, the choice behind the switch-later
 * button.
 */
internal fun InternalAnalyticsClient.trackModuleSwitchDoItLater() {
    trackButtonTapped("ActLater")
}

/**
 * Mirrors the three states used for the title: Disabled, first-time Enabled and repeat Enabled.
 */
internal fun InternalAnalyticsClient.trackModuleSwitchViewed(state: ModuleSwitchState) {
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

/**
 * OpenLibrary is recorded as PresentLibrary, for both Disabled and repeat Enabled prompts.
 */
internal fun InternalAnalyticsClient.trackOpenLibrary() {
    trackButtonTapped("PresentLibrary")
}

/**
 * Logged on the tap itself, before startMedicationModule runs, so the event is sent even when the
 * module does not change.
 */
internal fun InternalAnalyticsClient.trackStartMedicationModule() {
    trackButtonTapped("ModuleSwitch")
}
