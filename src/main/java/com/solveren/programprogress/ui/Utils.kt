/*
 * Drawing helpers that turn a drawable resource into a tinted bitmap of a fixed size, cut or
 * sample android Paths through PathMeasure, build a stroke Paint, desaturate a color, and build
 * Rects centered on a point or padded around a text's draw area. The Path, point and rect helpers
 * return new objects instead of changing their receiver.
 */
package com.solveren.programprogress.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF

import androidx.annotation.DrawableRes
import androidx.compose.ui.geometry.Rect
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.solveren.ui.util.ColorInt
import com.solveren.util.applyTint

fun Context.scaledBitmap(
    @DrawableRes id: Int,
    width: Int,
    height: Int,
    @androidx.annotation.ColorInt tint: Int? = null
): Bitmap {
    // Throws if no drawable resolves for the id.
    val drawable = ContextCompat.getDrawable(this, id)!!
    if (tint != null) {
        drawable.applyTint(tint)
    }
    // The bitmap is exactly width by height pixels, whatever the drawable's own size.
    return drawable.toBitmap(width, height)
}

fun Path.head(distance: Float): Path {
    val result = Path()
    // PathMeasure covers the first contour, and a distance past its length is clamped to its end,
    // so 40 on a 100-long contour gives its first 40 units.
    PathMeasure(this, false).getSegment(0f, distance, result, true)
    return result
}

// Copies the whole path into a new one
fun Path.tail(): Path {
    val result = Path()
    val measure = PathMeasure(this, false)
    // Only the first contour is measured, so only that contour is copied.
    measure.getSegment(0f, measure.length, result, true)
    return result
}

fun Path.endY(): Float {
    val measure = PathMeasure(this, false)
    val floats = FloatArray(2)
    // The position at full length is the end point, with x in floats[0] and y in floats[1]; the
    // tangent is not requested.
    measure.getPosTan(measure.length, floats, null)
    return floats[1]
}

fun strokePaint(paintColor: ColorInt, paintStrokeWidth: Float) = Paint().apply {
    style = Paint.Style.STROKE
    isAntiAlias = true
    color = paintColor.value
    strokeWidth = paintStrokeWidth
}

// Cuts the saturation down to a quarter
fun ColorInt.dimmed(): ColorInt {
    val hsv = FloatArray(3)
    // The hue and value are kept, and HSVToColor yields an opaque color, so 0.8 saturation becomes
    // 0.2 and any alpha is lost.
    Color.RGBToHSV(Color.red(this.value), Color.green(this.value), Color.blue(this.value), hsv)
    hsv[1] *= 0.25f
    return ColorInt(Color.HSVToColor(hsv))
}

/**
 * The rect is centered on the point, so (100, 50) with 40 by 20 gives left 80, top 40, right 120,
 * bottom 60.
 */
fun PointF.avatarDrawArea(smileyWidth: Float, smileyHeight: Float) = let { origin: PointF ->
    Rect(
        origin.x - smileyWidth / 2.toFloat(),
        origin.y - smileyHeight / 2.toFloat(),
        origin.x + smileyWidth / 2.toFloat(),
        origin.y + smileyHeight / 2.toFloat(),
    )
}

fun PointF.imageDrawArea(imageWidth: Float, imageHeight: Float) = let { point: PointF ->
    Rect(
        point.x - imageWidth / 2.toFloat(),
        point.y - imageHeight / 2.toFloat(),
        point.x + imageWidth / 2.toFloat(),
        point.y + imageHeight / 2.toFloat(),
    )
}

/**
 * Grows the text's draw area by the padding on every side, so the tap target is larger than what
 * is drawn.
 */
fun DrawableText.clickArea(extraClickPadding: Float) = let { text: DrawableText ->
    Rect(
        text.drawArea.left - extraClickPadding,
        text.drawArea.top - extraClickPadding,
        text.drawArea.right + extraClickPadding,
        text.drawArea.bottom + extraClickPadding,
    )
}
/**
 * With padding 8, a 40 by 20 module at (100, 50) gives 72, 32, 128, 68.
 */
fun PointF.moduleClickArea(
    moduleWidth: Float,
    moduleHeight: Float,
    moduleExtraClickPadding: Float
) = let { origin: PointF ->
    Rect(
        origin.x - moduleWidth / 2.toFloat() - moduleExtraClickPadding,
        origin.y - moduleHeight / 2.toFloat() - moduleExtraClickPadding,
        origin.x + moduleWidth / 2.toFloat() + moduleExtraClickPadding,
        origin.y + moduleHeight / 2.toFloat() + moduleExtraClickPadding,
    )
}

fun PointF.moduleDrawArea(moduleWidth: Float, moduleHeight: Float) = let { origin: PointF ->
    Rect(
        origin.x - moduleWidth / 2.toFloat(),
        origin.y - moduleHeight / 2.toFloat(),
        origin.x + moduleWidth / 2.toFloat(),
        origin.y + moduleHeight / 2.toFloat(),
    )
}

/**
 * Only y changes, and positive values move the point down in canvas coordinates.
 */
fun PointF.translateYBy(translationY: Float) = let { origin: PointF ->
    PointF(
        origin.x,
        origin.y + translationY,
    )
}

/**
 * Top and bottom move by the same amount, so the height stays the same.
 */
fun RectF.translateYBy(translationY: Float) = let { origin: RectF ->
    RectF(
        origin.left,
        origin.top + translationY,
        origin.right,
        origin.bottom + translationY
    )
}
