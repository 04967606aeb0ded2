/*
 * Survey namespace constants, serialized by Moshi without a generated adapter.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SurveyNamespace {
    personaSurveyUS,
    personaSurveyNonUS,
}
