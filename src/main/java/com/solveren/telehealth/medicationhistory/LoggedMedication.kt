/*
 * Immutable record of one logged dose: id, optional image URI, time taken, medication name, dose
 * of any unit type and side effects.
 */
package com.solveren.telehealth.medicationhistory

import com.solveren.telehealth.Dose
import com.solveren.telehealth.sideeffects.SideEffect
import java.net.URI
import java.time.LocalDateTime

data class LoggedMedication(
  val id: String,
  val imageUrl: URI?,
  val dateTime: LocalDateTime,
  val medicationName: String,
  val dose: Dose<*>,
  val sideEffects: List<SideEffect>
)
