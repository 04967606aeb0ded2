/*
 * Maps each PositioningProblem onto the DetectionFailure constant of the same name, letting
 * callers turn positioning faults into detection failures. The when has no else branch, so adding
 * a PositioningProblem constant stops compilation until a mapping is added here.
 */
@file:JvmName("PositioningProblemKt")

package tech.ralmevan.prismsdk.capture.readiness.position

import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFailure

val PositioningProblem.detectionFailure: DetectionFailure
    get() = when (this) {
        PositioningProblem.TOO_FAR -> DetectionFailure.TOO_FAR
        PositioningProblem.TOO_CLOSE -> DetectionFailure.TOO_CLOSE
        PositioningProblem.TOO_FAR_LEFT -> DetectionFailure.TOO_FAR_LEFT
        PositioningProblem.TOO_FAR_RIGHT -> DetectionFailure.TOO_FAR_RIGHT
        PositioningProblem.BACKWARD -> DetectionFailure.BACKWARD
        PositioningProblem.CAMERA_TOO_HIGH -> DetectionFailure.CAMERA_TOO_HIGH
        PositioningProblem.CAMERA_TOO_LOW -> DetectionFailure.CAMERA_TOO_LOW
        PositioningProblem.EMPTY_SPACE_TOP -> DetectionFailure.EMPTY_SPACE_TOP
        PositioningProblem.EMPTY_SPACE_BOTTOM -> DetectionFailure.EMPTY_SPACE_BOTTOM
        PositioningProblem.OCCLUDED_FEET -> DetectionFailure.OCCLUDED_FEET
    }
