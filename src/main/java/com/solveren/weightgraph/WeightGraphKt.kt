package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.get

/**
 * data.dataPoints must be non-empty, since last() throws otherwise; units follow the last point.
 */
internal fun ImportantEventData.toGraphDataPoint(data: WeightGraphData): WeightDataPoint = WeightDataPoint(
    unitType = data.dataPoints.last().unitType,
    weightByEvent = weightByEvent,
    weightKg = weightByEvent[Mass.Kilograms].toFloat(),
    weightAppCurrent = weightByEvent[data.dataPoints.last().unitType].toFloat(),
    goalAppCurrent = null,
    dateTime = date,
    source = Source.Computed,
    weightTaskId = null,
)
