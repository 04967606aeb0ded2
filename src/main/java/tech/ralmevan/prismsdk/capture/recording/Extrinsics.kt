/*
 * Integer rotation and translation lists plus a layout string, with no length checks.
 */
package tech.ralmevan.prismsdk.capture.recording

import com.google.gson.annotations.SerializedName

internal data class Extrinsics(
    @SerializedName("matrix_layout")
    val matrixLayout: String,
    val rotation: List<Int>,
    val translation: List<Int>
)
