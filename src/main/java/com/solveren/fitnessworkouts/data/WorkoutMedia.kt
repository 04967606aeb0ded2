/*
 * Pairs a media location string with its kind: web link, DASH, HLS or unknown.
 */
package com.solveren.fitnessworkouts.data

data class WorkoutMedia(
    val type: Type,
    val location: String,
) {
    enum class Type {
        UNKNOWN,
        WEBLINK,
        DASH,
        HLS,
    }
}
