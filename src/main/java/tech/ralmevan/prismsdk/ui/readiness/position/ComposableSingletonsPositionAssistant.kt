/*
 * Two composable lambdas are built once, as untracked instances with fixed keys, and kept in this
 * object so the same function objects can be shared by every caller. The first draws the body scan
 * icon and the second draws nothing.
 */
package tech.ralmevan.prismsdk.ui.readiness.position

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tech.ralmevan.prismsdk.ui.resources.Images

/**
 * Silences the warning raised by the unchecked casts to Function2 below.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPositionAssistant {
    /**
     * Draws the image under key "BodyScan" at 360dp with 16dp inset above and below;
     * Color.Unspecified keeps the painter's own colors instead of tinting them.
     */
    internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */ -1706773659,
        /* tracked = */ false,
        /* block = */
            @Composable {
                Icon(
                    painter = Images.getPainter(category = Images.Category.Default, imageKey = "BodyScan"),
                    contentDescription = "Body Scan Icon",
                    modifier = Modifier
                        .size(360.dp)
                        .padding(top = 16.dp, bottom = 16.dp),
                    tint = Color.Unspecified
                )
            }
    ) as Function2<Composer, Int, Unit>

    /**
     * Renders nothing when invoked.
     */
    internal var `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        /* key = */ 230594471,
        /* tracked = */ false,
        /* block = */ @Composable {}
    ) as Function2<Composer, Int, Unit>
}
