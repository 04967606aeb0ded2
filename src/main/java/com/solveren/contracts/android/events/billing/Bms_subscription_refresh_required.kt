/*
 * Gives the refresh-required message a non-null default, merges two instances, and decodes one
 * from wire data, reading only field 1 as a string into the message.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForBmsSubscriptionRefreshRequiredProto")
public fun BmsSubscriptionRefreshRequiredProto?.orDefault(): BmsSubscriptionRefreshRequiredProto =
    this ?: BmsSubscriptionRefreshRequiredProto.defaultInstance

/**
 * The result is a copy of plus, so field 1 comes from plus, and only the unknown fields of both
 * messages are combined; a null or differently typed plus returns this unchanged.
 */
internal fun BmsSubscriptionRefreshRequiredProto.protoMergeImpl(plus: Message?): BmsSubscriptionRefreshRequiredProto =
    (plus as? BmsSubscriptionRefreshRequiredProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BmsSubscriptionRefreshRequiredProto.Companion.decodeWithImpl(u: MessageDecoder): BmsSubscriptionRefreshRequiredProto {
    var field1 = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> field1 = _fieldValue as String
        }
    }
    return BmsSubscriptionRefreshRequiredProto(field1, unknownFields)
}
