/*
 * Decides whether the body landmarks in a frame are placed well enough and wraps the verdict in a
 * PositionReadiness. validatePositionReadiness hands the landmarks to determineAcceptability,
 * which rejects empty or incomplete sets and otherwise calls checkJoints. checkJoints runs a fixed
 * sequence of geometric checks on percentagePosition values and returns the first failure. Its
 * last check, checkHipShinRatio, measures leg segments in position coordinates. Nothing is stored
 * between calls, and joints are found by index through firstJoint.
 */
@file:JvmName("ValidationKt")

package tech.ralmevan.prismsdk.capture.readiness.position

import android.util.Log
import kotlin.math.sqrt
import tech.ralmevan.prismsdk.capture.frame.Frame
import tech.ralmevan.prismsdk.capture.frame.Landmark
import tech.ralmevan.prismsdk.capture.frame.firstJoint
import tech.ralmevan.prismsdk.extensions.average

/**
 * Returns the straight-line distance between the two position points as a Double, or 0.0 when
 * either landmark is null, so a missing joint looks like two coincident ones.
 */
private fun calculateDistance(landmark1: Landmark?, landmark2: Landmark?): Any {
    return if (landmark1 != null && landmark2 != null) {
        val dx = landmark1.position.x - landmark2.position.x
        val dy = landmark1.position.y - landmark2.position.y
        sqrt(dx * dx + dy * dy).toDouble()
    } else {
        0.0
    }
}

/**
 * Passes only when, on both sides, the knee-to-ankle length is at least 0.6 of the hip-to-knee
 * length; hip-knee 100 with knee-ankle 50 gives 0.5 and fails.
 */
private fun checkHipShinRatio(landmarks: List<Landmark>): Boolean {
    val leftHip = firstJoint(landmarks, 23)
    val rightHip = firstJoint(landmarks, 24)
    val leftKnee = firstJoint(landmarks, 25)
    val rightKnee = firstJoint(landmarks, 26)
    val leftAnkle = firstJoint(landmarks, 27)
    val rightAnkle = firstJoint(landmarks, 28)

    val leftHipKneeDistance = calculateDistance(leftHip, leftKnee) as? Double ?: 0.0
    val rightHipKneeDistance = calculateDistance(rightHip, rightKnee) as? Double ?: 0.0
    val leftKneeAnkleDistance = calculateDistance(leftKnee, leftAnkle) as? Double ?: 0.0
    val rightKneeAnkleDistance = calculateDistance(rightKnee, rightAnkle) as? Double ?: 0.0

    // A zero thigh length fails here, before any division; a missing ankle instead gives a ratio
    // of 0 and fails at the final test.
    if (leftHipKneeDistance == 0.0 || rightHipKneeDistance == 0.0) return false

    val leftHipShinRatio = leftKneeAnkleDistance / leftHipKneeDistance
    val rightHipShinRatio = rightKneeAnkleDistance / rightHipKneeDistance

    Log.i("checkHipShinRatio", "Left Ratio: $leftHipShinRatio, Right Ratio: $rightHipShinRatio")

    return leftHipShinRatio >= 0.6 && rightHipShinRatio >= 0.6
}

private fun checkJoints(
    joints: List<Landmark>
): PositioningResult {
    // These !! lookups on ankles and hips rely on determineAcceptability having already confirmed
    // indices 27, 28, 23 and 24 are present.
    val rightAnkle = firstJoint(joints, 28)!!
    val leftAnkle = firstJoint(joints, 27)!!
    val upperNose = firstJoint(joints, 0)
    val leftEar = firstJoint(joints, 5)
    val rightEar = firstJoint(joints, 6)
    val rightEye = firstJoint(joints, 8)
    val leftEye = firstJoint(joints, 7)
    val rightHip = firstJoint(joints, 24)!!
    val leftHip = firstJoint(joints, 23)!!

    // Calculate midpoint of hips
    val midPoint = average(leftHip.percentagePosition, rightHip.percentagePosition)

    val distanceX = kotlin.math.abs(leftHip.percentagePosition.x - rightHip.percentagePosition.x)

    // Horizontal tolerance scales with hip spread: hips at x 0.3 and 0.4 are 0.1 apart, giving a
    // threshold of 0.075.
    val dynamicThreshold = distanceX * 0.75

    if (upperNose == null && leftEar == null && rightEar == null && rightEye == null && leftEye == null) {
        return PositioningResult.Failed(PositioningProblem.TOO_CLOSE)
    } else if (upperNose == null && leftEar == null && rightEar == null) {
        return PositioningResult.Failed(PositioningProblem.BACKWARD)
    }

    // minHeight is the smaller ankle y; maxHeight is the largest y among nose and ears, with
    // absent ones counted as 0.
    val minHeight: Float = listOf(leftAnkle.percentagePosition.y, rightAnkle.percentagePosition.y).min()
    val maxHeight: Float = listOf(
        upperNose?.percentagePosition?.y ?: 0f,
        leftEar?.percentagePosition?.y ?: 0f,
        rightEar?.percentagePosition?.y ?: 0f
    ).max()

    // Check if midpoint of hips is too high or too low
    if (midPoint.y > 0.65) {
        return PositioningResult.Failed(PositioningProblem.CAMERA_TOO_LOW)
    }
    if (midPoint.y < 0.38) {
        return PositioningResult.Failed(PositioningProblem.CAMERA_TOO_HIGH)
    }

    // maxHeight 0.6 with minHeight 0.1 gives EMPTY_SPACE_TOP, and with minHeight 0.2 gives
    // TOO_FAR; maxHeight 0.85 with minHeight 0.3 gives EMPTY_SPACE_BOTTOM.
    if (maxHeight < 0.68) {
        return if (minHeight < 0.15) {
            PositioningResult.Failed(PositioningProblem.EMPTY_SPACE_TOP)
        } else {
            PositioningResult.Failed(PositioningProblem.TOO_FAR)
        }
    } else if (minHeight > 0.22) {
        return if (maxHeight > 0.82) {
            PositioningResult.Failed(PositioningProblem.EMPTY_SPACE_BOTTOM)
        } else {
            PositioningResult.Failed(PositioningProblem.TOO_FAR)
        }
    } else if (minHeight < 0.1 || maxHeight > 0.87) {
        return PositioningResult.Failed(PositioningProblem.TOO_CLOSE)
    } else {
        // Each hip's distance from the centre 0.5: hips at 0.3 and 0.4 give 0.2 and 0.1, and 0.1
        // exceeds the 0.075 threshold, so TOO_FAR_LEFT.
        val leftXLocation = kotlin.math.abs(jointPositionRelativeToX(0.5, leftHip))
        val rightXLocation = kotlin.math.abs(jointPositionRelativeToX(0.5, rightHip))

        // Check if one hip is much closer to the horizontal midpoint than the other
        if (leftXLocation - rightXLocation > dynamicThreshold) {
            return PositioningResult.Failed(PositioningProblem.TOO_FAR_LEFT)
        } else if (rightXLocation - leftXLocation > dynamicThreshold) {
            return PositioningResult.Failed(PositioningProblem.TOO_FAR_RIGHT)
        } else {
            // Check hip to shin distance ratio
            if (!checkHipShinRatio(joints)) {
                return PositioningResult.Failed(PositioningProblem.OCCLUDED_FEET)
            }
        }
    }

    return PositioningResult.Approved
}

private fun determineAcceptability(
    landmarks: List<Landmark>?
): PositioningResult {
    // A null list and an empty list both give EmptyFrame.
    if (landmarks == null) {
        return PositioningResult.EmptyFrame
    }
    if (landmarks.isEmpty()) {
        return PositioningResult.EmptyFrame
    }
    // Joints that must all be present before the position is checked
    val visibleJoints = listOf(15, 16, 27, 28, 11, 12, 23, 24, 0)
    val missingJoint = visibleJoints.filter { idx ->
        firstJoint(landmarks, idx) == null
    }
    if (missingJoint.isNotEmpty()) {
        return PositioningResult.IncompleteData
    }
    return checkJoints(landmarks)
}

/**
 * Signed offset of the landmark's percentagePosition.x from x; checkJoints uses its absolute
 * value.
 */
private fun jointPositionRelativeToX(x: Double, landmark: Landmark): Double {
    return landmark.percentagePosition.x - x
}

/**
 * Public entry point: pairs the frame with its verdict.
 */
fun validatePositionReadiness (frame: Frame): PositionReadiness {
    val result = determineAcceptability(frame.landmarks)

    return PositionReadiness(frame, result)
}
