/*
 * Decoding, null-defaulting and merging helpers for BloodGlucoseOverviewScreenViewedProto, whose
 * only known field is period. The companion descriptor and the plus operator in the message class
 * call into these functions.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import pbandk.Export
import pbandk.JsName

internal fun BloodGlucoseOverviewScreenViewedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BloodGlucoseOverviewScreenViewedProto {
        // With no field 1 on the wire, period stays at the Period entry for 0, which matches the
        // constructor default.
        var period: com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period = com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period.fromValue(0)

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when(fieldNumber) {
                // A repeated field 1 overwrites the earlier value, so the last one read is kept.
                1 -> period = fieldValue as com.solveren.contracts.android.events.app.blood_glucose.BloodGlucoseOverviewProto.Period
            }
        }

        return BloodGlucoseOverviewScreenViewedProto(period = period, unknownFields = unknownFields)
    }

/** Returns this message, or the default message if this message is `null`. */
@Export
@JsName("BloodGlucoseOverviewScreenViewedProtoOrDefault")
public fun BloodGlucoseOverviewScreenViewedProto?.orDefault(): BloodGlucoseOverviewScreenViewedProto = this ?: BloodGlucoseOverviewScreenViewedProto.defaultInstance

/**
 * The other message's period always replaces the receiver's. Unknown fields are combined, and the
 * other's entries win on shared field numbers.
 */
internal fun BloodGlucoseOverviewScreenViewedProto.protoMergeImpl(plus: pbandk.Message?): BloodGlucoseOverviewScreenViewedProto = (plus as? BloodGlucoseOverviewScreenViewedProto)?.let {
        it.copy(
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
