/*
 * Bundles detected bones, their frame (kept private) and the pose verdict.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

import tech.ralmevan.prismsdk.capture.frame.Frame

data class PoseReadiness(
    val bones: List<Bone>,
    private val frame: Frame,
    val result: PoseResult,
)
