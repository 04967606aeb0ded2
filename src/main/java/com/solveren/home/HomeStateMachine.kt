/*
 * Holds helpers for the home state: stepping the selected date a week at a time within the
 * timeline, deciding whether reading and do-more sections apply, and replacing audio or loaded
 * content. Each helper returns a changed copy of the state it gets.
 */
package com.solveren.home

import com.solveren.goal.Goal
import com.solveren.goal.GoalState
import com.solveren.home.readinggoal.AchievedReadingGoalState
import com.solveren.home.readingstreaks.ReadingStreak
import com.solveren.mediaplayer.ArticleAudioRequest
import com.solveren.mediaplayer.AudioRequest
import com.solveren.program.curriculum.CurriculumType
import com.solveren.util.time.asWeek
import java.net.URI
import java.time.LocalDate
import kotlin.ranges.coerceIn
import kotlin.time.Duration

/**
 * Back steps to the day before the current week starts, and forward to the day after it ends. The
 * result is clamped to the timeline, so stepping back from a week that starts on the timeline's
 * first day lands on that first day.
 */
internal fun HomeContentState.changeWeek(isPrevious: Boolean): HomeContentState {
    val currentWeek = forDate.asWeek()
    val lastWeek = (timeline.endInclusive).asWeek()
    val newDate = if (isPrevious) {
        currentWeek.start.minusDays(1)
    } else {
        // Moving into the last week of the timeline jumps to its final day
        currentWeek.endInclusive.plusDays(1).let { if (it in lastWeek) lastWeek.endInclusive else it }
    }.coerceIn(range = timeline)
    // Content is cleared so nothing loaded for the old date stays attached to the new one.
    return copy(forDate = newDate, content = null)
}

internal fun defaultReadingGoalState(goal: Goal.Reading) =
    GoalState(goal, Duration.ZERO, goal.target, true)

/**
 * Returns the state itself only when isReady is true, so callers can chain with ?. or elvis.
 */
val State.readyOrNull: State?
    get() = takeIf { it.isReady }

private val doMoreExclusions: List<CurriculumType> = listOfNotNull(
    CurriculumType.Structured.HealthyMind
)

/**
 * True for a null curriculum and for every type except HealthyMind.
 */
val CurriculumType?.shouldShowDoMore: Boolean
    get() = this !in doMoreExclusions

internal fun readingState(
    forDate: LocalDate,
    goalState: GoalState<Duration, Goal.Reading>,
    streak: ReadingStreak.Ongoing?,
    achievedReadingGoalState: AchievedReadingGoalState?
): ReadingState? {
    // A goal state with null progress produces no ReadingState at all.
    goalState.progress ?: return null

    return ReadingState(
        forDate = forDate,
        readingGoalState = goalState,
        streak = streak,
        achievedReadingGoalState = achievedReadingGoalState
    )
}

/**
 * Every audio field defaults to its current value, so callers pass only what changes.
 * audioRestrictedTo instead defaults to null, so any call that omits it clears an existing
 * restriction.
 */
internal fun State.withAudioState(
    audioRequest: ArticleAudioRequest? = audio.audioRequest,
    audioReady: AudioRequest? = audio.audioReady,
    showReadAndListenButtons: Boolean = audio.showReadAndListenButtons,
    playingAudio: URI? = audio.playingAudio,
    audioRestrictedTo: URI? = null
) =
    copy(
        audio = audio.copy(
            audioRequest = audioRequest,
            audioReady = audioReady,
            showReadAndListenButtons = showReadAndListenButtons,
            playingAudio = playingAudio,
            audioRestrictedTo = audioRestrictedTo
        )
    )

/**
 * The new NotificationCardsState is built from newContent's cards alone, so no earlier
 * notification card state is carried over.
 */
internal fun HomeContentState.withNewContent(newContent: ContentLoaded) = copy(
    content = HomeContent(
        homeItems = newContent.homeItems,
        isKickstartActive = newContent.isKickstartActive,
        notificationCards = NotificationCardsState(cards = newContent.notificationCards),
        curriculum = newContent.curriculum,
        readingState = newContent.readingState,
        moduleInfo = newContent.moduleInfo,
        carouselPages = newContent.carouselPages,
        softBlockedFeatures = newContent.softBlockedFeatures,
        moveTrackerState = newContent.moveTrackerState,
        doMoreState = newContent.doMoreState,
        toolStates = newContent.toolStates,
        courseHeaderStyle = newContent.courseHeaderStyle,
        lessonsCardState = newContent.lessonsCardState
    )
)
