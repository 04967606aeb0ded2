/*
 * Supplies the null-defaulting, decoding and merging helpers that
 * SubscriptionModificationReasonProto relies on.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultForSubscriptionModificationReasonProto")
public fun SubscriptionModificationReasonProto?.orDefault(): SubscriptionModificationReasonProto = this ?: SubscriptionModificationReasonProto.defaultInstance

internal fun SubscriptionModificationReasonProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SubscriptionModificationReasonProto {
    // The message has no fields, so everything read ends up in the unknown fields
    val unknownFields = u.readMessage(this) { _, _ -> }

    return SubscriptionModificationReasonProto(unknownFields)
}

/**
 * Only another SubscriptionModificationReasonProto is merged; null or any other message type
 * returns this unchanged. The map addition lets the argument's entry replace this message's entry
 * when both hold the same field number.
 */
internal fun SubscriptionModificationReasonProto.protoMergeImpl(plus: pbandk.Message?): SubscriptionModificationReasonProto = (plus as? SubscriptionModificationReasonProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
