/*
 * Holds two reusable composable lambdas: one draws the pose illustration as an icon, and the other
 * emits nothing.
 */
package tech.ralmevan.prismsdk.ui.readiness.pose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tech.ralmevan.prismsdk.ui.resources.Images

/**
 * Color.Unspecified keeps the painter's own colors, and the 360.dp size minus 32.dp of vertical
 * padding leaves 328.dp of height.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
        painter = Images.getPainter(Images.Category.Default, "Pose"),
        contentDescription = "Pose Icon",
        modifier = Modifier
            .size(360.dp)
            .padding(vertical = 16.dp),
        tint = Color.Unspecified,
    )
}

internal val `lambda-2`: @Composable () -> Unit = {
}
