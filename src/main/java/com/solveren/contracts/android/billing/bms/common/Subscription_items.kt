/*
 * Supplies the decoding and merging logic behind both message classes, plus helpers that turn null
 * into the shared default instance. Each decoder hands the MessageDecoder a callback that stores
 * known field numbers in local variables. Any field the callback does not match comes back as
 * unknownFields, and the decoder then builds the message from these values.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * If field 1 is absent, saleItemId stays empty; if it appears more than once, the last value wins
 * because each one overwrites the variable.
 */
internal fun SubscriptionItemsProto.SubscriptionItemProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionItemsProto.SubscriptionItemProto {
    var saleItemId = ""
    val unknownFields = u.readMessage(SubscriptionItemsProto.SubscriptionItemProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> saleItemId = fieldValue as String
        }
    }
    return SubscriptionItemsProto.SubscriptionItemProto(saleItemId, unknownFields)
}

/**
 * For example, merging id "a" with id "b" gives "b"; for an unknown field number present on both
 * sides, the argument's entry replaces the receiver's.
 */
internal fun SubscriptionItemsProto.SubscriptionItemProto.protoMergeImpl(plus: Message?): SubscriptionItemsProto.SubscriptionItemProto = (plus as? SubscriptionItemsProto.SubscriptionItemProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun SubscriptionItemsProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriptionItemsProto {
    // The builder is created only when field 1 first arrives, and each later occurrence appends
    // its sequence, so entries keep wire order.
    var items: ListWithSize.Builder<SubscriptionItemsProto.SubscriptionItemProto>? = null
    val unknownFields = u.readMessage(SubscriptionItemsProto.Companion) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> items = (items ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<SubscriptionItemsProto.SubscriptionItemProto>) }
        }
    }
    return SubscriptionItemsProto(ListWithSize.Builder.fixed(items), unknownFields)
}

/**
 * JsName gives each orDefault extension a distinct exported name, since both share the same Kotlin
 * name.
 */
@Export
@JsName("orDefaultForSubscriptionItems")
fun SubscriptionItemsProto?.orDefault(): SubscriptionItemsProto = this ?: SubscriptionItemsProto.defaultInstance

@Export
@JsName("orDefaultForSubscriptionItemsProto")
fun SubscriptionItemsProto.SubscriptionItemProto?.orDefault(): SubscriptionItemsProto.SubscriptionItemProto = this ?: SubscriptionItemsProto.SubscriptionItemProto.defaultInstance

/**
 * For example, items [a] merged with [b, c] gives [a, b, c].
 */
internal fun SubscriptionItemsProto.protoMergeImpl(plus: Message?): SubscriptionItemsProto = (plus as? SubscriptionItemsProto)?.let {
    it.copy(
        items = this.items + it.items,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
