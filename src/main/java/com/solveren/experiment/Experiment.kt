/*
 * Immutable pairing of an experiment name with the variation assigned to it.
 */
package com.solveren.experiment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Experiment(val name: String, val variation: String)
