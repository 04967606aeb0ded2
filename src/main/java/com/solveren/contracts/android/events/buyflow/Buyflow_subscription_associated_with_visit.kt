/*
 * Adds a null-to-default helper, a merge and a decoder for
 * BuyflowSubscriptionAssociatedWithVisitProto.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields the shared defaultInstance, so callers always get a non-null message.
 */
@Export
@JsName("orBuyflowSubscriptionAssociatedWithVisitProtoDefault")
public fun BuyflowSubscriptionAssociatedWithVisitProto?.orDefault():
        BuyflowSubscriptionAssociatedWithVisitProto = this
        ?: BuyflowSubscriptionAssociatedWithVisitProto.defaultInstance

/**
 * Only growthUserId falls back to this's value; since the result is a copy of plus, every other
 * field comes from plus. Unknown fields from plus override this's on matching numbers, and a null
 * or foreign-type plus returns this.
 */
internal fun BuyflowSubscriptionAssociatedWithVisitProto.protoMergeImpl(plus: Message?): BuyflowSubscriptionAssociatedWithVisitProto =
    (plus as? BuyflowSubscriptionAssociatedWithVisitProto)?.let {
        it.copy(
            growthUserId = it.growthUserId ?: this.growthUserId,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this

internal fun BuyflowSubscriptionAssociatedWithVisitProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): BuyflowSubscriptionAssociatedWithVisitProto {
    // Fields missing from the input keep these starting values: empty strings and 0, but null for
    // growthUserId.
    var offerToken = ""
    var productId = 0
    var zendeskTicketId = ""
    var growthUserId: String? = null

    // Field 1 fills foreignSubscriptionId, 2 fills growthUserId, 3 fills visitId and 4 fills
    // subscriptionId; if a field repeats, the last value wins. The map that readMessage returns
    // becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> offerToken = fieldValue as String
            2 -> growthUserId = fieldValue as String
            3 -> productId = fieldValue as Int
            4 -> zendeskTicketId = fieldValue as String
        }
    }

    return BuyflowSubscriptionAssociatedWithVisitProto(
        foreignSubscriptionId = offerToken,
        visitId = productId,
        subscriptionId = zendeskTicketId,
        growthUserId = growthUserId,
        unknownFields = unknownFields
    )
}
