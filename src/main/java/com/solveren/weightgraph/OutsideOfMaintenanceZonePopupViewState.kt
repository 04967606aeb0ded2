/*
 * Immutable popup state: whether weight is OVER or UNDER the zone, the mass distance to it, the
 * mode and unit.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class OutsideOfMaintenanceZonePopupViewState(
    val direction: Direction,
    val weightToZone: Measurement<Mass>,
    val mode: Mode,
    val unit: Mass
) {
    enum class Mode {
        Maintenance,
        Sustainability
    }

    enum class Direction {
        OVER, UNDER
    }
}
