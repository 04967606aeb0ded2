/*
 * Lists the aggregator names used in JSON. Its companion maps each name both ways to a
 * StepSource.Aggregator through a BiMapJsonAdapter built from a fixed table of pairs.
 */
package com.solveren.devices.steps.data

import com.solveren.devices.steps.StepSource
import com.solveren.network.json.BiMapJsonAdapter
import com.solveren.network.json.JsonAdapter

enum class StepSourceAggregatorJson {
    NOOM,
    GOOGLE_FIT,
    HEALTH_KIT,
    SHEALTH,
    VALIDIC,
    HEALTH_CONNECT;

    /**
     * Each constant is paired with exactly one aggregator; NOOM corresponds to Aggregator.System
     * rather than to a value of the same name.
     */
    companion object : JsonAdapter<StepSourceAggregatorJson, StepSource.Aggregator> by BiMapJsonAdapter(
        arrayOf(
            NOOM to StepSource.Aggregator.System,
            GOOGLE_FIT to StepSource.Aggregator.GoogleFit,
            HEALTH_KIT to StepSource.Aggregator.HealthKit,
            SHEALTH to StepSource.Aggregator.SamsungHealth,
            VALIDIC to StepSource.Aggregator.Validic,
            HEALTH_CONNECT to StepSource.Aggregator.HealthConnect
        )
    )
}
