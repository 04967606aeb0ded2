package com.solveren.charts

/**
 * A data point in chart coordinates: x on the domain axis, y on the range axis.
 */
data class Point(val x: Float, val y: Float) {
    /**
     * Takes any numbers, e.g. an epoch day and a weight, and stores them as floats.
     */
    constructor(x: Number, y: Number) : this(x.toFloat(), y.toFloat())
}
