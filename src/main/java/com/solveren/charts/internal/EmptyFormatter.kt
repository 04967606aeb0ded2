/*
 * Axis value formatter that returns an empty label for every value.
 */
package com.solveren.charts.internal

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

internal class EmptyFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = ""
}
