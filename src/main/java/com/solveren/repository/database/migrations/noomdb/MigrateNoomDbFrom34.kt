/*
 * Trims oversized assignmentTimestamps arrays inside WEB goal rows newer than a fixed cutoff. Rows
 * are read through a cursor that enlarges the platform cursor window when a row is too big. Each
 * row's JSON is parsed, and any array longer than 500 entries is replaced by its distinct values
 * and written back. The whole pass sits behind a boolean parameter, and any exception is logged
 * rather than rethrown, so a failure stops the remaining rows but not the caller.
 */
package com.solveren.repository.database.migrations.noomdb

import android.annotation.SuppressLint
import android.database.CursorWindow
import android.database.sqlite.SQLiteBlobTooBigException
import com.solveren.logger.NoomLogger
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.sql.execute
import com.solveren.sql.executeQuery
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONObject

private val FETCH_TASKS_QUERY =
    "SELECT uuid, goalJsonString FROM Goals WHERE type = 'WEB' AND time >= '2022-11-22 00:00:00'"
private val shouldRunMigration = BooleanParameterKey("shouldRunAssignmentTimestampsMigration", true)


private const val TIMESTAMPS_JSON_KEY = "assignmentTimestamps"

private const val SUSPICIOUSLY_LARGE_TIMESTAMPS_ARRAY_SIZE = 500

internal fun SqlDriver.migrateNoomDbFrom34(parameters: Parameters) {
    if (parameters[shouldRunMigration]) {
        try {
            migrateTasks(this)
        } catch (e: Exception) {
            NoomLogger.log(e)
        }
    }
}

private fun migrateTasks(driver: SqlDriver) {
    driver.executeQuery(FETCH_TASKS_QUERY).use { cursor ->
        while (cursor.nextWithGrowingSize()) {
            val uuid = cursor.getBytes(0)
            val goalJsonString = cursor.getString(1)
            // A null column throws InvalidRowException from the check block, which ends the loop;
            // the caller then logs it.
            check(uuid != null && goalJsonString != null) {
                throw InvalidRowException(uuid, goalJsonString)
            }
            migrateIfNeeded(driver, uuid, goalJsonString)
        }
    }
}

private fun migrateIfNeeded(driver: SqlDriver, uuid: ByteArray, goalJsonString: String) {
    val goalJson = JSONObject(goalJsonString)
    // A missing or non-array key yields an empty list, which makes the size check below return.
    val timestamps = goalJson.optJSONArray(TIMESTAMPS_JSON_KEY)?.let { deserializeTimestamps(it) }.orEmpty()

    if (timestamps.size <= SUSPICIOUSLY_LARGE_TIMESTAMPS_ARRAY_SIZE) return // means no need to update.
    // distinct uses ZonedDateTime equality, which compares offset and zone, not only the instant,
    // so one moment written with two offsets counts twice.
    val deduplicatedTimestamps = timestamps.distinct()
    // For example, 600 timestamps with 550 distinct are logged as 600 and 550 and still written as
    // 550, while 600 with 10 distinct are written without a log.
    if (deduplicatedTimestamps.size > SUSPICIOUSLY_LARGE_TIMESTAMPS_ARRAY_SIZE) {
        // Deduplication didn't help, we might have something serious on our hands.
        // log to understand.
        NoomLogger.log(DeduplicationDidntHelpException(timestamps.size, deduplicatedTimestamps.size))
    }
    goalJson.put(TIMESTAMPS_JSON_KEY, serializeTimestamps(deduplicatedTimestamps))
    goalJson.update(driver, uuid)
}

// When a row does not fit into the cursor window, the window size is doubled until it fits
// or this limit is exceeded.
private const val MAX_ALLOWED_CURSOR_WINDOW_SIZE = 1024 * 500 * 1024

@SuppressLint
private fun SqlCursor.nextWithGrowingSize(): Boolean =
    try {
        next()
    } catch (e: SQLiteBlobTooBigException) {
        NoomLogger.log(e)
        val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
        field.isAccessible = true
        val oldSize = field.getInt(null)
        // The check is made on the old size, so the last doubling can reach twice the limit before
        // the next failure throws.
        if (oldSize <= MAX_ALLOWED_CURSOR_WINDOW_SIZE) {
            field.set(null, 2 * oldSize)
        } else {
            throw TooLargeRowException(oldSize)
        }
        // Calls next again with the larger window; the recursion ends on success or when the limit
        // throws.
        nextWithGrowingSize()
    }

private fun JSONObject.update(driver: SqlDriver, uuid: ByteArray) {
    driver.execute("UPDATE Goals SET goalJsonString = ? WHERE uuid = ?", 2) {
        bindString(1, toString())
        bindBytes(2, uuid)
    }
}

private fun deserializeTimestamps(jsonArray: JSONArray): List<ZonedDateTime> {
    val timestamps = mutableListOf<ZonedDateTime>()
    // Each entry must parse as an ISO offset date-time, and a parse error propagates up to the
    // logged catch.
    for (i in 0 until jsonArray.length()) {
        timestamps.add(
            ZonedDateTime.parse(
                jsonArray.getString(i),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            )
        )
    }
    return timestamps
}

private fun serializeTimestamps(timestamps: List<ZonedDateTime>): JSONArray {
    val jsonArray = JSONArray()
    timestamps.forEach { timestamp ->
        jsonArray.put(timestamp.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
    return jsonArray
}
