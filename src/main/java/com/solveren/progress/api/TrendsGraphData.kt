/*
 * Describes three kinds of graph cell: bar, line and scatter. Each cell carries its points, a
 * priority, an analytics name, a Context callback to start tracking, and an optional label and
 * callback pair for an extra button; isEmpty tells per kind whether any point holds data.
 */
package com.solveren.progress.api

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.solveren.graphing.ColumnData
import com.solveren.graphing.DataPoint
import com.solveren.graphing.scatter.ScatterPlotDataPoint
import com.solveren.res.domain.StringValue

/**
 * Being sealed lets isEmpty's when cover every subclass without an else branch.
 */
sealed class TrendsGraphData(open val priority: Int, open val analyticsName: String) {
	data class BarGraphCell(
			val title: String,
			val subtitle: String,
			val graphData: List<ColumnData>,
			override val priority: Int,
			override val analyticsName: String,
			val startTrackingAction: (Context) -> Unit,
			val additionalButtonConfig: Pair<String, (Context) -> Unit>? = null,
	) : TrendsGraphData(priority, analyticsName)

	/**
	 * Unlike the other cells, this one also carries its own colours and an optional label
	 * formatter for the last value.
	 */
	data class LineGraphCell(
			val title: String,
			val subtitle: String,
			val graphData: List<DataPoint>,
			override val priority: Int,
			override val analyticsName: String,
			val startTrackingAction: (Context) -> Unit,
			val additionalButtonConfig: Pair<String, (Context) -> Unit>? = null,
			val lastValueMarkerLabel: ((value: Float) -> String)? = null,

			val primaryColor: Color,
			val accentColor: Color,
			val accentTextColor: Color,
			val backgroundColor: Color,
			val onBackgroundColor: Color
	) : TrendsGraphData(priority, analyticsName)

	/**
	 * Title, subtitle and button label are StringValue rather than String.
	 */
	data class ScatterPlotCell(
			val title: StringValue,
			val subtitle: StringValue,
			val graphData: List<ScatterPlotDataPoint>,
			val graphDataLabels: Map<Float, String>,
			override val priority: Int,
			override val analyticsName: String,
			val startTrackingAction: (Context) -> Unit,
			val additionalButtonConfig: Pair<StringValue, (Context) -> Unit>? = null,
	) : TrendsGraphData(priority, analyticsName)

	val isEmpty: Boolean
		get() = when (this) {
			is BarGraphCell -> {
				// A bar cell is empty when it has no columns, or when every column's data is null
				// or empty.
				graphData.isEmpty() || graphData.all { it?.data.isNullOrEmpty() }
			}

			is LineGraphCell -> {
				// Points whose value is null do not count as data.
				graphData.isEmpty() || graphData.all { it.value == null }
			}

			is ScatterPlotCell -> {
				// Only y is checked, so a point with an x but a null y counts as empty.
				graphData.isEmpty() || graphData.all { it.y == null }
			}
		}
}
