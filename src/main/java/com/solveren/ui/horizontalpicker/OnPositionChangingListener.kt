/*
 * Single-method callback taking a position and the child view at it.
 */
package com.solveren.ui.horizontalpicker

import android.view.View

fun interface OnPositionChangingListener {
    fun onPositionChanging(newPosition: Int, child: View)
}
