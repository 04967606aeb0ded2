/*
 * Builds read-modify-write helpers on a recorder. modifyRecord loads a task, transforms its
 * recording and writes the result back through record. The append and remove helpers are list
 * transformations on top of it.
 */
package com.solveren.usertasks

import arrow.core.NonEmptyList
import kotlin.jvm.JvmName
import kotlin.reflect.KClass

suspend fun <Id : DayTaskId, Record, Task : AnyDayTask<Id, *, Record>> DayTaskRecorder.modifyRecord(
    withId: Id,
    ofType: KClass<out Task>,
    block: (Record) -> Record
): Task? {
    // A missing task throws rather than returning null, so a null result can only come from
    // record.
    val task =
        task(withId, ofType) ?: throw DayTaskNotFoundException(withId, ofType)

    // The date is taken from the stored task, not from the ID.
    return record(
        withId = withId,
        date = task.date,
        recording = block(task.recording),
        ofType = ofType
    )
}

suspend fun <Id : DayTaskId, Recording, Task : AnyDayTask<Id, *, List<Recording>>>
        DayTaskRecorder.appendRecord(withId: Id, recording: Recording, ofType: KClass<out Task>): Task =
    modifyRecord(withId, ofType) { it + recording }
        ?: error("Appending a record shouldn't delete the task")

/**
 * Clone of [appendRecord] for [NonEmptyList] instances
 */
@JvmName("appendRecordNonEmpty")
suspend fun <Id : DayTaskId, Recording, Task : AnyDayTask<Id, *, NonEmptyList<Recording>>>
        /**
         * JvmName keeps this JVM signature apart from the List overload, since both erase to the
         * same parameter types.
         */
        DayTaskRecorder.appendRecord(withId: Id, recording: Recording, ofType: KClass<out Task>): Task =
    modifyRecord(withId, ofType) { it.plus(recording) }
        ?: error("Appending a record shouldn't delete the task")

/**
 * List minus drops only the first element equal to recording; with no match, the unchanged list is
 * still recorded.
 */
suspend fun <Id : DayTaskId, Recording, Task : AnyDayTask<Id, *, List<Recording>>>
        DayTaskRecorder.removeRecord(withId: Id, recording: Recording, ofType: KClass<out Task>): Task? =
    modifyRecord(withId, ofType) { it - recording }
