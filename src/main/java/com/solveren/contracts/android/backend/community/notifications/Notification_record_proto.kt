/*
 * Decodes, defaults and merges notification record messages. Decoding fills nullable locals by
 * field number, and merging combines two records field by field, recursing into nested messages.
 */
package com.solveren.contracts.android.backend.community.notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("UNCHECKED_CAST")
internal fun NotificationRecordProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationRecordProto {
    var notificationSource: NotificationSourceProto? = null
    var notificationReceiver: NotificationUserProto? = null
    var notificationTriggerActor: NotificationUserProto? = null
    var notificationType: NotificationRecordProto.NotificationType? = null

    // readMessage invokes the lambda once per known field and returns the unrecognised ones. A
    // repeated field number overwrites the earlier value, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> notificationSource = _fieldValue as NotificationSourceProto
            2 -> notificationReceiver = _fieldValue as NotificationUserProto
            3 -> notificationTriggerActor = _fieldValue as NotificationUserProto
            4 -> notificationType = _fieldValue as NotificationRecordProto.NotificationType
        }
    }

    return NotificationRecordProto(notificationSource, notificationReceiver, notificationTriggerActor, notificationType, unknownFields)
}

@Export
@JsName("orDefaultNotificationRecordProto")
fun NotificationRecordProto?.orDefault(): NotificationRecordProto = this ?: NotificationRecordProto.defaultInstance

/**
 * Null or non-record input returns this unchanged. Each nested message becomes this+other when
 * this has one, otherwise other's. The type takes other's value unless it is null, so type A
 * merged with null stays A.
 */
internal fun NotificationRecordProto.protoMergeImpl(plus: Message?): NotificationRecordProto = (plus as? NotificationRecordProto)?.let {
    it.copy(
        notificationSource = notificationSource?.plus(it.notificationSource) ?: it.notificationSource,
        notificationReceiver = notificationReceiver?.plus(it.notificationReceiver) ?: it.notificationReceiver,
        notificationTriggerActor = notificationTriggerActor?.plus(it.notificationTriggerActor)
            ?: it.notificationTriggerActor,
        notificationType = it.notificationType ?: notificationType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
