/*
 * One named joint's three float coordinates plus a float confidence value.
 */
package tech.ralmevan.prismsdk.capture.recording

data class IndividualJointMetadata(
    val name: String,
    val x: Float,
    val y: Float,
    val z: Float,
    val confidence: Float
)
