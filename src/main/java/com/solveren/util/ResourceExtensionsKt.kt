/*
 * Converts dp to whole pixels using the screen density and rounds to the nearest integer, so 10dp
 * at density 2.75 gives 27.5, which rounds to 28.
 */
package com.solveren.util

import android.content.res.Resources
import kotlin.math.roundToInt

fun Resources.convertDpToPixels(dp: Int): Int = (dp * this.displayMetrics.density).roundToInt()
