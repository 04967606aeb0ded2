/*
 * Decodes, defaults and merges NoomVibeOperationPayloadProto messages. Decoding collects one
 * oneof-style noomPayload and a name from the wire, and keeps unmatched fields as unknownFields.
 * Merging folds another message into this one, combining payloads that are both the same
 * message-typed case and otherwise preferring the other message's values.
 */
package com.solveren.contracts.android.rewards

import com.solveren.contracts.android.rewards.NoomVibeOperationPayloadProto.NoomPayload
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun NoomVibeOperationPayloadProto.Companion.decodeWithImpl(u: MessageDecoder): NoomVibeOperationPayloadProto {
    var noomPayload: NoomVibeOperationPayloadProto.NoomPayload<*>? = null
    var name: String? = null

    // readMessage calls the lambda once per decoded field, and any field number not matched below
    // ends up in the returned unknownFields map.
    val unknownFields = u.readMessage(NoomVibeOperationPayloadProto) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // The payload cases share one variable, so the last one read wins: fields 2 then 3 on
            // the wire leave a RewardId.
            1 -> noomPayload = NoomPayload.NoomEconomy(_fieldValue as EconomyOperationPayloadProto)
            2 -> noomPayload = NoomPayload.CharityId(_fieldValue as String)
            3 -> noomPayload = NoomPayload.RewardId(_fieldValue as String)
            4 -> name = _fieldValue as String
            5 -> noomPayload = NoomPayload.ExpirationPayload(_fieldValue as CurrencyExpirationPayloadProto)
            6 -> noomPayload = NoomPayload.EarningPayload(_fieldValue as CurrencyEarningPayloadProto)
        }
    }

    return NoomVibeOperationPayloadProto(
        noomPayload = noomPayload,
        name = name,
        unknownFields = unknownFields
    )
}

@JsName("orDefaultNoomVibeOperationPayloadProto")
@Export
fun NoomVibeOperationPayloadProto?.orDefault(): NoomVibeOperationPayloadProto = this ?: NoomVibeOperationPayloadProto.defaultInstance

/**
 * A null or differently typed plus fails the safe cast, so this message is returned unchanged.
 */
internal fun NoomVibeOperationPayloadProto.protoMergeImpl(plus: pbandk.Message?): NoomVibeOperationPayloadProto = (plus as? NoomVibeOperationPayloadProto)?.let {
    it.copy(
        noomPayload = when {
            // Only the three message-typed cases merge recursively through their own plus; the
            // string cases CharityId and RewardId are simply replaced.
            noomPayload is NoomPayload.NoomEconomy && it.noomPayload is NoomPayload.NoomEconomy ->
                NoomPayload.NoomEconomy(noomPayload.value + it.noomPayload.value)
            noomPayload is NoomPayload.ExpirationPayload && it.noomPayload is NoomPayload.ExpirationPayload ->
                NoomPayload.ExpirationPayload(noomPayload.value + it.noomPayload.value)
            noomPayload is NoomPayload.EarningPayload && it.noomPayload is NoomPayload.EarningPayload ->
                NoomPayload.EarningPayload(noomPayload.value + it.noomPayload.value)
            else -> it.noomPayload ?: noomPayload
        },
        name = it.name ?: name,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
