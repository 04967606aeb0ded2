/*
 * Turns one ProcessingState.Results into the reveal and shareable sections of the face-scan state,
 * so a single finished result supplies the data for both.
 */
@file:JvmName("FaceScanStateKt")

package com.solveren.facescan

import com.solveren.facescan.reveal.FaceScanRevealState
import com.solveren.facescan.reveal.Habits
import com.solveren.facescan.reveal.Outcomes
import com.solveren.facescan.shareable.FaceScanShareableState

/**
 * Text fields are copied across unchanged, and each habit's image URL, background URL, markdown
 * header and outcome list are grouped into one Outcomes; the reveal always opens with Habits.Bad
 * selected, whatever the results hold.
 */
internal fun ProcessingState.Results.toRevealState(): FaceScanRevealState =
    FaceScanRevealState(
        title = title,
        subtitle = subtitle,
        selectedHabits = Habits.Bad,
        buttonText = choiceButton,
        habitSwitchButton = FaceScanRevealState.HabitSwitchButton(
            goodHabitsSwitchButton,
            badHabitsSwitchButton
        ),
        goodOutcomes = Outcomes(
            userImageUrl = goodHabitsImageAndBackground.imageDownloadUrl,
            userBackgroundImageUrl = goodHabitsImageAndBackground.imageBackgroundDownloadUrl,
            title = goodHabitsMarkdownHeader,
            outcomes = goodOutcomes,
        ),
        badOutcomes = Outcomes(
            userImageUrl = badHabitsImageAndBackground.imageDownloadUrl,
            userBackgroundImageUrl = badHabitsImageAndBackground.imageBackgroundDownloadUrl,
            title = badHabitsMarkdownHeader,
            outcomes = badOutcomes,
        )
    )

/**
 * Only the shareables list is carried over; no other field of the results reaches this state.
 */
internal fun ProcessingState.Results.toShareableState(): FaceScanShareableState =
    FaceScanShareableState(shareables = shareables)
