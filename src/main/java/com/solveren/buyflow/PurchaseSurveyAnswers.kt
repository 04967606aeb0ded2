package com.solveren.buyflow

import com.squareup.moshi.JsonClass

/**
 * Holds an optional list of wearable ownership kinds as survey answers.
 */
@JsonClass(generateAdapter = true)
data class PurchaseSurveyAnswers(
    val wearableOwnershipKind: List<String>?
)
