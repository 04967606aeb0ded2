/*
 * Value record of one upcoming medication, with an optional image URI and a day count.
 */
package com.solveren.telehealth.upcoming

import java.net.URI
import java.time.LocalDate

data class UpcomingMedication(
    val medicationId: String,
    val imageUrl: URI?,
    val date: LocalDate,
    val medicationName: String,
    val daysUntil: Int,
)
