/*
 * Decodes, merges and null-defaults the private-message protobuf messages exchanged between
 * coaches, users and conversations, as extension functions on pbandk message types and their
 * companions. Each decodeWithImpl starts every field at its proto default and lets
 * MessageDecoder.readMessage feed it each field number and value. It then builds the message
 * positionally, so the constructor argument order, not the field number, decides where a value
 * lands. Each protoMergeImpl returns this unchanged unless plus has the same type; otherwise it
 * appends lists, merges nested messages and takes nullable scalars from plus unless they are null.
 * The orDefault functions are exported under fixed JS names and turn a null receiver into the
 * type's defaultInstance.
 */
package com.solveren.contracts.android.backend.private_message

import com.solveren.contracts.android.backend.private_message.InteractionTypeEnumProto.InteractionType
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Reads the single nested message in field 1. The lambda assigns rather than merges, so a later
 * field-1 value passed to it replaces an earlier one.
 */
internal fun PrivateMessageResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PrivateMessageResponseProto {
    // Stays null when field 1 never arrives, which gives a response with no message rather than an
    // empty one.
    var privateMessage: PrivateMessageProto? = null

    // Field numbers not matched in the when are ignored by this lambda, and the map that
    // readMessage returns becomes the result's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> privateMessage = fieldValue as PrivateMessageProto
        }
    }

    return PrivateMessageResponseProto(privateMessage, unknownFields)
}

/**
 * Lets callers, including JS code through the exported name, read fields without null checks,
 * because a null receiver yields the shared defaultInstance.
 */
@Export
@JsName("_PrivateMessageResponseProto_orDefault_")
public fun PrivateMessageResponseProto?.orDefault(): PrivateMessageResponseProto = this ?: PrivateMessageResponseProto.defaultInstance

/**
 * If this already holds a nested message, it is merged with the one from plus; otherwise the one
 * from plus is taken as is. Unknown fields of both are combined, with this's first.
 */
internal fun PrivateMessageResponseProto.protoMergeImpl(plus: Message?): PrivateMessageResponseProto = (plus as? PrivateMessageResponseProto)?.let {
    PrivateMessageResponseProto(
        privateMessage = privateMessage?.plus(plus.privateMessage) ?: plus.privateMessage,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("_PostConciergeMessageToUserRequestProto_orDefault_")
public fun PostConciergeMessageToUserRequestProto?.orDefault(): PostConciergeMessageToUserRequestProto = this ?: PostConciergeMessageToUserRequestProto.defaultInstance

@Export
@JsName("_PostMealMessageToUserFromCoachRequestProto_orDefault_")
public fun PostMealMessageToUserFromCoachRequestProto?.orDefault(): PostMealMessageToUserFromCoachRequestProto = this
    ?: PostMealMessageToUserFromCoachRequestProto.defaultInstance

/**
 * userUuid and coachUuid default to empty strings, while message and imageUrl stay null when
 * absent, so an omitted text can be told apart from an empty one.
 */
internal fun PostConciergeMessageToUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostConciergeMessageToUserRequestProto {
    var userUuid = ""
    var coachUuid = ""
    var message: String? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> userUuid = fieldValue as String
            2 -> coachUuid = fieldValue as String
            3 -> message = fieldValue as String
            4 -> imageUrl = fieldValue as String
        }
    }

    // The positional arguments follow field numbers 1 to 4 in order.
    return PostConciergeMessageToUserRequestProto(userUuid, coachUuid, message, imageUrl, unknownFields)
}

@Export
@JsName("_PostPrivateMessageToMultipleUsersFromCoachRequestProto_orDefault_")
public fun PostPrivateMessageToMultipleUsersFromCoachRequestProto?.orDefault(): PostPrivateMessageToMultipleUsersFromCoachRequestProto = this
    ?: PostPrivateMessageToMultipleUsersFromCoachRequestProto.defaultInstance

/**
 * copy is called on it, which is plus, so userUuid and coachUuid come from plus even when empty.
 * message and imageUrl keep this's values only where plus leaves them null. Example: this.message
 * "hi" with plus.message null gives "hi", and with plus.message "yo" gives "yo".
 */
internal fun PostConciergeMessageToUserRequestProto.protoMergeImpl(plus: Message?): PostConciergeMessageToUserRequestProto =
    (plus as? PostConciergeMessageToUserRequestProto)?.let {
        it.copy(
            message = plus.message ?: message,
            imageUrl = plus.imageUrl ?: imageUrl,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("_Body_orDefault_00x5")
public fun PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body?.orDefault(): PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body = this
    ?: PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body.defaultInstance

@Export
@JsName("_PostPrivateMessageToUserFromCoachRequestProto_orDefault_")
public fun PostPrivateMessageToUserFromCoachRequestProto?.orDefault(): PostPrivateMessageToUserFromCoachRequestProto = this
    ?: PostPrivateMessageToUserFromCoachRequestProto.defaultInstance

@Export
@JsName("_InteractionTypeEnumProto_orDefault_")
public fun InteractionTypeEnumProto?.orDefault(): InteractionTypeEnumProto = this ?: InteractionTypeEnumProto.defaultInstance

@Export
@JsName("_GetPrivateMessageRequestProto_orDefault_")
public fun GetPrivateMessageRequestProto?.orDefault(): GetPrivateMessageRequestProto = this ?: GetPrivateMessageRequestProto.defaultInstance

@Export
@JsName("_GetPrivateMessageResponseProto_orDefault_")
public fun GetPrivateMessageResponseProto?.orDefault(): GetPrivateMessageResponseProto = this ?: GetPrivateMessageResponseProto.defaultInstance

/**
 * Field numbers 6 and 7 are not handled here; mealDate and timeSlot arrive as fields 8 and 9.
 */
internal fun PostMealMessageToUserFromCoachRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostMealMessageToUserFromCoachRequestProto {
    var userUuid = ""
    var coachUuid = ""
    var conversationUuid = ""
    var mealDate: Timestamp? = null
    // fromValue(0) gives the enum's zero entry, which is kept when field 9 is absent, so timeSlot
    // is never null.
    var timeSlot = PostMealMessageToUserFromCoachRequestProto.TimeSlot.fromValue(0)
    var message: String? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> userUuid = fieldValue as String
            2 -> coachUuid = fieldValue as String
            3 -> conversationUuid = fieldValue as String
            4 -> message = fieldValue as String
            5 -> imageUrl = fieldValue as String
            8 -> mealDate = fieldValue as Timestamp
            9 -> timeSlot = fieldValue as PostMealMessageToUserFromCoachRequestProto.TimeSlot
        }
    }

    // The constructor order differs from the wire order. mealDate (field 8) and timeSlot (field 9)
    // go fourth and fifth, ahead of message (field 4) and imageUrl (field 5), so reordering these
    // arguments would move values into the wrong properties.
    return PostMealMessageToUserFromCoachRequestProto(
        userUuid,
        coachUuid,
        conversationUuid,
        mealDate,
        timeSlot,
        message,
        imageUrl,
        unknownFields
    )
}

@Export
@JsName("_PostPrivateMessageToMultipleUsersFromCoachResponseProto_orDefault_")
public fun PostPrivateMessageToMultipleUsersFromCoachResponseProto?.orDefault(): PostPrivateMessageToMultipleUsersFromCoachResponseProto = this
    ?: PostPrivateMessageToMultipleUsersFromCoachResponseProto.defaultInstance

/**
 * Starts from a copy of plus, so the three uuids and timeSlot come from plus. mealDate is merged
 * when this has one and otherwise taken from plus, and message and imageUrl fall back to this's
 * values when plus's are null.
 */
internal fun PostMealMessageToUserFromCoachRequestProto.protoMergeImpl(plus: Message?): PostMealMessageToUserFromCoachRequestProto =
    (plus as? PostMealMessageToUserFromCoachRequestProto)?.let {
        it.copy(
            mealDate = mealDate?.plus(plus.mealDate) ?: plus.mealDate,
            message = plus.message ?: message,
            imageUrl = plus.imageUrl ?: imageUrl,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("_PrivateMessageProto_orDefault_")
public fun PrivateMessageProto?.orDefault(): PrivateMessageProto = this ?: PrivateMessageProto.defaultInstance

@Export
@JsName("_PrivateMealMessageCommentProto_orDefault_")
public fun PrivateMealMessageCommentProto?.orDefault(): PrivateMealMessageCommentProto = this ?: PrivateMealMessageCommentProto.defaultInstance

/**
 * coachUuid comes from plus through copy. body is merged when this has one; otherwise the body
 * from plus is used, even if it is null.
 */
internal fun PostPrivateMessageToMultipleUsersFromCoachRequestProto.protoMergeImpl(plus: Message?): PostPrivateMessageToMultipleUsersFromCoachRequestProto =
    (plus as? PostPrivateMessageToMultipleUsersFromCoachRequestProto)?.let {
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Unlike the copy-based merges, interactionType and message always come from plus, even
 * when plus holds only their defaults, while userAccessCodes are appended and sendNotification
 * falls back to this when plus leaves it null.
 */
internal fun PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body.protoMergeImpl(plus: Message?): PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body =
    (plus as? PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body)?.let {
        // Example: this.userAccessCodes [a, b] merged with plus.userAccessCodes [c] gives [a, b,
        // c]. A code present in both lists appears twice, since nothing removes repeats.
        PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body(
            userAccessCodes = userAccessCodes + plus.userAccessCodes,
            interactionType = plus.interactionType,
            message = plus.message,
            sendNotification = plus.sendNotification ?: sendNotification,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * coachUuid stays empty and body stays null when their fields are absent; if field 2 repeats, only
 * the last Body passed to the lambda is kept.
 */
internal fun PostPrivateMessageToMultipleUsersFromCoachRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostPrivateMessageToMultipleUsersFromCoachRequestProto {
    var coachUuid = ""
    var body: PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> coachUuid = fieldValue as String
            2 -> body = fieldValue as PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body
        }
    }

    return PostPrivateMessageToMultipleUsersFromCoachRequestProto(coachUuid, body, unknownFields)
}

/**
 * Field 1 is repeated. The builder is created on the first occurrence and each occurrence's
 * sequence is appended, so codes split over several field-1 entries end up in one list in wire
 * order.
 */
internal fun PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body {
    // Stays null until field 1 is seen, so ListWithSize.Builder.fixed receives null for a body
    // with no codes.
    var userAccessCodes: ListWithSize.Builder<String>? = null
    // Defaults to the enum's zero value when field 2 is missing, so this interactionType is never
    // null, unlike the nullable one on the single-user request.
    var interactionType = InteractionType.fromValue(0)
    var conversationUuid = ""
    // Nullable, so an absent flag stays distinct from an explicit false.
    var sendNotification: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> userAccessCodes = (userAccessCodes ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<String>) }
            2 -> interactionType = fieldValue as InteractionType
            3 -> conversationUuid = fieldValue as String
            4 -> sendNotification = fieldValue as Boolean
        }
    }

    return PostPrivateMessageToMultipleUsersFromCoachRequestProto.Body(
        ListWithSize.Builder.fixed(userAccessCodes),
        interactionType,
        conversationUuid,
        sendNotification,
        unknownFields
    )
}

/**
 * Each optional field, including interactionType, falls back to this's value only when plus's is
 * null, while userUuid, coachUuid and conversationUuid come from plus through copy. Example:
 * this.isAutomated true with plus.isAutomated null keeps true.
 */
internal fun PostPrivateMessageToUserFromCoachRequestProto.protoMergeImpl(plus: Message?): PostPrivateMessageToUserFromCoachRequestProto =
    (plus as? PostPrivateMessageToUserFromCoachRequestProto)?.let {
        it.copy(
            message = plus.message ?: message,
            imageUrl = plus.imageUrl ?: imageUrl,
            isAutomated = plus.isAutomated ?: isAutomated,
            interactionType = plus.interactionType ?: interactionType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun PostPrivateMessageToUserFromCoachRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostPrivateMessageToUserFromCoachRequestProto {
    var userUuid = ""
    var coachUuid = ""
    var conversationUuid = ""
    var message: String? = null
    var imageUrl: String? = null
    var isAutomated: Boolean? = null
    // Nullable here, so a missing field 7 leaves null instead of the zero enum value used by the
    // multi-user body.
    var interactionType: InteractionType? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> userUuid = fieldValue as String
            2 -> coachUuid = fieldValue as String
            3 -> conversationUuid = fieldValue as String
            4 -> message = fieldValue as String
            5 -> imageUrl = fieldValue as String
            6 -> isAutomated = fieldValue as Boolean
            7 -> interactionType = fieldValue as InteractionType
        }
    }

    return PostPrivateMessageToUserFromCoachRequestProto(
        userUuid,
        coachUuid,
        conversationUuid,
        message,
        imageUrl,
        isAutomated,
        interactionType,
        unknownFields
    )
}

/**
 * The message declares no fields of its own, so merging only combines the unknown fields, with
 * this's first.
 */
internal fun InteractionTypeEnumProto.protoMergeImpl(plus: Message?): InteractionTypeEnumProto = (plus as? InteractionTypeEnumProto)?.let {
    InteractionTypeEnumProto(unknownFields + plus.unknownFields)
} ?: this

/**
 * Paging and filter options fall back to this when plus leaves them null, while userUuid and
 * coachUuid come from plus. Example: this.count 20 with plus.count null keeps 20, and with
 * plus.count 5 gives 5.
 */
internal fun GetPrivateMessageRequestProto.protoMergeImpl(plus: Message?): GetPrivateMessageRequestProto = (plus as? GetPrivateMessageRequestProto)?.let {
    it.copy(
        expanded = plus.expanded ?: expanded,
        includePreviousCoaches = plus.includePreviousCoaches ?: includePreviousCoaches,
        beforeUuid = plus.beforeUuid ?: beforeUuid,
        afterUuid = plus.afterUuid ?: afterUuid,
        count = plus.count ?: count,
        sortDescending = plus.sortDescending ?: sortDescending,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The lambda ignores every field passed to it, so the result holds only the unknownFields map that
 * readMessage returns.
 */
internal fun InteractionTypeEnumProto.Companion.decodeWithImpl(u: MessageDecoder): InteractionTypeEnumProto {

    val unknownFields = u.readMessage(this) { _, _ ->
    }

    return InteractionTypeEnumProto(unknownFields)
}

internal fun GetPrivateMessageRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPrivateMessageRequestProto {
    var userUuid = ""
    var coachUuid = ""
    var expanded: Boolean? = null
    var includePreviousCoaches: Boolean? = null
    var beforeUuid: String? = null
    var afterUuid: String? = null
    // Null means no count was sent, which stays distinct from an explicit 0.
    var count: Int? = null
    var sortDescending: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> userUuid = fieldValue as String
            2 -> coachUuid = fieldValue as String
            3 -> expanded = fieldValue as Boolean
            4 -> includePreviousCoaches = fieldValue as Boolean
            5 -> beforeUuid = fieldValue as String
            6 -> afterUuid = fieldValue as String
            7 -> count = fieldValue as Int
            8 -> sortDescending = fieldValue as Boolean
        }
    }

    return GetPrivateMessageRequestProto(
        userUuid,
        coachUuid,
        expanded,
        includePreviousCoaches,
        beforeUuid,
        afterUuid,
        count,
        sortDescending,
        unknownFields
    )
}

/**
 * Concatenates the message lists with this's messages first. Two messages merged with three give
 * five in that order, with no de-duplication by uuid.
 */
internal fun GetPrivateMessageResponseProto.protoMergeImpl(plus: Message?): GetPrivateMessageResponseProto =
    (plus as? GetPrivateMessageResponseProto)?.let {
        GetPrivateMessageResponseProto(privateMessages + plus.privateMessages, unknownFields + plus.unknownFields)
    } ?: this

/**
 * Uses the same append as the single-user response: the lists are joined with this's messages
 * first.
 */
internal fun PostPrivateMessageToMultipleUsersFromCoachResponseProto.protoMergeImpl(plus: Message?): PostPrivateMessageToMultipleUsersFromCoachResponseProto =
    (plus as? PostPrivateMessageToMultipleUsersFromCoachResponseProto)?.let {
        PostPrivateMessageToMultipleUsersFromCoachResponseProto(
            privateMessages + plus.privateMessages,
            unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * uuid, senderUuid and recipientUuid come from plus through copy, and timeCreated is merged when
 * this has one. comments are appended with this's first, and message, imageUrl and isRead fall
 * back to this when null in plus.
 */
internal fun PrivateMessageProto.protoMergeImpl(plus: Message?): PrivateMessageProto = (plus as? PrivateMessageProto)?.let {
    it.copy(
        timeCreated = timeCreated?.plus(plus.timeCreated) ?: plus.timeCreated,
        comments = comments + plus.comments,
        message = plus.message ?: message,
        imageUrl = plus.imageUrl ?: imageUrl,
        isRead = plus.isRead ?: isRead,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Repeated field 1 may arrive in several chunks, each appended to one lazily created builder. A
 * response with no messages therefore passes null to fixed.
 */
internal fun GetPrivateMessageResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPrivateMessageResponseProto {
    var privateMessages: ListWithSize.Builder<PrivateMessageProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> privateMessages = (privateMessages
                ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<PrivateMessageProto>) }
        }
    }

    return GetPrivateMessageResponseProto(ListWithSize.Builder.fixed(privateMessages), unknownFields)
}

/**
 * Collects field-1 chunks the same way as GetPrivateMessageResponseProto, in wire order.
 */
internal fun PostPrivateMessageToMultipleUsersFromCoachResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PostPrivateMessageToMultipleUsersFromCoachResponseProto {
    var privateMessages: ListWithSize.Builder<PrivateMessageProto>? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> privateMessages = (privateMessages
                ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<PrivateMessageProto>) }
        }
    }

    return PostPrivateMessageToMultipleUsersFromCoachResponseProto(ListWithSize.Builder.fixed(privateMessages), unknownFields)
}

/**
 * serverTimestamp merges like the other nested timestamps, and uuid, mealUuid and userUuid come
 * from plus through copy.
 */
internal fun PrivateMealMessageCommentProto.protoMergeImpl(plus: Message?): PrivateMealMessageCommentProto =
    (plus as? PrivateMealMessageCommentProto)?.let {
        it.copy(
            serverTimestamp = serverTimestamp?.plus(plus.serverTimestamp) ?: plus.serverTimestamp,
            message = plus.message ?: message,
            isRead = plus.isRead ?: isRead,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * timeCreated from field 7 is passed fourth and the repeated comments from field 8 fifth, both
 * ahead of message from field 4, matching the constructor rather than the wire order.
 */
internal fun PrivateMessageProto.Companion.decodeWithImpl(u: MessageDecoder): PrivateMessageProto {
    var uuid = ""
    var senderUuid = ""
    var recipientUuid = ""
    var timeCreated: Timestamp? = null
    var comments: ListWithSize.Builder<PrivateMealMessageCommentProto>? = null
    var message: String? = null
    var imageUrl: String? = null
    var isRead: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> uuid = fieldValue as String
            2 -> senderUuid = fieldValue as String
            3 -> recipientUuid = fieldValue as String
            4 -> message = fieldValue as String
            5 -> imageUrl = fieldValue as String
            6 -> isRead = fieldValue as Boolean
            7 -> timeCreated = fieldValue as Timestamp
            // Comments from several field-8 entries collect in one builder in wire order.
            8 -> comments = (comments
                ?: ListWithSize.Builder()).also { it.addAll(fieldValue as Sequence<PrivateMealMessageCommentProto>) }
        }
    }

    return PrivateMessageProto(
        uuid,
        senderUuid,
        recipientUuid,
        timeCreated,
        ListWithSize.Builder.fixed(comments),
        message,
        imageUrl,
        isRead,
        unknownFields
    )
}

/**
 * Field 6 is not read. serverTimestamp from field 7 is passed fourth, ahead of message and isRead
 * from fields 4 and 5.
 */
internal fun PrivateMealMessageCommentProto.Companion.decodeWithImpl(u: MessageDecoder): PrivateMealMessageCommentProto {
    var uuid = ""
    var mealUuid = ""
    var userUuid = ""
    var message: String? = null
    var isRead: Boolean? = null
    var serverTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> uuid = fieldValue as String
            2 -> mealUuid = fieldValue as String
            3 -> userUuid = fieldValue as String
            4 -> message = fieldValue as String
            5 -> isRead = fieldValue as Boolean
            7 -> serverTimestamp = fieldValue as Timestamp
        }
    }

    return PrivateMealMessageCommentProto(uuid, mealUuid, userUuid, serverTimestamp, message, isRead, unknownFields)
}
