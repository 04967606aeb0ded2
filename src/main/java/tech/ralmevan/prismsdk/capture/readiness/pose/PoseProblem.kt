/*
 * Lists the specific pose faults that a check can report; PoseResult.Failed carries a list of
 * them.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

enum class PoseProblem {
    ARMS_RAISED,
    RIGHT_ARM_RAISED,
    LEFT_ARM_RAISED,
    RIGHT_ARM_TOO_HIGH,
    RIGHT_ARM_NOT_SPREAD,
    LEFT_ARM_TOO_HIGH,
    LEFT_ARM_NOT_SPREAD,
    LEGS_NOT_SPREAD,
    RIGHT_LEG_NOT_SPREAD,
    RIGHT_LEG_TOO_WIDE,
    LEFT_LEG_NOT_SPREAD,
    LEFT_LEG_TOO_WIDE,
    FEET_NOT_PERPENDICULAR,
    LEANING,
    UNEVEN_SHOULDERS,
    UNEVEN_ELBOWS,
    UNEVEN_WRISTS,
    UNEVEN_KNEES,
    UNEVEN_ANKLES,
    OFF_CENTER_SHOULDERS,
    OFF_CENTER_ELBOWS,
    OFF_CENTER_WRISTS,
    OFF_CENTER_KNEES,
    OFF_CENTER_ANKLES,
    ELBOWS_NOT_SPREAD,
    WRISTS_NOT_SPREAD,
    /**
     * Every value sits in exactly one group in List<PoseProblem>.detectionFeedback, so a new value
     * with no group there is ignored.
     */
    UPSIDE_DOWN,
}
