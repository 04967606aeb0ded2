/*
 * Decodes and merges the field-less BillingObjectTypeEnumProto. The decoder callback ignores every
 * field, so all wire content ends up in unknownFields. Merging returns this for non-matching
 * input, and otherwise joins both unknown-field maps, with the other's entries winning.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun BillingObjectTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BillingObjectTypeEnumProto {
    val unknownFields = u.readMessage(BillingObjectTypeEnumProto) { _, _ -> }
    return BillingObjectTypeEnumProto(unknownFields)
}

/**
 * Null receivers get the single lazily created default instance.
 */
@Export @JsName("orDefaultBillingObjectTypeEnumProto") public fun BillingObjectTypeEnumProto?.orDefault(): BillingObjectTypeEnumProto = this ?: BillingObjectTypeEnumProto.defaultInstance

internal fun BillingObjectTypeEnumProto.protoMergeImpl(plus: Message?): BillingObjectTypeEnumProto = (plus as? BillingObjectTypeEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
