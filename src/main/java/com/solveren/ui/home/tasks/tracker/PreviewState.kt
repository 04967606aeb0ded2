/*
 * Holds the shared baseline step-tracker state that previews copy and vary.
 */
package com.solveren.ui.home.tasks.tracker

import com.solveren.curriculum.StepsData
import com.solveren.curriculum.TrackerData
import com.solveren.home.viewstate.TrackerViewState

import java.time.LocalDate

internal object PreviewState {
    val baseStepsData = StepsData(null, 0, 4000)
    val baseSteps = TrackerData.Steps(LocalDate.now(), baseStepsData)
    /**
     * Pairs the baseline data with NotDone status; every preview variant is derived from this
     * value by copy.
     */
    val baseProgress = TrackerViewState.Steps(baseSteps, TrackerViewState.Steps.Status.NotDone)
}
