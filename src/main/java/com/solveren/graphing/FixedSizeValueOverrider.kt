/*
 * Overrides Vico's x-axis range so it always runs from zero to the fixed maxX given here, whatever
 * extent the model reports.
 */
package com.solveren.graphing

import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.entry.ChartEntryModel

class FixedSizeValueOverrider(private val maxX: Float) : AxisValuesOverrider<ChartEntryModel> {
    override fun getMinX(model: ChartEntryModel): Float = 0f

    override fun getMaxX(model: ChartEntryModel): Float = maxX
}
