/*
 * Supplies the decode, null-default and merge helpers that NotificationSettingsSyncProto delegates
 * to.
 */
package com.solveren.contracts.android.backend.community.notification_settings_sync

import com.solveren.contracts.android.backend.community.AmityWebhookEventRowProto
import pbandk.Export
import pbandk.JsName

/**
 * Each field is gathered into a local and the message is built once at the end. If a field number
 * repeats, the later value overwrites the earlier one.
 */
internal fun NotificationSettingsSyncProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NotificationSettingsSyncProto {
    var userId: String? = null
    var communityId: String? = null
    var notificationTrigger: NotificationSettingsSyncProto.NotificationTrigger? = null
    var amityInstance: AmityWebhookEventRowProto.AmityInstance? = null

    // readMessage calls the lambda with each value already converted to the type the descriptor
    // declares, which is why these casts hold. Field numbers the descriptor does not declare come
    // back in the returned map.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> communityId = fieldValue as String
            3 -> notificationTrigger = fieldValue as NotificationSettingsSyncProto.NotificationTrigger
            4 -> amityInstance = fieldValue as AmityWebhookEventRowProto.AmityInstance
        }
    }

    return NotificationSettingsSyncProto(userId, communityId, notificationTrigger, amityInstance, unknownFields)
}

/**
 * A null receiver gets the shared defaultInstance, so every caller receives the same object.
 */
@Export
@JsName("NotificationSettingsSyncProtoOrDefault")
public fun NotificationSettingsSyncProto?.orDefault(): NotificationSettingsSyncProto = this ?: NotificationSettingsSyncProto.defaultInstance

/**
 * A null fields in plus keep this message's value, and a non-null one wins. For example, this
 * {userId="a"} plus {communityId="c"} gives {userId="a", communityId="c"}. For unknownFields,
 * plus's entries replace any with the same key. A null or different message type returns this
 * unchanged.
 */
internal fun NotificationSettingsSyncProto.protoMergeImpl(plus: pbandk.Message?): NotificationSettingsSyncProto = (plus as? NotificationSettingsSyncProto)?.let {
    it.copy(
        userId = it.userId ?: userId,
        communityId = it.communityId ?: communityId,
        notificationTrigger = it.notificationTrigger ?: notificationTrigger,
        amityInstance = it.amityInstance ?: amityInstance,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
