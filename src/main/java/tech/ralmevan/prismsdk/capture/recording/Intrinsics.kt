/*
 * Four float values read by property name, with no validation or conversion.
 */
package tech.ralmevan.prismsdk.capture.recording

internal data class Intrinsics(
    val fx: Float,
    val fy: Float,
    val px: Float,
    val py: Float
)
