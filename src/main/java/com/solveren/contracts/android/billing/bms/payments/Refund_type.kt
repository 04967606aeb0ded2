/*
 * Decodes, defaults and merges RefundTypeEnumProto, a message with no fields, so only unknown
 * fields are carried.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun RefundTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): RefundTypeEnumProto {
    // The message has no fields of its own, so every field read is ignored.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return RefundTypeEnumProto(unknownFields)
}

/**
 * Returns the shared default instance when the receiver is null.
 */
@Export
@JsName("orDefaultRefundTypeEnumProto")
public inline fun RefundTypeEnumProto?.orDefault(): RefundTypeEnumProto = this ?: RefundTypeEnumProto.defaultInstance

/**
 * A RefundTypeEnumProto argument has its unknown fields added over this one's, winning on a shared
 * number; any other argument, null included, returns this.
 */
internal fun RefundTypeEnumProto.protoMergeImpl(plus: Message?):
    RefundTypeEnumProto = (plus as? RefundTypeEnumProto)?.let {
    it.copy(
        unknownFields + it.unknownFields,
    )
} ?: this
