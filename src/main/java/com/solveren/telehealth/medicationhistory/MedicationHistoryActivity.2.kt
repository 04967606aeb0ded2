package com.solveren.telehealth.medicationhistory

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryAction
import com.solveren.telehealth.medicationhistory.tea.Navigation
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics
import com.solveren.telehealth.snapshot.MedicationSnapshotActivity
import com.solveren.ui.compose.getActivity

/**
 * Turns a pending Navigation into the matching screen change, then reports it handled so it fires
 * only once.
 */
@Composable
internal fun Navigating(
    navigation: Navigation?,
    dispatch: (MedicationHistoryAction) -> Unit,
) {
    val activity: Activity = LocalContext.getActivity()

    // Keyed on navigation, so the effect reruns only when the value changes. Resetting it to null
    // afterwards lets the same destination be triggered again later.
    LaunchedEffect(navigation) {
        navigation?.let {
            when (navigation) {
                is Navigation.Editing -> {
                    // Editing opens the tracker in edit mode, preset to the date of the chosen
                    // entry.
                    activity.startActivity(
                        MedicationTrackerActivity.intent(
                            activity = activity,
                            referrer = MedicationTrackerAnalytics.MedicationTrackerReferrer.MEDICATION_HISTORY,
                            defaultDate = navigation.date,
                            editMode = true,
                        ),
                    )
                }

                Navigation.Close -> activity.finish()
                // Logging passes no date and no edit flag, so the tracker's own intent defaults
                // apply.
                Navigation.LogMedication -> {
                    activity.startActivity(
                        MedicationTrackerActivity.intent(
                            activity = activity,
                            referrer = MedicationTrackerAnalytics.MedicationTrackerReferrer.MEDICATION_HISTORY,
                        ),
                    )
                }

                Navigation.MedicationSnapshot -> activity.startActivity(
                    Intent(activity, MedicationSnapshotActivity::class.java),
                )
            }
            // Clear the pending navigation once it has been handled
            dispatch(MedicationHistoryAction.Navigated)
        }
    }
}
