/*
 * Decodes, defaults and merges the measurement-updated event message for pbandk. Decoding walks
 * the wire fields once, keeping the last value of each single field and gathering every occurrence
 * of the repeated sources field, then builds one immutable message. Merging combines two decoded
 * messages field by field.
 */
package com.solveren.contracts.android.events.app.tools.measurements

import com.solveren.contracts.android.backend.user_logging.AttributionDataProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@PublishedApi
internal fun MeasurementUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): MeasurementUpdatedProto {
    // Enum fields start at their number-0 entry, so a message without field 1 decodes to that
    // entry rather than to null.
    var action: MeasurementUpdatedActionProto.Action = MeasurementUpdatedActionProto.Action.fromValue(0)
    var measurementData: MeasurementDataProto? = null
    var attributionData: AttributionDataProto? = null
    // Stays null until field 5 first appears, so a message without sources allocates no builder.
    var sources: ListWithSize.Builder<String>? = null
    var provider: MeasurementProviderProto.Value? = null

    // Field numbers not matched below fall through the when untouched, and the decoder hands back
    // what it kept of them as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> action = _fieldValue as MeasurementUpdatedActionProto.Action
            2 -> measurementData = _fieldValue as MeasurementDataProto
            3 -> attributionData = _fieldValue as AttributionDataProto
            4 -> provider = _fieldValue as MeasurementProviderProto.Value
            // Field 5 can arrive several times, and each chunk is appended to the same builder;
            // two chunks of two strings give a four-item list in wire order.
            5 -> (sources ?: ListWithSize.Builder<String>().also { sources = it }).let { it += _fieldValue as Sequence<String> }

        }
    }

    return MeasurementUpdatedProto(
        measurementAction = action,
        measurementData = measurementData,
        attributionData = attributionData,
        sources = ListWithSize.Builder.fixed(sources),
        provider = provider,
        unknownFields = unknownFields
    )
}

@JsName("orDefaultMeasurementUpdatedProto")
@Export
public fun MeasurementUpdatedProto?.orDefault(): MeasurementUpdatedProto = this ?: MeasurementUpdatedProto.defaultInstance

@PublishedApi
internal fun MeasurementUpdatedProto.protoMergeImpl(plus: Message?): MeasurementUpdatedProto = (plus as? MeasurementUpdatedProto)?.let {
    it.copy(
        measurementData = measurementData?.plus(plus.measurementData) ?: plus.measurementData,
        attributionData = attributionData?.plus(plus.attributionData) ?: plus.attributionData,
        sources = sources + plus.sources,
        provider = plus.provider ?: provider,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
