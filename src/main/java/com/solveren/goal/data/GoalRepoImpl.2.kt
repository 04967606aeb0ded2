package com.solveren.goal.data

import com.solveren.day0to7improvements.isDay07ImprovementsPhase2Enabled
import com.solveren.exception.DeveloperException
import com.solveren.goal.Goal
import com.solveren.parameters.Parameters
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.minutes

/**
 * Only reading goals start active; water and weight-loss goals start inactive.
 */
internal fun Goal<*>.isActiveByDefault(): Boolean = this is Goal.Reading

/**
 * Any Goal subclass not listed here throws, so a new goal type needs a branch here before it can
 * be stored.
 */
internal fun KClass<out Goal<*>>.toDataClass(): KClass<out UserGoalData> = when (this) {
    Goal.Reading::class -> UserGoalData.Reading::class
    Goal.Water::class -> UserGoalData.Water::class
    Goal.WeightLoss::class -> UserGoalData.WeightLoss::class

    else -> throw DeveloperException("Unknown goal type: $this")
}

internal fun KClass<out Goal<*>>.toDefaultGoal(
    parameters: Parameters,
): Goal<*>? {
    return when {
        // Only reading goals have a default, and only when the default reading goal is enabled;
        // every other case returns null.
        this == Goal.Reading::class && isDefaultReadingGoalEnabled(parameters) -> {
            Goal.Reading(
                target = if (parameters.isDay07ImprovementsPhase2Enabled()) 5.minutes else 1.minutes,
            )
        }

        else -> null
    }
}

/**
 * Unrecognised stored data becomes null instead of throwing, so callers must handle a missing
 * goal.
 */
internal fun UserGoalData.toGoal(): Goal<*>? {
    return when (this) {
        is UserGoalData.Reading -> Goal.Reading(target = duration)
        is UserGoalData.Water -> Goal.Water(target = liters)
        is UserGoalData.WeightLoss -> Goal.WeightLoss(
            target = targetWeight,
            initial = startWeight,
            weeklyProgress = weeklyWeightLoss,
            importantEvent = importantEvent?.let { event ->
                Goal.WeightLoss.ImportantEvent(
                    date = event.date,
                    description = event.description,
                )
            },
        )

        else -> null
    }
}

/**
 * There is no else branch, so the compiler makes every Goal subtype map to stored data.
 */
internal fun Goal<*>.toUserGoalData(): UserGoalData = when (this) {
    is Goal.Reading -> UserGoalData.Reading(duration = target)
    is Goal.Water -> UserGoalData.Water(liters = target)
    is Goal.WeightLoss -> UserGoalData.WeightLoss(
        startWeight = initial,
        targetWeight = target,
        weeklyWeightLoss = weeklyProgress,
        targetWeightDate = targetWeightDate?.value,
        importantEvent = importantEvent?.let { event ->
            UserGoalData.WeightLoss.ImportantEvent(
                date = event.date,
                description = event.description,
            )
        },
    )
}
