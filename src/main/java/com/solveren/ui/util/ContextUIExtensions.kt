package com.solveren.ui.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Resolve the font resource
 */
fun Context.getFontCompat(@FontRes resId: Int): Typeface? {
    // ResourcesCompat also loads font resources on older API levels; the result is nullable, so
    // callers must handle a missing typeface.
    return ResourcesCompat.getFont(this, resId)
}

/**
 * Resolve the drawable resource
 */
fun Context.getDrawableCompat(@DrawableRes resId: Int): Drawable? {
    // Passing the context theme lets theme attributes referenced by the drawable resolve, for
    // example attribute colors in a vector.
    return ResourcesCompat.getDrawable(resources, resId, theme)
}

/**
 * Converts dp units to pixels, dependent on device density.
 */
fun Context.dpToPixels(dp: Int): Float =
    dp * resources.displayMetrics.density

/**
 * Converts dp units to pixels, dependent on device density.
 */
fun Context.dpToPixels(dp: Float): Float =
    dp * resources.displayMetrics.density

/**
 * Converts sp units to pixels, dependent on device display metrics.
 */
fun Context.spToPixels(sp: Int): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        resources.displayMetrics
    )

/**
 * Converts pixels to dp units, dependent on device density.
 */
fun Context.pixelsToDp(px: Int): Float =
    px.toFloat() / resources.displayMetrics.density
