/*
 * Declares the query API for the user goal table, extending Transacter so several calls can run in
 * one transaction. Writes go through upsert, clear and delete. Each read comes in two forms: one
 * hands every row's twelve columns to a caller mapper, the other builds UserGoal directly. Both
 * reads take a date window with inclusive bounds.
 */
package com.solveren.main.data.sql

import com.solveren.goal.data.UserGoalSqlType
import com.solveren.goal.data.UserGoalUuid
import com.solveren.program.ProgramId
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime

interface UserGoalQueries : Transacter {
    /**
     * Takes every column, including each time in all three forms. Nothing in this signature
     * derives the UTC or offset form from the zoned one, so the caller supplies all three.
     */
    fun upsert(
        uuid: UserGoalUuid,
        programUuid: ProgramId,
        date: LocalDate,
        type: UserGoalSqlType,
        payload: String,
        timeCreated: ZonedDateTime,
        timeCreatedUtc: Instant,
        timeCreatedOffset: ZoneOffset,
        timeUpdated: ZonedDateTime,
        timeUpdatedUtc: Instant,
        timeUpdatedOffset: ZoneOffset,
        isActive: Boolean
    )

    fun clear()

    /**
     * Removes rows by id, accepting any Collection of ids in one call.
     */
    fun delete(uuids: Collection<UserGoalUuid>)

    /**
     * beforeDateInclusive is the upper bound and afterDateInclusive the lower, so a window from 1
     * to 7 March passes 7 March first. The mapper gets the columns in table order, and T : Any
     * means it may not return null.
     */
    fun <T : Any> getLatestByType(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate,
        type: UserGoalSqlType,
        mapper: (
            uuid: UserGoalUuid,
            programUuid: ProgramId,
            date: LocalDate,
            type: UserGoalSqlType,
            payload: String,
            timeCreated: ZonedDateTime,
            timeCreatedUtc: Instant,
            timeCreatedOffset: ZoneOffset,
            timeUpdated: ZonedDateTime,
            timeUpdatedUtc: Instant,
            timeUpdatedOffset: ZoneOffset,
            isActive: Boolean
        ) -> T
    ): Query<T>

    /**
     * Same filter as the mapper form, but yields UserGoal rows without a mapper.
     */
    fun getLatestByType(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate,
        type: UserGoalSqlType
    ): Query<UserGoal>

    /**
     * Same as getLatestByType without the type argument, so the filter covers every type in the
     * date window.
     */
    fun <T : Any> getLatest(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate,
        mapper: (
            uuid: UserGoalUuid,
            programUuid: ProgramId,
            date: LocalDate,
            type: UserGoalSqlType,
            payload: String,
            timeCreated: ZonedDateTime,
            timeCreatedUtc: Instant,
            timeCreatedOffset: ZoneOffset,
            timeUpdated: ZonedDateTime,
            timeUpdatedUtc: Instant,
            timeUpdatedOffset: ZoneOffset,
            isActive: Boolean
        ) -> T
    ): Query<T>

    /**
     * Mapper-free form of getLatest, yielding UserGoal rows.
     */
    fun getLatest(
        beforeDateInclusive: LocalDate,
        afterDateInclusive: LocalDate
    ): Query<UserGoal>
}
