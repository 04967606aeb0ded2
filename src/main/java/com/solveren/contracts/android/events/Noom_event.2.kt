package com.solveren.contracts.android.events

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.wkt.Timestamp

@Export @JsName("orDefaultSharedPropertiesProto")
public fun NoomEventProto.SharedPropertiesProto?.orDefault(): NoomEventProto.SharedPropertiesProto =
    this ?: NoomEventProto.SharedPropertiesProto.defaultInstance

@Export @JsName("orDefaultExperimentalPropertiesEntry")
public fun NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry?.orDefault():
    NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry =
    this ?: NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry.defaultInstance

internal fun NoomEventProto.SharedPropertiesProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): NoomEventProto.SharedPropertiesProto {
    // Nullable so a field absent from the input stays null instead of taking a default.
    var eventTimestamp: Timestamp? = null
    var experimentalProperties: MessageMap.Builder<String, String>? = null
    var eventUuid: String? = null
    var blockRoutingToMixpanel: Boolean? = null
    var partitionKey: String? = null
    var eventJsonPath: String? = null
    var emittingApplicationId: String? = null

    // Numbers other than 1-7 fall through this when; the unknown fields readMessage returns are
    // passed on to the result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A field number seen again replaces the earlier value; only field 2 accumulates.
            1 -> eventTimestamp = fieldValue as Timestamp
            // Map entries may arrive in several chunks; collect them all into one builder
            2 -> experimentalProperties = (experimentalProperties ?: MessageMap.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                this.entries += fieldValue as Sequence<MessageMap.Entry<String, String>>
            }
            3 -> eventUuid = fieldValue as String
            4 -> blockRoutingToMixpanel = fieldValue as Boolean
            5 -> partitionKey = fieldValue as String
            6 -> eventJsonPath = fieldValue as String
            7 -> emittingApplicationId = fieldValue as String
        }
    }

    return NoomEventProto.SharedPropertiesProto(
        eventTimestamp = eventTimestamp,
        experimentalProperties = MessageMap.Builder.fixed(experimentalProperties),
        eventUuid = eventUuid,
        blockRoutingToMixpanel = blockRoutingToMixpanel,
        partitionKey = partitionKey,
        eventJsonPath = eventJsonPath,
        emittingApplicationId = emittingApplicationId,
        unknownFields = unknownFields
    )
}

internal fun NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry.Companion.decodeWithImpl(
    u: MessageDecoder,
): NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry {
    // Entry fields are non-null, so a missing key or value keeps this initial value.
    var key: String = ""
    var `value`: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as String
        }
    }

    return NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry(
        key = key,
        `value` = value,
        unknownFields = unknownFields
    )
}

internal fun NoomEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomEventProto.SharedPropertiesProto =
    (plus as? NoomEventProto.SharedPropertiesProto)?.let {
        // Copies plus, so fields not listed here take plus's value; each scalar listed keeps this
        // side's value only where plus's is null.
        it.copy(
            eventTimestamp = eventTimestamp?.plus(plus.eventTimestamp) ?: plus.eventTimestamp,
            experimentalProperties = experimentalProperties + plus.experimentalProperties,
            eventUuid = plus.eventUuid ?: eventUuid,
            blockRoutingToMixpanel = plus.blockRoutingToMixpanel ?: blockRoutingToMixpanel,
            partitionKey = plus.partitionKey ?: partitionKey,
            eventJsonPath = plus.eventJsonPath ?: eventJsonPath,
            emittingApplicationId = plus.emittingApplicationId ?: emittingApplicationId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry.protoMergeImpl(plus: Message?):
    NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry =
    (plus as? NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry)?.let {
    // Key and value come from plus, so a merged entry always carries plus's pair; only unknown
    // fields are combined.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
