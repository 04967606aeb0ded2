/*
 * Converts doses to and from the GraphQL DoseUnits enum and maps that enum onto the contracts
 * proto enum. amountAndUnits reports an amount in the unit it names, and dose builds the matching
 * Dose subtype from such a pair. Unknown units give a null dose or the proto UNKNOWN.
 */
@file:JvmName("DoseMappingKt")

package com.solveren.telehealth

import com.solveren.contracts.android.tools.measurements.MedicationDataProto
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.Volume
import com.solveren.measurement.get

fun Dose<*>.amountAndUnits(): Pair<Double, DoseUnits> {
  return when (val dose = this) {
    is MassDose -> dose.amount.get(dose.dosageUnit) to when (dose.dosageUnit) {
      Mass.Micrograms -> DoseUnits.DOSE_IN_MCG
      Mass.Milligrams -> DoseUnits.DOSE_IN_MG
      Mass.Grams -> DoseUnits.DOSE_IN_G
      else -> throw IllegalStateException("DoseUnits does not support ${dose.dosageUnit}")
    }
    is VolumeDose -> dose.amount.get(Volume.Milliliters) to DoseUnits.DOSE_IN_ML
    is FractionDose -> dose.amount.get(PartOfWhole.Percentage) to DoseUnits.DOSE_IN_PERCENT
  }
}

/**
 * Callers must handle null, returned for either unknown constant.
 */
fun dose(amount: Double, units: DoseUnits): Dose<*>? {
  return when (units) {
    DoseUnits.DOSE_IN_MCG -> MassDose(
      amount = amount,
      dosageUnit = Mass.Micrograms
    )
    DoseUnits.DOSE_IN_MG -> MassDose(
      amount = amount,
      dosageUnit = Mass.Milligrams
    )
    DoseUnits.DOSE_IN_G -> MassDose(
      amount = amount,
      dosageUnit = Mass.Grams
    )
    // Volume and fraction doses receive only an amount; no unit is passed here.
    DoseUnits.DOSE_IN_ML -> VolumeDose(
      amount = amount
    )
    DoseUnits.DOSE_IN_PERCENT -> FractionDose(
      amount = amount
    )
    DoseUnits.UNKNOWN, DoseUnits.UNKNOWN__ -> null
  }
}

/**
 * Both GraphQL unknown constants collapse into the single proto UNKNOWN.
 */
fun DoseUnits.gqlDoseUnitsToContractsDoseUnits(): MedicationDataProto.DoseUnits {
  return when (this) {
    DoseUnits.DOSE_IN_MCG -> MedicationDataProto.DoseUnits.DOSE_IN_MCG
    DoseUnits.DOSE_IN_MG -> MedicationDataProto.DoseUnits.DOSE_IN_MG
    DoseUnits.DOSE_IN_G -> MedicationDataProto.DoseUnits.DOSE_IN_G
    DoseUnits.DOSE_IN_ML -> MedicationDataProto.DoseUnits.DOSE_IN_ML
    DoseUnits.DOSE_IN_PERCENT -> MedicationDataProto.DoseUnits.DOSE_IN_PERCENT
    DoseUnits.UNKNOWN, DoseUnits.UNKNOWN__ -> MedicationDataProto.DoseUnits.UNKNOWN
  }
}
