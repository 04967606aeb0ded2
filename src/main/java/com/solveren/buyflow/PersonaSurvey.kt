/*
 * Holds a person's survey answers, with every field nullable, so JSON can omit or null any answer.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonaSurvey(
    val gender: List<String>?,
    val ageYears: Int?,
    val ageRange: List<String>?,
    val heightCm: Double?,
    val weightKg: Double?,
    val idealWeightKg: Double?,
    val weightUnit: String?
)
