/*
 * Turns an important event into a computed graph point, giving its weight in kilograms and in the
 * unit of the graph's latest data point.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.get

/**
 * data.dataPoints must not be empty, because last() throws on an empty list.
 */
internal fun ImportantEventData.toGraphDataPoint(data: WeightGraphData): WeightDataPoint = WeightDataPoint(
    unitType = data.dataPoints.last().unitType,
    weight = weightByEvent,
    weightKg = weightByEvent[Mass.Kilograms].toFloat(),
    weightInUnit = weightByEvent[data.dataPoints.last().unitType].toFloat(),
    annotation = null,
    date = date,
    source = Source.Computed,
)
