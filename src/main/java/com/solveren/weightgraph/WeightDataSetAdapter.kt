/*
 * Exposes a list of weigh-ins to a chart: index i becomes a point of epoch day against weight in
 * the display unit, and a selected index maps back to the same list entry. Assigning dataPoints
 * calls notifyDataSetChanged, so indexes are read against the current list.
 */
package com.solveren.weightgraph

import android.view.View
import android.widget.TextView
import com.solveren.charts.DataSetAdapter
import com.solveren.charts.LineStyle
import com.solveren.charts.Point
import com.solveren.charts.PopupViewHolder
import com.solveren.weightgraph.ui.R
import kotlin.properties.Delegates

class WeightDataSetAdapter(
  override val style: LineStyle,
  var onDataPointSelectionChanged: ((WeightDataPoint?) -> Unit)? = null
) : DataSetAdapter<WeightDataSetAdapter.VH>() {

  var dataPoints: List<WeightDataPoint> by Delegates.observable(emptyList()) { _, _, _ ->
    notifyDataSetChanged()
  }

  override fun get(index: Int): Point {
    val point = dataPoints[index]
    return Point(point.date.toEpochDay(), point.weightInUnit)
  }

  override val size: Int
    get() = dataPoints.size

  override fun onSelectionChanged(index: Int?) {
    // A null index is passed on as a null data point.
    onDataPointSelectionChanged?.invoke(index?.let { dataPoints[it] })
  }

  class VH(override val root: View) : PopupViewHolder {

    val weightView: TextView = root.findViewById(R.id.weight)
    val dateView: TextView = root.findViewById(R.id.date)
  }
}
