/*
 * Tints a drawable with SRC_IN, so the color replaces its pixels while their alpha is kept.
 */
@file:JvmName("DrawableExtensionsKt")

package com.solveren.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

fun Drawable.applyTint(@ColorInt color: Int) =
    setColorFilter(
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    )
