/*
 * Lists the specific positioning faults that a failed PositioningResult carries.
 */
package tech.ralmevan.prismsdk.capture.readiness.position

enum class PositioningProblem {
    TOO_FAR,
    TOO_CLOSE,
    TOO_FAR_LEFT,
    TOO_FAR_RIGHT,
    BACKWARD,
    CAMERA_TOO_HIGH,
    CAMERA_TOO_LOW,
    EMPTY_SPACE_TOP,
    EMPTY_SPACE_BOTTOM,
    OCCLUDED_FEET
}
