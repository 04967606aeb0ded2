/*
 * Declares the database operations on curriculum reset rows. It extends Transacter so callers can
 * group several calls in one transaction. Each read has two forms: one returns a ready row type,
 * and the other passes the raw columns to a caller's mapper that builds any type T. Writes go
 * through upsert, delete, markApplied and clear.
 */
package com.solveren.main.data.sql

import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.program.ProgramId
import com.solveren.program.curriculum.ContentId
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.LocalDate
import java.time.ZonedDateTime

interface CurriculumResetQueries : Transacter {
    fun getById(uuid: CurriculumResetUuid): Query<CurriculumReset>

    /**
     * The mapper gets the columns in table order and may build any non-null T in place of
     * CurriculumReset.
     */
    fun <T : Any> getById(uuid: CurriculumResetUuid, mapper: (
        uuid: CurriculumResetUuid,
        programUuid: ProgramId,
        date: LocalDate,
        targetContentId: ContentId,
        timeApplied: ZonedDateTime?,
        timeCreated: ZonedDateTime,
        timeUpdated: ZonedDateTime,
    ) -> T): Query<T>

    fun latestForProgramThrough(date: LocalDate, programId: ProgramId): Query<CurriculumReset>

    fun <T : Any> latestForProgramThrough(
        date: LocalDate,
        programId: ProgramId,
        mapper: (
            uuid: CurriculumResetUuid,
            programUuid: ProgramId,
            date: LocalDate,
            targetContentId: ContentId,
            timeApplied: ZonedDateTime?,
            timeCreated: ZonedDateTime,
            timeUpdated: ZonedDateTime,
        ) -> T,
    ): Query<T>

    fun latestAppliedForProgramThrough(date: LocalDate, programId: ProgramId):
        Query<LatestAppliedForProgramThrough>

    /**
     * Unlike the other reads, this mapper gets a non-null timeApplied, so each row it yields
     * carries an applied time.
     */
    fun <T : Any> latestAppliedForProgramThrough(
        date: LocalDate,
        programId: ProgramId,
        mapper: (
            uuid: CurriculumResetUuid,
            programUuid: ProgramId,
            date: LocalDate,
            targetContentId: ContentId,
            timeApplied: ZonedDateTime,
            timeCreated: ZonedDateTime,
            timeUpdated: ZonedDateTime,
        ) -> T,
    ): Query<T>

    /**
     * Callers pass every column, both timestamps included; nothing here fills them in.
     */
    fun upsert(
        uuid: CurriculumResetUuid,
        programUuid: ProgramId,
        date: LocalDate,
        targetContentId: ContentId,
        timeApplied: ZonedDateTime?,
        timeCreated: ZonedDateTime,
        timeUpdated: ZonedDateTime,
    )

    /**
     * Takes a collection of ids, so several rows can be removed in one call.
     */
    fun delete(uuids: Collection<CurriculumResetUuid>)

    /**
     * timeApplied is nullable, so null can be written as well as a time.
     */
    fun markApplied(timeApplied: ZonedDateTime?, uuid: CurriculumResetUuid)

    fun clear()
}
