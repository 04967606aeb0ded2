/*
 * Supplies decode, merge and null-default helpers for two pbandk messages, AppUpsellAdClickedProto
 * and AppUpsellAdShownProto, each carrying a string location in field 1. decodeWithImpl reads
 * field 1 and keeps every other field as unknown. protoMergeImpl takes the known fields from the
 * other message. orDefault replaces null with the shared default instance.
 */
package com.solveren.contracts.android.events.app.upsells

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField



/**
 * A null receiver gets the lazily created default instance, so callers can read location without a
 * null check.
 */
@Export
@JsName("orDefaultForAppUpsellAdClickedProto")
public fun AppUpsellAdClickedProto?.orDefault(): AppUpsellAdClickedProto = this ?: AppUpsellAdClickedProto.defaultInstance

// Known fields come from plus; unknown fields of both messages are combined.
internal fun AppUpsellAdClickedProto.protoMergeImpl(plus: Message?): AppUpsellAdClickedProto = (plus as? AppUpsellAdClickedProto)?.let {
    // Map plus lets entries from plus win when both messages hold the same field number; merging
    // with null or another message type returns this unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun AppUpsellAdClickedProto.Companion.decodeWithImpl(u: MessageDecoder): AppUpsellAdClickedProto {
    // Keeps its initial value when field 1 is absent; if field 1 appears more than once, the last
    // one read wins.
    var location = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the decoder giving a String for field 1.
            1 -> location = _fieldValue as String
        }
    }

    return AppUpsellAdClickedProto(location, unknownFields)
}

@Export
@JsName("orDefaultForAppUpsellAdShownProto")
public fun AppUpsellAdShownProto?.orDefault(): AppUpsellAdShownProto = this ?: AppUpsellAdShownProto.defaultInstance

// Known fields come from plus; unknown fields of both messages are combined.
internal fun AppUpsellAdShownProto.protoMergeImpl(plus: Message?): AppUpsellAdShownProto = (plus as? AppUpsellAdShownProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Works the same way as the clicked variant's decoder.
 */
internal fun AppUpsellAdShownProto.Companion.decodeWithImpl(u: MessageDecoder): AppUpsellAdShownProto {
    var location = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> location = _fieldValue as String
        }
    }

    return AppUpsellAdShownProto(location, unknownFields)
}
