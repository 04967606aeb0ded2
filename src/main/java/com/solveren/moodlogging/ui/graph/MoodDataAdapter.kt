/*
 * Feeds mood data points to the chart. Each point is plotted at x = epoch day and y = mood level,
 * and the popup for an index shows that point's score and date. Assigning a new list redraws the
 * chart.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.view.LayoutInflater

import com.solveren.charts.DataSetAdapter
import com.solveren.charts.Point
import com.solveren.moodlogging.R
import com.solveren.moodlogging.domain.graph.MoodDataPoint

import java.time.format.DateTimeFormatter

import kotlin.properties.Delegates

internal class MoodDataAdapter(
    initialItems: List<MoodDataPoint> = emptyList()
) : DataSetAdapter<VH>() {

    private val dateFormatter = DateTimeFormatter.ofPattern("MMM d")

    /**
     * Any assignment notifies the chart, even when the same list is assigned again.
     */
    var items: List<MoodDataPoint> by Delegates.observable(initialItems) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Inflating with a null parent means the layout root's layout params are not applied.
     */
    override fun createPopupViewHolder(context: Context): VH {
        return VH(
            LayoutInflater.from(context)
                .inflate(R.layout.mood_graph_popup, null, false)
        )
    }

    private fun createPoint(data: MoodDataPoint) : Point {
        return Point(data.date.toEpochDay(), data.value.level)
    }

    override fun bindPopupViewHolder(vh: VH, index: Int) {
        val dataPoint = items[index]
        vh.moodScore.text = dataPoint.value.level.toString()
        vh.dateTime.text = dateFormatter.format(dataPoint.date)
    }

    /**
     * The index must be in 0 until size, otherwise the list access throws.
     */
    override fun get(index: Int): Point {
        return createPoint(items[index])
    }

    override val size: Int
        get() = items.count()
}
