/*
 * Holds one weight reading together with the date it was taken.
 */
package com.solveren.telehealth.snapshot.repo

import java.time.LocalDate

data class WeightMeasurement(
    val value: Double,
    val date: LocalDate
)
