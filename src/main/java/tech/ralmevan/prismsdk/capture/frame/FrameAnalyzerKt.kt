/*
 * List filters applied to detected pose landmarks before they go into a Frame.
 */
@file:JvmName("FrameAnalyzerKt")

package tech.ralmevan.prismsdk.capture.frame

import com.google.mlkit.vision.pose.PoseLandmark

internal fun List<PoseLandmark>.filterByConfidence(confidence: Float): List<PoseLandmark> {
    return filter { it.inFrameLikelihood >= confidence }
}

/**
 * Bounds are inclusive, so a point exactly on an edge, such as x equal to width, is kept.
 */
internal fun List<PoseLandmark>.filterBySize(width: Int, height: Int): List<PoseLandmark> {
    return filter {
        val position = it.position
        val x = position.x
        val y = position.y
        x >= 0 && x <= width && y >= 0 && y <= height
    }
}
