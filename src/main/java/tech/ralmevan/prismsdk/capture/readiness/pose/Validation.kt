/*
 * Checks whether the body pose in one frame is ready for capture by turning the frame's landmarks
 * into bones and testing joint positions against angle and offset limits. validatePoseReadiness
 * first builds bones with landmarksToBones, and only when all twelve bones form does it run the
 * alignment, leg, arm and symmetry checks and merge the PoseProblem sets they return. Each check
 * builds difference vectors from percentagePosition values and measures angles with
 * calculateAcuteAngle, which folds a signed atan2 angle into -90..90 degrees so that the direction
 * along a line does not matter. The checks treat a larger y as higher on the body, and no state is
 * kept between calls.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

import android.graphics.PointF
import tech.ralmevan.prismsdk.capture.frame.Frame
import tech.ralmevan.prismsdk.capture.frame.Landmark
import tech.ralmevan.prismsdk.capture.frame.firstJoint
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.atan2

/**
 * Reference direction for the torso, arm and leg angle tests; a fold to an acute angle makes
 * pointing up or down along it equivalent.
 */
private val verticalVector = JointVector(0.0, 1.0)

/**
 * Reference direction for the left-right level tests in checkSymmetry; a vector pointing either
 * way along x measures near 0 degrees against it.
 */
private val horizontalVector = JointVector(1.0, 0.0)

/**
 * Vector from this point to otherPoint (other minus this), so swapping the two points reverses its
 * direction but not the folded acute angle.
 */
private fun PointF.getVector(otherPoint: PointF) =
    JointVector(otherPoint.x - this.x, otherPoint.y - this.y)

/**
 * Same this-to-other difference, taking this landmark's percentagePosition as the start.
 */
private fun Landmark.getVector(otherPoint: PointF) =
    JointVector(
        otherPoint.x - this.percentagePosition.x,
        otherPoint.y - this.percentagePosition.y
    )

/**
 * Vector between two landmarks' percentagePosition values, pointing from this landmark to
 * otherLandmark.
 */
private fun Landmark.getVector(otherLandmark: Landmark) =
    JointVector(
        otherLandmark.percentagePosition.x - this.percentagePosition.x,
        otherLandmark.percentagePosition.y - this.percentagePosition.y
    )

/**
 * Midpoint of two points, computed per axis as the average of the two coordinates.
 */
fun averagePoint(jointA: PointF, jointB: PointF) =
    PointF(
        listOf(jointA.x, jointB.x).average().toFloat(),
        listOf(jointA.y, jointB.y).average().toFloat()
    )

/**
 * Midpoint of two landmarks' positions; the argument order does not change the result.
 */
fun averagePoint(jointA: Landmark, jointB: Landmark) =
    PointF(
        listOf(jointA.percentagePosition.x, jointB.percentagePosition.x).average().toFloat(),
        listOf(jointA.percentagePosition.y, jointB.percentagePosition.y).average().toFloat()
    )

/**
 * Folds a signed angle into -90..90 so that opposite vectors on the same line give matching
 * magnitudes, for example 170 becomes 10 and -170 becomes -10.
 */
private fun makeAcuteAngle(degrees: Double) = when {
    degrees > 90.0 -> 180 - degrees
    degrees < -90.0 -> -180 - degrees
    else -> degrees
}

private fun radiansToDegrees(radians: Double) = radians * (180.0 / Math.PI)

/**
 * Signed angle from vector1 to vector2 in degrees, in the range -180..180, from atan2 of the 2D
 * cross product over the dot product. For example, (1,0) to (0,1) gives cross 1 and dot 0, so 90.
 */
private fun calculateAngle(vector1: JointVector, vector2: JointVector) = radiansToDegrees(
    atan2(
        vector1.x * vector2.y - vector1.y * vector2.x,
        vector1.x * vector2.x + vector1.y * vector2.y
    )
)

/**
 * Shoulder vector (-0.2, 0.02) against horizontal gives cross -0.02 and dot -0.2, so about -174.3
 * degrees, which folds to -5.7; without the fold every right-to-left vector would fail the
 * 6-degree limit.
 */
private fun JointVector.calculateAcuteAngle(otherVector: JointVector) =
    calculateAngle(this, otherVector).run(::makeAcuteAngle)

/**
 * Horizontal distance of this landmark from xPos, always zero or more, ignoring which side it is
 * on.
 */
private fun Landmark.jointCenterOffsetX(xPos: Double) = abs(xPos - this.percentagePosition.x)

/**
 * The joint with the smaller y is taken as lower, because landmarksToBones orders a bone's joints
 * by list order rather than by body position.
 */
private fun lowerJoint(bone: Bone) = when {
    bone.jointA.y < bone.jointB.y -> bone.jointA
    else -> bone.jointB
}

/**
 * True when the two joints sit at nearly equal horizontal distances from xPos. For example, with a
 * centre of 0.5, x values 0.38 and 0.60 give offsets 0.12 and 0.10; their difference of 0.02 is
 * below a threshold of 0.07, so the test passes.
 */
private fun Landmark.testJointHorizontalOffset(
    jointB: Landmark,
    xPos: Double,
    threshold: Double
) = abs(this.jointCenterOffsetX(xPos) - jointB.jointCenterOffsetX(xPos)) < threshold

/**
 * Looks up each landmark type with firstJoint and returns a failure at the first one missing,
 * before any problem is recorded; otherwise every test below runs and may add its problem
 * independently.
 */
private fun checkSymmetry(landmarks: List<Landmark>): Result<Set<PoseProblem>> {
    val problems = mutableSetOf<PoseProblem>()
    val shoulderRight = landmarks.firstJoint(12) ?: return Result.failure(Exception("Missing right shoulder landmark"))
    val shoulderLeft = landmarks.firstJoint(11) ?: return Result.failure(Exception("Missing left shoulder landmark"))
    val elbowRight = landmarks.firstJoint(14) ?: return Result.failure(Exception("Missing right elbow landmark"))
    val elbowLeft = landmarks.firstJoint(13) ?: return Result.failure(Exception("Missing left elbow landmark"))
    val wristRight = landmarks.firstJoint(16) ?: return Result.failure(Exception("Missing right wrist landmark"))
    val wristLeft = landmarks.firstJoint(15) ?: return Result.failure(Exception("Missing left wrist landmark"))
    val kneeRight = landmarks.firstJoint(26) ?: return Result.failure(Exception("Missing right knee landmark"))
    val kneeLeft = landmarks.firstJoint(25) ?: return Result.failure(Exception("Missing left knee landmark"))
    val ankleRight = landmarks.firstJoint(28) ?: return Result.failure(Exception("Missing right ankle landmark"))
    val ankleLeft = landmarks.firstJoint(27) ?: return Result.failure(Exception("Missing left ankle landmark"))
    val hipRight = landmarks.firstJoint(24) ?: return Result.failure(Exception("Missing right hip landmark"))
    val hipLeft = landmarks.firstJoint(23) ?: return Result.failure(Exception("Missing left hip landmark"))
    // Horizontal torso centre is the x midpoint of the two hips; every off-centre test measures
    // against it.
    val torsoCenter = averagePoint(hipRight, hipLeft).x.toDouble()
    val shoulderVector = shoulderRight.getVector(shoulderLeft)

    // Shoulders, elbows and wrists allow a 6-degree tilt from level, while knees and ankles allow
    // 10 degrees.
    if (abs(shoulderVector.calculateAcuteAngle(horizontalVector)) > 6.0) {
        problems += PoseProblem.UNEVEN_SHOULDERS
    }
    if (abs(elbowRight.getVector(elbowLeft).calculateAcuteAngle(horizontalVector)) > 6.0) {
        problems += PoseProblem.UNEVEN_ELBOWS
    }
    if (abs(wristRight.getVector(wristLeft).calculateAcuteAngle(horizontalVector)) > 6.0) {
        problems += PoseProblem.UNEVEN_WRISTS
    }
    if (abs(kneeRight.getVector(kneeLeft).calculateAcuteAngle(horizontalVector)) > 10.0) {
        problems += PoseProblem.UNEVEN_KNEES
    }
    if (abs(ankleRight.getVector(ankleLeft).calculateAcuteAngle(horizontalVector)) > 10.0) {
        problems += PoseProblem.UNEVEN_ANKLES
    }
    // Off-centre means the left and right joints of a pair differ in distance from the hip
    // midpoint by 0.07 or more in percentage units.
    if (!shoulderRight.testJointHorizontalOffset(shoulderLeft, torsoCenter, 0.07)) {
        problems += PoseProblem.OFF_CENTER_SHOULDERS
    }
    if (!elbowRight.testJointHorizontalOffset(elbowLeft, torsoCenter, 0.07)) {
        problems += PoseProblem.OFF_CENTER_ELBOWS
    }
    if (!wristRight.testJointHorizontalOffset(wristLeft, torsoCenter, 0.07)) {
        problems += PoseProblem.OFF_CENTER_WRISTS
    }
    if (!kneeRight.testJointHorizontalOffset(kneeLeft, torsoCenter, 0.07)) {
        problems += PoseProblem.OFF_CENTER_KNEES
    }
    if (!ankleRight.testJointHorizontalOffset(ankleLeft, torsoCenter, 0.07)) {
        problems += PoseProblem.OFF_CENTER_ANKLES
    }

    return Result.success(problems)
}

/**
 * Bones are found by identifier, and the first match wins; a missing bone gives a failure before
 * any problem is added.
 */
private fun checkAlignment(bones: List<Bone>): Result<Set<PoseProblem>> {
    val problems = mutableSetOf<PoseProblem>()
    val torsoLower = bones.firstOrNull { it.identifier == BoneIdentifier.TorsoLower } ?: return Result.failure(Exception("Missing TorsoLower bone"))
    val torsoUpper = bones.firstOrNull { it.identifier == BoneIdentifier.TorsoUpper } ?: return Result.failure(Exception("Missing TorsoUpper bone"))
    val legRight = bones.firstOrNull { it.identifier == BoneIdentifier.RightLowerLeg } ?: return Result.failure(Exception("Missing RightLowerLeg bone"))
    val legLeft = bones.firstOrNull { it.identifier == BoneIdentifier.LeftLowerLeg } ?: return Result.failure(Exception("Missing LeftLowerLeg bone"))
    // The ankle end of each lower leg is picked by y, because the bone's jointA and jointB may
    // come in either order.
    val ankleRight = lowerJoint(legRight)
    val ankleLeft = lowerJoint(legLeft)
    val centerLower = averagePoint(torsoLower.jointA, torsoLower.jointB)
    val centerUpper = averagePoint(torsoUpper.jointA, torsoUpper.jointB)
    // Torso axis runs from the shoulder midpoint to the hip midpoint.
    val torsoVector = centerUpper.getVector(centerLower)

    // A hip midpoint with a larger y than the shoulder midpoint counts as upside down, since
    // larger y is treated as higher.
    if (centerLower.y > centerUpper.y) {
        problems += PoseProblem.UPSIDE_DOWN
    }
    // The folded angle to vertical allows up to 10 degrees of lean in either direction.
    if (torsoVector.calculateAcuteAngle(verticalVector).absoluteValue > 10.0) {
        problems += PoseProblem.LEANING
    }
    // The line between the ankles must sit within 10 degrees of perpendicular to the torso axis,
    // so a folded angle under 80 flags the feet.
    if (torsoVector.calculateAcuteAngle(ankleLeft.getVector(ankleRight)).absoluteValue < 80.0) {
        problems += PoseProblem.FEET_NOT_PERPENDICULAR
    }

    return Result.success(problems)
}

/**
 * Fails on the first missing landmark; otherwise it collects raised-arm, spread and arm-height
 * problems, all measured against the hip-midpoint x.
 */
private fun checkArms(landmarks: List<Landmark>): Result<Set<PoseProblem>> {
    val problems = mutableSetOf<PoseProblem>()
    val shoulderRight = landmarks.firstJoint(12) ?: return Result.failure(Exception("Missing right shoulder landmark"))
    val shoulderLeft = landmarks.firstJoint(11) ?: return Result.failure(Exception("Missing left shoulder landmark"))
    val elbowRight = landmarks.firstJoint(14) ?: return Result.failure(Exception("Missing right elbow landmark"))
    val elbowLeft = landmarks.firstJoint(13) ?: return Result.failure(Exception("Missing left elbow landmark"))
    val wristRight = landmarks.firstJoint(16) ?: return Result.failure(Exception("Missing right wrist landmark"))
    val wristLeft = landmarks.firstJoint(15) ?: return Result.failure(Exception("Missing left wrist landmark"))
    val hipRight = landmarks.firstJoint(24) ?: return Result.failure(Exception("Missing right hip landmark"))
    val hipLeft = landmarks.firstJoint(23) ?: return Result.failure(Exception("Missing left hip landmark"))
    val torsoCenter = averagePoint(hipRight, hipLeft).x.toDouble()
    var rightArmRaised = false
    // An arm counts as raised when its wrist is higher (larger y) than either its elbow or its
    // shoulder.
    if (wristRight.percentagePosition.y > elbowRight.percentagePosition.y || wristRight.percentagePosition.y > shoulderRight.percentagePosition.y) {
        rightArmRaised = true
        problems += PoseProblem.RIGHT_ARM_RAISED
    }
    // ARMS_RAISED is added only inside the left-arm branch when the right-arm flag is already set,
    // so the right-arm test has to run first.
    if (wristLeft.percentagePosition.y > elbowLeft.percentagePosition.y || wristLeft.percentagePosition.y > shoulderLeft.percentagePosition.y) {
        problems += PoseProblem.LEFT_ARM_RAISED
        if (rightArmRaised) {
            problems += PoseProblem.ARMS_RAISED
        }
    }
    val shoulderRightDistance = shoulderRight.jointCenterOffsetX(torsoCenter)
    val shoulderLeftDistance = shoulderLeft.jointCenterOffsetX(torsoCenter)
    val elbowRightDistance = elbowRight.jointCenterOffsetX(torsoCenter)
    val elbowLeftDistance = elbowLeft.jointCenterOffsetX(torsoCenter)
    // Elbows must sit farther from the centre line than the shoulders on both sides; one side
    // failing is enough to add the problem.
    if (elbowRightDistance < shoulderRightDistance || elbowLeftDistance < shoulderLeftDistance) {
        problems += PoseProblem.ELBOWS_NOT_SPREAD
    }
    val wristRightDistance = wristRight.jointCenterOffsetX(torsoCenter)
    val wristLeftDistance = wristLeft.jointCenterOffsetX(torsoCenter)
    // Same outward-spread rule one joint further out: each wrist must lie farther from the centre
    // than its elbow.
    if (wristRightDistance < elbowRightDistance || wristLeftDistance < elbowLeftDistance) {
        problems += PoseProblem.WRISTS_NOT_SPREAD
    }
    // Upper-arm angle from vertical must fall within 22..55 degrees. For example,
    // shoulder-to-elbow (0.1, -0.15) gives about 146.3 degrees, which folds to 33.7 and passes
    // both limits.
    val armLeftAngle = shoulderLeft.getVector(elbowLeft).calculateAcuteAngle(verticalVector)
    if (armLeftAngle.absoluteValue < 22.0) {
        problems += PoseProblem.LEFT_ARM_NOT_SPREAD
    }
    if (armLeftAngle.absoluteValue > 55.0) {
        problems += PoseProblem.LEFT_ARM_TOO_HIGH
    }
    // Right arm uses the same 22 and 55 degree bounds as the left.
    val armRightAngle = shoulderRight.getVector(elbowRight).calculateAcuteAngle(verticalVector)
    if (armRightAngle.absoluteValue < 22.0) {
        problems += PoseProblem.RIGHT_ARM_NOT_SPREAD
    }
    if (armRightAngle.absoluteValue > 55.0) {
        problems += PoseProblem.RIGHT_ARM_TOO_HIGH
    }

    return Result.success(problems)
}

/**
 * Fails on the first missing hip or knee; otherwise it tests each thigh's angle from vertical
 * against a 23..40 degree band.
 */
private fun checkLegs(landmarks: List<Landmark>): Result<Set<PoseProblem>> {
    val problems = mutableSetOf<PoseProblem>()
    val hipLeft = landmarks.firstJoint(23) ?: return Result.failure(Exception("Missing left hip landmark"))
    val kneeLeft = landmarks.firstJoint(25) ?: return Result.failure(Exception("Missing left knee landmark"))
    val hipRight = landmarks.firstJoint(24) ?: return Result.failure(Exception("Missing right hip landmark"))
    val kneeRight = landmarks.firstJoint(26) ?: return Result.failure(Exception("Missing right knee landmark"))
    // Both thighs are measured to the shared hip midpoint rather than to their own hip.
    val hipCenter = averagePoint(hipRight, hipLeft)
    // For example, a knee at (0.4, 0.3) with a hip midpoint of (0.5, 0.5) gives the vector (0.1,
    // 0.2) and about 26.6 degrees, inside the band.
    val legLeftAngle = kneeLeft.getVector(hipCenter).calculateAcuteAngle(verticalVector)

    if (abs(legLeftAngle) < 23.0) {
        problems += PoseProblem.LEFT_LEG_NOT_SPREAD
    }
    if (abs(legLeftAngle) > 40.0) {
        problems += PoseProblem.LEFT_LEG_TOO_WIDE
    }

    val legRightAngle = kneeRight.getVector(hipCenter).calculateAcuteAngle(verticalVector)

    if (abs(legRightAngle) < 23.0) {
        problems += PoseProblem.RIGHT_LEG_NOT_SPREAD
    }
    if (abs(legRightAngle) > 40.0) {
        problems += PoseProblem.RIGHT_LEG_TOO_WIDE
    }

    return Result.success(problems)
}

/**
 * Groups landmark positions by the twelve type pairs below and makes a bone only where a group
 * holds exactly two points; a landmark type that appears more than once pushes its groups above
 * two, and those bones are then left out.
 */
private fun landmarksToBones(landmarks: List<Landmark>): List<Bone> {
    val leftUpperArmJoints = arrayListOf<PointF>()
    val rightUpperArmJoints = arrayListOf<PointF>()
    val leftLowerArmJoints = arrayListOf<PointF>()
    val rightLowerArmJoints = arrayListOf<PointF>()
    val leftUpperLegJoints = arrayListOf<PointF>()
    val rightUpperLegJoints = arrayListOf<PointF>()
    val leftLowerLegJoints = arrayListOf<PointF>()
    val rightLowerLegJoints = arrayListOf<PointF>()
    val torsoUpperJoints = arrayListOf<PointF>()
    val torsoLowerJoints = arrayListOf<PointF>()
    val torsoLeftJoints = arrayListOf<PointF>()
    val torsoRightJoints = arrayListOf<PointF>()

    // A landmark can belong to several bones, so every check runs independently
    for (landmark in landmarks) {
        if (landmark.landmarkType == 11 || landmark.landmarkType == 13) { // Left Shoulder -> Left Elbow
            leftUpperArmJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 12 || landmark.landmarkType == 14) { // Right Shoulder -> Right Elbow
            rightUpperArmJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 13 || landmark.landmarkType == 15) { // Left Elbow -> Left Wrist
            leftLowerArmJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 14 || landmark.landmarkType == 16) { // Right Elbow -> Right Wrist
            rightLowerArmJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 23 || landmark.landmarkType == 25) { // Left Hip -> Left Knee
            leftUpperLegJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 24 || landmark.landmarkType == 26) { // Right Hip -> Right Knee
            rightUpperLegJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 25 || landmark.landmarkType == 27) { // Left Knee -> Left Ankle
            leftLowerLegJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 26 || landmark.landmarkType == 28) { // Right Knee -> Right Ankle
            rightLowerLegJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 11 || landmark.landmarkType == 12) { // Left Shoulder -> Right Shoulder
            torsoUpperJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 23 || landmark.landmarkType == 24) { // Left Hip -> Right Hip
            torsoLowerJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 11 || landmark.landmarkType == 23) { // Left Shoulder -> Left Hip
            torsoLeftJoints.add(landmark.percentagePosition)
        }
        if (landmark.landmarkType == 12 || landmark.landmarkType == 24) { // Right Shoulder -> Right Hip
            torsoRightJoints.add(landmark.percentagePosition)
        }
    }

    // Bones are added in a fixed order, and each one's jointA and jointB follow the order of the
    // landmark list, not its type.
    val bones = arrayListOf<Bone>()

    // A bone needs exactly two collected points; zero, one, or more than two means that bone is
    // skipped.
    if (2 == leftUpperArmJoints.size) {
        bones.add(
            Bone(
                BoneGroup.LeftArm,
                BoneIdentifier.LeftUpperArm,
                leftUpperArmJoints[0],
                leftUpperArmJoints[1]
            )
        )
    }
    if (2 == rightUpperArmJoints.size) {
        bones.add(
            Bone(
                BoneGroup.RightArm,
                BoneIdentifier.RightUpperArm,
                rightUpperArmJoints[0],
                rightUpperArmJoints[1]
            )
        )
    }
    if (2 == leftLowerArmJoints.size) {
        bones.add(
            Bone(
                BoneGroup.LeftArm,
                BoneIdentifier.LeftLowerArm,
                leftLowerArmJoints[0],
                leftLowerArmJoints[1]
            )
        )
    }
    if (2 == rightLowerArmJoints.size) {
        bones.add(
            Bone(
                BoneGroup.RightArm,
                BoneIdentifier.RightLowerArm,
                rightLowerArmJoints[0],
                rightLowerArmJoints[1]
            )
        )
    }
    if (2 == leftUpperLegJoints.size) {
        bones.add(
            Bone(
                BoneGroup.LeftLeg,
                BoneIdentifier.LeftUpperLeg,
                leftUpperLegJoints[0],
                leftUpperLegJoints[1]
            )
        )
    }
    if (2 == rightUpperLegJoints.size) {
        bones.add(
            Bone(
                BoneGroup.RightLeg,
                BoneIdentifier.RightUpperLeg,
                rightUpperLegJoints[0],
                rightUpperLegJoints[1]
            )
        )
    }
    if (2 == leftLowerLegJoints.size) {
        bones.add(
            Bone(
                BoneGroup.LeftLeg,
                BoneIdentifier.LeftLowerLeg,
                leftLowerLegJoints[0],
                leftLowerLegJoints[1]
            )
        )
    }
    if (2 == rightLowerLegJoints.size) {
        bones.add(
            Bone(
                BoneGroup.RightLeg,
                BoneIdentifier.RightLowerLeg,
                rightLowerLegJoints[0],
                rightLowerLegJoints[1]
            )
        )
    }
    if (2 == torsoUpperJoints.size) {
        bones.add(
            Bone(
                BoneGroup.Torso,
                BoneIdentifier.TorsoUpper,
                torsoUpperJoints[0],
                torsoUpperJoints[1]
            )
        )
    }
    if (2 == torsoLowerJoints.size) {
        bones.add(
            Bone(
                BoneGroup.Torso,
                BoneIdentifier.TorsoLower,
                torsoLowerJoints[0],
                torsoLowerJoints[1]
            )
        )
    }
    if (2 == torsoLeftJoints.size) {
        bones.add(
            Bone(
                BoneGroup.Torso,
                BoneIdentifier.TorsoLeft,
                torsoLeftJoints[0],
                torsoLeftJoints[1]
            )
        )
    }
    if (2 == torsoRightJoints.size) {
        bones.add(
            Bone(
                BoneGroup.Torso,
                BoneIdentifier.TorsoRight,
                torsoRightJoints[0],
                torsoRightJoints[1]
            )
        )
    }

    return bones
}

/**
 * Builds the bones from the frame, chooses a PoseResult from the bone count and the checks, and
 * returns the bones and the frame along with it.
 */
fun validatePoseReadiness(frame: Frame): PoseReadiness {
    val bones = landmarksToBones(frame.landmarks)
    // No bone at all gives EmptyFrame, and fewer than twelve gives IncompleteData without running
    // any check.
    val result = if (bones.isEmpty()) {
        PoseResult.EmptyFrame
    } else if (bones.size < 12) {
        PoseResult.IncompleteData
    } else if (bones.size == 12) {
        // getOrThrow rethrows the exception from any check that returned a failure, so a missing
        // landmark propagates out of this function instead of becoming a PoseResult.
        val alignment = checkAlignment(bones).getOrThrow()
        val legs = checkLegs(frame.landmarks).getOrThrow()
        val arms = checkArms(frame.landmarks).getOrThrow()
        val symmetry = checkSymmetry(frame.landmarks).getOrThrow()
        // Set union keeps each PoseProblem once, even if more than one check reports it.
        val problems: Set<PoseProblem> = alignment + legs + arms + symmetry
        if (problems.isNotEmpty()) {
            PoseResult.Failed(problems.toList())
        } else {
            PoseResult.Approved
        }
    } else {
        // Any other bone count is also reported as IncompleteData.
        PoseResult.IncompleteData
    }

    return PoseReadiness(bones, frame, result)
}
