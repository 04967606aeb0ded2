/*
 * Loads a user's medication reminder settings from the reminders service and matches them to the
 * user's current medications. It also writes changes back and keeps local alarms in step with
 * them. getSettings fetches reminders and medications, and disables reminders whose medication id
 * is no longer enrolled. It then relinks the first reminder with no medication id to a weight-loss
 * medication, and fills gaps with disabled placeholders at the default time. Every write,
 * including the cleanup and relinking done while reading, goes through updateSettings. That method
 * schedules or cancels an alarm only after the server accepts the write.
 */
package com.solveren.telehealth.reminders

import com.solveren.account.AccessCodeRepo
import com.solveren.system.Clock
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.medications.MedicationsRepo
import java.time.LocalTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MedicationRemindersSettingsRepoImpl @Inject constructor(
    private val clock: Clock,
    private val accessCodeRepo: AccessCodeRepo,
    private val medicationsRepo: MedicationsRepo,
    private val reminderAlarmManager: MedicationReminderAlarmManager,
    private val remindersService: MedicationRemindersService,
) : MedicationRemindersSettingsRepo {

    companion object {
        /**
         * Only these ids can receive a relinked reminder, and their placeholders are added after
         * the relinked one.
         */
        private val WEIGHT_LOSS_MEDICATION_IDS = listOf(
            "compounded_semaglutide_rx_dose_weekly",
            "metformin_er_dose_daily",
        )
    }

    /**
     * Placeholders get a fresh uuid on every call, so a medication's placeholder uuid is not
     * stable across loads until a real reminder is saved.
     */
    private fun buildDummyReminders(medications: List<MedicationInfo>): List<MedicationReminderSetting> {
        return medications.map {
            MedicationReminderSetting(
                uuid = UUID.randomUUID(), // no reminder exists yet, so a random one is used
                medicationName = it.name,
                medicationId = it.medicationExternalId,
                isEnabled = false,
                time = DEFAULT_REMINDER_TIME,
            )
        }
    }

    private suspend fun fixOldReminderIfNeeded(
        oldReminders: List<MedicationReminderSetting>,
        oldMedications: List<MedicationInfo>,
    ): MedicationReminderSetting? {
        // links the first reminder without a medication id to the weight loss medication
        val oldWeightLossMedication = oldMedications.find {
            WEIGHT_LOSS_MEDICATION_IDS.contains(it.medicationExternalId)
        }
        // Only the first unlinked reminder is relinked; any other unlinked reminders are left out
        // of the result entirely.
        val oldWeightLossReminder = oldReminders.firstOrNull()
        if (oldWeightLossMedication == null || oldWeightLossReminder == null) {
            return null
        }
        val isUpdateSuccessful = updateSettings(
            oldWeightLossReminder.uuid,
            oldWeightLossReminder.isEnabled,
            oldWeightLossReminder.time,
            oldWeightLossMedication.medicationExternalId,
        )
        // A failed write returns null, and the caller then falls back to a placeholder for that
        // weight-loss medication.
        return if (isUpdateSuccessful) {
            oldWeightLossReminder.copy(
                medicationName = oldWeightLossMedication.name,
                medicationId = oldWeightLossMedication.medicationExternalId,
            )
        } else {
            null
        }
    }

    // cleanup old unlinked reminders to ensure they not longer trigger any alarms
    private suspend fun removeUnEnrolledReminders(unEnrolledMedReminders: List<ReminderSettingResponse>) {
        unEnrolledMedReminders.forEach {
            // The Boolean from each write is ignored, so one failure does not stop the rest from
            // being disabled.
            updateSettings(
                uuid = it.reminderUuid,
                isEnabled = false,
                time = it.reminderTime,
                medicationId = it.reminderSubtype,
            )
        }
    }

    /**
     * The server response carries no medication name, so existing linked reminders come back with
     * an empty name.
     */
    private fun ReminderSettingResponse.toReminderState(): MedicationReminderSetting {
        return MedicationReminderSetting(
            uuid = reminderUuid,
            medicationName = "",
            medicationId = reminderSubtype,
            isEnabled = enabled,
            time = reminderTime,
        )
    }

    override suspend fun getSettings() = runCatching {
        // A missing access code or a failed fetch throws inside runCatching and becomes a failed
        // Result.
        val accessCode = requireNotNull(accessCodeRepo.accessCode())
        val allReminders = remindersService.getReminderSettings(accessCode.value).getOrThrow()
        val nonDefaultReminders = allReminders.filter {
            // Only MEDICATION-type reminders take part; other types are neither returned nor
            // cleaned up.
            it.reminderType == "MEDICATION"
        }
        val medications = medicationsRepo.getMedications().getOrThrow()

        if (nonDefaultReminders.isEmpty()) {
            buildDummyReminders(medications)
        } else {
            val medicationIds = medications.map { it.medicationExternalId }
            // Example: with medications A and B and reminders for A, C and blank, the A and blank
            // reminders are kept and C is disabled.
            val (currentUserReminders, unEnrolledMedReminders) = nonDefaultReminders.partition {
                // keep reminders of enrolled medications and ones not linked to any medication
                medicationIds.contains(it.reminderSubtype) || it.reminderSubtype.isBlank()
            }
            if (unEnrolledMedReminders.isNotEmpty()) {
                removeUnEnrolledReminders(
                    unEnrolledMedReminders.filter {
                        it.reminderSubtype.isNotEmpty()
                    },
                )
            }

            val converted = currentUserReminders.map { it.toReminderState() }

            // Reminders with no medication id are the candidates for relinking to a weight-loss
            // medication.
            val (existingMedReminders, oldReminders) = converted.partition {
                it.medicationId.isNotEmpty()
            }

            val remindersWithId = existingMedReminders.map(MedicationReminderSetting::medicationId).toSet()

            // Weight-loss medications get their placeholder below, after any relinked reminder.
            val dummyRemindersForMedsWithoutOne = buildDummyReminders(
                medications.filter {
                    !remindersWithId.contains(it.medicationExternalId) &&
                        !WEIGHT_LOSS_MEDICATION_IDS.contains(it.medicationExternalId)
                },
            )

            val weightLossReminder = fixOldReminderIfNeeded(
                oldReminders = oldReminders,
                oldMedications = medications.filter { WEIGHT_LOSS_MEDICATION_IDS.contains(it.medicationExternalId) },
            )

            (
                existingMedReminders +
                    dummyRemindersForMedsWithoutOne +
                    weightLossReminder +
                    buildDummyReminders(
                        medications.filter {
                            !remindersWithId.contains(it.medicationExternalId) &&
                                WEIGHT_LOSS_MEDICATION_IDS.contains(it.medicationExternalId)
                        },
                    )
                ).filterNotNull().distinctBy(MedicationReminderSetting::medicationId)
        }
    }

    override suspend fun updateSettings(
        uuid: UUID,
        isEnabled: Boolean,
        time: LocalTime,
        medicationId: String,
    ): Boolean {
        // Without an access code nothing is written and no alarm changes.
        val accessCode = accessCodeRepo.accessCode()?.value ?: return false

        val result = remindersService.upsertReminderSetting(
            accessCode = accessCode,
            uuid = uuid,
            time = time,
            isEnabled = isEnabled,
            medicationId = medicationId,
        )

        // Alarms change only when the upsert succeeds, so local alarms follow the stored state.
        if (result) {
            if (isEnabled) {
                // The alarm time is built from the current system date-time and the chosen local
                // time.
                val zonedDateTime = zonedReminderTime(clock.systemDateTime, time)
                reminderAlarmManager.scheduleReminder(zonedDateTime, uuid)
            } else {
                reminderAlarmManager.cancelExistingReminder(uuid)
            }
        }

        return result
    }
}
