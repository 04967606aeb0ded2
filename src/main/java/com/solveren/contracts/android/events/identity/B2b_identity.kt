/*
 * Supplies the null-default, merge and decode routines that B2BIdentityLinkedProto's plus and
 * decodeWith call.
 */
package com.solveren.contracts.android.events.identity

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a missing message as the shared default instance instead of handling null.
 */
@Export
@JsName("orDefaultB2BIdentityLinkedProto")
fun B2BIdentityLinkedProto?.orDefault(): B2BIdentityLinkedProto = this ?: B2BIdentityLinkedProto.defaultInstance

internal fun B2BIdentityLinkedProto.protoMergeImpl(plus: Message?): B2BIdentityLinkedProto =
    (plus as? B2BIdentityLinkedProto)?.let {
        // source and accessCode always come from the other message, even when empty; optional
        // fields keep this message's value only where the other's is null, and on an unknown-field
        // key clash the other's entry wins.
        it.copy(
            emailAddress = it.emailAddress ?: emailAddress,
            upid = it.upid ?: upid,
            userId = it.userId ?: userId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun B2BIdentityLinkedProto.Companion.decodeWithImpl(u: MessageDecoder): B2BIdentityLinkedProto {
    var source = ""
    var accessCode = ""
    var emailAddress: String? = null
    var upid: String? = null
    var userId: B2BIdentityLinkedProto.UserId<*>? = null

    // Each decoded field reaches this callback; a repeated field number overwrites the earlier
    // value, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> source = fieldValue as String
            2 -> emailAddress = fieldValue as String
            3 -> accessCode = fieldValue as String
            4 -> upid = fieldValue as String
            // Fields 5 and 6 both assign userId, so a stream carrying 5 and then 6 ends with
            // GrowthUserId.
            5 -> userId = B2BIdentityLinkedProto.UserId.B2bUserId(fieldValue as String)
            6 -> userId = B2BIdentityLinkedProto.UserId.GrowthUserId(fieldValue as String)
        }
    }

    // Arguments follow constructor order, not field numbers: accessCode, read from field 3, goes
    // second.
    return B2BIdentityLinkedProto(source, accessCode, emailAddress, upid, userId, unknownFields)
}
