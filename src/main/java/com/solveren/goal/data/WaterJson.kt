/*
 * Converts between the JSON form of a water goal, a bare liters number, and UserGoalData.Water,
 * whose Measurement carries Volume.Liters. Moshi calls the companion's annotated functions once
 * the companion is registered as an adapter.
 */
package com.solveren.goal.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class WaterJson(
    val liters: Double
) {
    companion object : JsonAdapter<WaterJson, UserGoalData.Water> {
        @FromJson
        override fun WaterJson.fromJson(): UserGoalData.Water {
            return UserGoalData.Water(
                Measurement(liters, Volume.Liters)
            )
        }

        @ToJson
        override fun UserGoalData.Water.toJson(): WaterJson {
            // Reads the amount in Volume.Liters, so the stored number matches the unit that
            // fromJson assumes.
            return WaterJson(liters.get(Volume.Liters))
        }
    }
}
