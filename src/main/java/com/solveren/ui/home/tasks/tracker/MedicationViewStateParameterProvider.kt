/*
 * Supplies fixed medication states to the MedicationTracker preview. The two states share one
 * pinned date and differ only in subtitle and isCompleted.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.curriculum.MedicationData
import com.solveren.curriculum.TrackerData
import com.solveren.home.viewstate.TrackerViewState
import java.time.LocalDate

internal class MedicationViewStateParameterProvider : PreviewParameterProvider<TrackerViewState.Medication> {
    /**
     * A constant date instead of LocalDate.now() keeps the preview output the same from run to
     * run.
     */
    private val today: LocalDate = LocalDate.of(2024, 9, 25)
    private val completed = TrackerViewState.Medication(
        TrackerData.Medication(
            forDate = today,
            data = MedicationData(
                title = "Log your Medication",
                subtitle = "Due today",
                isCompleted = false,
            ),
        ),
    )
    private val incomplete = TrackerViewState.Medication(
        TrackerData.Medication(
            forDate = today,
            data = MedicationData(
                title = "Log your Medication",
                subtitle = "Logged 0.5 mg",
                isCompleted = true,
            ),
        ),
    )

    /**
     * Yields the states in declaration order, so the previews show the isCompleted = false state
     * first and the isCompleted = true state second.
     */
    override val values: Sequence<TrackerViewState.Medication>
        get() = sequenceOf(
            completed,
            incomplete,
        )
}
