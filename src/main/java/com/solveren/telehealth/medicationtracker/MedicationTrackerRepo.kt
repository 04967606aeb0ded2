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
  // Only UPSERT amounts are rounded, so an amount like 0.30000000000000004 from double arithmetic
  // is sent as 0.3. Other actions send the amount unchanged.
  val newAmount = if (action == MeasurementUpdatedActionProto.Action.UPSERT) amount.roundDecimals() else amount
  val newDoseUnits = doseUnits.gqlDoseUnitsToContractsDoseUnits()
  return buildMedicationEvent(date, medicationExternalId, newAmount, newDoseUnits, sideEffects.map { it.id }, action, appSourceIdentifier, appVersion)
}

/**
 * Builds one log per medication, in the receiver's order.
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
    // Stays null when the list is null or holds no entry for this medication, which gives the
    // first-dose description.
    val mostRecentLoggedMedication = mostRecentLoggedMedications
      ?.filter { it.id == medication.medicationExternalId }
      ?.maxByOrNull { it.dateTime }
    val medicationId = medication.medicationExternalId
    // The earliest upcoming date for the medication is used as the refill date.
    val nextUpcomingMedication = upcomingMedications
      .filter { it.medicationId == medicationId }
      .minByOrNull { it.date }
    val nextPrescriptionRefillDate = nextUpcomingMedication?.date ?: run {
      // With no upcoming entry, a medication never logged, including when the list is null, falls
      // back to forDate. A medication logged before gets a null refill date.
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
      dateTime = loggedMedicationForDate?.dateTime,
      dose = loggedMedicationForDate?.dose,
      sideEffects = loggedMedicationForDate?.sideEffects ?: emptyList(),
      previousDose = mostRecentLoggedMedication?.dose,
      previousDoseDescription = previousDoseDescription(mostRecentLoggedMedication),
      nextPrescriptionRefillDate = nextPrescriptionRefillDate
    )
  }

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
 * Goes through the double's string form, so HALF_UP rounds the printed digits to 10 decimal
 * places.
 */
private fun Double.roundDecimals(numberOfDecimals: Int = 10): Double {
  return this.toBigDecimal().setScale(numberOfDecimals, RoundingMode.HALF_UP).toDouble()
}
