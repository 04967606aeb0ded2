/*
 * Supplies the decoding, null-defaulting and merging that the message's decodeWith and plus
 * delegate to.
 */
package com.solveren.contracts.android.events.coaching

import kotlin.collections.plus
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun InboxEventCreatedProto.Companion.decodeWithImpl(u: MessageDecoder): com.solveren.contracts.android.events.coaching.InboxEventCreatedProto {
    var ufcAccessCode = ""
    var userAccessCode = ""
    var inboxId = ""
    
    // The lambda runs for each field read, so a repeated field keeps its last value and an absent
    // one stays empty; readMessage returns the fields no branch matched.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> ufcAccessCode = fieldValue as String
            2 -> userAccessCode = fieldValue as String
            3 -> inboxId = fieldValue as String
        }
    }
    return com.solveren.contracts.android.events.coaching.InboxEventCreatedProto(ufcAccessCode, userAccessCode, inboxId, unknownFields)
}

@Export
@JsName("orDefaultInboxEventCreatedProto")
public fun com.solveren.contracts.android.events.coaching.InboxEventCreatedProto?.orDefault(): com.solveren.contracts.android.events.coaching.InboxEventCreatedProto = this ?: com.solveren.contracts.android.events.coaching.InboxEventCreatedProto.defaultInstance

// The other message's fields win; unknown fields of both are combined.
internal fun com.solveren.contracts.android.events.coaching.InboxEventCreatedProto.protoMergeImpl(plus: Message?): com.solveren.contracts.android.events.coaching.InboxEventCreatedProto = (plus as? com.solveren.contracts.android.events.coaching.InboxEventCreatedProto)?.let {
    // Here, it is the other message; on a shared unknown field number, Map plus keeps the other's
    // entry, and a null or different message type returns this unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
