/*
 * Declares the read, write and count operations on user messages exchanged between access codes,
 * with transaction support inherited from Transacter. Most row-returning queries come in two
 * overloads: a generic one that hands each row's eleven columns to a caller-supplied mapper, and
 * one that returns a generated row class. These mappers all share one column shape: a nullable
 * UUID, five non-null strings, a nullable read flag, a timestamp, a TimeSlotSql, a string and a
 * LocalDate. Results are Query objects, so the SQL runs only when the caller executes them.
 */
package com.solveren.noomdb.data.sql

import com.solveren.timeslot.TimeSlotSql
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID

interface UserMessageQueries : Transacter {
    /**
     * The mapper's parameters arrive in the same positional order for every row, so a lambda that
     * swaps two String columns still compiles but mislabels data.
     */
    fun <T : Any> getWith(
        withAccessCode: String?,
        userAccessCode: String?,
        mapper: (
            UUID?,
            String,
            String,
            String,
            String,
            String,
            Boolean?,
            ZonedDateTime?,
            TimeSlotSql?,
            String?,
            LocalDate?,
        ) -> T,
    ): Query<T>

    fun getWith(withAccessCode: String?, userAccessCode: String?): Query<GetWith>

    fun <T : Any> getWithUuids(uuids: Collection<UUID?>, mapper: (
        UUID?,
        String,
        String,
        String,
        String,
        String,
        Boolean?,
        ZonedDateTime?,
        TimeSlotSql?,
        String?,
        LocalDate?,
    ) -> T): Query<T>

    fun getWithUuids(uuids: Collection<UUID?>): Query<GetWithUuids>

    fun <T : Any> latestUuid(mapper: (UUID?) -> T): Query<T>

    fun latestUuid(): Query<LatestUuid>

    /**
     * Every column is nullable at this boundary, so absent values are passed as null rather than
     * rejected by the signature.
     */
    fun insert(
        uuid: UUID?,
        serverTimestamp: ZonedDateTime?,
        fromAccessCode: String?,
        toAccessCode: String?,
        isRead: Boolean?,
        type: String?,
        message: String?,
        imageURL: String?,
    )

    fun markAsReadWith(fromAccessCode: String?, toAccessCode: String?)

    fun <T : Any> getAllForAccessCodes(
        currentAccessCode: String?,
        accessCodes: Collection<String>,
        mapper: (
            UUID?,
            String,
            String,
            String,
            String,
            String,
            Boolean?,
            ZonedDateTime?,
            TimeSlotSql?,
            String?,
            LocalDate?,
        ) -> T,
    ): Query<T>

    fun getAllForAccessCodes(currentAccessCode: String?, accessCodes: Collection<String>): Query<GetAllForAccessCodes>

    fun clear()

    fun <T : Any> getAllUnread(toAccessCode: String?, mapper: (
        UUID?,
        String,
        String,
        String,
        String,
        String,
        Boolean?,
        ZonedDateTime?,
        TimeSlotSql?,
        String?,
        LocalDate?,
    ) -> T): Query<T>

    fun getAllUnread(toAccessCode: String?): Query<GetAllUnread>

    /**
     * It uses the same mapper shape as getAllUnread, plus a Long limit passed to the query.
     */
    fun <T : Any> getUnread(
        toAccessCode: String?,
        limit: Long,
        mapper: (
            UUID?,
            String,
            String,
            String,
            String,
            String,
            Boolean?,
            ZonedDateTime?,
            TimeSlotSql?,
            String?,
            LocalDate?,
        ) -> T,
    ): Query<T>

    fun getUnread(toAccessCode: String?, limit: Long): Query<GetUnread>

    /**
     * Count queries yield a single Long, so they offer no mapper overload.
     */
    fun getCountWithAccessCode(fromAccessCode: String?, toAccessCode: String?): Query<Long>

    fun getUnreadCountFromAccessCode(fromAccessCode: String?): Query<Long>

    /**
     * This takes a non-null collection of non-null codes, unlike the single-code variant whose
     * argument may be null.
     */
    fun getUnreadCountFromAccessCodes(fromAccessCodes: Collection<String>): Query<Long>

    /**
     * Each row is one nullable access code, handed to the mapper.
     */
    fun <T : Any> getUnreadAccessCodes(mapper: (String?) -> T): Query<T>

    fun getUnreadAccessCodes(): Query<GetUnreadAccessCodes>
}
