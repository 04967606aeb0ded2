/*
 * Holds one program's availability as read from and written to JSON.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramAvailabilityJson(
    val curriculum: String,
    val isAvailable: Boolean,
    val language: String
)
