/*
 * Writes rows of the UserMealMessages table through the SQLDelight driver and then signals
 * dependent queries to re-run. Both clear and insert execute a statement under a fixed identifier.
 * Each then calls notifyQueries with the listener lists of several queries on
 * database.userMessageQueries, so observers of those message queries refresh after meal-message
 * rows change. Values are encoded by the database's userMealMessagesAdapter before binding.
 */
package com.solveren.noomdb.data.sql.Coach

import com.solveren.noomdb.data.sql.UserMealMessageQueries
import com.solveren.timeslot.TimeSlotSql
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import java.time.LocalDate
import java.util.UUID

internal class UserMealMessageQueriesImpl(
  private val database: NoomDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserMealMessageQueries {
  public override fun clear() {
    driver.execute(971254023, """DELETE FROM UserMealMessages""", 0)
    // The listeners notified belong to userMessageQueries, not to this class, so those message
    // queries are re-run after the table is emptied.
    notifyQueries(971254023, { database.userMessageQueries.getAllUnread + database.userMessageQueries.getWith + database.userMessageQueries.getAllForAccessCodes + database.userMessageQueries.getWithUuids + database.userMessageQueries.latestUuid + database.userMessageQueries.getUnread })
  }

  public override fun insert(
    userMessageUuid: UUID?,
    mealDate: LocalDate?,
    timeslot: TimeSlotSql?,
    accessCode: String?
  ) {
    // If the new row conflicts with an existing key, SQLite replaces that row instead of failing
    // the insert.
    driver.execute(218146623, """
    |INSERT OR REPLACE
    |  INTO UserMealMessages(userMessageUuid, mealDate, timeslot, accessCode)
    |  VALUES (?, ?, ?, ?)
    """.trimMargin(), 4) {
      // A null argument skips its adapter and is bound as SQL NULL. The uuid is stored as bytes,
      // while the date and timeslot are stored as encoded strings.
      bindBytes(1, userMessageUuid?.let { database.userMealMessagesAdapter.userMessageUuidAdapter.encode(it) })
      bindString(2, mealDate?.let { database.userMealMessagesAdapter.mealDateAdapter.encode(it) })
      bindString(3, timeslot?.let { database.userMealMessagesAdapter.timeslotAdapter.encode(it) })
      bindString(4, accessCode)
    }
    notifyQueries(218146623, { database.userMessageQueries.getAllUnread + database.userMessageQueries.getWith + database.userMessageQueries.getAllForAccessCodes + database.userMessageQueries.getWithUuids + database.userMessageQueries.latestUuid + database.userMessageQueries.getUnread })
  }
}
