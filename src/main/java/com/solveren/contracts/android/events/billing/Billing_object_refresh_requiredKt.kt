/*
 * Supplies the decoding, null-defaulting and merging logic behind
 * BillingObjectRefreshRequiredProto. Decoding starts from the constructor's defaults and
 * overwrites them field by field as the decoder reports values.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.common.BillingObjectTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BillingObjectRefreshRequiredProto.Companion.decodeWithImpl(u: MessageDecoder): BillingObjectRefreshRequiredProto {
    var objectId = ""
    var objectType = BillingObjectTypeEnumProto.Value.fromValue(0)

    // Numbers other than 1 and 2 are not assigned here; readMessage gathers them into the returned
    // unknown-field map. A repeated number overwrites the earlier value, so the last one wins.
    val unknownFields = u.readMessage(BillingObjectRefreshRequiredProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> objectId = fieldValue as String
            2 -> objectType = fieldValue as BillingObjectTypeEnumProto.Value
        }
    }

    return BillingObjectRefreshRequiredProto(objectId, objectType, unknownFields)
}

@Export
@JsName("billingObjectRefreshRequiredProtoOrDefault")
fun BillingObjectRefreshRequiredProto?.orDefault(): BillingObjectRefreshRequiredProto = this ?: BillingObjectRefreshRequiredProto.defaultInstance

/**
 * When plus is this type, the result is plus's known fields with both unknown-field maps joined,
 * plus's entries replacing ours on equal keys; null or another type returns this unchanged.
 */
internal fun BillingObjectRefreshRequiredProto.protoMergeImpl(plus: Message?): BillingObjectRefreshRequiredProto = plus?.let {
    other -> (other as? BillingObjectRefreshRequiredProto)?.let {
        it.copy(unknownFields = unknownFields + other.unknownFields)
    } ?: this
} ?: this
