/*
 * Carries an out-of-range alert's display text, action URL and glucose range.
 */
package com.solveren.diabetesmanagement.alert.data

import com.solveren.diabetesmanagement.range.data.GlucoseRange

data class OutOfRangeAlert(
    val title: String,
    val subtitle: String,
    val actionUrl: String,
    val glucoseLevel: GlucoseRange,
)
