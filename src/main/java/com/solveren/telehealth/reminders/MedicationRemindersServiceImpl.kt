/*
 * Implements the reminder service over GraphQL and tags every request with the MEDICATION reminder
 * type. The read path maps the query result into ReminderSettingResponse values. The write path
 * sends a single upsert mutation, with the medication id as its subtype.
 */
package com.solveren.telehealth.reminders

import com.solveren.contracts.graphql.android.schema.type.ReminderType
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.utility.isSuccessFul
import com.solveren.telehealth.ReminderSettingsStateQuery
import com.solveren.telehealth.UpsertReminderSettingsMutation
import java.time.LocalTime
import java.util.UUID
import javax.inject.Inject

internal class MedicationRemindersServiceImpl @Inject constructor(
    private val client: GraphqlService,
) : MedicationRemindersService {

    override suspend fun getReminderSettings(
        accessCode: String,
    ): Result<List<ReminderSettingResponse>> {
        val response = client.query(
            ReminderSettingsStateQuery(
                accessCode = accessCode,
                reminderType = ReminderType.MEDICATION,
            )
        )

        // A request exception becomes a failed Result, and no data is read.
        response.exception?.let {
            return Result.failure(it)
        }

        // Missing data, state or settings list gives a successful Result holding an empty list
        // rather than a failure.
        val state = response.data?.reminderSettingsState
        val reminderSettings = state
            ?.reminderSettings
            ?.filter { it.reminderType == ReminderType.MEDICATION }
            ?.map {
                // The reminder type is turned into its raw string value here.
                ReminderSettingResponse(
                    reminderUuid = it.reminderUuid,
                    enabled = it.enabled,
                    reminderTime = it.reminderTime,
                    reminderType = it.reminderType.rawValue,
                    reminderSubtype = it.reminderSubtype,
                )
            }
            ?: emptyList()


        return Result.success(reminderSettings)
    }

    override suspend fun upsertReminderSetting(
        accessCode: String,
        uuid: UUID,
        time: LocalTime,
        isEnabled: Boolean,
        medicationId: String,
    ): Boolean {
        val mutation = UpsertReminderSettingsMutation(
            accessCode = accessCode,
            reminderUuid = uuid,
            reminderType = ReminderType.MEDICATION,
            reminderSubtype = medicationId,
            reminderTime = time,
            enabled = isEnabled,
        )
        val response = client.mutation(mutation)
        // Only a success flag reaches the caller, and any error detail in the response is dropped.
        return response.isSuccessFul()
    }
}
