/*
 * Splits UserGoal's timeCreated and timeUpdated strings into UTC and offset columns, row by row.
 * Rows are selected by uuid, and each value is decoded with ZonedDateTimeOffsetSqlAdapter. An
 * UPDATE keyed on that uuid writes the UTC local date-time and the offset text. Any null uuid or
 * time makes requireNotNull throw, which ends the migration.
 */
package com.solveren.repository.database.migrations.main

import com.solveren.sql.ZonedDateTimeOffsetSqlAdapter
import com.squareup.sqldelight.db.SqlDriver
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

private val updateTimestampStatementId = Random.nextInt()
private val updateTimestampsStatement = """
        UPDATE UserGoal
          SET timeUpdatedUtc = ?,
              timeUpdatedOffset = ?,
              timeCreatedUtc = ?,
              timeCreatedOffset = ?
          WHERE uuid = ?
    """.trimIndent()
private val selectTimestampsQuery = """
        SELECT uuid,
            timeCreated,
            timeUpdated
        FROM UserGoal
    """.trimIndent()

fun migrateUserGoalTimestamps(driver: SqlDriver) {
    driver.executeQuery(null, selectTimestampsQuery, parameters = 0)
        .use { cursor ->
            while (cursor.next()) {
                // The uuid is read as raw bytes and bound back with bindBytes, so the WHERE clause
                // matches the stored value.
                val id = requireNotNull(cursor.getBytes(0))
                val timeCreated = ZonedDateTimeOffsetSqlAdapter.decode(requireNotNull(cursor.getString(1)))
                val timeUpdated = ZonedDateTimeOffsetSqlAdapter.decode(requireNotNull(cursor.getString(2)))

                driver.execute(
                    identifier = updateTimestampStatementId,
                    sql = updateTimestampsStatement,
                    parameters = 5,
                ) {
                    // Example: 07:30 at -05:00 becomes 12:30 in timeUpdatedUtc, with "-05:00" kept
                    // in timeUpdatedOffset.
                    bindString(1, timeUpdated.toUtcOffset().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    bindString(2, timeUpdated.offset.toString())
                    bindString(3, timeCreated.toUtcOffset().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                    bindString(4, timeCreated.offset.toString())
                    bindBytes(5, id)
                }
            }
        }

}

/**
 * Keeps the instant but shifts the clock fields to offset zero.
 */
private fun ZonedDateTime.toUtcOffset(): OffsetDateTime = toOffsetDateTime()
    .withOffsetSameInstant(ZoneOffset.UTC)
