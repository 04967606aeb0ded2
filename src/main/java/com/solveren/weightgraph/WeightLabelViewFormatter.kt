/*
 * Formats weight-axis labels: each float position passes through unchanged and is bound to one
 * TextView, which gets a label and a thick tick on multiples of five and no text with a thin tick
 * otherwise.
 */
package com.solveren.weightgraph

import android.content.Context
import android.widget.TextView

import com.solveren.charts.TypedViewFormatter
import com.solveren.weightgraph.ui.R

internal class WeightLabelViewFormatter(context: Context) :
    TypedViewFormatter<Float>(context, R.layout.weight_graph_weight_level_label) {

    private val textView: TextView

    init {
        textView = rootView as TextView
    }

    override fun bindView(item: Float) {
        // 75f formats as "75.0", while 72.5f gets no text.
        val label = item.takeIf { it % 5 == 0f }?.let(weightLabelFormatter::format)
        val drawable = if (label != null) {
            R.drawable.weight_graph_tick_thick
        } else {
            R.drawable.weight_graph_tick
        }
        textView.text = label
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    override fun mapData(position: Float): Float {
        return position
    }
}
