/*
 * Decodes and merges NotificationCommentProto messages. decodeWithImpl reads fields by number into
 * locals and then builds the message. protoMergeImpl combines two messages field by field.
 * orDefault replaces a null reference with the shared default instance.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A field number not listed in the when is ignored there and returned in unknownFields. A number
 * that repeats keeps only its last value, because each one overwrites the local.
 */
internal
fun NotificationCommentProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationCommentProto {
    var author: NotificationUserProto? = null
    var commentText: String? = null
    var commentId: String? = null
    var parentCommentId: String? = null
    var community: NotificationCommunityProto? = null
    var timeCreated: Timestamp? = null
    var path: String? = null

    val unknownFields = u.readMessage(NotificationCommentProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> author = fieldValue as NotificationUserProto
            2 -> commentText = fieldValue as String
            3 -> commentId = fieldValue as String
            4 -> parentCommentId = fieldValue as String
            5 -> community = fieldValue as NotificationCommunityProto
            6 -> timeCreated = fieldValue as Timestamp
            7 -> path = fieldValue as String
        }
    }

    // The arguments are positional and follow constructor order, not field-number order: community
    // (5) comes second, and commentText (2) comes fourth.
    return NotificationCommentProto(author, community, timeCreated, commentText, commentId, parentCommentId, path, unknownFields)
}

@Export
@JsName("orDefaultNotificationCommentProto")
fun NotificationCommentProto?.orDefault(): NotificationCommentProto = this ?: NotificationCommentProto.defaultInstance

/**
 * Strings from plus win whenever they are non-null; for example, "a" merged with null stays "a".
 * Nested messages merge recursively. On duplicate keys, unknown fields from plus replace those
 * from this. A null plus or one of another type returns this unchanged.
 */
internal fun NotificationCommentProto.protoMergeImpl(plus: Message?): NotificationCommentProto = plus?.let {
    it as? NotificationCommentProto ?: return this
    NotificationCommentProto(
        author = this.author?.plus(it.author) ?: it.author,
        community = this.community?.plus(it.community) ?: it.community,
        timeCreated = this.timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        commentText = it.commentText ?: this.commentText,
        commentId = it.commentId ?: this.commentId,
        parentCommentId = it.parentCommentId ?: this.parentCommentId,
        path = it.path ?: this.path,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
