/*
 * Holds the config check used by ProgramAwareGoalService, plus extension helpers built on its
 * goalState. activeGoalState narrows goalState to states whose isActive is true. The water helpers
 * fix the type to Goal.Water and ask for everything from LocalDates.distantPast up to a given
 * date.
 */
@file:JvmName("ProgramAwareGoalServiceKt")

package com.solveren.goal

import com.solveren.exception.DeveloperException
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.util.time.LocalDates
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Whether the program config contains the setting that backs the given goal type.
internal fun isConfigured(goalType: KClass<out Goal<*>>, trackersConfig: TrackerLoggingConfig?, readingConfig: ArticleReadingConfig?): Boolean {
    // Matches the exact class, so a new Goal subtype makes every service call throw until it gets
    // its own branch here; a null config counts as not configured.
    return when (goalType) {
        Goal.Reading::class -> readingConfig?.readingGoal != null
        Goal.Water::class -> trackersConfig?.water != null
        Goal.WeightLoss::class -> trackersConfig?.weight != null
        else -> throw DeveloperException("Unknown goal type: $goalType")
    }
}

fun <Metric, GoalType : Goal<Metric>> ProgramAwareGoalService.activeGoalState(
    ofType: KClass<GoalType>,
    inRange: ClosedRange<LocalDate>
): Flow<GoalState<Metric, GoalType>?> {
    // Both a null state and one with isActive false come out as null, so collectors cannot tell a
    // missing goal from an inactive one.
    return goalState(ofType, inRange).map { maybeGoalState ->
        maybeGoalState.takeIf { it?.isActive ?: false }
    }
}

fun ProgramAwareGoalService.waterGoalState(untilDate: LocalDate): Flow<GoalState<Measurement<Volume>, Goal.Water>?> {
    // The closed range includes untilDate itself.
    return goalState(Goal.Water::class, LocalDates.distantPast..untilDate)
}

fun ProgramAwareGoalService.activeWaterGoalState(untilDate: LocalDate): Flow<GoalState<Measurement<Volume>, Goal.Water>?> {
    return activeGoalState(Goal.Water::class, LocalDates.distantPast..untilDate)
}
