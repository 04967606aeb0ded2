/*
 * Reconciles weigh-ins between the internal weigh-in store and Health Connect over a recent
 * window. The public sync waits for login-scoped parameters and stops early when Health Connect is
 * unavailable, the sync flag is off, or neither read nor write permission is held. Otherwise it
 * builds a window ending now and hands it to the private sync. That step reads both stores and
 * splits each by AttributionType. It then pushes Noom points out, deleting external copies that
 * are gone internally, and pulls HealthConnect points in, matching them by local calendar date.
 */
package com.solveren.healthconnect.weightsync

import androidx.health.connect.client.records.WeightRecord
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.healthConnectWeightSyncEnabled
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import com.solveren.util.time.atStartOfDay
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs

class HealthConnectWeightSync @Inject constructor(
  private val parameters: Parameters,
  private val clock: Clock,
  private val manager: HealthConnectManager,
  private val internalDataStore: WeighInActionSyncDataStore,
  private val externalDataStore: HealthConnectWeightSyncDataStore,
  private val weightMapper: HealthConnectWeightMapper,
) {
  suspend fun sync() {
    parameters.waitForInitialization(ProviderScope.LOGIN)

    if (!manager.isHealthConnectAvailable() || !parameters.healthConnectWeightSyncEnabled) {
      return
    }

    val hasReadAccess = manager.hasReadWeightPermission()
    val hasWriteAccess = manager.hasWriteWeightPermission()

    if (!hasReadAccess && !hasWriteAccess) {
      return
    }

    // The start is moved back 21 days and then passed through atStartOfDay in the clock's zone, so
    // the window covers those whole days plus today so far.
    val syncTimeRange = clock.instant.minus(DAYS_TO_SYNC.toLong(), ChronoUnit.DAYS).atStartOfDay(clock.zonedDateTime.zone)..clock.instant

    // Failures other than cancellation are logged and not rethrown, so callers never see a sync
    // error.
    try {
      sync(syncTimeRange)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so that coroutine cancellation still propagates through the
      // catch-all below.
      throw e
    } catch (e: Throwable) {
      NoomLogger.e("FAILED_SYNC", "Failed to sync with Health Connect: ${e.message}")
    }
  }

  private suspend fun sync(timeRange: ClosedRange<Instant>) {
    val internalPointsByAttribution = getInternalPoints(timeRange)
    val externalPointsByAttribution = getExternalPoints(timeRange)

    // getValue cannot fail here, because both helper readers always put both keys in their maps,
    // using empty lists when a group is missing.
    val noomPoints = internalPointsByAttribution.getValue(AttributionType.Noom)
    val hcPoints = internalPointsByAttribution.getValue(AttributionType.HealthConnect)
    val internalPoints = noomPoints + hcPoints

    val noomWeights = externalPointsByAttribution.getValue(AttributionType.Noom)
    val hcPointsExternal = externalPointsByAttribution.getValue(AttributionType.HealthConnect)

    // Delete external Noom points that no longer exist internally
    val externalPointsToDelete = noomWeights.filter {
      // An external Noom record is tied to its internal point by the point's uuid string equal to
      // the record's clientRecordId.
      noomPoints.find { weigh -> weigh.uuid.toString() == it.record.metadata.clientRecordId } == null
    }
    externalDataStore.delete(externalPointsToDelete)

    // Upsert internal points to external DS. Will write new ones and update existing ones
    externalDataStore.upsert(
      noomPoints.map { weightMapper.get(it) }
    )

    // Add external HC points that do not exist internally
    val pointsToAddInternal = hcPointsExternal
      .filter {
        // Matching is by date and checks every internal point, so a day that already has an
        // internal Noom weigh-in never imports the Health Connect value.
        internalPoints.none { p -> it.record.getDate() == p.date }
      }.map {
        weightMapper.reverseGet(it)
      }
    internalDataStore.add(pointsToAddInternal)

    // Update HC points that exists internally but with different weight
    val hcPointsToUpdateInternal = hcPoints.mapNotNull { point ->
      val externalPoint = hcPointsExternal.firstOrNull { it.record.getDate() == point.date }
      // Two weights within 0.001 kg count as equal. For example, 70.0004 against 70.0 causes no
      // update.
      if (externalPoint != null && !isSameWeight(externalPoint.record.weight.inKilograms, point.weightInKg.toDouble())) {
        point.setWeight(externalPoint.record.weight.inKilograms)
      } else {
        null
      }
    }
    // The changed copies keep their original uuid, which setWeight copies over, and go through
    // add.
    internalDataStore.add(hcPointsToUpdateInternal)

    // Delete HC points that no longer exist on Health Connect
    val hcPointsToDeleteInternal = hcPoints.filter {
      // Deletion is also by date, so an internal HealthConnect point survives if any external
      // record falls on that day.
      hcPointsExternal.none { p -> p.record.getDate() == it.date }
    }
    internalDataStore.delete(hcPointsToDeleteInternal)
  }

  private fun WeightRecord.getDate(): LocalDate {
    // Records without a zone offset use the clock's current offset, which can shift a
    // near-midnight reading to a different date.
    return time.atZone(zoneOffset ?: clock.zonedDateTime.offset).toLocalDate()
  }

  private suspend fun getExternalPoints(timeRange: ClosedRange<Instant>): Map<AttributionType, List<HealthConnectWeight>> {
    // Only the HealthConnect group is reduced to one record per day, so the per-date lookups in
    // sync find at most one match.
    return externalDataStore.read(timeRange).groupBy { externalDataStore.getAttributionType(it) }.let {
      mapOf(
        AttributionType.Noom to it.getOrDefault(AttributionType.Noom, emptyList()),
        AttributionType.HealthConnect to it.getOrDefault(AttributionType.HealthConnect, emptyList()).keepLatestPerDay(),
      )
    }
  }

  private fun getInternalPoints(timeRange: ClosedRange<Instant>): Map<AttributionType, List<WeighInAction>> {
    return internalDataStore.read(timeRange).groupBy { internalDataStore.getAttributionType(it) }.let {
      mapOf(
        AttributionType.Noom to it.getOrDefault(AttributionType.Noom, emptyList()),
        AttributionType.HealthConnect to it.getOrDefault(AttributionType.HealthConnect, emptyList()),
      )
    }
  }

  private fun isSameWeight(one: Double, two: Double): Boolean {
    // The comparison is strict, so a difference of exactly 0.001 counts as different.
    return abs(one - two) < MINIMUM_DIFFERENCE
  }

  private fun List<HealthConnectWeight>.keepLatestPerDay(): List<HealthConnectWeight> {
    // A record is kept only when no record on the same date is later. For example, 08:00 and 20:00
    // readings on one day keep only 20:00, and two records with equal times are both kept.
    return this.filter { point ->
      this.none { other ->
        other.record.time.isAfter(point.record.time) && point.record.getDate() == other.record.getDate()
      }
    }
  }

  /**
   * Returns a new WeighInAction instead of mutating the receiver, carrying over the date, insert
   * time, uuid and attribution, and stamping the update time.
   */
  private fun WeighInAction.setWeight(newValueKg: Double): WeighInAction {
    return WeighInAction(
      this.date,
      newValueKg.toFloat(),
      this.getTimeInserted(),
    ).also {
      it.uuid = this.uuid
      it.setAttributionData(this.getAttributionData())
      it.setTimeUpdated(clock.zonedDateTime)
    }
  }

  companion object {
    private const val DAYS_TO_SYNC = 21
    private const val MINIMUM_DIFFERENCE = 0.001
  }
}
