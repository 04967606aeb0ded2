/*
 * Draws a full-width banner that shows whether the device is level. The banner stacks three layers
 * by zIndex: a success- or error-colored fill, a tinted canvas with a dash pattern tilted +45° or
 * -45°, and a centered uppercase label. All three layers take their state from the single
 * levelState argument.
 */
package tech.ralmevan.prismsdk.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import tech.ralmevan.prismsdk.R
import tech.ralmevan.prismsdk.capture.readiness.level.Level
import tech.ralmevan.prismsdk.ui.components.shapes.DashShape
import tech.ralmevan.prismsdk.ui.session.PrismColors
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/**
 * Only Level.LEVEL gets success styling; every other Level value falls to the error color, -45°
 * tilt and the not-level text.
 */
@Composable
fun LevelBar(
    theme: PrismThemeConfiguration,
    levelState: Level,
) {
    val backgroundColor = when (levelState) {
        Level.LEVEL -> theme.successColor
        else -> theme.errorColor
    }

    val degrees = when (levelState) {
        Level.LEVEL -> 45f
        else -> -45f
    }
    // Padding comes before height and clip, so the clipped content is 54dp tall and the whole bar
    // is 70dp. The rounded clip also trims the rotated dash path where it spills past the bar.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(54.dp)
            .clip(RoundedCornerShape(8.dp)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(backgroundColor)
                .zIndex(0f),
        )
        // This color is used twice, as the canvas background and as the dash color drawn at alpha
        // .5. The dashes therefore land at an effective alpha of 0.2 × 0.5 = 0.1 over the tint.
        val foregroundColor = if (levelState == Level.LEVEL) {
            PrismColors.prismYellow.copy(alpha = 0.2f)
        } else {
            PrismColors.prismWhite.copy(alpha = 0.2f)
        }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(foregroundColor)
                .zIndex(1f),
        ) {
            // Rotate the dash pattern around a point near the left or right edge, depending on tilt direction
            val pivot = if (degrees < 0f) {
                Offset(50f, size.height / 2)
            } else {
                // Offsets are raw pixels, not dp. On a 1000px-wide canvas a level bar pivots at
                // x=950.
                Offset(size.width - 50f, size.height / 2)
            }

            withTransform({
                rotate(degrees, pivot)
            }) {
                val dashWidth = 24
                // The path is requested at ten times the canvas height, so a 54dp bar asks for a
                // 540dp-tall pattern before rotation.
                drawPath(
                    path = DashShape(dashWidth).drawPath(Size(size.width, size.height * 10)),
                    color = foregroundColor,
                    alpha = .5f,
                )
            }
        }
        // The text gets the same 54dp height as the bar, so wrapContentHeight centers it
        // vertically, and zIndex 2 keeps it above the canvas.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .wrapContentHeight(
                    Alignment.CenterVertically,
                )
                .zIndex(2f),
            text = when (levelState) {
                // Kotlin's uppercase() is locale-invariant, so the casing does not follow the
                // device locale.
                Level.LEVEL -> stringResource(id = R.string.level_bar_is_level).uppercase()
                else -> stringResource(id = R.string.level_bar_is_not_level).uppercase()
            },
            color = PrismColors.prismWhite,
            style = theme.bodyFont.copy(
                fontWeight = FontWeight.Medium,
            ),
            textAlign = TextAlign.Center,
        )
    }
}
