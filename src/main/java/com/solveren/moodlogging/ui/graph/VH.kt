/*
 * Holds a graph popup's mood score and date-time text views, found once from its root view.
 */
package com.solveren.moodlogging.ui.graph

import android.view.View
import android.widget.TextView
import com.solveren.charts.PopupViewHolder
import com.solveren.moodlogging.R

internal class VH (override val root: View): PopupViewHolder {
    val moodScore: TextView = root.findViewById(R.id.moodScore)
    val dateTime: TextView = root.findViewById(R.id.dateTime)
}
