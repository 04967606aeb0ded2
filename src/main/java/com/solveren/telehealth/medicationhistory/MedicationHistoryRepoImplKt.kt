/*
 * Maps a past-dose response fragment into logged medications, keeping the order of pastDoses.
 */
@file:JvmName("MedicationHistoryRepoImplKt")

package com.solveren.telehealth.medicationhistory

import com.solveren.telehealth.dose
import com.solveren.telehealth.fragment.PastMedicationDoseListFragment
import com.solveren.telehealth.sideeffects.SideEffect
import com.solveren.util.toUriOrNull

/**
 * The name, id and image come from the nested medication info. The image is null when its URL
 * can't be turned into a Uri, and side effects are copied as id and display-name pairs.
 */
internal fun PastMedicationDoseListFragment.toLoggedMedicationList(): List<LoggedMedication> = pastDoses.mapNotNull {
  LoggedMedication(
    id = it.medication.medicationInfoFragment.medicationExternalId,
    imageUrl = it.medication.medicationInfoFragment.medicationImageUrl.toUriOrNull(),
    dateTime = it.takenOn,
    medicationName = it.medication.medicationInfoFragment.medicationName,
    // Doses whose amount and unit can't be mapped are left out.
    dose = dose(it.dose, it.unit) ?: return@mapNotNull null,
    sideEffects = it.sideEffects.map { effect -> SideEffect(effect.id, effect.displayName) }
  )
}
