/*
 * Holds one user's profile measurements, weight-loss goal and survey answers as a single JSON
 * record. Every field may be null except surveyNameSpace, which GrowthUserDataJsonJsonAdapter
 * requires when reading.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrowthUserDataJson(
    val name: String?,
    val heightInCm: Double?,
    val weightInKg: Double?,
    val targetWeightInKg: Double?,
    val weightLossSpeedPerWeekInKg: Double?,
    val weightLossImportantDate: String?,
    val weightLossImportantDateDescription: String?,
    val surveyNameSpace: SurveyNamespace,
    val personaSurveyNonUS: PersonaSurvey?,
    val personaSurveyUS: PersonaSurvey?,
    val purchaseSurveyAnswers: PurchaseSurveyAnswers?,
)
