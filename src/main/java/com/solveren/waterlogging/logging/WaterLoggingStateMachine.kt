package com.solveren.waterlogging.logging

import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.units.Glasses

// One glass more than the filled ones (capped at 20), but never fewer than the target.
private fun calculateTotalGlasses(targetGlasses: Glasses, filledGlasses: Glasses) =
    Glasses((filledGlasses.value + 1).coerceAtMost(20)).coerceAtLeast(targetGlasses)

// Applies block when the state is a T; otherwise emits an error event and keeps the state.
internal inline fun <reified T : State> EffectBuilder<Event>.checkState(
    state: State,
    block: (T) -> State
): State {
    if (state is T) {
        return block(state)
    }
    single { Event.ErrorOccurred(IllegalStateException("No transition defined for $state")) }
    return state
}

/**
 * glassOrdinal counts from zero, so glass i is filled when more than i glasses are filled. With
 * filled 3, ordinals 0 to 2 count as selected.
 */
private fun Event.ToggleFilledGlasses.isGlassAlreadySelected(
    state: State.Content
) = glassOrdinal + 1 <= state.filled.value

internal fun State.toContentState(
    event: Event.ContentLoaded,
): State.Content {
    // A reload while already showing content keeps the local filled count rather than the loaded
    // progress.
    val filled = (this as? State.Content)?.filled
        ?: Glasses(event.progress[Volume.Glasses].toLong().toInt())

    val target = Glasses(event.target[Volume.Glasses].toLong().toInt())

    return State.Content(
        forDate = event.forDate,
        filled = filled,
        total = calculateTotalGlasses(target, filled),
        target = target,
        shouldShowWaterGoalSettingsButton = event.shouldShowWaterGoalSettingsButton,
        latestLogDiff = null,
        shouldShowOnboarding = event.shouldShowOnboarding,
        onboardingArticleUrl = event.onboardingArticleUrl
    )
}

private fun Event.ToggleFilledGlasses.toGlasses(
    state: State.Content
): Glasses {
    val toFill = !isGlassAlreadySelected(state)

    // Tapping a filled glass empties it and every glass after it; tapping an empty one fills up to
    // it. With filled 3, ordinal 1 gives 1 and ordinal 4 gives 5.
    return Glasses(glassOrdinal + if (toFill) 1 else 0)
}

internal fun State.Content.toSavingState() =
    State.Saving(
        filledGlasses = filled,
        forDate = forDate,
    )

internal fun State.Content.updateWith(
    event: Event.ToggleFilledGlasses
): State.Content {

    val updatedFilledGlasses = event.toGlasses(this)

    return copy(
        filled = updatedFilledGlasses,
        total = calculateTotalGlasses(target, updatedFilledGlasses),
        latestLogDiff = (updatedFilledGlasses.value - filled.value)
    )
}

/**
 * A new goal replaces the target; the filled count stays and the total is recomputed against the
 * new target.
 */
internal fun State.Content.updateWith(
    event: Event.GoalUpdated
): State.Content {
    val updatedTarget = Glasses(event.goal[Volume.Glasses].toLong().toInt())

    return copy(
        target = updatedTarget,
        total = calculateTotalGlasses(updatedTarget, filled),
    )
}
