/*
 * Stacks bitmaps top to bottom, left-aligned, into one new bitmap as wide as the widest and as
 * tall as all heights summed.
 */
package com.solveren.android.util

import android.graphics.Bitmap
import android.graphics.Canvas

fun List<Bitmap>.combineVertically(config: Bitmap.Config = Bitmap.Config.ARGB_8888) : Bitmap {
    // maxOf throws on an empty list. For example, 100x40 and 80x60 give 100x100, with the second
    // bitmap drawn at y=40.
    val width = maxOf { bmp -> bmp.width }
    val height = sumOf { bmp -> bmp.height }

    val combinedBitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(combinedBitmap)
    var heightOffset = 0f
    for (bitmap in this) {
        canvas.drawBitmap(bitmap, 0f, heightOffset, null)
        heightOffset += bitmap.height
    }

    return combinedBitmap
}
