/*
 * Turns chart positions into date labels: mapData reads a position as a count of days since the
 * epoch, and bindView writes that date into the inflated TextView using a pattern from a string
 * resource.
 */
package com.solveren.weightgraph

import android.content.Context
import android.widget.TextView
import com.solveren.charts.TypedViewFormatter
import com.solveren.weightgraph.ui.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateViewFormatter(context: Context) : TypedViewFormatter<LocalDate>(
    context, R.layout.weight_graph_date_label
) {
    private val textView: TextView = rootView as TextView

    private val dateFormatter =
        DateTimeFormatter.ofPattern(context.resources.getString(R.string.weight_graph_date_format))

    override fun bindView(item: LocalDate) {
        textView.text = item.format(dateFormatter)
    }

    /**
     * toLong truncates toward zero, so positions 0.9 and 0.0 both map to epoch day 0.
     */
    override fun mapData(position: Float): LocalDate =
        LocalDate.ofEpochDay(position.toLong())
}
