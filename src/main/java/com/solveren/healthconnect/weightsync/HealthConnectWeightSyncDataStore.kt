/*
 * Connects weight records to Health Connect through HealthConnectManager: read fetches records in
 * a time range, upsert writes them after an ownership check, and delete removes them. Ownership is
 * judged by comparing a record's origin package with this app's package.
 */
package com.solveren.healthconnect.weightsync

import android.content.Context
import com.solveren.healthconnect.data.HealthConnectManager
import java.time.Instant
import javax.inject.Inject
import kotlin.ranges.ClosedRange

public class HealthConnectWeightSyncDataStore @Inject constructor(
  private val context: Context,
  private val healthConnectManager: HealthConnectManager,
) {
  public fun getAttributionType(healthConnectWeight: HealthConnectWeight): AttributionType {
    // Records whose origin is this app's package count as its own, and all others count as
    // HealthConnect.
    return if (healthConnectWeight.record.metadata.dataOrigin.packageName == context.packageName) {
      AttributionType.Noom
    } else {
      AttributionType.HealthConnect
    }
  }

  public suspend fun read(timeRange: ClosedRange<Instant>): List<HealthConnectWeight> {
    // A failed fetch becomes an empty list, so callers cannot tell an error from a range with no
    // records.
    return healthConnectManager.getWeightRecords(timeRange).getOrElse { emptyList() }
  }

  public suspend fun upsert(data: List<HealthConnectWeight>) {
    data.forEach {
      val packageName = it.record.metadata.dataOrigin.packageName
      // The whole batch is checked before any write, so a single record from another app's package
      // throws IllegalArgumentException and nothing is written.
      require(packageName == "" || packageName == context.packageName) {
        "attribution must be noom, but was \"$packageName\""
      }
    }
    healthConnectManager.writeWeightRecords(data)
  }

  public suspend fun delete(data: List<HealthConnectWeight>) {
    healthConnectManager.deleteWeightRecords(data)
  }
}
