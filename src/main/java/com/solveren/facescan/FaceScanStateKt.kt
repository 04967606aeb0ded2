@file:JvmName("FaceScanStateKt")

package com.solveren.facescan

import com.solveren.facescan.reveal.FaceScanRevealState
import com.solveren.facescan.reveal.Habits
import com.solveren.facescan.reveal.Outcomes
import com.solveren.facescan.shareable.FaceScanShareableState

/**
 * The reveal always opens on the bad-habits view; each Outcomes takes its image and background
 * URLs from the matching habit's own image pair.
 */
internal fun ProcessingState.Results.toRevealState(): FaceScanRevealState =
    FaceScanRevealState(
        title = title,
        subtitle = subtitle,
        currentHabit = Habits.Bad,
        choiceButton = choiceButton,
        habitSwitchButton = FaceScanRevealState.HabitSwitchButton(
            goodHabitsSwitchButton,
            badHabitsSwitchButton
        ),
        goodHabits = Outcomes(
            imageUrl = goodHabitsImageAndBackground.imageDownloadUrl,
            backgroundUrl = goodHabitsImageAndBackground.imageBackgroundDownloadUrl,
            markdownHeader = goodHabitsMarkdownHeader,
            outcomesList = goodOutcomes,
        ),
        badHabits = Outcomes(
            imageUrl = badHabitsImageAndBackground.imageDownloadUrl,
            backgroundUrl = badHabitsImageAndBackground.imageBackgroundDownloadUrl,
            markdownHeader = badHabitsMarkdownHeader,
            outcomesList = badOutcomes,
        )
    )

/**
 * Only the shareables field of the results carries over into this state.
 */
internal fun ProcessingState.Results.toShareableState(): FaceScanShareableState =
    FaceScanShareableState(shareables = shareables)
