/*
 * Builds a 24-by-24 filled vector icon once and caches it, then shows it in two IDE previews at
 * different sizes and styles. The single path holds an outer closed contour and an inner closed
 * contour. Even-odd filling cuts the inner one out as a hole instead of painting over it.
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

/**
 * `by lazy` runs the builder only on the first read, and every later read gets the same
 * ImageVector. Kotlin's default lazy mode synchronizes that first build across threads.
 */
val Icons.Rounded.Fire: ImageVector by lazy {
    // The viewport and the default size are both 24, so one path unit is one dp at default size;
    // at the 64dp preview each unit scales by 64/24, about 2.67.
    ImageVector.Builder(
        name = "Neo.fire",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply {
        // No stroke brush is passed, so only the fill paints and the stroke settings draw nothing.
        path(
            fill = SolidColor(Color.Black),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(x = 12.9633f, y = 2.28603f)
            curveTo(x1 = 12.8416f, y1 = 2.12274f, x2 = 12.6586f, y2 = 2.01599f, x3 = 12.4565f, y3 = 1.99035f)
            curveTo(x1 = 12.2545f, y1 = 1.9647f, x2 = 12.0506f, y2 = 2.02235f, x3 = 11.8919f, y3 = 2.15005f)
            curveTo(x1 = 10.0218f, y1 = 3.65487f, x2 = 8.7174f, y2 = 5.83801f, x3 = 8.35322f, y3 = 8.32662f)
            curveTo(x1 = 7.69665f, y1 = 7.85065f, x2 = 7.11999f, y2 = 7.27076f, x3 = 6.6476f, y3 = 6.61105f)
            curveTo(x1 = 6.51764f, y1 = 6.42957f, x2 = 6.3136f, y2 = 6.3154f, x3 = 6.09095f, y3 = 6.29959f)
            curveTo(x1 = 5.8683f, y1 = 6.28377f, x2 = 5.65017f, y2 = 6.36796f, x3 = 5.49587f, y3 = 6.52925f)
            // These three curves trace the lower half of a circle of radius 9 centred at (12,
            // 12.75). The control offset 17.7205 − 12.7499 ≈ 4.97 is 9 × 0.552, the usual cubic
            // approximation of a quarter arc.
            curveTo(x1 = 3.95047f, y1 = 8.14466f, x2 = 3f, y2 = 10.3371f, x3 = 3f, y3 = 12.7499f)
            curveTo(x1 = 3f, y1 = 17.7205f, x2 = 7.02944f, y2 = 21.7499f, x3 = 12f, y3 = 21.7499f)
            curveTo(x1 = 16.9706f, y1 = 21.7499f, x2 = 21f, y2 = 17.7205f, x3 = 21f, y3 = 12.7499f)
            curveTo(x1 = 21f, y1 = 9.089f, x2 = 18.8143f, y2 = 5.94023f, x3 = 15.6798f, y3 = 4.5343f)
            curveTo(x1 = 14.5706f, y1 = 3.99281f, x2 = 13.6547f, y2 = 3.21308f, x3 = 12.9633f, y3 = 2.28603f)
            close()
            // This inner contour lies wholly inside the outer one, so even-odd filling shows it as
            // a hole. Its lower half is a circle of radius 3.75 centred at (12, 14.25); for
            // example, its control point is 14.2503 + 3.75 × 0.552 ≈ 16.32.
            moveTo(x = 15.75f, y = 14.2503f)
            curveTo(x1 = 15.75f, y1 = 16.3214f, x2 = 14.0711f, y2 = 18.0003f, x3 = 12f, y3 = 18.0003f)
            curveTo(x1 = 9.92893f, y1 = 18.0003f, x2 = 8.25f, y2 = 16.3214f, x3 = 8.25f, y3 = 14.2503f)
            curveTo(x1 = 8.25f, y1 = 13.841f, x2 = 8.31559f, y2 = 13.4469f, x3 = 8.43682f, y3 = 13.0782f)
            curveTo(x1 = 9.06529f, y1 = 13.5428f, x2 = 9.78769f, y2 = 13.8876f, x3 = 10.5703f, y3 = 14.0789f)
            curveTo(x1 = 10.7862f, y1 = 12.6781f, x2 = 11.4866f, y2 = 11.4372f, x3 = 12.4949f, y3 = 10.5327f)
            curveTo(x1 = 14.3321f, y1 = 10.7749f, x2 = 15.75f, y2 = 12.347f, x3 = 15.75f, y3 = 14.2503f)
            close()
        }
    }.build()
}

@Preview
@Composable
private fun FireIconCircle() {
    // This preview is the 64dp bounded rendering, and the next one is the 48dp inline rendering,
    // so the IDE shows both styles side by side.
    Neo.Icon(
        icon = Icons.neo.Fire,
        style = NeoIconDefaults.bounded(size = 64.dp)
    )
}

@Preview
@Composable
private fun FireIconInline() {
    Neo.Icon(
        icon = Icons.neo.Fire,
        style = NeoIconDefaults.inline(size = 48.dp)
    )
}
