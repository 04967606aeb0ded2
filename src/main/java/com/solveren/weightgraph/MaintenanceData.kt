/*
 * Record pairing the maintenance zone width, as a mass, with days maintained.
 */
package com.solveren.weightgraph

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

data class MaintenanceData(
    val maintenanceZoneWidth: Measurement<Mass>,
    val daysMaintained: Int)
