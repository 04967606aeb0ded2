/*
 * Averages one landmark's position across a list of frames, skipping null frames and frames
 * without it; if none has it, both coordinates are NaN.
 */
@file:JvmName("FrameDistributorKt")

package tech.ralmevan.prismsdk.capture.frame

import android.graphics.PointF

fun List<Frame?>.averageLandmark(landmarkType: Int): PointF {
    val landmarks = mapNotNull { it?.landmarks?.firstJoint(landmarkType) }
    return PointF(
        landmarks
            .map { it.position.x }
            .average()
            .toFloat(),
        landmarks
            .map { it.position.y }
            .average()
            .toFloat()
    )
}
