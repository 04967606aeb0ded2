/*
 * Start and end dates; no ordering between them is enforced here.
 */
package com.solveren.progress.api

import java.time.LocalDate

data class DateRange(
    val start: LocalDate,
    val end: LocalDate,
)
