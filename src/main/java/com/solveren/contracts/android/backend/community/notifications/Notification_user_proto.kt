/*
 * Decodes, defaults and merges notification user messages, which hold three optional strings: full
 * name, avatar URL and access code.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun NotificationUserProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationUserProto {
    var userFullName: String? = null
    var userAvatarUrl: String? = null
    var userAccessCode: String? = null

    // Each string field is taken as it is, and fields that are absent stay null rather than empty.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userFullName = _fieldValue as String
            2 -> userAvatarUrl = _fieldValue as String
            3 -> userAccessCode = _fieldValue as String
        }
    }

    return NotificationUserProto(userFullName, userAvatarUrl, userAccessCode, unknownFields)
}

@Export
@JsName("orDefaultNotificationUserProto")
fun NotificationUserProto?.orDefault(): NotificationUserProto = this ?: NotificationUserProto.defaultInstance

/**
 * Strings have no nested merge, so each takes other's value when non-null; name "a" merged with a
 * null name keeps "a". A non-user argument leaves this unchanged.
 */
internal fun NotificationUserProto.protoMergeImpl(plus: Message?): NotificationUserProto = (plus as? NotificationUserProto)?.let {
    it.copy(
        userFullName = it.userFullName ?: userFullName,
        userAvatarUrl = it.userAvatarUrl ?: userAvatarUrl,
        userAccessCode = it.userAccessCode ?: userAccessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
