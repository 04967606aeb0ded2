/*
 * Handles the measurement-updated action wrapper, which declares no fields of its own. Decoding
 * keeps only unknown fields, orDefault replaces null with the shared default instance, and merging
 * concatenates both messages' unknown fields.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@PublishedApi
internal fun MeasurementUpdatedActionProto.Companion.decodeWithImpl(u: MessageDecoder): MeasurementUpdatedActionProto {
    // The empty handler ignores every field, so all data that is read survives only through
    // unknownFields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MeasurementUpdatedActionProto(
        unknownFields = unknownFields
    )
}

@JsName("orDefaultMeasurementUpdatedActionProto")
@Export
public fun MeasurementUpdatedActionProto?.orDefault(): MeasurementUpdatedActionProto = this ?: MeasurementUpdatedActionProto.defaultInstance

@PublishedApi
internal fun MeasurementUpdatedActionProto.protoMergeImpl(plus: Message?): MeasurementUpdatedActionProto = (plus as? MeasurementUpdatedActionProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
