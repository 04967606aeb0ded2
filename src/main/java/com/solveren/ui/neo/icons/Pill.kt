/*
 * Defines a pill glyph as a lazily built vector on Icons.Rounded, reachable through Icons.neo,
 * plus two previews that draw it through Neo.Icon in two styles. The vector has two filled paths
 * on a 24 by 24 viewport. The first is an upper half whose outline holds an inner contour wound
 * the other way. The second is a lower half, set apart from the first by a thin diagonal gap. The
 * lazy delegate builds the ImageVector once on first access and returns that same instance to
 * every later caller.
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

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults

/**
 * A pill icon.
 */
val Icons.Rounded.Pill: ImageVector by lazy {
    // Viewport units map one to one onto the 24dp default size, and the whole path scales when
    // drawn larger, so at 64dp each unit becomes about 2.67dp. autoMirror is false, so the glyph
    // is not flipped in right-to-left layouts.
    ImageVector.Builder(name = "Neo.pill", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false).apply {
        // Both paths are fill-only: stroke is null, so the stroke width, cap, join and miter
        // values have no visible effect.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Outer contour of the upper half: four curves trace the rounded top from (15.14,
            // 0.53) over to (8.94, 3.06), then straight edges close it along a flat diagonal base.
            moveTo(15.13723f, 0.5279835f)
            curveTo(14.463165f, 0.3458715f, 13.76814f, 0.2669729f, 13.091895f,
                    0.29580158f)
            curveTo(12.41565f, 0.32463026f, 11.771475f, 0.46061867f, 11.19618f,
                    0.6959922f)
            curveTo(10.620885f, 0.9313657f, 10.12575f, 1.2615105f, 9.73911f,
                    1.6675495f)
            curveTo(9.35247f, 2.0735884f, 9.081905f, 2.5475426f, 8.94285f,
                    3.0623262f)
            lineTo(7.07859f, 9.923868f)
            // Flat base edge of the upper half, from (7.08, 9.92) to (17.34, 12.69); the lower
            // half's top edge runs nearly parallel about 1.5 units below it, which leaves the
            // visible split.
            lineTo(17.339264f, 12.69243f)
            lineTo(19.2036f, 5.830889f)
            curveTo(19.34355f, 5.316554f, 19.34939f, 4.77135f, 19.22085f,
                    4.226441f)
            curveTo(19.09231f, 3.681532f, 18.8316f, 3.1475835f, 18.45405f,
                    2.65512f)
            curveTo(18.0765f, 2.1626565f, 17.58912f, 1.7213095f,
                    17.01999f, 1.3563349f)
            curveTo(16.45086f, 0.9913602f, 15.811125f, 0.7098731f, 15.13723f,
                    0.5279835f)
            close()
            // Second contour inside the same path; it runs opposite to the outer one, so under the
            // NonZero rule the windings cancel and this highlight shape stays unfilled, showing as
            // a cut-out.
            moveTo(16.046415f, 9.649934f)
            curveTo(16.006426f, 9.779503f, 15.90147f, 9.884553f, 15.75393f,
                    9.942675f)
            curveTo(15.60639f, 10.000797f, 15.427905f, 10.007447f, 15.25653f,
                    9.961171f)
            curveTo(15.085155f, 9.914895f, 14.93445f, 9.819331f, 14.8365f,
                    9.69489f)
            curveTo(14.73855f, 9.570449f, 14.701125f, 9.426937f,
                    14.732175f, 9.294945f)
            lineTo(15.915525f, 4.943509f)
            curveTo(15.99888f, 4.6341586f, 15.946755f, 4.297594f, 15.767205f,
                    3.985606f)
            curveTo(15.587655f, 3.6736183f, 15.290625f, 3.403512f,
                    14.92182f, 3.216855f)
            curveTo(14.79153f, 3.1505256f, 14.6868f, 3.05472f,
                    14.6238f, 2.94418f)
            curveTo(14.5608f, 2.83364f, 14.543025f, 2.7145798f,
                    14.57322f, 2.60532f)
            curveTo(14.59104f, 2.52709f, 14.632215f, 2.455695f,
                    14.69352f, 2.396715f)
            curveTo(14.754825f, 2.337735f, 14.8346f, 2.29275f,
                    14.926605f, 2.2653f)
            curveTo(15.01861f, 2.23785f, 15.12036f, 2.22867f,
                    15.223905f, 2.23848f)
            curveTo(15.32745f, 2.24829f, 15.43f, 2.27682f,
                    15.52341f, 2.32185f)
            curveTo(16.155315f, 2.641335f, 16.664295f, 3.10392f,
                    16.9719f, 3.63831f)
            curveTo(17.279505f, 4.1727f, 17.368666f, 4.74924f,
                    17.22564f, 5.27907f)
            // Ends exactly on the contour's start point, so close() adds no extra edge.
            lineTo(16.046415f, 9.649934f)
            close()
        }
        // Lower half as a separate path, so its fill never combines with the windings of the upper
        // half.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Starts at the top-left corner, drops along the left side, rounds the bottom with
            // curves ending at (14.85, 21.08), then climbs to (16.72, 14.21) and returns along the
            // top edge.
            moveTo(6.64479f, 11.461965f)
            lineTo(4.850175f, 18.32325f)
            curveTo(4.710165f, 18.8376f, 4.70438f, 19.38285f, 4.83148f,
                    19.92765f)
            curveTo(4.95858f, 20.47245f, 5.21204f, 21.0065f, 5.589665f,
                    21.49905f)
            curveTo(5.96729f, 21.9916f, 6.44615f, 22.4241f, 7.012395f,
                    22.78275f)
            curveTo(7.57864f, 23.1414f, 8.21659f, 23.4169f, 8.88768f,
                    23.6061f)
            curveTo(9.55962f, 23.796f, 10.244465f, 23.8763f, 10.8729f,
                    23.8468f)
            curveTo(11.501335f, 23.8173f, 12.081965f, 23.6899f,
                    12.64025f, 23.45355f)
            curveTo(13.198535f, 23.2172f, 13.693005f, 22.88565f,
                    14.07327f, 22.4784f)
            curveTo(14.453535f, 22.07115f, 14.721795f, 21.59595f,
                    14.851675f, 21.0801f)
            lineTo(16.72311f, 14.214735f)
            lineTo(6.64479f, 11.461965f)
            close()
        }
    }.build()
}

@OptIn(ExperimentalNeoUi::class)
@Composable
@Preview
private fun PillIconCircle() {
    // Bounded style at 64dp, for side-by-side comparison with the inline preview at 48dp below.
    Neo.Icon(
        Icons.neo.Pill,
        style = NeoIconDefaults.bounded(size = 64.dp)
    )
}

@OptIn(ExperimentalNeoUi::class)
@Composable
@Preview
private fun PillIconInline() {
    Neo.Icon(
        Icons.neo.Pill,
        style = NeoIconDefaults.inline(size = 48.dp)
    )
}
