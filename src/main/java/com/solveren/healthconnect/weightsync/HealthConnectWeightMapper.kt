/*
 * Converts in both directions between weigh-in actions and Health Connect weight records, as an
 * Arrow isomorphism. get builds a manually entered WeightRecord in the clock's current zone, with
 * its time chosen by the sync-timestamp rule. reverseGet rebuilds a weigh-in dated in the record's
 * own offset and tags records from other packages with attribution.
 */
package com.solveren.healthconnect.weightsync

import android.content.Context
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import arrow.optics.PIso
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.shared.datastore.attribution.HealthConnectAttributionData
import com.solveren.system.Clock
import com.solveren.util.time.atEndOfDay
import java.time.Instant
import javax.inject.Inject

class HealthConnectWeightMapper @Inject constructor(
    private val clock: Clock,
    private val context: Context,
) : PIso<WeighInAction, WeighInAction, HealthConnectWeight, HealthConnectWeight> {

    // Uses the update time when it falls on the weigh-in date, otherwise one minute before the end of that date.
    private fun WeighInAction.timestampForExternalSync(): Instant {
        return if (date == timeUpdated.toLocalDate()) {
            timeUpdated.toInstant()
        } else {
            date.atEndOfDay(clock.zonedDateTime.zone).minusMinutes(1).toInstant()
        }
    }

    override fun get(weighInAction: WeighInAction): HealthConnectWeight {
        val zonedTimestamp = weighInAction.timestampForExternalSync()
            .atZone(clock.zonedDateTime.zone)
        return HealthConnectWeight(
            WeightRecord(
                time = zonedTimestamp.toInstant(),
                zoneOffset = zonedTimestamp.offset,
                weight = Mass.kilograms(weighInAction.weightInKg.toDouble()),
                metadata = Metadata.manualEntry(weighInAction.uuid.toString())
            )
        )
    }

    override fun reverseGet(healthConnectWeight: HealthConnectWeight): WeighInAction {
        val weightRecord = healthConnectWeight.record
        val weight = weightRecord.weight.inKilograms
        val recordedAt = weightRecord.time
        val zoneOffset = weightRecord.zoneOffset
        // Records without a stored offset fall back to the device's current offset, which can move
        // the local date for records made elsewhere.
        val zonedRecordedAt = recordedAt.atZone(zoneOffset ?: clock.zonedDateTime.offset)
        // Records written by this app get no attribution, and any other origin package is kept as
        // the source.
        val attributionData = if (weightRecord.metadata.dataOrigin.packageName == context.packageName) {
            null
        } else {
            HealthConnectAttributionData(listOf(weightRecord.metadata.dataOrigin.packageName))
        }
        return WeighInAction(
            zonedRecordedAt.toLocalDate(),
            weight.toFloat(),
            clock.zonedDateTime
        ).apply {
            // The label is needed because the local val of the same name shadows the property.
            this@apply.attributionData = attributionData
            // Both timestamps equal the record time, so mapping back through get keeps the same
            // instant, because date and update date then match.
            timeInserted = zonedRecordedAt
            timeUpdated = zonedRecordedAt
        }
    }
}
