/*
 * Gives the field-less measurement-provider wrapper the same decode, default and merge support, so
 * everything it reads ends up in unknownFields and merging only joins those lists, this message's
 * first.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@PublishedApi
internal fun MeasurementProviderProto.Companion.decodeWithImpl(u: MessageDecoder): MeasurementProviderProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MeasurementProviderProto(
        unknownFields = unknownFields
    )
}

@JsName("orDefaultMeasurementProviderProto")
@Export
public fun MeasurementProviderProto?.orDefault(): MeasurementProviderProto = this ?: MeasurementProviderProto.defaultInstance

@PublishedApi
internal fun MeasurementProviderProto.protoMergeImpl(plus: Message?): MeasurementProviderProto = (plus as? MeasurementProviderProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
