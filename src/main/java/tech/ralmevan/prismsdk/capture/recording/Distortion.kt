/*
 * Gson maps the snake_case JSON keys onto a distortion type label and its parameters.
 */
package tech.ralmevan.prismsdk.capture.recording

import com.google.gson.annotations.SerializedName

internal data class Distortion(
    @SerializedName("distortion_type")
    val distortionType: String,
    @SerializedName("distortion_parameters")
    val distortionParameters: DistortionParameters
)
