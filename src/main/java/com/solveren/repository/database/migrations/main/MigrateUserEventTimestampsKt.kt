/*
 * Rewrites each UserEventSql row's timestamps into split columns. Every row's id, timestamp and
 * timeCreated are selected, and each combined string is decoded by ZonedDateTimeOffsetSqlAdapter.
 * An UPDATE then stores the instant as a UTC local date-time plus the original offset text.
 * Updates run one per row while the select cursor is still open.
 */
package com.solveren.repository.database.migrations.main

import com.solveren.sql.ZonedDateTimeOffsetSqlAdapter
import com.squareup.sqldelight.db.SqlDriver
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/**
 * The random per-file identifier lets the driver reuse the prepared UPDATE across rows.
 */
private val updateTimestampStatementId = Random.nextInt()
private val updateTimestampsStatement = """
        UPDATE UserEventSql
           SET timestampUtc = ?,
               timestampOffset = ?,
               timeCreatedUtc = ?,
               timeCreatedOffset = ?
         WHERE id = ?
    """.trimIndent()
private val selectTimestampsQuery = """
        SELECT id,
               timestamp,
               timeCreated
          FROM UserEventSql
    """.trimIndent()

fun migrateUserEventTimestamps(driver: SqlDriver) {
    driver.executeQuery(null, selectTimestampsQuery, parameters = 0)
        .use { cursor ->
            while (cursor.next()) {
                // A null id or timestamp throws here and stops the migration.
                val id = requireNotNull(cursor.getLong(0))
                val timestamp = ZonedDateTimeOffsetSqlAdapter.decode(requireNotNull(cursor.getString(1)))
                val timeCreated = ZonedDateTimeOffsetSqlAdapter.decode(requireNotNull(cursor.getString(2)))

                driver.execute(
                    identifier = updateTimestampStatementId,
                    sql = updateTimestampsStatement,
                    parameters = 5,
                ) {
                    // A timestamp of 10:00 at +02:00 is stored as 08:00 here and "+02:00" in
                    // column 2; a UTC value gives "Z".
                    bindString(1, timestamp.toUtcOffset().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    bindString(2, timestamp.offset.toString())
                    bindString(3, timeCreated.toUtcOffset().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    bindString(4, timeCreated.offset.toString())
                    bindLong(5, id)
                }
            }
        }

}

private fun ZonedDateTime.toUtcOffset(): OffsetDateTime = toOffsetDateTime()
    .withOffsetSameInstant(ZoneOffset.UTC)
