package com.solveren.charts.internal

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import com.github.mikephil.charting.components.AxisBase
import com.solveren.charts.ViewFormatter

/**
 * The default axis label: the value as text, with the axis' decimals, text size, colour and
 * typeface.
 */
internal class AxisBasedTextViewFormatter(
    context: Context,
    private val axis: AxisBase,
) : ViewFormatter {

    private val textView = TextView(context)

    override val rootView: TextView
        get() = textView

    override fun bindView(position: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, axis.textSize)
        textView.setTextColor(axis.textColor)
        axis.typeface?.let { textView.typeface = it }
        textView.text = String.format("%.${axis.mDecimals}f", position)
    }
}
