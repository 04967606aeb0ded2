/*
 * Decodes, merges and null-defaults the protobuf messages for adding users to a community,
 * removing them, and fetching the next post, on top of the pbandk runtime. Each decode function
 * hands a lambda to MessageDecoder.readMessage, which calls it once per field read and returns the
 * unknown fields. Local variables start at proto defaults, are overwritten or appended to as
 * fields arrive, and are then passed to the message constructor. The merge functions combine two
 * messages of the same type: the argument's scalar values win, nested bodies are merged, and
 * repeated and unknown fields are concatenated receiver-first. The orDefault extensions swap a
 * null message for its type's shared default instance.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Kotlin/JS needs a distinct exported name for each orDefault overload, hence a separate JsName on
 * every one. A null receiver yields defaultInstance, and a non-null receiver is returned as it is.
 */
@Export
@JsName("orDefaultAddUsersToAmityCommunityRequestProto")
public fun AddUsersToAmityCommunityRequestProto?.orDefault():
        AddUsersToAmityCommunityRequestProto = this
        ?: AddUsersToAmityCommunityRequestProto.defaultInstance

internal fun AddUsersToAmityCommunityRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        AddUsersToAmityCommunityRequestProto {
    // Starts at the proto3 default, so a message without field 1 still decodes to an empty id. If
    // field 1 appears twice, the later value overwrites the earlier one.
    var communityId = ""
    // Stays null when field 2 never arrives; no default body is substituted here.
    var body: AddUsersToAmityCommunityRequestProto.Body? = null

    // Field numbers other than those listed fall through the when untouched, and readMessage
    // returns the unknownFields that end up in the message.
    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            1 -> communityId = m as String
            2 -> body = m as AddUsersToAmityCommunityRequestProto.Body
        }
    }

    return AddUsersToAmityCommunityRequestProto(
        communityId = communityId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Only a plus of the same type is merged; a null plus or another message type returns this
 * unchanged. The copy is taken from plus, so plus's communityId wins. Bodies are combined with
 * Body.plus when the receiver has one; otherwise plus's body, possibly null, is kept.
 */
internal fun AddUsersToAmityCommunityRequestProto.protoMergeImpl(plus: Message?):
        AddUsersToAmityCommunityRequestProto =
    (plus as? AddUsersToAmityCommunityRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultAddUsersToAmityCommunityRequestProtoBody")
public fun AddUsersToAmityCommunityRequestProto.Body?.orDefault():
        AddUsersToAmityCommunityRequestProto.Body = this
        ?: AddUsersToAmityCommunityRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultAddUsersToAmityCommunityResponseProto")
public fun AddUsersToAmityCommunityResponseProto?.orDefault():
        AddUsersToAmityCommunityResponseProto =
    this ?: AddUsersToAmityCommunityResponseProto.defaultInstance

@Export
@JsName("orDefaultRemoveUsersFromAmityCommunityRequestProto")
public fun RemoveUsersFromAmityCommunityRequestProto?.orDefault():
        RemoveUsersFromAmityCommunityRequestProto =
    this ?: RemoveUsersFromAmityCommunityRequestProto.defaultInstance

@Export
@JsName("orDefaultRemoveUsersFromAmityCommunityRequestProtoBody")
public fun RemoveUsersFromAmityCommunityRequestProto.Body?.orDefault():
        RemoveUsersFromAmityCommunityRequestProto.Body =
    this ?: RemoveUsersFromAmityCommunityRequestProto.Body.defaultInstance

@Export
@JsName("orDefaultRemoveUsersFromAmityCommunityResponseProto")
public fun RemoveUsersFromAmityCommunityResponseProto?.orDefault():
        RemoveUsersFromAmityCommunityResponseProto =
    this ?: RemoveUsersFromAmityCommunityResponseProto.defaultInstance

@Export
@JsName("orDefaultGetNextPostInAmityCommunityRequestProto")
public fun GetNextPostInAmityCommunityRequestProto?.orDefault():
        GetNextPostInAmityCommunityRequestProto =
    this ?: GetNextPostInAmityCommunityRequestProto.defaultInstance

@Export
@JsName("orDefaultGetNextPostInAmityCommunityResponseProto")
public fun GetNextPostInAmityCommunityResponseProto?.orDefault():
        GetNextPostInAmityCommunityResponseProto =
    this ?: GetNextPostInAmityCommunityResponseProto.defaultInstance

internal fun AddUsersToAmityCommunityRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        AddUsersToAmityCommunityRequestProto.Body {
    // The builder is created lazily on the first occurrence of field 1, and each later occurrence
    // appends to it. For example, chunks ["a"] and then ["b","c"] decode to ["a","b","c"].
    var accessCodes: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            1 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply {
                // The decoder delivers the repeated string values as a Sequence, which is appended
                // in order.
                this += m as Sequence<String>
            }
        }
    }
    return AddUsersToAmityCommunityRequestProto.Body(
        accessCodes = ListWithSize.Builder.fixed(accessCodes),
        unknownFields = unknownFields
    )
}

/**
 * Same-type guard as the other merges; the access code lists are joined rather than replaced.
 */
internal fun AddUsersToAmityCommunityRequestProto.Body.protoMergeImpl(plus: Message?):
        AddUsersToAmityCommunityRequestProto.Body =
    (plus as? AddUsersToAmityCommunityRequestProto.Body)?.let {
        // Concatenation puts the receiver's codes first, so ["a"] merged with ["b"] gives
        // ["a","b"].
        it.copy(
            accessCodes = accessCodes + it.accessCodes,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun GetNextPostInAmityCommunityRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        GetNextPostInAmityCommunityRequestProto {
    var communityId = ""
    var accessCode = ""
    // Enum value 0 is the direction used when field 3 is absent.
    var searchDirection = GetNextPostInAmityCommunityRequestProto.SearchDirectionProto.fromValue(
        0
    )
    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            1 -> communityId = m as String
            2 -> accessCode = m as String
            3 -> searchDirection = m as GetNextPostInAmityCommunityRequestProto.SearchDirectionProto
        }
    }
    // The string read from field 2 into accessCode is passed as postId, and field 3 becomes
    // direction.
    return GetNextPostInAmityCommunityRequestProto(
        communityId = communityId,
        postId = accessCode,
        direction = searchDirection,
        unknownFields = unknownFields
    )
}

internal fun GetNextPostInAmityCommunityRequestProto.protoMergeImpl(plus: Message?):
        GetNextPostInAmityCommunityRequestProto =
    (plus as? GetNextPostInAmityCommunityRequestProto)?.let {
        // Only the unknown fields are combined here. communityId, postId and direction all come
        // from plus, even when plus holds defaults for them.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun AddUsersToAmityCommunityResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
        AddUsersToAmityCommunityResponseProto {
    // Same lazy accumulation as the request body: repeated field 1 occurrences are appended in
    // arrival order.
    var accessCodes: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            1 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply {
                this += m as Sequence<String>
            }
        }
    }
    return AddUsersToAmityCommunityResponseProto(
        accessCodes = ListWithSize.Builder.fixed(accessCodes),
        unknownFields = unknownFields
    )
}

internal fun AddUsersToAmityCommunityResponseProto.protoMergeImpl(plus: Message?):
        AddUsersToAmityCommunityResponseProto =
    (plus as? AddUsersToAmityCommunityResponseProto)?.let {
        // The receiver's codes come first, followed by plus's codes; a plus of another type leaves
        // this unchanged.
        it.copy(
            accessCodes = accessCodes + it.accessCodes,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun RemoveUsersFromAmityCommunityRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder):
        RemoveUsersFromAmityCommunityRequestProto.Body {
    // Accumulates repeated field 1 the same way as the add-users body, so the two bodies decode
    // identically.
    var accessCodes: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            1 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply {
                this += m as Sequence<String>
            }
        }
    }
    return RemoveUsersFromAmityCommunityRequestProto.Body(
        accessCodes = ListWithSize.Builder.fixed(accessCodes),
        unknownFields = unknownFields
    )
}

internal fun RemoveUsersFromAmityCommunityRequestProto.Body.protoMergeImpl(plus: Message?):
        RemoveUsersFromAmityCommunityRequestProto.Body =
    (plus as? RemoveUsersFromAmityCommunityRequestProto.Body)?.let {
        // Concatenation order matches the other list merges, receiver first and plus second.
        it.copy(
            accessCodes = accessCodes + it.accessCodes,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun RemoveUsersFromAmityCommunityResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
        RemoveUsersFromAmityCommunityResponseProto {
    // Builder stays null until field 1 is seen, then collects every occurrence.
    var accessCodes: ListWithSize.Builder<String>? = null
    val unknownFields = u.readMessage(this) { fi, m ->
        when (fi) {
            1 -> accessCodes = (accessCodes ?: ListWithSize.Builder()).apply {
                this += m as Sequence<String>
            }
        }
    }
    return RemoveUsersFromAmityCommunityResponseProto(
        accessCodes = ListWithSize.Builder.fixed(accessCodes),
        unknownFields = unknownFields
    )
}

internal fun RemoveUsersFromAmityCommunityResponseProto.protoMergeImpl(plus: Message?):
        RemoveUsersFromAmityCommunityResponseProto =
    (plus as? RemoveUsersFromAmityCommunityResponseProto)?.let {
        // Lists are joined, so duplicate codes present in both messages appear twice in the
        // result.
        it.copy(
            accessCodes = accessCodes + it.accessCodes,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun GetNextPostInAmityCommunityResponseProto.Companion.decodeWithImpl(u: MessageDecoder):
        GetNextPostInAmityCommunityResponseProto {
    // Its only field, number 1, becomes postPath, and stays an empty string if the field is
    // absent.
    var accessCode = ""
    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            1 -> accessCode = m as String
        }
    }
    return GetNextPostInAmityCommunityResponseProto(
        postPath = accessCode,
        unknownFields = unknownFields
    )
}

internal fun GetNextPostInAmityCommunityResponseProto.protoMergeImpl(plus: Message?):
        GetNextPostInAmityCommunityResponseProto =
    (plus as? GetNextPostInAmityCommunityResponseProto)?.let {
        // As with the request, only unknown fields are merged, so postPath is taken from plus.
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun RemoveUsersFromAmityCommunityRequestProto.Companion.decodeWithImpl(u: MessageDecoder):
        RemoveUsersFromAmityCommunityRequestProto {
    var communityId = ""
    // Remains null when field 2 is absent, just as in the add-users request.
    var body: RemoveUsersFromAmityCommunityRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, m ->
        when (fieldNumber) {
            // A repeated field 1 keeps only its last value.
            1 -> communityId = m as String
            2 -> body = m as RemoveUsersFromAmityCommunityRequestProto.Body
        }
    }
    return RemoveUsersFromAmityCommunityRequestProto(
        communityId = communityId,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Same rule as the add-users request: plus's communityId wins, bodies are merged with Body.plus,
 * and unknown fields are concatenated receiver-first.
 */
internal fun RemoveUsersFromAmityCommunityRequestProto.protoMergeImpl(plus: Message?):
        RemoveUsersFromAmityCommunityRequestProto =
    (plus as? RemoveUsersFromAmityCommunityRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
