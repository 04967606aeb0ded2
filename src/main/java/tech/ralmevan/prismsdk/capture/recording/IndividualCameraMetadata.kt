/*
 * Describes one camera. Gson reads data_scale_factor and serial_number from snake_case keys and
 * the rest by property name. Distortion and intrinsics may be null.
 */
package tech.ralmevan.prismsdk.capture.recording

import com.google.gson.annotations.SerializedName

internal data class IndividualCameraMetadata(
    @SerializedName("data_scale_factor")
    val dataScaleFactor: Int,
    val distortion: Distortion?,
    val extrinsics: Extrinsics,
    val intrinsics: Intrinsics?,
    val prefix: String,
    @SerializedName("serial_number")
    val serialNumber: String,
    val size: FrameSize,
    val suffix: String,
    val type: String
)
