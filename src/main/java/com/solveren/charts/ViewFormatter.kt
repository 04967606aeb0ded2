package com.solveren.charts

import android.view.View

/**
 * Provides the view that draws an axis label. Before each label is measured and drawn, the axis
 * renderer binds the view to that label's axis value.
 */
interface ViewFormatter {
    val rootView: View

    fun bindView(position: Float)
}
