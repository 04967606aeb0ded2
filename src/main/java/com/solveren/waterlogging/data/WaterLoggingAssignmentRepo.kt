/*
 * Declares Rx-based storage for a single water target, with no date, and for deleting it.
 */
package com.solveren.waterlogging.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import io.reactivex.Single

interface WaterLoggingAssignmentRepo {

    fun storeAssignment(target: Measurement<Volume>): Single<Unit>

    fun deleteAssignment(): Single<Unit>
}
