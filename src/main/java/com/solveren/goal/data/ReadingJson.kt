/*
 * Converts between a JSON object holding a minute count and UserGoalData.Reading, rebuilding the
 * duration in minutes when read and writing it back as whole minutes.
 */
package com.solveren.goal.data

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JsonClass(generateAdapter = true)
internal data class ReadingJson(val durationMinutes: Long) {
    companion object : JsonAdapter<ReadingJson, UserGoalData.Reading> {
        @FromJson
        override fun ReadingJson.fromJson(): UserGoalData.Reading =
            UserGoalData.Reading(durationMinutes.toDuration(DurationUnit.MINUTES))

        /**
         * Any part of the duration below one minute is dropped, so 90 seconds is written as 1.
         */
        @ToJson
        override fun UserGoalData.Reading.toJson(): ReadingJson =
            ReadingJson(duration.inWholeMinutes)
    }
}
