/*
 * Signals that no task exists for an id and type; the message names both.
 */
package com.solveren.usertasks

import kotlin.reflect.KClass

data class DayTaskNotFoundException(
    val id: DayTaskId,
    val type: KClass<out AnyDayTask<*, *, *>>
) : UserTaskException("Cannot find task with ID $id and type ${type.simpleName}")
