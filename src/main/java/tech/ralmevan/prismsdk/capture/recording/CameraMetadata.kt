/*
 * Holds the list of per-camera metadata entries for a recording.
 */
package tech.ralmevan.prismsdk.capture.recording

internal data class CameraMetadata(
    val cameras: List<IndividualCameraMetadata>
)
