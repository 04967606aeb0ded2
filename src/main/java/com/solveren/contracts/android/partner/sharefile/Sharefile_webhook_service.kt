/*
 * Gives null-safe defaults, merging and decoding for the ShareFile webhook protobuf messages: a
 * request wraps a payload, which holds account info and an event, and the event holds a timestamp
 * and a resource with a parent. Each decodeWithImpl fills local defaults from the fields that
 * pbandk.MessageDecoder.readMessage reports, then builds the message once reading ends. Each
 * protoMergeImpl combines two instances of one type, starting from the other message. Nested
 * messages are merged recursively through their own plus, which gives the whole tree one merge
 * rule.
 */
package com.solveren.contracts.android.partner.sharefile


/**
 * Each orDefault swaps a null receiver for the type's shared defaultInstance, so callers can read
 * nested optional messages without null checks.
 */
@pbandk.Export
@pbandk.JsName("orDefaultShareFileWebhookRequestProto")
fun ShareFileWebhookRequestProto?.orDefault() = this ?: ShareFileWebhookRequestProto.defaultInstance


@pbandk.Export
@pbandk.JsName("orDefaultShareFileWebhookPayloadProto")
fun ShareFileWebhookPayloadProto?.orDefault() = this ?: ShareFileWebhookPayloadProto.defaultInstance


@pbandk.Export
@pbandk.JsName("orDefaultAccountInfoProto")
fun AccountInfoProto?.orDefault() = this ?: AccountInfoProto.defaultInstance


@pbandk.Export
@pbandk.JsName("orDefaultShareFileEventProto")
fun ShareFileEventProto?.orDefault() = this ?: ShareFileEventProto.defaultInstance


@pbandk.Export
@pbandk.JsName("orDefaultResourceProto")
fun ResourceProto?.orDefault() = this ?: ResourceProto.defaultInstance


@pbandk.Export
@pbandk.JsName("orDefaultParentResourceProto")
fun ParentResourceProto?.orDefault() = this ?: ParentResourceProto.defaultInstance


@pbandk.Export
@pbandk.JsName("orDefaultShareFileWebhookResponseProto")
fun ShareFileWebhookResponseProto?.orDefault() = this ?: ShareFileWebhookResponseProto.defaultInstance

/**
 * The copy starts from plus, not this, so scalar fields such as version always come from the other
 * message. Nested webhookData is merged when this has one; otherwise the other's value is taken,
 * even if that is null. A plus that is null or of another type leaves this unchanged.
 */
internal fun ShareFileWebhookRequestProto.protoMergeImpl(plus: pbandk.Message?): ShareFileWebhookRequestProto = (plus as? ShareFileWebhookRequestProto)?.let {
    it.copy(
        webhookData = webhookData?.plus(plus.webhookData) ?: plus.webhookData,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * With no nested messages, only unknown fields are combined, and the other message's string fields
 * replace these entirely.
 */
internal fun AccountInfoProto.protoMergeImpl(plus: pbandk.Message?): AccountInfoProto = (plus as? AccountInfoProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Example: merging an event with action "upload" and resource id "r1" with one whose action is ""
 * and whose resource has only a parent gives action "" and a resource with id "" plus that parent.
 * The resource merge also starts from the other copy, so the other's empty strings win.
 */
internal fun ShareFileEventProto.protoMergeImpl(plus: pbandk.Message?): ShareFileEventProto = (plus as? ShareFileEventProto)?.let {
    it.copy(
        timestamp = timestamp?.plus(plus.timestamp) ?: plus.timestamp,
        resource = resource?.plus(plus.resource) ?: plus.resource,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ShareFileWebhookPayloadProto.protoMergeImpl(plus: pbandk.Message?): ShareFileWebhookPayloadProto = (plus as? ShareFileWebhookPayloadProto)?.let {
    it.copy(
        accountInfo = accountInfo?.plus(plus.accountInfo) ?: plus.accountInfo,
        event = event?.plus(plus.event) ?: plus.event,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The parent is merged recursively, while id always comes from the other resource.
 */
internal fun ResourceProto.protoMergeImpl(plus: pbandk.Message?): ResourceProto = (plus as? ResourceProto)?.let {
    it.copy(
        parent = parent?.plus(plus.parent) ?: plus.parent,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * As in the other merges, unknown fields are joined with this message's fields first and the
 * other's second.
 */
internal fun ParentResourceProto.protoMergeImpl(plus: pbandk.Message?): ParentResourceProto = (plus as? ParentResourceProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

// The optional message falls back to the current value when the other one has none
internal fun ShareFileWebhookResponseProto.protoMergeImpl(plus: pbandk.Message?): ShareFileWebhookResponseProto = (plus as? ShareFileWebhookResponseProto)?.let {
    it.copy(
        message = plus.message ?: message,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Locals start at proto3 defaults, so fields missing from the input stay 0, "" or null.
 */
internal fun ShareFileWebhookRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileWebhookRequestProto {
    var version = 0
    var webhookData: ShareFileWebhookPayloadProto? = null

    // The lambda runs once for each field read. A repeated field number overwrites the earlier
    // assignment, so the last value wins. Numbers outside the when are not assigned here, and
    // readMessage's return value becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast throws ClassCastException if the decoder gives this field a value that is
            // not an Int.
            1 -> version = fieldValue as Int
            2 -> webhookData = fieldValue as ShareFileWebhookPayloadProto
        }
    }

    return ShareFileWebhookRequestProto(version, webhookData, unknownFields)
}

internal fun AccountInfoProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AccountInfoProto {
    var members = ""
    var email = ""
    var reasonType = ""
    var reason = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> members = fieldValue as String
            2 -> email = fieldValue as String
            3 -> reasonType = fieldValue as String
            4 -> reason = fieldValue as String
        }
    }

    return AccountInfoProto(members, email, reasonType, reason, unknownFields)
}

internal fun ShareFileEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileEventProto {
    var timestamp: pbandk.wkt.Timestamp? = null
    var action = ""
    var userEmail = ""
    var resource: ResourceProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> timestamp = fieldValue as pbandk.wkt.Timestamp
            2 -> action = fieldValue as String
            3 -> userEmail = fieldValue as String
            4 -> resource = fieldValue as ResourceProto
        }
    }

    return ShareFileEventProto(timestamp, action, userEmail, resource, unknownFields)
}

/**
 * The account string and accountInfo are separate fields, so either one can be present without the
 * other.
 */
internal fun ShareFileWebhookPayloadProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileWebhookPayloadProto {
    var account = ""
    var accountInfo: AccountInfoProto? = null
    var event: ShareFileEventProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> account = fieldValue as String
            2 -> accountInfo = fieldValue as AccountInfoProto
            3 -> event = fieldValue as ShareFileEventProto
        }
    }

    return ShareFileWebhookPayloadProto(account, accountInfo, event, unknownFields)
}

internal fun ResourceProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ResourceProto {
    var id = ""
    var parent: ParentResourceProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> parent = fieldValue as ParentResourceProto
        }
    }

    return ResourceProto(id, parent, unknownFields)
}

internal fun ParentResourceProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ParentResourceProto {
    var id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
        }
    }

    return ParentResourceProto(id, unknownFields)
}

/**
 * The message stays null when field 1 is absent, unlike the string fields elsewhere, which default
 * to "". That lets the merge tell a missing value from an empty one.
 */
internal fun ShareFileWebhookResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ShareFileWebhookResponseProto {
    var message: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> message = fieldValue as String
        }
    }

    return ShareFileWebhookResponseProto(message, unknownFields)
}
