/*
 * Accepts every user event exactly when the task generator reports auto-generation disabled,
 * without inspecting the event.
 */
package com.solveren.programdelivery

import com.solveren.userevents.UserEvent

internal class RegenerationArticleTriggerPredicate(
    private val reducer: DayTaskGenerationReducer
) : suspend (UserEvent) -> Boolean {
    override suspend fun invoke(event: UserEvent): Boolean = !reducer.taskGenerator.isAutoGenerationEnabled()
}
