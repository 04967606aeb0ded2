/*
 * Formats the mood graph's left-axis labels: a chart position is turned into a mood level, and a
 * level is shown as its number.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.widget.TextView
import com.solveren.charts.TypedViewFormatter
import com.solveren.moodlogging.R
import com.solveren.usertasks.MoodLevel

class MoodLevelViewFormatter(context: Context) : TypedViewFormatter<MoodLevel>(context,
    R.layout.mood_graph_left_axis_label
) {
    private val textView: TextView = rootView as TextView

    override fun bindView(item: MoodLevel) {
        textView.text = item.level.toString()
    }

    override fun mapData(position: Float): MoodLevel {
        // toInt truncates toward zero, so a position of 59.9 becomes level 59.
        return MoodLevel(position.toInt())
    }
}
