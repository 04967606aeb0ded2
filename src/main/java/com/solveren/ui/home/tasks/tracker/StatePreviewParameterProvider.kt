/*
 * Supplies the step-tracker previews with five variants of the baseline state, which differ in
 * step count and done status.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.solveren.curriculum.StepsData
import com.solveren.curriculum.TrackerData
import com.solveren.home.viewstate.TrackerViewState

/**
 * The variants run in this order: the baseline, half the target, exactly the target while NotDone,
 * the target marked Done, and 1.5 times the target marked Done. The half uses integer division and
 * the 1.5 case truncates through toInt, so a target of 4001 gives 2000 and 6001.
 */
internal class StatePreviewParameterProvider(
    override val values: Sequence<TrackerViewState.Steps> = sequenceOf(
        PreviewState.baseProgress,
        PreviewState.baseProgress.copy(PreviewState.baseSteps.copy(data = PreviewState.baseStepsData.copy(stepCount = PreviewState.baseStepsData.targetStepCount / 2))),
        PreviewState.baseProgress.copy(PreviewState.baseSteps.copy(data = PreviewState.baseStepsData.copy(stepCount = PreviewState.baseStepsData.targetStepCount))),
        PreviewState.baseProgress.copy(PreviewState.baseSteps.copy(data = PreviewState.baseStepsData.copy(stepCount = PreviewState.baseStepsData.targetStepCount)), status = TrackerViewState.Steps.Status.Done),
        PreviewState.baseProgress.copy(PreviewState.baseSteps.copy(data = PreviewState.baseStepsData.copy(stepCount = (PreviewState.baseStepsData.targetStepCount * 1.5).toInt())), status = TrackerViewState.Steps.Status.Done)
    )
) : PreviewParameterProvider<TrackerViewState.Steps>
