/*
 * Does the same for the updated message: null maps to the shared default instance, merging keeps
 * plus's field 1 while joining both sets of unknown fields, and decoding reads field 1 as a
 * string.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForBmsSubscriptionUpdatedProto")
public fun BmsSubscriptionUpdatedProto?.orDefault(): BmsSubscriptionUpdatedProto =
    this ?: BmsSubscriptionUpdatedProto.defaultInstance

internal fun BmsSubscriptionUpdatedProto.protoMergeImpl(plus: Message?): BmsSubscriptionUpdatedProto =
    (plus as? BmsSubscriptionUpdatedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BmsSubscriptionUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): BmsSubscriptionUpdatedProto {
    // Stays empty when field 1 is absent, and if field 1 appears more than once the last value
    // read wins.
    var field1 = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> field1 = _fieldValue as String
        }
    }
    return BmsSubscriptionUpdatedProto(field1, unknownFields)
}
