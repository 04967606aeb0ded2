/*
 * Builds per-medication log entries for one date and writes or deletes medication doses. Reading
 * merges four sources: the medications cached after the first successful fetch, the logs for the
 * date, the cached most recent logs, and upcoming refills. combineToMedicationLogs reduces these
 * to one MedicationLog per medication. Writing uses a GraphQL measurement upsert for
 * snapshot-eligible users and measurement events otherwise. Deletes always go through events.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.buildMedicationEvent
import com.solveren.res.domain.StringValue
import com.solveren.telehealth.Dose
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.MedicationLog
import com.solveren.telehealth.R
import com.solveren.telehealth.amountAndUnits
import com.solveren.telehealth.gqlDoseUnitsToContractsDoseUnits
import com.solveren.telehealth.medicationhistory.LoggedMedication
import com.solveren.telehealth.sideeffects.SideEffect
import com.solveren.telehealth.toFormattedString
import com.solveren.telehealth.upcoming.UpcomingMedication
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import android.content.Context
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput
import com.solveren.contracts.graphql.android.schema.type.MedicationDataInput
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.eventing.measurements.MeasurementsRepo
import com.solveren.graphql.api.apolloOptional
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo
import com.solveren.telehealth.medications.MedicationsRepo
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Splits the dose into amount and units. The amount is rounded to ten decimals only for UPSERT, so
 * a DELETE event carries the raw amount.
 */
fun buildMedicationMeasurementEvent(
  date: LocalDateTime,
  dose: Dose<*>,
  medicationExternalId: String,
  sideEffects: List<SideEffect>,
  action: MeasurementUpdatedActionProto.Action,
  appSourceIdentifier: String,
  appVersion: String,
): Event {
  val (amount, doseUnits) = dose.amountAndUnits()
  val newAmount = if (action == MeasurementUpdatedActionProto.Action.UPSERT) amount.roundDecimals() else amount
  val newDoseUnits = doseUnits.gqlDoseUnitsToContractsDoseUnits()
  return buildMedicationEvent(date, medicationExternalId, newAmount, newDoseUnits, sideEffects.map { it.id }, action, appSourceIdentifier, appVersion)
}

/**
 * Produces one log per medication, in the receiver's order, matching the other lists by
 * medicationExternalId.
 */
internal fun List<MedicationInfo>.combineToMedicationLogs(
  loggedMedicationsForDate: List<LoggedMedication>,
  mostRecentLoggedMedications: List<LoggedMedication>?,
  upcomingMedications: List<UpcomingMedication>,
  forDate: LocalDate,
): List<MedicationLog> =
  this.map { medication ->
    val loggedMedicationForDate =
      loggedMedicationsForDate
        .filter { it.id == medication.medicationExternalId }
        .firstOrNull { it.dateTime.toLocalDate() == forDate }
    // The latest cached log for this medication gives the previous dose; a null cached list means
    // no previous dose.
    val mostRecentLoggedMedication = mostRecentLoggedMedications
      ?.filter { it.id == medication.medicationExternalId }
      ?.maxByOrNull { it.dateTime }
    val medicationId = medication.medicationExternalId
    // The earliest upcoming entry for this medication is the next refill date.
    val nextUpcomingMedication = upcomingMedications
      .filter { it.medicationId == medicationId }
      .minByOrNull { it.date }
    // With no upcoming entry, the date falls back to forDate only when the medication was never
    // logged; a null cached list counts as never logged. For example, with no upcoming entry and
    // no cached logs, upcomingDoseDate is forDate; with earlier logs it is null.
    val nextPrescriptionRefillDate = nextUpcomingMedication?.date ?: run {
      val shouldBackfillWithTodaysDate = (mostRecentLoggedMedications ?: emptyList())
        .any { it.id == medicationId }
        .not()
      if (shouldBackfillWithTodaysDate) {
        forDate
      } else {
        null
      }
    }
    MedicationLog(
      medication = medication,
      logDateTime = loggedMedicationForDate?.dateTime,
      loggedDose = loggedMedicationForDate?.dose,
      sideEffects = loggedMedicationForDate?.sideEffects ?: emptyList(),
      previousDose = mostRecentLoggedMedication?.dose,
      previousDoseDescription = previousDoseDescription(mostRecentLoggedMedication),
      upcomingDoseDate = nextPrescriptionRefillDate
    )
  }

/**
 * With no earlier log, the text asks for a first dose. Otherwise it shows the dose and the log
 * date as short weekday, abbreviated month and day.
 */
private fun previousDoseDescription(loggedMedication: LoggedMedication?): StringValue =
  if (loggedMedication == null) {
    StringValue.of(R.string.log_your_first_dose)
  } else {
    StringValue.of(
      R.string.previous_dose_description,
      loggedMedication.dose.toFormattedString(),
      DateTimeFormatter.ofPattern("E, MMM d").format(loggedMedication.dateTime)
    )
  }

/**
 * Rounds HALF_UP through BigDecimal, which removes binary noise: 0.1 + 0.2, stored as
 * 0.30000000000000004, becomes 0.3.
 */
private fun Double.roundDecimals(numberOfDecimals: Int = 10): Double {
  return this.toBigDecimal().setScale(numberOfDecimals, RoundingMode.HALF_UP).toDouble()
}

/**
 * As a singleton, one instance and its medication cache are shared by every caller.
 */
@Singleton
class MedicationTrackerRepo @Inject constructor(
    private val medicationHistoryRepo: MedicationHistoryRepo,
    private val upcomingMedicationRepo: UpcomingMedicationRepo,
    private val measurementsEventingRepo: MeasurementsEventingRepo,
    private val medicationSnapshotRepo: MedicationSnapshotRepo,
    private val medicationsRepo: MedicationsRepo,
    private val measurementsRepo: MeasurementsRepo,
    private val context: Context,
    @Named("app_version") private val appVersion: String,
) {

    // Medications are fetched once and then served from this cache.
    private var medicationsCache: MutableStateFlow<List<MedicationInfo>?> =
        MutableStateFlow(null)

    /**
     * A cache hit skips the network. Only a successful fetch is stored, so a failure is retried on
     * the next call, and once filled the cache is never refreshed by this class.
     */
    private suspend fun getMedications(): Result<List<MedicationInfo>> {
        medicationsCache.value?.let { return Result.success(it) }
        return medicationsRepo.getMedications()
            .onSuccess { medicationsCache.value = it }
    }

    suspend fun getMedicationLogs(
        forDate: LocalDate
    ): Result<List<MedicationLog>> = runCatching {
        val loggedMedications = medicationHistoryRepo
            .loggedMedications(forDate = forDate)
            .getOrThrow()
        // firstOrNull gives null when the flow completes without emitting; previous doses are then
        // absent and refill dates are backfilled.
        val loggedMedicationsCached = medicationHistoryRepo.loggedMedicationsFlow().firstOrNull()
        val upcomingMedications = upcomingMedicationRepo.upcomingMedications(10)
            .getOrThrow()

        val currentMedications = getMedications().getOrThrow()

        return Result.success(
            currentMedications.combineToMedicationLogs(
                loggedMedicationsForDate = loggedMedications,
                mostRecentLoggedMedications = loggedMedicationsCached,
                upcomingMedications = upcomingMedications,
                forDate = forDate
            )
        )
    }

    /**
     * Whether the first emission of the logged medications flow contains any entry.
     */
    suspend fun hasLoggedAnyMedication(): Boolean {
        // first suspends until the flow emits and throws NoSuchElementException if it completes
        // empty.
        return medicationHistoryRepo.loggedMedicationsFlow().first().any()
    }

    suspend fun logMedication(
        medicationData: UpdateMedicationData,
    ): Result<Unit> {
        // Snapshot eligibility decides the write path for every single dose logged through this
        // method.
        return if (medicationSnapshotRepo.eligibleForSnapshot()) {
            logMedicationViaMutation(medicationData)
        } else {
            logMedicationsViaEvents(listOf(medicationData))
        }
    }

    private suspend fun logMedicationViaMutation(
        medicationData: UpdateMedicationData
    ): Result<Unit> {
        val (doseValue, doseMeasure) = medicationData.dose.amountAndUnits()
        // The mutation path applies the same ten-decimal rounding as UPSERT events.
        val value = doseValue.roundDecimals()
        val data = MedicationDataInput(
            measurementCivilDateTime = medicationData.forDateTime,
            medicationExternalId = medicationData.medication.medicationExternalId,
            dose = value,
            unit = doseMeasure,
            sideEffects = medicationData.sideEffects.map { it.id }
        )
        val measurementInput = MeasurementDataInput(
            medicationData = data.apolloOptional
        )
        return measurementsRepo.upsertMeasurement(
            measurementTime = medicationData.forDateTime,
            data = measurementInput,
        )
    }

    private suspend fun logMedicationsViaEvents(
        medicationsData: List<UpdateMedicationData>
    ): Result<Unit> {
        return sendMedicationsEvents(medicationsData, MeasurementUpdatedActionProto.Action.UPSERT)
    }

    /**
     * Deletion ignores snapshot eligibility and always sends DELETE events.
     */
    suspend fun deleteMedications(medicationsData: List<UpdateMedicationData>): Result<Unit> {
        return sendMedicationsEvents(medicationsData, MeasurementUpdatedActionProto.Action.DELETE)
    }

    private suspend fun sendMedicationsEvents(
        medicationsData: List<UpdateMedicationData>,
        action: MeasurementUpdatedActionProto.Action
    ): Result<Unit> {
        // Builds one event per entry, tagged with the app's package name and version.
        val events = medicationsData.map { medicationData ->
            buildMedicationMeasurementEvent(
                date = medicationData.forDateTime,
                dose = medicationData.dose,
                medicationExternalId = medicationData.medication.medicationExternalId,
                sideEffects = medicationData.sideEffects,
                action = action,
                appSourceIdentifier = context.packageName,
                appVersion = appVersion
            )
        }
        // Discards the submit result's value so only success or failure is returned.
        return measurementsEventingRepo.submitEvents(events)
            .map { }
    }

}
