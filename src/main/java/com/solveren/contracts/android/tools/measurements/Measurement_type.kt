/*
 * Gives MeasurementTypeProto, a message with no declared fields, its null fallback, decoding and
 * merging. Every field read while decoding ends up among the unknown fields. Merging a
 * MeasurementTypeProto only concatenates the unknown fields of both sides.
 */
package com.solveren.contracts.android.tools.measurements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForMeasurementTypeProto")
public fun MeasurementTypeProto?.orDefault(): MeasurementTypeProto = this ?: MeasurementTypeProto.defaultInstance

// --- protoDecodeWith ---
internal fun MeasurementTypeProto.Companion.decodeWithImpl(u: MessageDecoder): com.solveren.contracts.android.tools.measurements.MeasurementTypeProto {
    // The callback ignores every field number, so whatever the decoder collects as unknown is all
    // the message keeps.
    val unknownFields = u.readMessage(com.solveren.contracts.android.tools.measurements.MeasurementTypeProto.Companion) { fieldNum, fieldVal ->
        @Suppress("UNCHECKED_CAST")
        when (fieldNum) {
            else -> Unit
        }
    }
    return MeasurementTypeProto(unknownFields)
}

// --- Message.protoMerge ---
internal fun MeasurementTypeProto.protoMergeImpl(plus: Message?): com.solveren.contracts.android.tools.measurements.MeasurementTypeProto =
    (plus as? MeasurementTypeProto)?.let {
        // A null plus or one of another type fails the safe cast, and the merge returns this
        // unchanged.
        it.copy(
            unknownFields = this.unknownFields + plus.unknownFields
        )
    } ?: this
