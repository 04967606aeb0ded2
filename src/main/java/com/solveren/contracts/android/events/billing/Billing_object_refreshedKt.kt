/*
 * Holds the decode, null-default and merge extensions used by BillingObjectRefreshedProto's
 * companion and plus operator, matching the refresh-required variant field for field.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.common.BillingObjectTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BillingObjectRefreshedProto.Companion.decodeWithImpl(u: MessageDecoder): BillingObjectRefreshedProto {
    var objectId = ""
    var objectType = BillingObjectTypeEnumProto.Value.fromValue(0)

    // Field 1 must arrive as a String and field 2 as the enum type; these casts rely on the
    // descriptor declaring those types.
    val unknownFields = u.readMessage(BillingObjectRefreshedProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> objectId = fieldValue as String
            2 -> objectType = fieldValue as BillingObjectTypeEnumProto.Value
        }
    }

    return BillingObjectRefreshedProto(objectId, objectType, unknownFields)
}

/**
 * Null yields the shared defaultInstance, so callers get an empty id and enum value 0 without
 * checking for null.
 */
@Export
@JsName("billingObjectRefreshedProtoOrDefault")
fun BillingObjectRefreshedProto?.orDefault(): BillingObjectRefreshedProto = this ?: BillingObjectRefreshedProto.defaultInstance

/**
 * Example: merging plus with unknown fields {1: a} into this with {1: b, 2: c} gives {1: a, 2: c},
 * and both known fields are taken from plus.
 */
internal fun BillingObjectRefreshedProto.protoMergeImpl(plus: Message?): BillingObjectRefreshedProto = plus?.let {
    other -> (other as? BillingObjectRefreshedProto)?.let {
        it.copy(unknownFields = unknownFields + other.unknownFields)
    } ?: this
} ?: this
