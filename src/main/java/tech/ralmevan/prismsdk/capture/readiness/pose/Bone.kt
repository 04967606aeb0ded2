/*
 * One skeleton segment: its group, its identifier and two endpoint points.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

import android.graphics.PointF

data class Bone(
    val group: BoneGroup,
    val identifier: BoneIdentifier,
    val jointA: PointF,
    val jointB: PointF,
)
