/*
 * A reified shortcut that fills ofType from the type argument, as in goal<Goal.Water>(range).
 */
package com.solveren.goal

import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

inline fun <reified GoalType : Goal<*>> GoalRepo.goal(
    inRange: ClosedRange<LocalDate>
): Flow<GoalType?> = goal(
    ofType = GoalType::class,
    inRange = inRange
)
