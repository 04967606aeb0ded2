package com.solveren.graphing.scatter

/**
 * Data representation for each plotted point in a scatter graph.
 *
 * @property x X-coordinate value for the datapoint
 * @property y Y-coordinate value for the datapoint
 */
data class ScatterPlotDataPoint(val x: Float, val y: Float?)
