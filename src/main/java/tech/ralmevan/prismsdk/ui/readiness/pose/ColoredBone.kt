package tech.ralmevan.prismsdk.ui.readiness.pose

import androidx.compose.ui.graphics.Color
import tech.ralmevan.prismsdk.capture.readiness.pose.Bone

/**
 * Pairing of a [Bone] and the color it is drawn in.
 */
data class ColoredBone(val bone: Bone, val color: Color)
