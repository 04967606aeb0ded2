/*
 * Decodes and merges pbandk messages for notification and notification-tray requests, and supplies
 * null-safe defaults for each message type. Each message has an orDefault accessor, a
 * protoMergeImpl that folds a second message into the receiver, and a decodeWithImpl that builds
 * an instance from a MessageDecoder. The decoders fill local variables from the field callbacks of
 * readMessage and construct the message once reading ends. The merges keep plus's scalar values,
 * combine nested messages, and join both unknown-field maps.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the shared defaultInstance when the receiver is null, so callers can read fields without
 * null checks; the six accessors below repeat this per type, each with its own JsName because they
 * all share the Kotlin name orDefault.
 */
@Export
@JsName("orDefaultForGetNotificationsV2RequestProto")
public fun GetNotificationsV2RequestProto?.orDefault(): GetNotificationsV2RequestProto = this ?: GetNotificationsV2RequestProto.defaultInstance

@Export
@JsName("orDefaultForGetNotificationTrayUserRequestProto")
public fun GetNotificationTrayUserRequestProto?.orDefault(): GetNotificationTrayUserRequestProto = this ?: GetNotificationTrayUserRequestProto.defaultInstance

@Export
@JsName("orDefaultForUpdateNotificationTrayUserRequestProto")
public fun UpdateNotificationTrayUserRequestProto?.orDefault(): UpdateNotificationTrayUserRequestProto = this ?: UpdateNotificationTrayUserRequestProto.defaultInstance

@Export
@JsName("orDefaultForUpdateNotificationTrayUserRequestProtoBody")
public fun UpdateNotificationTrayUserRequestProto.Body?.orDefault(): UpdateNotificationTrayUserRequestProto.Body = this ?: UpdateNotificationTrayUserRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForUpdateNotificationRequestProtoBody")
public fun UpdateNotificationRequestProto.Body?.orDefault(): UpdateNotificationRequestProto.Body = this ?: UpdateNotificationRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultForUpdateNotificationRequestProto")
public fun UpdateNotificationRequestProto?.orDefault(): UpdateNotificationRequestProto = this ?: UpdateNotificationRequestProto.defaultInstance

@Export
@JsName("orDefaultForMarkAllNotificationsAsReadRequestProto")
public fun MarkAllNotificationsAsReadRequestProto?.orDefault(): MarkAllNotificationsAsReadRequestProto = this ?: MarkAllNotificationsAsReadRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another type; otherwise starts from a copy of plus,
 * so plus's userId wins, and page falls back to this one only when plus has none: this.page=2,
 * plus.page=null gives 2, plus.page=5 gives 5.
 */
internal fun GetNotificationsV2RequestProto.protoMergeImpl(plus: Message?): GetNotificationsV2RequestProto = (plus as? GetNotificationsV2RequestProto)?.let {
    it.copy(
        page = plus.page ?: page,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetNotificationsV2RequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetNotificationsV2RequestProto {
    var userId: String = ""
    // Nullable so an absent page stays distinct from an explicit 0.
    var page: Int? = null

    // Each field read calls this lambda; a number seen twice is assigned twice, so the last value
    // read is kept. Numbers not listed in the when assign nothing here.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> page = fieldValue as Int
        }
    }

    // Fields never read keep their initial values, so an empty input yields userId "" and page
    // null.
    return GetNotificationsV2RequestProto(userId, page, unknownFields)
}

/**
 * Apart from unknownFields, the result is plus itself, so its userId replaces the receiver's.
 */
internal fun GetNotificationTrayUserRequestProto.protoMergeImpl(plus: Message?): GetNotificationTrayUserRequestProto = (plus as? GetNotificationTrayUserRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetNotificationTrayUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetNotificationTrayUserRequestProto {
    var userId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
        }
    }

    return GetNotificationTrayUserRequestProto(userId, unknownFields)
}

internal fun UpdateNotificationTrayUserRequestProto.protoMergeImpl(plus: Message?): UpdateNotificationTrayUserRequestProto = (plus as? UpdateNotificationTrayUserRequestProto)?.let {
    // A body on only one side is used as is; when both exist, the receiver's body is merged with
    // plus's body through plus.
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpdateNotificationTrayUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateNotificationTrayUserRequestProto {
    var userId: String = ""
    var body: UpdateNotificationTrayUserRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            // A later body read replaces an earlier one rather than merging with it.
            2 -> body = fieldValue as UpdateNotificationTrayUserRequestProto.Body
        }
    }

    return UpdateNotificationTrayUserRequestProto(userId, body, unknownFields)
}

/**
 * lastViewed follows the same rule as body above: one side's Timestamp is kept, or both are
 * combined through plus.
 */
internal fun UpdateNotificationTrayUserRequestProto.Body.protoMergeImpl(plus: Message?): UpdateNotificationTrayUserRequestProto.Body = (plus as? UpdateNotificationTrayUserRequestProto.Body)?.let {
    it.copy(
        lastViewed = lastViewed?.plus(plus.lastViewed) ?: plus.lastViewed,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpdateNotificationTrayUserRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateNotificationTrayUserRequestProto.Body {
    // Stays null when field 1 is absent, so a decoded Body without a timestamp differs from one
    // holding a zero Timestamp.
    var lastViewed: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> lastViewed = fieldValue as Timestamp
        }
    }

    return UpdateNotificationTrayUserRequestProto.Body(lastViewed, unknownFields)
}

/**
 * Same as the tray request merge: userId and notificationId come from plus, while the two bodies
 * are combined when both are present.
 */
internal fun UpdateNotificationRequestProto.protoMergeImpl(plus: Message?): UpdateNotificationRequestProto = (plus as? UpdateNotificationRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpdateNotificationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdateNotificationRequestProto {
    var userId: String = ""
    var notificationId: String = ""
    var body: UpdateNotificationRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
            2 -> notificationId = fieldValue as String
            3 -> body = fieldValue as UpdateNotificationRequestProto.Body
        }
    }

    return UpdateNotificationRequestProto(userId, notificationId, body, unknownFields)
}

/**
 * markAsViewed always comes from plus, so merging a Body whose flag is false clears a receiver's
 * true.
 */
internal fun UpdateNotificationRequestProto.Body.protoMergeImpl(plus: Message?): UpdateNotificationRequestProto.Body = (plus as? UpdateNotificationRequestProto.Body)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpdateNotificationRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): UpdateNotificationRequestProto.Body {
    // Defaults to false when field 1 is absent, so a missing flag and an explicit false decode
    // alike.
    var markAsViewed: Boolean = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> markAsViewed = fieldValue as Boolean
        }
    }

    return UpdateNotificationRequestProto.Body(markAsViewed, unknownFields)
}

/**
 * As with the tray-user request, the result is plus's userId with both unknown-field maps joined.
 */
internal fun MarkAllNotificationsAsReadRequestProto.protoMergeImpl(plus: Message?): MarkAllNotificationsAsReadRequestProto = (plus as? MarkAllNotificationsAsReadRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

internal fun MarkAllNotificationsAsReadRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MarkAllNotificationsAsReadRequestProto {
    // Ends up as "" when field 1 never appears, the same as when an empty string is sent.
    var userId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userId = fieldValue as String
        }
    }

    return MarkAllNotificationsAsReadRequestProto(userId, unknownFields)
}
