/*
 * Decodes, merges and null-defaults four pbandk protobuf messages: a paged response holding a list
 * of notification records, each record holding a list of actors, and a tray-user message. Each
 * decodeWithImpl reads the wire fields in order into locals, where a later singular value
 * overwrites an earlier one, then builds the message once. Each protoMergeImpl copies the incoming
 * message and folds in this message's lists, timestamps, optional fields and unknown fields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * A null receiver becomes the shared default instance. The JsName gives each orDefault overload
 * its own JavaScript name, because receiver types do not tell them apart there.
 */
@Export
@JsName("orDefaultForGetNotificationsV2ResponseProto")
public fun GetNotificationsV2ResponseProto?.orDefault(): GetNotificationsV2ResponseProto =
    this ?: GetNotificationsV2ResponseProto.defaultInstance

internal fun GetNotificationsV2ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetNotificationsV2ResponseProto {
    // This stays null until field 1 appears. Each later occurrence appends its sequence to the
    // same builder, so records split across several wire chunks end up in one list.
    var result: ListWithSize.Builder<NotificationRecordV2Proto>? = null
    var nextPageUrl: String? = null
    var previousPageUrl: String? = null

    // Field numbers without a branch below are skipped here. readMessage returns the unknown-field
    // map, which is stored on the result.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> result = (result ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<NotificationRecordV2Proto>) }
            2 -> nextPageUrl = fieldValue as String
            3 -> previousPageUrl = fieldValue as String
        }
    }

    return GetNotificationsV2ResponseProto(
        result = ListWithSize.Builder.fixed(result),
        nextPageUrl = nextPageUrl,
        previousPageUrl = previousPageUrl,
        unknownFields = unknownFields
    )
}

/**
 * Scalars come from plus because the copy is made of plus. The result list is this list followed
 * by plus's list, and each page URL keeps plus's value unless it is null. On a clashing unknown
 * field number, plus's entry wins. A null or differently typed plus returns this unchanged.
 */
internal fun GetNotificationsV2ResponseProto.protoMergeImpl(plus: Message?): GetNotificationsV2ResponseProto =
    (plus as? GetNotificationsV2ResponseProto)?.let {
        it.copy(
            result = result + plus.result,
            nextPageUrl = plus.nextPageUrl ?: nextPageUrl,
            previousPageUrl = plus.previousPageUrl ?: previousPageUrl,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForNotificationTrayUserProto")
public fun NotificationTrayUserProto?.orDefault(): NotificationTrayUserProto =
    this ?: NotificationTrayUserProto.defaultInstance

internal fun NotificationTrayUserProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationTrayUserProto {
    var name: String = ""
    var lastViewed: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> name = fieldValue as String
            2 -> lastViewed = fieldValue as Timestamp
        }
    }

    return NotificationTrayUserProto(
        userAccessCode = name,
        lastViewed = lastViewed,
        unknownFields = unknownFields
    )
}

internal fun NotificationTrayUserProto.protoMergeImpl(plus: Message?): NotificationTrayUserProto =
    (plus as? NotificationTrayUserProto)?.let {
        // The copy keeps plus's userAccessCode. lastViewed merges this timestamp with plus's
        // through Timestamp.plus when this one is set; otherwise it takes plus's value, which may
        // be null.
        it.copy(
            lastViewed = lastViewed?.plus(plus.lastViewed) ?: plus.lastViewed,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForNotificationRecordV2Proto")
public fun NotificationRecordV2Proto?.orDefault(): NotificationRecordV2Proto =
    this ?: NotificationRecordV2Proto.defaultInstance

internal fun NotificationRecordV2Proto.Companion.decodeWithImpl(u: MessageDecoder): NotificationRecordV2Proto {
    var id: String = ""
    var title: String = ""
    var subtitle: String = ""
    var read: Boolean = false
    var text: String = ""
    var actors: ListWithSize.Builder<NotificationTriggerActorProto>? = null
    var link: String = ""
    // When field 9 is absent, the enum defaults to the constant for wire value 0.
    var sourceType: NotificationRecordV2Proto.NotificationSourceType = NotificationRecordV2Proto.NotificationSourceType.fromValue(0)
    var serverTimeUpdated: Timestamp? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> title = fieldValue as String
            3 -> subtitle = fieldValue as String
            4 -> imageUrl = fieldValue as String
            5 -> read = fieldValue as Boolean
            6 -> text = fieldValue as String
            // Repeated actors accumulate across occurrences in the same way as the response's
            // record list.
            7 -> actors = (actors ?: ListWithSize.Builder()).apply { this += (fieldValue as Sequence<NotificationTriggerActorProto>) }
            8 -> link = fieldValue as String
            9 -> sourceType = fieldValue as NotificationRecordV2Proto.NotificationSourceType
            10 -> serverTimeUpdated = fieldValue as Timestamp
        }
    }

    return NotificationRecordV2Proto(
        id = id,
        description = title,
        userAccessCode = subtitle,
        read = read,
        path = text,
        actors = ListWithSize.Builder.fixed(actors),
        sourceId = link,
        sourceType = sourceType,
        serverTimeUpdated = serverTimeUpdated,
        imageUrl = imageUrl,
        unknownFields = unknownFields
    )
}

/**
 * Every scalar, including id, read and sourceType, comes from plus. Actors are concatenated with
 * this record's list first, and serverTimeUpdated merges as in the tray user. imageUrl falls back
 * to this value only when plus has none: with this "a" and plus null the result is "a", and with
 * plus "b" it is "b".
 */
internal fun NotificationRecordV2Proto.protoMergeImpl(plus: Message?): NotificationRecordV2Proto =
    (plus as? NotificationRecordV2Proto)?.let {
        it.copy(
            actors = actors + plus.actors,
            serverTimeUpdated = serverTimeUpdated?.plus(plus.serverTimeUpdated) ?: plus.serverTimeUpdated,
            imageUrl = plus.imageUrl ?: imageUrl,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForNotificationTriggerActorProto")
public fun NotificationTriggerActorProto?.orDefault(): NotificationTriggerActorProto =
    this ?: NotificationTriggerActorProto.defaultInstance

/**
 * Ids and names come from plus, and avatarUrl keeps plus's value unless it is null.
 */
internal fun NotificationTriggerActorProto.protoMergeImpl(plus: Message?): NotificationTriggerActorProto =
    (plus as? NotificationTriggerActorProto)?.let {
        it.copy(
            avatarUrl = plus.avatarUrl ?: avatarUrl,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun NotificationTriggerActorProto.Companion.decodeWithImpl(u: MessageDecoder): NotificationTriggerActorProto {
    var id: String = ""
    var name: String = ""
    var avatarUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> name = fieldValue as String
            3 -> avatarUrl = fieldValue as String
        }
    }

    return NotificationTriggerActorProto(
        userAccessCode = id,
        name = name,
        avatarUrl = avatarUrl,
        unknownFields = unknownFields
    )
}
