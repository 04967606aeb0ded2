/*
 * Cleans up daily-step JSON records stored in the Actions and Assignments tables. Each row is
 * parsed into its model and repaired in memory when bad. A repaired row is written back and paired
 * with an UPSERT sync operation, so the repair is also queued for sync. Actions with a step count
 * outside 0 to 100000 get zero steps, and assignments whose linked actions repeat lose the
 * repeats. Rows that need no repair are left untouched and queue nothing, and actions are
 * processed before assignments, each in its own cursor pass.
 */
package com.solveren.repository.database.migrations.noomdb

import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.DailyStepActionDataSyncOperation
import com.solveren.model.datasync.operation.DailyStepAssignmentDataSyncOperation
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.shared.datastore.assignments.DailyStepAssignment
import com.solveren.sql.execute
import com.solveren.sql.executeQuery
import com.solveren.util.toByteArray
import com.squareup.sqldelight.db.SqlDriver
import java.time.ZonedDateTime

private fun migrateActionsFrom31(driver: SqlDriver) {
    driver.executeQuery("SELECT jsonString FROM Actions WHERE actionType = 'DAILY_STEPS'")
        .use { cursor ->
            while (cursor.next()) {
                val dailyStepAction = JsonUtils.fromJson(cursor.getString(0), DailyStepAction::class.java)

                // The range is inclusive, so 100000 is kept, while 100001 or -1 becomes 0.
                if (dailyStepAction.steps !in 0..100000) {
                    dailyStepAction.steps = 0
                    driver.execute(
                        "UPDATE Actions SET jsonString = ? WHERE uuid = ?",
                        2
                    ) {
                        bindString(1, JsonUtils.toJson(dailyStepAction))
                        bindBytes(2, dailyStepAction.uuid.toByteArray())
                    }
                    // INSERT OR REPLACE makes a new operation replace an existing row that clashes
                    // on a unique key, rather than failing.
                    driver.execute(
                        "INSERT OR REPLACE INTO DataSyncOperations(uuid, operationJson) VALUES (?, ?)",
                        2
                    ) {
                        bindBytes(1, dailyStepAction.uuid.toByteArray())
                        bindString(
                            2,
                            JsonUtils.toJson(
                                DailyStepActionDataSyncOperation(
                                    dailyStepAction.uuid,
                                    CrudOperation.UPSERT,
                                    ZonedDateTime.now(),
                                    dailyStepAction
                                )
                            )
                        )
                    }
                }
            }
        }
}

private fun migrateAssignmentsFrom31(driver: SqlDriver) {
    driver.executeQuery("SELECT jsonString FROM Assignments WHERE assignmentType = 'DAILY_STEPS'")
        .use { cursor ->
            while (cursor.next()) {
                val dailyStepAssignment =
                    JsonUtils.fromJson(cursor.getString(0), DailyStepAssignment::class.java)
                // Lists of zero or one entry can't contain repeats, so they are skipped before a
                // set is built.
                if (dailyStepAssignment.linkedActions.size > 1) {
                    // toSet keeps first-occurrence order, so [a, b, a] becomes [a, b].
                    val linkedActionsDeDuplicated = dailyStepAssignment.linkedActions.toSet()
                    // Only rewrite when the set shrank; an unchanged size means there were no
                    // repeats and nothing is written.
                    if (linkedActionsDeDuplicated.size != dailyStepAssignment.linkedActions.size) {
                        dailyStepAssignment.linkedActions = linkedActionsDeDuplicated.toList()

                        driver.execute(
                            "UPDATE Assignments SET jsonString = ? WHERE uuid = ?",
                            2
                        ) {
                            bindString(1, JsonUtils.toJson(dailyStepAssignment))
                            bindBytes(2, dailyStepAssignment.uuid.toByteArray())
                        }
                        driver.execute(
                            "INSERT OR REPLACE INTO DataSyncOperations(uuid, operationJson) VALUES (?, ?)",
                            2
                        ) {
                            bindBytes(1, dailyStepAssignment.uuid.toByteArray())
                            bindString(
                                2,
                                JsonUtils.toJson(
                                    DailyStepAssignmentDataSyncOperation(
                                        dailyStepAssignment.uuid,
                                        CrudOperation.UPSERT,
                                        ZonedDateTime.now(),
                                        dailyStepAssignment
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
}

/**
 * Runs both passes on the same driver; nothing here catches errors, so any parse or SQL error
 * propagates.
 */
internal fun SqlDriver.migrateNoomDbFrom31() {
    migrateActionsFrom31(this)
    migrateAssignmentsFrom31(this)
}
