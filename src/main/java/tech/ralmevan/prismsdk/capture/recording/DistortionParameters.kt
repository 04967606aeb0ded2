/*
 * Two float lists of any length, with no size checks.
 */
package tech.ralmevan.prismsdk.capture.recording

internal data class DistortionParameters(
    val radial: List<Float>,
    val tangential: List<Float>
)
