/*
 * Describes an experiment as two plain strings read from JSON. The companion's @FromJson function
 * then turns each read value into a domain Experiment, wrapping the name and the variation in
 * their own types.
 */
package com.solveren.program.data.experiment

import com.solveren.network.json.JsonAdapter
import com.solveren.program.experiment.Experiment
import com.solveren.program.experiment.ExperimentName
import com.solveren.program.experiment.ExperimentVariation
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentJson(
    val name: String,
    val variation: String,
) {
    companion object : JsonAdapter<ExperimentJson, Experiment> by object : JsonAdapter<ExperimentJson, Experiment> {
        @FromJson
        override fun ExperimentJson.fromJson(): Experiment =
            Experiment(ExperimentName(name), ExperimentVariation(variation))
    }
}
