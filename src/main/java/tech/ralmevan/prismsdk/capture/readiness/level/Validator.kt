/*
 * Converts one gravity reading into rounded heading and tilt angles in degrees, and classifies
 * tilt that goes beyond the threshold.
 */
package tech.ralmevan.prismsdk.capture.readiness.level

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.round
import kotlin.math.sqrt

import tech.ralmevan.prismsdk.capture.motion.DeviceMotion

fun validateLevelReadiness(
    data: DeviceMotion,
    maximumTiltDegrees: Float = 3f,
): LevelReadiness {
    val heading = atan2(data.gravity.x, data.gravity.y)
    // Shifting by π maps the atan2 range onto (-360, 0], so gravity along +y alone gives -180.
    val headingDegrees = round((heading - PI) * 180 / PI).toFloat()

    val magnitude = sqrt(
        (data.gravity.x * data.gravity.x) + (data.gravity.y * data.gravity.y) + (data.gravity.z * data.gravity.z)
    )
    val angle = acos(data.gravity.z / magnitude).toFloat()
    // Subtracting 90 makes z = 0 read 0, while positive z reads negative and gives FORWARDS below
    // -3.
    val angleDegrees = round((angle * 180.0 / PI) - 90).toFloat()

    var level = Level.LEVEL
    // A reading of exactly ±threshold stays LEVEL.
    if (angleDegrees > maximumTiltDegrees) level = Level.BACKWARDS
    else if (angleDegrees < -maximumTiltDegrees) level = Level.FORWARDS

    return LevelReadiness(
        level = level,
        horizontalRotation = headingDegrees,
        verticalRotation = angleDegrees,
    )
}
