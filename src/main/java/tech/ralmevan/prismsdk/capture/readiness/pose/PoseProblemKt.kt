/*
 * Reduces a list of pose problems to a single DetectionFeedback. It tests fixed groups of problems
 * in turn and reports the failure tied to the first group that has any member in the list. Leg
 * faults outrank tilt, and tilt outranks every arm fault, so only the highest-ranked fault is
 * reported. The order of the input list does not matter, and neither do duplicates.
 */
@file:JvmName("PoseProblemKt")

package tech.ralmevan.prismsdk.capture.readiness.pose

import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFailure
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback

val List<PoseProblem>.detectionFeedback: DetectionFeedback
    get() {
        // Tilt is checked second, so [LEANING, UNEVEN_KNEES] yields BAD_LEG_POSE, while [LEANING,
        // ARMS_RAISED] yields NOT_UPRIGHT.
        val tiltProblems = setOf(
            PoseProblem.UPSIDE_DOWN,
            PoseProblem.LEANING,
        )
        // Knee and ankle evenness and centering also fall into BAD_LEG_POSE, along with spread and
        // width.
        val legProblems = setOf(
            PoseProblem.LEGS_NOT_SPREAD,
            PoseProblem.RIGHT_LEG_NOT_SPREAD,
            PoseProblem.RIGHT_LEG_TOO_WIDE,
            PoseProblem.LEFT_LEG_NOT_SPREAD,
            PoseProblem.LEFT_LEG_TOO_WIDE,
            PoseProblem.FEET_NOT_PERPENDICULAR,
            PoseProblem.UNEVEN_KNEES,
            PoseProblem.UNEVEN_ANKLES,
            PoseProblem.OFF_CENTER_KNEES,
            PoseProblem.OFF_CENTER_ANKLES,
        )

        // ARMS_RAISED outranks the one-sided checks, and each right-side check comes before its
        // left counterpart.
        val armD = setOf(
            PoseProblem.ARMS_RAISED,
        )
        val rightArmD = setOf(
            PoseProblem.RIGHT_ARM_RAISED,
        )
        val leftArmD = setOf(
            PoseProblem.LEFT_ARM_RAISED,
        )
        val rightArmTooHighD = setOf(
            PoseProblem.RIGHT_ARM_TOO_HIGH,
        )
        val leftArmTooHighD = setOf(
            PoseProblem.LEFT_ARM_TOO_HIGH,
        )
        // The NOT_SPREAD problems are reported as the TOO_LOW failures.
        val rightArmTooLowD = setOf(
            PoseProblem.RIGHT_ARM_NOT_SPREAD,
        )
        val leftArmTooLowD = setOf(
            PoseProblem.LEFT_ARM_NOT_SPREAD,
        )
        // Shoulder, elbow and wrist evenness, spread and centering all merge into
        // BAD_ARM_ALIGNMENT, which is checked last.
        val armAlignmentD = setOf(
            PoseProblem.UNEVEN_SHOULDERS,
            PoseProblem.UNEVEN_ELBOWS,
            PoseProblem.UNEVEN_WRISTS,
            PoseProblem.ELBOWS_NOT_SPREAD,
            PoseProblem.WRISTS_NOT_SPREAD,
            PoseProblem.OFF_CENTER_SHOULDERS,
            PoseProblem.OFF_CENTER_ELBOWS,
            PoseProblem.OFF_CENTER_WRISTS,
        )

        // Checked in priority order: the first matching group decides the feedback
        if (legProblems.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.BAD_LEG_POSE)
        if (tiltProblems.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.NOT_UPRIGHT)
        if (armD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.BAD_ARM_POSE)
        if (rightArmD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.RIGHT_ARM_RAISED)
        if (leftArmD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.LEFT_ARM_RAISED)
        if (rightArmTooHighD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.RIGHT_ARM_TOO_HIGH)
        if (leftArmTooHighD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.LEFT_ARM_TOO_HIGH)
        if (rightArmTooLowD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.RIGHT_ARM_TOO_LOW)
        if (leftArmTooLowD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.LEFT_ARM_TOO_LOW)
        if (armAlignmentD.any { this.contains(it) }) return DetectionFeedback.Failed(DetectionFailure.BAD_ARM_ALIGNMENT)

        // Reached only when no group matches; because the groups cover every PoseProblem value,
        // this means the list is empty.
        return DetectionFeedback.Approved
    }
