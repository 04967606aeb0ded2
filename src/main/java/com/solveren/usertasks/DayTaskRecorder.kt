package com.solveren.usertasks

import java.time.LocalDate
import kotlin.reflect.KClass

interface DayTaskRecorder : DayTaskReader {
    /**
     * The result is nullable, so callers must handle a null result.
     */
    suspend fun <Id : DayTaskId, Task : AnyDayTask<Id, *, *>> delete(
        withId: Id,
        ofType: KClass<out Task>
    ): Task?

    /**
     * Stores [recording] for the task with [withId] of type [ofType].
     * The [date] is passed in explicitly rather than taken from the [Id].
     */
    suspend fun <Id : DayTaskId, Record, Task : AnyDayTask<Id, *, Record>>
            /**
             * appendRecord treats a null result here as the task being deleted.
             */
            record(
        withId: Id,
        date: LocalDate,
        recording: Record,
        ofType: KClass<out Task>
    ): Task?
}
