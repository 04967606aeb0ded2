/*
 * Records weigh-ins for the weight graph. Adding one stores a WeighInAction and enqueues an UPSERT
 * weigh-in event. When the plateau weigh-in parameter is on, it also upserts the measurement
 * through the measurements repo. Deleting looks up the stored action by UUID, enqueues a DELETE
 * event with its date and weight, then removes the action. All work runs on the injected IO
 * dispatcher.
 */
package com.solveren.weightlogging.data

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput
import com.solveren.contracts.graphql.android.schema.type.WeightDataInput
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.buildWeighInEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.eventing.measurements.MeasurementsRepo
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.parameters.Parameters
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import com.solveren.util.coroutines.Io
import com.solveren.util.ranges.closedRangeOf
import com.solveren.weightgraph.data.WeightLoggingRepo
import com.solveren.weightgraph.isPlateauWeighInEnabled
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * A [WeightLoggingRepo] that records [WeighInAction]s and enqueues weigh-in measurement events
 * when weigh-ins are added or deleted.
 */
class WeightLoggingRepoImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    private val eventingRepo: MeasurementsEventingRepo,
    private val measurementsRepo: MeasurementsRepo,
    private val clock: Clock,
    private val parameters: Parameters,
    private val context: Context,
    @Io private val ioDispatcher: CoroutineDispatcher,
    @Named("app_version_name") private val appVersion: String,
) : WeightLoggingRepo {

    override suspend fun add(date: LocalDate, weight: Measurement<Mass>) {
        withContext(ioDispatcher) {
            // The steps run in order, so if storing the action throws, no event is enqueued and no
            // measurement is upserted.
            storeAction(date, weight)
            enqueueEvent(date, weight)
            if (parameters.isPlateauWeighInEnabled) upsertMeasurement(date, weight)
        }
    }

    override suspend fun delete(uuid: UUID) {
        withContext(ioDispatcher) {
            // Only the first emission of the flow is read, and only its first action; an empty
            // flow or an empty list yields null.
            val action = actionRepo.actionsFlow(WeighInAction::class.java, listOf(uuid))
                .firstOrNull()?.firstOrNull()

            // The lookup must happen before the delete below, because the DELETE event needs the
            // stored date and weight. An unknown UUID skips the event, but the delete call still
            // runs.
            if (action != null) {
                enqueueEvent(
                    date = action.date,
                    weight = Measurement(action.weightInKg.toDouble(), Mass.Kilograms),
                    action = MeasurementUpdatedActionProto.Action.DELETE,
                )
            }

            actionRepo.delete(uuid)
        }
    }

    private fun enqueueEvent(
        date: LocalDate,
        weight: Measurement<Mass>,
        action: MeasurementUpdatedActionProto.Action = MeasurementUpdatedActionProto.Action.UPSERT,
    ) {
        // Any unit is converted to kilograms and then narrowed to Float, so a weight given in
        // pounds reaches the event as a kilogram float.
        val weightInKg = weight[Mass.Kilograms].toFloat()

        // Every event built here is marked as not logged in the signup flow and is tagged with the
        // app's package name and the injected version name.
        val event: Event = buildWeighInEvent(
            date = date,
            weightInKg = weightInKg,
            loggedInSignupFlow = false,
            action = action,
            appSourceIdentifier = context.packageName,
            appVersion = appVersion,
        )

        eventingRepo.enqueue(event)
    }

    /* Stores a weigh-in for the date, keeping the annotation of an existing weigh-in on that date. */
    private suspend fun storeAction(date: LocalDate, weight: Measurement<Mass>) {
        // Queries actions on the single given date; when none is found, the stored action's
        // annotation is null.
        val existing = actionRepo.actionsFlow(WeighInAction::class.java, closedRangeOf(date), 1)
            .firstOrNull()?.firstOrNull()

        // The logged-at time comes from the clock at the moment of storing, separate from the
        // weigh-in date.
        actionRepo.store(WeighInAction(
            date,
            weight[Mass.Kilograms].toFloat(),
            clock.zonedDateTime,
            existing?.annotation,
        ))
    }

    /* Also upserts the weigh-in through the measurements repo, keeping the weight as a double. */
    private suspend fun upsertMeasurement(date: LocalDate, weight: Measurement<Mass>) {
        // measurementTime is the current clock time while measurementCivilDate is the weigh-in
        // date, so the two differ when a past date is logged.
        measurementsRepo.upsertMeasurement(
            measurementTime = clock.dateTime,
            data = MeasurementDataInput(
                weightData = Optional.present(WeightDataInput(
                    measurementCivilDate = date,
                    weightInKg = weight[Mass.Kilograms],
                ))
            )
        )
    }
}
