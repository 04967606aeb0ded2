/*
 * Stores the water amount achieved for a date. When the water-goal migration parameter is on, it
 * also enqueues a measurement event carrying that amount in liters; the flag is checked only after
 * the store has finished.
 */
package com.solveren.waterlogging.data

import android.content.Context
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.eventing.events.measurements.buildWaterEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.goal.data.isWaterGoalMigrationEnabled
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.parameters.Parameters
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class SaveProgressUseCase @Inject constructor(
    private val context: Context,
    private val parameters: Parameters,
    private val repo: WaterLoggingActionRepo,
    private val eventingRepo: MeasurementsEventingRepo,
    @Named("appVersion") private val appVersion: String,
) {
    suspend operator fun invoke(achieved: Measurement<Volume>, date: LocalDate) {
        // Awaiting the Single means a failed store throws here, so no event is enqueued for that
        // call.
        repo.storeAction(achieved, date).await()

        if (parameters.isWaterGoalMigrationEnabled) {
            // Sends an UPSERT for the date, with the amount converted to liters as a Float and
            // tagged with this app's package name and the injected version.
            eventingRepo.enqueue(
                buildWaterEvent(
                    action = MeasurementUpdatedActionProto.Action.UPSERT,
                    date = date,
                    amountInLiters = achieved.get(Volume.Liters).toFloat(),
                    appSourceIdentifier = context.packageName,
                    appVersion = appVersion
                )
            )
        }
    }
}
