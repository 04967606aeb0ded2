/*
 * Converts the domain screen state into the view state the start screen renders. Transitional
 * states show their earlier state so the screen keeps its content while work is in progress. An
 * error can sit over an optional background view state.
 */
package com.solveren.activities.ui.start.viewstate

import com.solveren.activities.domain.start.Completed
import com.solveren.activities.domain.start.CompletingActivity
import com.solveren.activities.domain.start.GenericError
import com.solveren.activities.domain.start.Loading
import com.solveren.activities.domain.start.LogPast
import com.solveren.activities.domain.start.Navigating
import com.solveren.activities.domain.start.PracticeActivity
import com.solveren.activities.domain.start.PracticeAudioActivity
import com.solveren.activities.domain.start.PracticeBreathing
import com.solveren.activities.domain.start.PracticeMeditation
import com.solveren.activities.domain.start.ScreenState
import com.solveren.activities.domain.start.SelectAudio
import com.solveren.activities.domain.start.SelectMeditationAudio
import com.solveren.activities.domain.start.SelectToolActivity
import com.solveren.activities.domain.start.StartingActivity

fun ScreenState.toViewState(): StartActivityViewState {
    // The when has no else branch, so every ScreenState subtype needs a branch here. Adding one
    // without a matching branch fails to compile.
    return when (this) {
        is Loading -> LoadingViewState
        is Completed -> toCompletedViewState()
        is CompletingActivity -> previous.toViewState()
        is GenericError -> GenericErrorViewState(backgroundViewState = previous?.toViewState())
        is LogPast -> toLogPastActivityViewState()
        is Navigating -> previous.toViewState()
        is PracticeActivity -> toPracticeActivityViewState()
        is PracticeAudioActivity -> toPracticeAudioActivityViewState()
        is PracticeBreathing -> toPracticeBreathingViewState()
        is PracticeMeditation -> toPracticeMeditationViewState()
        is SelectAudio -> toSelectAudioViewState()
        is SelectMeditationAudio -> toSelectMeditationAudioViewState()
        is StartingActivity -> previous.toViewState()
        is SelectToolActivity -> toSelectToolActivityViewState()
    }
}
