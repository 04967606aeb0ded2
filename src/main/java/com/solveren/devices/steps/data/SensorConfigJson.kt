/*
 * Gives SensorConfig a JSON form that Moshi can read, with the same two fields. Its companion
 * converts a parsed value into SensorConfig by copying both fields unchanged.
 */
package com.solveren.devices.steps.data

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SensorConfigJson(
    val samplingPeriodUs: Int,
    val maxReportLatencyUs: Int
) {
    companion object : JsonAdapter<SensorConfigJson, SensorConfig> by object :
        JsonAdapter<SensorConfigJson, SensorConfig> {
        override fun SensorConfigJson.fromJson(): SensorConfig =
            SensorConfig(samplingPeriodUs, maxReportLatencyUs)
    }
}
