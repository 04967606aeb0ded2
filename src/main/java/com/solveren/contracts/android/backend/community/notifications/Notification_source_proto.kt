/*
 * Decodes, defaults and merges notification source messages, which carry a source type plus
 * optional post and comment messages.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun NotificationSourceProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationSourceProto {
    var notificationSourceType: NotificationSourceProto.NotificationSourceType? = null
    var post: NotificationPostProto? = null
    var comment: NotificationCommentProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> notificationSourceType = _fieldValue as NotificationSourceProto.NotificationSourceType
            2 -> post = _fieldValue as NotificationPostProto
            3 -> comment = _fieldValue as NotificationCommentProto
        }
    }

    // Arguments go to the constructor by position in the order post, comment, source type, so this
    // order must match the constructor's parameter order.
    return NotificationSourceProto(post, comment, notificationSourceType, unknownFields)
}

@Export
@JsName("orDefaultNotificationSourceProto")
fun NotificationSourceProto?.orDefault(): NotificationSourceProto = this ?: NotificationSourceProto.defaultInstance

/**
 * Other's post and comment are merged into this one's when present here, otherwise copied. The
 * source type is other's unless null, and unknown fields from other override entries with equal
 * keys.
 */
internal fun NotificationSourceProto.protoMergeImpl(plus: Message?): NotificationSourceProto = (plus as? NotificationSourceProto)?.let {
    it.copy(
        post = post?.plus(it.post) ?: it.post,
        comment = comment?.plus(it.comment) ?: it.comment,
        notificationSourceType = it.notificationSourceType ?: notificationSourceType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
