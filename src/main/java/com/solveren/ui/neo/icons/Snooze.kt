/*
 * Builds a 24 dp bell icon with a Z cut out of its body and adds three design-time previews. The
 * vector is built once, on first read, from a single filled path with three subpaths: the bell
 * outline, a band around the clapper, and the Z. Even-odd filling turns the two inner subpaths
 * into holes. The previews show the same vector under a bounded style, an inline style and the
 * snoozed task style.
 */
package com.solveren.ui.neo.icons

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.ui.neo.styles.NeoTaskDefaults
import com.solveren.ui.neo.styles.TaskStatus

/**
 * Kotlin's lazy runs the builder once, with synchronization, on first access and then returns the
 * same ImageVector for every later read.
 */
public val Icons.Rounded.Snooze: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp at 24 dp. A 64 dp style
    // scales every coordinate by 64/24 ≈ 2.67.
    ImageVector.Builder(
        name = "Neo.bell-snooze",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Stroke is null, so only the fill is drawn and the stroke settings have no effect. With
        // EvenOdd, any area covered by two subpaths is left empty, which is how the clapper band
        // and the Z become holes inside the outline.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outline starts at the top centre, runs down the left side to the flared rim near
            // y 16, and rounds the clapper down to y 21.75. It then climbs the right side back to
            // the start.
            moveTo(11.999f, 2.25f)
            curveTo(8.27118f, 2.25f, 5.24914f, 5.27197f, 5.24903f, 8.9998f)
            lineTo(5.24884f, 9.75f)
            curveTo(5.24884f, 11.8731f, 4.44782f, 13.8074f, 3.13029f, 15.2699f)
            curveTo(2.96379f, 15.4547f, 2.89976f, 15.71f, 2.95935f, 15.9516f)
            curveTo(3.01895f, 16.1931f, 3.19441f, 16.3893f, 3.42777f, 16.4755f)
            curveTo(4.9719f, 17.0455f, 6.58836f, 17.4659f, 8.25942f, 17.7192f)
            // Here the rim meets the clapper, a 3.75-unit-radius arc around (12, 18).
            curveTo(8.25254f, 17.812f, 8.24903f, 17.9056f, 8.24903f, 18.0f)
            curveTo(8.24903f, 20.0711f, 9.92797f, 21.75f, 11.999f, 21.75f)
            curveTo(14.0701f, 21.75f, 15.749f, 20.0711f, 15.749f, 18.0f)
            curveTo(15.749f, 17.9056f, 15.7455f, 17.812f, 15.7386f, 17.7192f)
            curveTo(17.4096f, 17.4659f, 19.0259f, 17.0455f, 20.5699f, 16.4755f)
            curveTo(20.8033f, 16.3893f, 20.9787f, 16.1931f, 21.0383f, 15.9516f)
            curveTo(21.0979f, 15.71f, 21.0339f, 15.4547f, 20.8674f, 15.2699f)
            curveTo(19.5499f, 13.8074f, 18.7488f, 11.8731f, 18.7488f, 9.75f)
            lineTo(18.7488f, 9.04919f)
            lineTo(18.749f, 9.0f)
            curveTo(18.749f, 5.27208f, 15.727f, 2.25f, 11.999f, 2.25f)
            close()
            // This inner arc has radius 2.25 around the same centre, leaving a 1.5-unit ring of
            // fill around the clapper.
            moveTo(9.74903f, 18.0f)
            curveTo(9.74903f, 17.9662f, 9.74977f, 17.9326f, 9.75124f, 17.8993f)
            curveTo(10.4917f, 17.966f, 11.2414f, 18.0f, 11.9988f, 18.0f)
            curveTo(12.7564f, 18.0f, 13.5063f, 17.9659f, 14.2468f, 17.8992f)
            curveTo(14.2483f, 17.9326f, 14.249f, 17.9662f, 14.249f, 18.0f)
            curveTo(14.249f, 19.2426f, 13.2417f, 20.25f, 11.999f, 20.25f)
            curveTo(10.7564f, 20.25f, 9.74903f, 19.2426f, 9.74903f, 18.0f)
            close()
            // The Z has 1.5-unit-thick bars at y 7.5–9 and y 12–13.5, with rounded 0.75-radius
            // ends.
            moveTo(10.499f, 7.5f)
            curveTo(10.0848f, 7.5f, 9.74902f, 7.83579f, 9.74902f, 8.25f)
            curveTo(9.74902f, 8.66421f, 10.0848f, 9.0f, 10.499f, 9.0f)
            horizontalLineTo(12.0976f)
            // This is the diagonal from the top bar's right end down to the bottom bar's left end.
            lineTo(9.87499f, 12.334f)
            curveTo(9.72156f, 12.5641f, 9.70725f, 12.86f, 9.83777f, 13.1039f)
            curveTo(9.96828f, 13.3478f, 10.2224f, 13.5f, 10.499f, 13.5f)
            horizontalLineTo(13.499f)
            curveTo(13.9132f, 13.5f, 14.249f, 13.1642f, 14.249f, 12.75f)
            curveTo(14.249f, 12.3358f, 13.9132f, 12.0f, 13.499f, 12.0f)
            horizontalLineTo(11.9004f)
            lineTo(14.1231f, 8.66603f)
            curveTo(14.2765f, 8.43588f, 14.2908f, 8.13997f, 14.1603f, 7.89611f)
            curveTo(14.0298f, 7.65224f, 13.7756f, 7.5f, 13.499f, 7.5f)
            horizontalLineTo(10.499f)
            close()
        }
    }.build()
}

@Preview
@Composable
private fun SnoozeIconCircle() {
    Neo.Icon(
        Icons.neo.Snooze,
        style = NeoIconDefaults.bounded(size = 64.dp),
    )
}

@Preview
@Composable
private fun SnoozeIconInline() {
    Neo.Icon(
        Icons.neo.Snooze,
        style = NeoIconDefaults.inline(size = 24.dp),
    )
}

/**
 * Shows the icon styled as it would be for a task in the Snoozed status.
 */
@Preview
@Composable
private fun SnoozeIconTask() {
    Neo.Icon(
        Icons.neo.Snooze,
        style = NeoTaskDefaults.iconStyle(TaskStatus.Snoozed),
    )
}
