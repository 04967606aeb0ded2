/*
 * Decoding, null-defaulting and merging helpers for BloodGlucoseOverviewDataFetchedProto. Decoding
 * reads an integer count from field 1 and a Period enum from field 2, with other fields kept in
 * unknownFields. Merging replaces both known fields with the other message's values.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.JsName

internal fun BloodGlucoseOverviewDataFetchedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BloodGlucoseOverviewDataFetchedProto {
        // If field 1 is absent, the count stays 0.
        var numDataPoints: Int = 0
        var period: com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period = com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period.fromValue(0)

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when(fieldNumber) {
                // The decoded Int is stored under the local name numDataPoints and passed as
                // measurementsCount.
                1 -> numDataPoints = fieldValue as Int
                2 -> period = fieldValue as com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period
            }
        }

        return BloodGlucoseOverviewDataFetchedProto(measurementsCount = numDataPoints, period = period, unknownFields = unknownFields)
    }

/** Returns this message, or the default message if this message is `null`. */
@Export
@JsName("BloodGlucoseOverviewDataFetchedProtoOrDefault")
public fun BloodGlucoseOverviewDataFetchedProto?.orDefault(): BloodGlucoseOverviewDataFetchedProto = this ?: BloodGlucoseOverviewDataFetchedProto.defaultInstance

/**
 * Counts are replaced, not summed: merging a message with count 5 and one with count 3 yields 3.
 */
internal fun BloodGlucoseOverviewDataFetchedProto.protoMergeImpl(plus: pbandk.Message?): BloodGlucoseOverviewDataFetchedProto = (plus as? BloodGlucoseOverviewDataFetchedProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
