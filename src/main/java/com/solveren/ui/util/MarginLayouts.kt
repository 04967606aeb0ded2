/*
 * Edits one margin of a view at a time through its MarginLayoutParams. The params are written back
 * to layoutParams so the view is laid out again.
 */
package com.solveren.ui.util

import android.view.View
import android.view.ViewGroup

val View.marginLayoutParams get() = layoutParams as ViewGroup.MarginLayoutParams

/**
 * The other margins are saved and restored around setMarginStart.
 */
fun View.setStartMargin(startMargin: Int) {
    layoutParams = marginLayoutParams.apply {
        val oldTopMargin = topMargin
        val oldEndMargin = marginEnd
        val oldBottomMargin = bottomMargin

        setMarginStart(startMargin)
        topMargin = oldTopMargin
        marginEnd = oldEndMargin
        bottomMargin = oldBottomMargin
    }
}

fun View.setTopMargin(topMargin: Int) {
    layoutParams = marginLayoutParams.apply {
        setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    }
}
