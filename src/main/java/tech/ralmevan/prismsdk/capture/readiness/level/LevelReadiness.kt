/*
 * Pairs a Level with the two rotation angles, in degrees, behind it.
 */
package tech.ralmevan.prismsdk.capture.readiness.level

data class LevelReadiness(
    val level: Level,
    val horizontalRotation: Float,
    val verticalRotation: Float
)
