/*
 * Models the experiment endpoint's response: four optional raw-JSON configuration sections, a set
 * of client feature names and a set of experiments, each defaulting to null or empty.
 */
package com.solveren.experiment

import com.solveren.network.json.RawJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentPayload(
        val trackerConfiguration: RawJson? = null,
        val csatDialogDefinition: RawJson? = null,
        val npsDialogDefinition: RawJson? = null,
        val clientFeatures: Set<String> = emptySet(),
        val curriculumDefinition: RawJson? = null,
        val experiments: Set<Experiment> = emptySet(),
)

/**
 * These strings match the four RawJson property names above.
 */
const val TRACKER_CONFIG_KEY = "trackerConfiguration"
const val CSAT_CONFIG_KEY = "csatDialogDefinition"
const val NPS_CONFIG_KEY = "npsDialogDefinition"
const val CURRICULUM_CONFIG_KEY = "curriculumDefinition"
