/*
 * Decodes, defaults and merges the three-string Prism event message: decodeWithImpl rebuilds it
 * from a decoder, orDefault swaps null for the shared empty instance, and protoMergeImpl backs the
 * class's plus operator.
 */
package com.solveren.contracts.android.events.external_measurements.prism

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun PrismFutureMeGeneratedEventProto.Companion.decodeWithImpl(u: MessageDecoder): PrismFutureMeGeneratedEventProto {
    var accessCode = ""
    var scanUuid = ""
    var bodyShapePredictionId = ""

    // Numbers 1 to 3 match the descriptor; a repeated number overwrites the earlier value, and
    // other numbers are left out of the when and kept in the returned unknown-field map.
    val unknownFields = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> scanUuid = fieldValue as String
            3 -> bodyShapePredictionId = fieldValue as String
        }
    }

    return PrismFutureMeGeneratedEventProto(accessCode, scanUuid, bodyShapePredictionId, unknownFields)
}

@Export
@JsName("orDefault")
public fun PrismFutureMeGeneratedEventProto?.orDefault(): PrismFutureMeGeneratedEventProto = this ?: PrismFutureMeGeneratedEventProto.defaultInstance

/**
 * The result keeps the other message's three strings and joins both unknown-field maps, the
 * other's entry winning on a shared key; a null or different message type returns this unchanged.
 */
internal fun PrismFutureMeGeneratedEventProto.protoMergeImpl(plus: Message?): PrismFutureMeGeneratedEventProto = (plus as? PrismFutureMeGeneratedEventProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
