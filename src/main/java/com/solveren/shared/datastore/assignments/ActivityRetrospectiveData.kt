/*
 * Holds a dated note of what worked, plus two integer ratings.
 */
package com.solveren.shared.datastore.assignments

import java.time.LocalDate

data class ActivityRetrospectiveData(
    val whatWorked: String,
    val enjoyment: Int,
    val value: Int,
    val date: LocalDate,
)
