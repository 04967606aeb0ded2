/*
 * Decodes and merges NotificationCommunityProto, whose two string fields are community_id (1) and
 * community_name (2). Unlisted field numbers are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * If a field repeats on the wire, its last occurrence wins.
 */
internal
fun NotificationCommunityProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationCommunityProto {
    var communityId: String? = null
    var communityName: String? = null

    val unknownFields = u.readMessage(NotificationCommunityProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> communityId = fieldValue as String
            2 -> communityName = fieldValue as String
        }
    }

    return NotificationCommunityProto(communityId, communityName, unknownFields)
}

@Export
@JsName("orDefaultNotificationCommunityProto")
fun NotificationCommunityProto?.orDefault(): NotificationCommunityProto = this ?: NotificationCommunityProto.defaultInstance

/**
 * A non-null value from plus overrides this field; a null one keeps this value. The result is this
 * when plus is null or not a community message.
 */
internal fun NotificationCommunityProto.protoMergeImpl(plus: Message?): NotificationCommunityProto = plus?.let {
    it as? NotificationCommunityProto ?: return this
    NotificationCommunityProto(
        communityId = it.communityId ?: this.communityId,
        communityName = it.communityName ?: this.communityName,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
