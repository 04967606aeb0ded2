/*
 * Keeps the app's internal weigh-in actions in step with Health Connect data. Reads come from
 * ActionRepo by date, and each add or delete also enqueues a WeighInMeasurementEvent through
 * MeasurementsEventingRepo. Additions must carry HealthConnect attribution, and every event is
 * tagged with the Health Connect package names.
 */
package com.solveren.healthconnect.weightsync

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.eventing.events.measurements.WeighInMeasurementEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.attribution.HealthConnectAttributionData
import com.solveren.util.time.toCurrentLocalDate
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange

public class WeighInActionSyncDataStore @Inject constructor(
  private val actionRepo: ActionRepo,
  private val eventingRepo: MeasurementsEventingRepo,
) {
  public fun getAttributionType(data: WeighInAction): AttributionType {
    // Actions with no attribution count as entered in the app, HealthConnect attribution marks
    // imported data, and any other source maps to Other.
    return when (data.attributionData) {
      null -> AttributionType.Noom
      is HealthConnectAttributionData -> AttributionType.HealthConnect
      else -> AttributionType.Other
    }
  }

  public fun read(timeRange: ClosedRange<Instant>): List<WeighInAction> {
    // Both instants become dates via toCurrentLocalDate, and actions are looked up by date, so the
    // range matches whole days at both ends.
    val dateRange = timeRange.start.toCurrentLocalDate()..timeRange.endInclusive.toCurrentLocalDate()
    return actionRepo.getAllBlocking(WeighInAction::class.java, dateRange)
  }

  public fun add(data: List<WeighInAction>) {
    data.forEach {
      val attribution = it.attributionData
      // The check runs per item inside the loop, so a failing item throws after earlier items were
      // already stored and enqueued. After the check, attribution's packageNames can be read
      // below.
      require(attribution is HealthConnectAttributionData) {
        "attribution must be from HealthConnect when adding to internal:\n${it.debugString()}"
      }
      actionRepo.storeBlocking(it)
      val attributionProto =
        AttributionDataProto(
          AttributionDataProto.SourceAttributionData.HealthConnectAttributionData(
            AttributionDataProto.HealthConnectAttributionDataProto(attribution.packageNames),
          ),
        )
      // Each stored action is reported as an UPSERT event with its date and weight.
      val proto =
        WeighInMeasurementEvent(
          MeasurementUpdatedActionProto.Action.UPSERT,
          it.date,
          it.weightInKg,
          loggedInSignupFlow = false,
          attributionData = attributionProto,
        )
      eventingRepo.enqueue(proto)
    }
  }

  public fun delete(data: List<WeighInAction>) {
    data.forEach {
      // Removal is by uuid, and a DELETE event with the same date and weight follows.
      actionRepo.deleteBlocking(it.uuid)
      // Actions without HealthConnect attribution still produce an event tagged as HealthConnect,
      // with an empty package list.
      val attribution = it.attributionData as? HealthConnectAttributionData
      val attributionProto =
        AttributionDataProto(
          AttributionDataProto.SourceAttributionData.HealthConnectAttributionData(
            AttributionDataProto.HealthConnectAttributionDataProto(attribution?.packageNames ?: emptyList()),
          ),
        )
      val proto =
        WeighInMeasurementEvent(
          MeasurementUpdatedActionProto.Action.DELETE,
          it.date,
          it.weightInKg,
          loggedInSignupFlow = false,
          attributionData = attributionProto,
        )
      eventingRepo.enqueue(proto)
    }
  }
}

/**
 * Builds the text shown in the add check's failure message.
 */
private fun WeighInAction.debugString() = "WeighInAction($date, $weightInKg, $uuid, attrib=$attributionData)"
