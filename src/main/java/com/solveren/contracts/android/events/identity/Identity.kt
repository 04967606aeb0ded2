/*
 * Decodes, defaults and merges IdentityLinkedProto values. decodeWithImpl builds one from wire
 * fields, orDefault swaps null for the shared default instance, and protoMergeImpl overlays one
 * message on another.
 */
package com.solveren.contracts.android.events.identity

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun IdentityLinkedProto.Companion.decodeWithImpl(u: MessageDecoder): IdentityLinkedProto {
    var source = ""
    var emailAddress: String? = null
    var growthUserId: String? = null
    var accessCode: String? = null
    var upid: String? = null
    var mixpanelDistinctId: String? = null
    // Each field number read assigns its variable, so a repeated number keeps its last value, and
    // numbers never read keep the defaults above.
    val unknownFields = u.readMessage(this) { i, _fieldValue ->
        when (i) {
            1 -> source = _fieldValue as String
            2 -> emailAddress = _fieldValue as String
            3 -> growthUserId = _fieldValue as String
            4 -> accessCode = _fieldValue as String
            5 -> upid = _fieldValue as String
            6 -> mixpanelDistinctId = _fieldValue as String
        }
    }
    return IdentityLinkedProto(source, emailAddress, growthUserId, accessCode, upid, mixpanelDistinctId, unknownFields = unknownFields)
}

@JsName("orDefaultIdentityLinkedProto")
@Export
public fun IdentityLinkedProto?.orDefault(): IdentityLinkedProto = this ?: IdentityLinkedProto.defaultInstance

/**
 * source comes from plus even when empty, each optional field from plus unless null, and unknown
 * fields merge with plus winning on duplicate numbers; a null or non-matching plus returns this.
 */
internal fun IdentityLinkedProto.protoMergeImpl(plus: Message?): IdentityLinkedProto = (plus as? IdentityLinkedProto)?.let {
    it.copy(
        emailAddress = plus.emailAddress ?: emailAddress,
        growthUserId = plus.growthUserId ?: growthUserId,
        accessCode = plus.accessCode ?: accessCode,
        upid = plus.upid ?: upid,
        mixpanelDistinctId = plus.mixpanelDistinctId ?: mixpanelDistinctId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
