/*
 * Holds an out-of-zone message's data: the distance from the zone, the display unit, the mode and
 * the direction.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class MaintenanceOutOfBoundsMessage(val distanceToZone: Measurement<Mass>, val unit: Mass, val mode: Mode, val direction: Direction) {
    enum class Mode { Maintenance, Sustainability }

    enum class Direction { OVER, UNDER }
}
