/*
 * Maps commitment-feature analytics actions to the event names reported through MixpanelEvent,
 * with each constant supplying its eventName.
 */
package com.solveren.commitments.analytics

import com.solveren.analytics.mixpanel.MixpanelEvent

/**
 * Constant names differ from reported names, for example HomeCardTapped reports
 * TappedWeeklyPromise, so renaming a constant leaves recorded events unchanged.
 */
public enum class Events(override val eventName: String) : MixpanelEvent {
    HomeCardShown("WeeklyPromiseCardDisplayed"),
    HomeCardTapped("TappedWeeklyPromise"),
    SelectedCommitment("SelectedCommitment"),
    SkippedCommitment("WeeklyCommitmentSkipped"),
    DismissedCommitment("WeeklyPromiseDismissed"),
    BackgroundImageSelected("UpdatedCommitmentImage"),
    CommittedInSilence("CommittedInSilence"),
    CommitmentSetModalShown("CommitmentConfirmationShown"),
    MyCommitmentsOpened("OnMyCommitments"),
    CommitmentCompleted("CommitmentCompleted"),
    MyCommitmentsReshare("TappedReshareCommitment"),
}
