/*
 * Sets text color from a resource, resolved against the view's theme.
 */
package com.solveren.ui.util

import android.widget.TextView
import androidx.annotation.ColorRes

fun TextView.setTextColorId(@ColorRes colorResId: Int) {
    setTextColor(this.resources.getColor(colorResId, context.theme))
}
