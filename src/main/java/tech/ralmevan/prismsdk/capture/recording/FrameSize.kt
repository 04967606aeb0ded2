/*
 * Frame height and width, with no unit or range checks.
 */
package tech.ralmevan.prismsdk.capture.recording

internal data class FrameSize(
    val height: Int,
    val width: Int
)
