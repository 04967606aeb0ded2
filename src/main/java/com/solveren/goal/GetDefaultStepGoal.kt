/*
 * A callable source that emits a default step count, which may be null.
 */
package com.solveren.goal

import kotlinx.coroutines.flow.Flow

fun interface GetDefaultStepGoal {
    operator fun invoke(): Flow<Int?>
}
