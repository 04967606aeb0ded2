/*
 * Single-method callback taking a new position and the child view there.
 */
package com.solveren.ui.horizontalpicker

import android.view.View

fun interface OnPositionChangedListener {
    fun onPositionChanged(newPosition: Int, child: View)
}
