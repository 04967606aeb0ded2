/*
 * Decodes and merges a protobuf config that maps string keys to ActivityConfigProto values, along
 * with the key/value entry message that carries each map item on the wire. The decoder collects
 * the map entries and then builds an immutable message from them. The merge helpers layer a second
 * message over the receiver, and unknown fields from both sides are kept. The orDefault helpers
 * stand in the default instance for null.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultFrontLoadingActivitiesConfigProto")
fun FrontLoadingActivitiesConfigProto?.orDefault() = this ?: FrontLoadingActivitiesConfigProto.defaultInstance

internal fun FrontLoadingActivitiesConfigProto.Companion.decodeWithImpl(u: MessageDecoder): FrontLoadingActivitiesConfigProto {
    var activities: MessageMap.Builder<String, ActivityConfigProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 adds to one builder, which is created on first use, so
            // map entries spread across repeated fields all end up in a single map.
            1 -> activities = (activities ?: MessageMap.Builder()).apply { entries += (fieldValue as Sequence<Map.Entry<String, ActivityConfigProto>>) }
        }
    }
    return FrontLoadingActivitiesConfigProto(MessageMap.Builder.fixed(activities), unknownFields)
}

/**
 * When plus is null or is not this message type, the receiver is returned unchanged.
 */
internal fun FrontLoadingActivitiesConfigProto.protoMergeImpl(plus: Message?): FrontLoadingActivitiesConfigProto = plus?.let {
    (plus as? FrontLoadingActivitiesConfigProto)?.let {
        it.copy(
            activities = activities + it.activities,
            unknownFields = unknownFields + it.unknownFields  
        )
    }
} ?: this

@Export
@JsName("orDefaultFrontLoadingActivitiesConfigProtoActivitiesEntry")
fun FrontLoadingActivitiesConfigProto.ActivitiesEntry?.orDefault() = this ?: FrontLoadingActivitiesConfigProto.ActivitiesEntry.defaultInstance

internal fun FrontLoadingActivitiesConfigProto.ActivitiesEntry.Companion.decodeWithImpl(u: MessageDecoder): FrontLoadingActivitiesConfigProto.ActivitiesEntry {
    var key: String = ""
    var value: ActivityConfigProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If a field repeats, its last occurrence wins.
            1 -> key = fieldValue as String 
            2 -> value = fieldValue as ActivityConfigProto
        }
    }
    return FrontLoadingActivitiesConfigProto.ActivitiesEntry(key, value, unknownFields)
}

internal fun FrontLoadingActivitiesConfigProto.ActivitiesEntry.protoMergeImpl(plus: Message?): FrontLoadingActivitiesConfigProto.ActivitiesEntry = plus?.let {
    (plus as? FrontLoadingActivitiesConfigProto.ActivitiesEntry)?.let {
        it.copy(
            value = value?.plus(it.value) ?: it.value, 
            unknownFields = unknownFields + it.unknownFields  
        )
    }
} ?: this
