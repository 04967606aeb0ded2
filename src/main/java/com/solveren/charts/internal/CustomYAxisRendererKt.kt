package com.solveren.charts.internal

/** Index of a point's y value in an interleaved x/y position array. */
internal fun yIndex(pointIndex: Int): Int = 2 * pointIndex + 1
