/*
 * Decoding, merging and null-defaulting helpers for six protobuf message types used to create a
 * multi-user plan and to list its members, built on pbandk. Each decodeWithImpl starts every field
 * at its default, lets decoder.readMessage call back once per decoded field number, and then
 * builds the message from the collected values plus the unknown fields it returns. Each
 * protoMergeImpl copies the incoming message and combines its unknown fields with this message's
 * unknown fields. Where it is defined, nested, optional and repeated data is also combined. Each
 * orDefault swaps a null receiver for the type's defaultInstance.
 */
package com.solveren.contracts.android.backend.multi_user_plans

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultCreateMultiUserPlanRequestProto")
public fun CreateMultiUserPlanRequestProto?.orDefault(): CreateMultiUserPlanRequestProto =
    this ?: CreateMultiUserPlanRequestProto.Companion.defaultInstance

/**
 * Body stays null when field 1 never appears. If field 1 arrives more than once, each assignment
 * replaces the earlier value.
 */
internal fun CreateMultiUserPlanRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMultiUserPlanRequestProto {
    var body: CreateMultiUserPlanRequestBodyProto? = null
    val unknownFields = decoder.readMessage(
        this,
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast expects the decoder to hand field 1 over as an already decoded body
            // message. Any other value type throws ClassCastException.
            1 -> body = fieldValue as CreateMultiUserPlanRequestBodyProto
        }
    }
    return CreateMultiUserPlanRequestProto(
        body = body,
        unknownFields = unknownFields,
    )
}

internal fun CreateMultiUserPlanRequestProto.protoMergeImpl(
    plus: Message?,
): CreateMultiUserPlanRequestProto {
    // A null argument or a message of another type leaves this message unchanged.
    val that = plus as? CreateMultiUserPlanRequestProto ?: return this
    // Bodies are merged rather than replaced. When this.body is null, that.body is used as is.
    return that.copy(
        body = this.body?.plus(that.body) ?: that.body,
        unknownFields = this.unknownFields + that.unknownFields,
    )
}

@Export
@JsName("orDefaultCreateMultiUserPlanRequestBodyProto")
public fun CreateMultiUserPlanRequestBodyProto?.orDefault(): CreateMultiUserPlanRequestBodyProto =
    this ?: CreateMultiUserPlanRequestBodyProto.Companion.defaultInstance

internal fun CreateMultiUserPlanRequestBodyProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMultiUserPlanRequestBodyProto {
    // Absent strings decode as empty, while secondaryName stays null so that "not sent" can be
    // told apart from "sent empty".
    var planName: String = ""
    var authenticationCode: String = ""
    var secondaryName: String? = null
    val unknownFields = decoder.readMessage(
        this,
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> planName = fieldValue as String
            2 -> authenticationCode = fieldValue as String
            3 -> secondaryName = fieldValue as String
        }
    }
    // The arguments are positional, so their order must match the constructor's parameter order.
    return CreateMultiUserPlanRequestBodyProto(
        planName,
        authenticationCode,
        secondaryName,
        unknownFields,
    )
}

internal fun CreateMultiUserPlanRequestBodyProto.protoMergeImpl(
    plus: Message?,
): CreateMultiUserPlanRequestBodyProto {
    val that = plus as? CreateMultiUserPlanRequestBodyProto ?: return this
    // Only secondaryName falls back to this message's value. For example, this "Home" merged with
    // that null gives "Home". The other fields come straight from that.
    return that.copy(
        secondaryName = that.secondaryName ?: this.secondaryName,
        unknownFields = this.unknownFields + that.unknownFields,
    )
}

@Export
@JsName("orDefaultCreateMultiUserPlanResponseProto")
public fun CreateMultiUserPlanResponseProto?.orDefault(): CreateMultiUserPlanResponseProto =
    this ?: CreateMultiUserPlanResponseProto.Companion.defaultInstance

internal fun CreateMultiUserPlanResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateMultiUserPlanResponseProto {
    // A missing field 1 yields planId 0.
    var planId: Int = 0
    val unknownFields = decoder.readMessage(
        this,
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> planId = fieldValue as Int
        }
    }
    return CreateMultiUserPlanResponseProto(
        planId,
        unknownFields,
    )
}

internal fun CreateMultiUserPlanResponseProto.protoMergeImpl(
    plus: Message?,
): CreateMultiUserPlanResponseProto {
    val that = plus as? CreateMultiUserPlanResponseProto ?: return this
    // Apart from unknownFields, every field of the result is taken from that.
    return that.copy(
        unknownFields = this.unknownFields + that.unknownFields,
    )
}

@Export
@JsName("orDefaultListMultiUserPlanPeersRequestProto")
public fun ListMultiUserPlanPeersRequestProto?.orDefault(): ListMultiUserPlanPeersRequestProto =
    this ?: ListMultiUserPlanPeersRequestProto.Companion.defaultInstance

internal fun ListMultiUserPlanPeersRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListMultiUserPlanPeersRequestProto {
    var authenticationCode: String = ""
    val unknownFields = decoder.readMessage(
        this,
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> authenticationCode = fieldValue as String
        }
    }
    return ListMultiUserPlanPeersRequestProto(
        authenticationCode,
        unknownFields,
    )
}

internal fun ListMultiUserPlanPeersRequestProto.protoMergeImpl(
    plus: Message?,
): ListMultiUserPlanPeersRequestProto {
    val that = plus as? ListMultiUserPlanPeersRequestProto ?: return this
    return that.copy(
        unknownFields = this.unknownFields + that.unknownFields,
    )
}

@Export
@JsName("orDefaultListMultiUserPlanPeersResponseProto")
public fun ListMultiUserPlanPeersResponseProto?.orDefault(): ListMultiUserPlanPeersResponseProto =
    this ?: ListMultiUserPlanPeersResponseProto.Companion.defaultInstance

internal fun ListMultiUserPlanPeersResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListMultiUserPlanPeersResponseProto {
    // The builder is created lazily, so it stays null until the first field 1 occurrence.
    var members: ListWithSize.Builder<MultiUserPlanMemberProto>? = null
    val unknownFields = decoder.readMessage(
        this,
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 appends its sequence to the same builder. Two chunks of 2
            // and 1 members give 3 members in arrival order.
            1 -> members = (members ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<MultiUserPlanMemberProto>
            }
        }
    }
    return ListMultiUserPlanPeersResponseProto(
        members = ListWithSize.Builder.fixed(members),
        unknownFields = unknownFields,
    )
}

internal fun ListMultiUserPlanPeersResponseProto.protoMergeImpl(
    plus: Message?,
): ListMultiUserPlanPeersResponseProto {
    val that = plus as? ListMultiUserPlanPeersResponseProto ?: return this
    return that.copy(
        members = this.members + that.members,
        unknownFields = this.unknownFields + that.unknownFields,
    )
}

@Export
@JsName("orDefaultMultiUserPlanMemberProto")
public fun MultiUserPlanMemberProto?.orDefault(): MultiUserPlanMemberProto =
    this ?: MultiUserPlanMemberProto.Companion.defaultInstance

internal fun MultiUserPlanMemberProto.Companion.decodeWithImpl(decoder: MessageDecoder): MultiUserPlanMemberProto {
    // accessCode and name stay null when absent, while userId defaults to empty and isOwner
    // defaults to false.
    var accessCode: String? = null
    var userId: String = ""
    var isOwner: Boolean = false
    var name: String? = null
    val unknownFields = decoder.readMessage(
        this,
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> userId = fieldValue as String
            3 -> isOwner = fieldValue as Boolean
            4 -> name = fieldValue as String
        }
    }
    // The positional order here is userId, isOwner, accessCode, name, which differs from the
    // field-number order. Reordering these lines would put values into the wrong properties.
    return MultiUserPlanMemberProto(
        userId,
        isOwner,
        accessCode,
        name,
        unknownFields,
    )
}

internal fun MultiUserPlanMemberProto.protoMergeImpl(
    plus: Message?,
): MultiUserPlanMemberProto {
    val that = plus as? MultiUserPlanMemberProto ?: return this
    // accessCode and name keep this message's values whenever that message's values are null.
    // userId and isOwner always come from that.
    return that.copy(
        accessCode = that.accessCode ?: this.accessCode,
        name = that.name ?: this.name,
        unknownFields = this.unknownFields + that.unknownFields,
    )
}
