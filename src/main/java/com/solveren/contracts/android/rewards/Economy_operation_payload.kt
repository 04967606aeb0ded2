/*
 * Decodes EconomyOperationPayloadProto from a pbandk MessageDecoder and merges two payloads;
 * orDefault maps null to the shared default instance.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields absent from the input keep the same defaults as the data class constructor.
 */
internal fun EconomyOperationPayloadProto.Companion.decodeWithImpl(u: MessageDecoder): EconomyOperationPayloadProto {
    var rewardId = 0
    var grantSlug = ""

    val unknownFields = u.readMessage(this) { fieldNumber, rawValue ->
        when (fieldNumber) {
            1 -> rewardId = rawValue as Int
            2 -> grantSlug = rawValue as String
        }
    }

    return EconomyOperationPayloadProto(rewardId, grantSlug, unknownFields)
}

@Export
@JsName(name = "orDefaultEconomyOperationPayloadProto")
fun EconomyOperationPayloadProto?.orDefault() = this ?: EconomyOperationPayloadProto.defaultInstance

/**
 * Returns this when plus is null or of another type. Otherwise other's rewardId and grantSlug win,
 * and the unknown fields of both sides are combined.
 */
internal fun EconomyOperationPayloadProto.protoMergeImpl(plus: Message?): EconomyOperationPayloadProto {
    val other = plus as? EconomyOperationPayloadProto
    return other?.copy(unknownFields = this.unknownFields + other.unknownFields) ?: this
}
