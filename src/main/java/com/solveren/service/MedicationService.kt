/*
 * Wraps medication logging, refill reminders, doctor-visit dates and the medication plan as RxJava
 * sources that do their work only when subscribed. Taken or skipped doses are actions in the
 * action store, refill dates are rows in the refill table, and the visit date and plan JSON are
 * named settings. Reminder on/off and time live in NotificationSettings. getMedicationOverview
 * reads all of these into one MedicationData, and saveMedicationDetails writes the plan and
 * reminder settings back; most writes also reschedule the medication reminder and track an
 * analytics event.
 */
package com.solveren.service

import android.content.Context
import com.solveren.android.datastore.ActionStore
import com.solveren.android.datastore.DataStore
import com.solveren.android.medication.ScheduledMedicationRefillsTable
import com.solveren.android.metrics.MixpanelEvent
import com.solveren.common.android.metrics.MixpanelClient
import com.solveren.common.utils.JsonUtils
import com.solveren.model.medication.MedicationData
import com.solveren.model.medication.MedicationNotTakenReason
import com.solveren.model.medication.MedicationPlan
import com.solveren.model.medication.RefillNotSetReason
import com.solveren.model.medication.VisitNotSetReason
import com.solveren.shared.Setting
import com.solveren.shared.datastore.actions.MedicationAction
import com.solveren.shared.datastore.actions.SkipMedicationAction
import com.solveren.shared.medication.model.ScheduleSlot
import com.solveren.shared.medication.model.ScheduledMedicationRefill
import com.solveren.ui.medication.intake.MedicationIntakeViewModel
import com.lorbebex.calorific.SettingsTable
import com.lorbebex.noom.trainer.notification.MedicationNotifier
import com.lorbebex.noom.trainer.notification.NotificationSettings
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The stores and tables below are fetched from the context once, when the single instance is
 * built.
 */
@Singleton
class MedicationService @Inject constructor(
        private val context: Context) {

    private val actionStore: ActionStore = DataStore.getInstance(context).actions()

    private val refillTable: ScheduledMedicationRefillsTable =
            ScheduledMedicationRefillsTable.getInstance(context)

    private val settingsTable: SettingsTable = SettingsTable.getInstance(context)

    private val notificationSettings: NotificationSettings = NotificationSettings(context)

    /**
     * Deleting before storing means a corrected log replaces the earlier action instead of adding
     * a second one. The emitted UUID lets the caller pass it back as uuidToReplace on a later
     * edit. An exception from a store call reaches the subscriber as an error.
     */
    fun takeMedicineForDay(date: LocalDate, uuidToReplace: UUID?): Single<UUID> {
        return Single.create { emitter ->
            uuidToReplace?.let {
                actionStore.delete(it)
            }

            val action = MedicationAction(date, null, ScheduleSlot.createDayScheduleSlot())
            actionStore.store(action)

            MedicationNotifier.maybeScheduleNewMedicationReminder(context)

            emitter.onSuccess(action.uuid)
        }
    }

    /**
     * Same replace-then-store steps as takeMedicineForDay, but it stores a skip action and emits
     * no UUID.
     */
    fun skipMedicineForDay(date: LocalDate, uuidToReplace: UUID?, reason : MedicationNotTakenReason): Completable {
        return Completable.create { emitter ->
            uuidToReplace?.let {
                actionStore.delete(it)
            }

            val action = SkipMedicationAction(date, null, ScheduleSlot.createDayScheduleSlot())
            actionStore.store(action)

            MedicationNotifier.maybeScheduleNewMedicationReminder(context)
            // The reason is sent as its string resource in the current locale, not as an enum
            // name.
            MixpanelClient.getInstance().event(MixpanelEvent.MED_LOG_NONCOMPLIANCE.eventName)
                .property("reason", context.getString(reason.resId))
                .track()
            emitter.onComplete()
        }
    }

    /**
     * Leaves at most one upcoming refill, which getMedicationOverview requires. For example, with
     * refills today and next week and a date three days ahead, both rows are deleted and one row
     * for day +3 is stored. A null date only clears them.
     */
    fun setRefillDate(date: LocalDate?): Completable {
        return Completable.create { emitter ->
            // delete existing refill events today or later.
            val existingRefill = refillTable.getScheduledMedicationRefills(LocalDate.now())
            for (refillEvent in existingRefill) {
                refillTable.delete(refillEvent.uuid)
            }
            // add a new one if date is not null.
            date?.let {
                val newRefillEvent = ScheduledMedicationRefill(
                        UUID.randomUUID(),
                        null,
                        date,
                        ZonedDateTime.now(),
                        ZonedDateTime.now()
                )
                refillTable.store(newRefillEvent)
            }
            emitter.onComplete()
        }
    }

    /**
     * Removes the current refill notification date and logs to mixpanel the reason why the user
     * removed it.
     */
    fun removeRefillDate(reason: RefillNotSetReason): Completable {
        // The opt-out event is tracked only after the clear completes, not if it fails.
        return setRefillDate(null).doOnComplete {
            MixpanelClient.getInstance().event(MixpanelEvent.MED_REFILL_OPT_OUT.eventName)
                    .property("reason", context.getString(reason.resId))
                    .track()
        }
    }

    /**
     * Removes the current doctor visit date and logs to mixpanel the reason why the
     * user removed it.
     */
    fun removeDoctorVisit(reason: VisitNotSetReason): Completable {
        // As in removeRefillDate, the event is tracked only when the clear completes.
        return setDoctorVisitOnDate(null).doOnComplete {
            MixpanelClient.getInstance().event(MixpanelEvent.MED_HCP_OPT_OUT.eventName)
                    .property("reason", context.getString(reason.resId))
                    .track()
        }
    }

    /**
     * A date overwrites the visit setting. Null deletes the setting row by its UUID, and does
     * nothing when no such setting exists.
     */
    fun setDoctorVisitOnDate(date: LocalDate?): Completable {
        return Completable.create { emitter ->
            if (date != null) {
                settingsTable.storeSettingWithName(Setting.SettingName.HCP_VISIT_DATE, date)
            } else {
                settingsTable
                        .getByName(Setting.SettingName.HCP_VISIT_DATE)
                        ?.let {
                            settingsTable.delete(it.uuid)
                        }
            }
            emitter.onComplete()
        }
    }

    fun getMedicationPlan(): Single<MedicationPlan> {
        return Single.fromCallable {
            settingsTable
                    .getByName(Setting.SettingName.MEDICATION_PLAN)
                    ?.value
                    ?.apply {
                        // return@fromCallable leaves the lambda with the parsed plan. A missing
                        // setting, a null value or a null parse result all fall through to the
                        // default plan below.
                        JsonUtils.fromJson(this, MedicationPlan::class.java)?.let { return@fromCallable it }
                    }
            MedicationPlan()
        }
    }

    /**
     * Builds on getMedicationPlan, so a plan is always present, even if it is only the default.
     */
    fun getMedicationOverview(): Single<MedicationData> {
        return getMedicationPlan().flatMap { medicationPlan ->
            Single.fromCallable {
                val enableReminders = notificationSettings.isMedicationNotificationEnabled()
                val remindersTime = notificationSettings.getMedicationNotificationTime()
                val hcpVisitSetting = settingsTable.getByName(Setting.SettingName.HCP_VISIT_DATE)
                // LocalDate.parse expects ISO text such as 2020-03-15. Malformed text throws and
                // ends the Single with an error.
                val hcpVisitDate = hcpVisitSetting?.value?.let {
                    LocalDate.parse(it)
                }
                val refillDate = refillTable.getScheduledMedicationRefills(LocalDate.now())
                // Two or more upcoming refills are treated as an error rather than picking one. An
                // empty list gives a null refill date.
                if (refillDate.size > 1) {
                    throw IllegalStateException("Cannot have more than 1 refill notification")
                }
                MedicationData(medicationPlan, enableReminders, remindersTime, refillDate.firstOrNull()?.date, hcpVisitDate)
            }
        }
    }

    /**
     * Steps run in order: plan JSON, reminder flag and time, reminder scheduling, then the
     * analytics event.
     */
    fun saveMedicationDetails(medicationData: MedicationData): Completable {
        return Completable.create { emitter ->
            val medicationPlanJson = JsonUtils.toJson(medicationData.medicationPlan)
            settingsTable.storeSettingWithName(Setting.SettingName.MEDICATION_PLAN, medicationPlanJson)

            notificationSettings.setMedicationNotificationEnabled(medicationData.enableReminders)
            notificationSettings.setMedicationNotificationTime(medicationData.remindersTime)

            MedicationNotifier.maybeScheduleNewMedicationReminder(context)
            // This cancel runs after the reschedule call, so turning reminders off always ends
            // with the reminder cancelled.
            if (!medicationData.enableReminders) {
                MedicationNotifier.cancelMedicationReminder(context)
            }

            // Name and frequency are sent as localized resource strings, and dose as the raw
            // milligram value.
            MixpanelClient.getInstance().event(MixpanelEvent.MED_UPDATED_PLAN.eventName)
                    .property("name", context.getString(medicationData.medicationPlan.medicationName.resId))
                    .property("dose", medicationData.medicationPlan.medicationDoseInMg)
                    .property("frequency", context.getString(medicationData.medicationPlan.frequency.resId))
                    .track()
            emitter.onComplete()
        }
    }

    fun getMedicationActionTypeForUuid(uuid: UUID): Single<MedicationIntakeViewModel.ActionType?> {
        // An unknown UUID makes the Maybe complete empty, so toSingle turns it into a
        // NoSuchElementException error.
        return getMedicationActionTypeForUuidIfExists(uuid).toSingle()
    }

    fun getMedicationActionTypeForUuidIfExists(uuid: UUID): Maybe<MedicationIntakeViewModel.ActionType?> {
        return Maybe.fromCallable{
            // Returning null from Maybe.fromCallable completes the Maybe empty. An action of any
            // other type ends it with an IllegalArgumentException.
            when (actionStore.findByUuid(uuid)) {
                null -> null
                is MedicationAction -> MedicationIntakeViewModel.ActionType.MEDICATION
                is SkipMedicationAction -> MedicationIntakeViewModel.ActionType.SKIP_MEDICATION
                else -> throw IllegalArgumentException("This UUID is not of type MedicationActionBase")
            }
        }
    }

}
