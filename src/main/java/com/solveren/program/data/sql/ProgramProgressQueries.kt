/*
 * Declares the queries for progress rows: a read bounded by two dates, clearing, deletion by uuid
 * and an upsert built from single column values. Reads return SQLDelight Query objects, which the
 * caller then runs or observes.
 */
package com.solveren.program.data.sql

import com.solveren.program.ProgramId
import com.solveren.program.ProgramProgressUuid
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.ZonedDateTime

interface ProgramProgressQueries : Transacter {
    /**
     * This overload passes each row's columns to mapper, so callers can build any non-null result
     * type instead of the row class.
     */
    fun <T : Any> getLatest(
        afterDateInclusive: ZonedDateTime,
        beforeDateInclusive: ZonedDateTime,
        mapper: (
            uuid: ProgramProgressUuid,
            programUuid: ProgramId,
            payload: com.solveren.program.ProgramProgress,
            timeCreated: ZonedDateTime,
            timeUpdated: ZonedDateTime
        ) -> T
    ): Query<T>

    /**
     * This variant takes no mapper and returns ProgramProgress row objects.
     */
    fun getLatest(afterDateInclusive: ZonedDateTime, beforeDateInclusive: ZonedDateTime):
            Query<ProgramProgress>

    fun clear()

    /**
     * Takes a collection, so several rows can be removed in one call.
     */
    fun delete(uuids: Collection<ProgramProgressUuid>)

    /**
     * Takes every column as its own argument instead of a ProgramProgress object.
     */
    fun upsert(
        uuid: ProgramProgressUuid,
        programUuid: ProgramId,
        payload: com.solveren.program.ProgramProgress,
        timeCreated: ZonedDateTime,
        timeUpdated: ZonedDateTime
    )
}
