package com.solveren.home.viewstate

import com.solveren.curriculum.StepsData
import com.solveren.curriculum.TrackerData
import com.solveren.curriculum.TrackerSettings
import com.solveren.measurement.Mass
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The steps tracker of the today tab, as the home screen maps it from the day's tracker data.
 */
class TrackerViewStateTest {

    @Test
    fun stepsTrackerIsDoneWhenTheStepsReachTheTarget() {
        val today = LocalDate.of(2024, 5, 14)
        val steps = TrackerData.Steps(today, StepsData(source = null, stepCount = 5000, targetStepCount = 5000))
        val viewState = steps.asViewState(
            TrackerSettings(Mass.Kilograms, TrackerSettings.ExerciseFeedbackType.Calories),
            today..today,
            emptySet(),
            emptyMap(),
        ) as TrackerViewState.Steps
        assertEquals(TrackerViewState.Steps.Status.Done, viewState.status)
    }
}
