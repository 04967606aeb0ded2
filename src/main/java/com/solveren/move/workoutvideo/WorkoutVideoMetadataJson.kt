/*
 * Holds one workout video's catalogue entry as read from JSON through Moshi; every field is
 * required and non-null.
 */
package com.solveren.move.workoutvideo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutVideoMetadataJson(
    val category: String,
    val title: String,
    val videoId: String,
    val thumbnailUrl: String,
    val durationInMinutes: Int,
    val equipment: List<String>,
    val difficulty: String,
    val logCategory: String
)
