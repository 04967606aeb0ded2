/*
 * Decodes and merges NotificationPostProto. decodeWithImpl collects fields 1 to 6 into locals and
 * builds the message. protoMergeImpl overlays one post onto another. orDefault maps null to the
 * shared default instance.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Later occurrences of a field replace earlier ones; nested messages are replaced rather than
 * merged while decoding.
 */
internal
fun NotificationPostProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationPostProto {
    var author: NotificationUserProto? = null
    var postText: String? = null
    var postId: String? = null
    var community: NotificationCommunityProto? = null
    var timeCreated: Timestamp? = null
    var path: String? = null

    val unknownFields = u.readMessage(NotificationPostProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> author = fieldValue as NotificationUserProto
            2 -> postText = fieldValue as String
            3 -> postId = fieldValue as String
            4 -> community = fieldValue as NotificationCommunityProto
            5 -> timeCreated = fieldValue as Timestamp
            6 -> path = fieldValue as String
        }
    }

    // The constructor order differs from field numbers: community (4) and timeCreated (5) come
    // before postText (2).
    return NotificationPostProto(author, community, timeCreated, postText, postId, path, unknownFields)
}

@Export
@JsName("orDefaultNotificationPostProto")
fun NotificationPostProto?.orDefault() = this ?: NotificationPostProto.defaultInstance

/**
 * author, community and timeCreated merge through their own plus when this already has a value;
 * otherwise the value from plus is taken. For example, if this.author is null, it.author is used
 * as is.
 */
internal fun NotificationPostProto.protoMergeImpl(plus: Message?): NotificationPostProto = plus?.let {
    it as? NotificationPostProto ?: return this
    NotificationPostProto(
        author = this.author?.plus(it.author) ?: it.author,
        community = this.community?.plus(it.community) ?: it.community,
        timeCreated = this.timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        postText = it.postText ?: this.postText,
        postId = it.postId ?: this.postId,
        path = it.path ?: this.path,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
