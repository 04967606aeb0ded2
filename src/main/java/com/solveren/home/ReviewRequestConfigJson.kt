/*
 * JSON shape of a review request config, parsed by Moshi and converted field by field into
 * ReviewRequestConfig.
 */
package com.solveren.home

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewRequestConfigJson(
    val id: String,
    val startDay: Int,
    val endDay: Int?,
    val info: String?
) {
    // Maps the JSON form to the domain config; toJson keeps the interface default.
    companion object : JsonAdapter<ReviewRequestConfigJson, ReviewRequestConfig> {
        @FromJson
        override fun ReviewRequestConfigJson.fromJson(): ReviewRequestConfig =
            ReviewRequestConfig(
                id = id,
                startDay = startDay,
                endDay = endDay,
                info = info
            )
    }
}
