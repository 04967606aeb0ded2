/*
 * Declares Rx-based storage for the water amount logged on a date and for clearing all logged
 * amounts, each completing as a Single of Unit.
 */
package com.solveren.waterlogging.data

import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import io.reactivex.Single
import java.time.LocalDate

interface WaterLoggingActionRepo {

    fun storeAction(
        achieved: Measurement<Volume>,
        forDate: LocalDate,
    ): Single<Unit>

    fun deleteActions(): Single<Unit>
}
