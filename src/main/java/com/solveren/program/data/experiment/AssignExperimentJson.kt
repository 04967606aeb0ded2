/*
 * Holds an experiment name and the variation assigned to it.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignExperimentJson(
    val experimentName: String,
    val experimentVariation: String
)
