/*
 * Sets a view's LinearLayout weight and reassigns layoutParams so that the change takes effect.
 */
package com.solveren.ui.util

import android.view.View
import android.widget.LinearLayout

fun View.setWeight(weight: Float) {
    (layoutParams as LinearLayout.LayoutParams).apply {
        this.weight = weight
    }.also {
        layoutParams = it
    }
}
