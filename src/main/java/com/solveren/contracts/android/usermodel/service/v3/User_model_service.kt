/*
 * Supplies null-to-default helpers and the protobuf decode and merge logic for the user model
 * service's patch and get request and response messages, built on pbandk. Each decoder starts from
 * empty or null locals and lets the decoder report fields by number. It then builds the message
 * from those locals plus whatever unknown fields the reader returns. Each merge copies the
 * incoming message, so its plain fields win. Nested messages are combined with plus, nullable
 * scalars keep the incoming value unless it is null, and unknown fields are concatenated with this
 * message's first.
 */
package com.solveren.contracts.android.usermodel.service.v3

import com.solveren.contracts.android.usermodel.UserModelPatchProto
import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the type's shared default instance when it is null; the distinct JsName
 * on each overload keeps the four same-named Kotlin functions from clashing when exported to
 * JavaScript.
 */
@Export
@JsName("orDefaultForPatchRequestProto")
fun PatchRequestProto?.orDefault(): PatchRequestProto = this ?: PatchRequestProto.defaultInstance

@Export
@JsName("orDefaultForPatchResponseProto")
fun PatchResponseProto?.orDefault(): PatchResponseProto = this ?: PatchResponseProto.defaultInstance

@Export
@JsName("orDefaultForGetUserModelRequestProto")
fun GetUserModelRequestProto?.orDefault(): GetUserModelRequestProto = this ?: GetUserModelRequestProto.defaultInstance

@Export
@JsName("orDefaultForGetUserModelResponseProto")
fun GetUserModelResponseProto?.orDefault(): GetUserModelResponseProto = this ?: GetUserModelResponseProto.defaultInstance

internal fun PatchRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PatchRequestProto {
    // The version starts empty and the others null, so a field absent from the wire keeps that
    // value in the built message.
    var userModelServiceVersion = ""
    var body: UserModelPatchProto? = null
    var allowUnknownFieldsInTest: Boolean? = null

    // The callback assigns on every report, so if a field number appears twice the later value
    // overwrites the earlier one.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> userModelServiceVersion = fieldValue as String
            2 -> body = fieldValue as UserModelPatchProto
            3 -> allowUnknownFieldsInTest = fieldValue as Boolean
        }
    }

    return PatchRequestProto(userModelServiceVersion, body, allowUnknownFieldsInTest, unknownFields)
}

/**
 * A null or non-PatchRequestProto argument returns this unchanged. Otherwise the version comes
 * from the incoming message, and the flag falls back to ours only when the incoming one is null,
 * e.g. ours true and incoming null gives true.
 */
internal fun PatchRequestProto.protoMergeImpl(plus: Message?): PatchRequestProto = (plus as? PatchRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        allowUnknownFieldsInTest = it.allowUnknownFieldsInTest ?: allowUnknownFieldsInTest,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PatchResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PatchResponseProto {
    var result: UserModelProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> result = fieldValue as UserModelProto
        }
    }

    return PatchResponseProto(result, unknownFields)
}

/**
 * When this result is null, the incoming result is used as is; otherwise the two are combined
 * through plus.
 */
internal fun PatchResponseProto.protoMergeImpl(plus: Message?): PatchResponseProto = (plus as? PatchResponseProto)?.let {
    it.copy(
        result = result?.plus(it.result) ?: it.result,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetUserModelRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserModelRequestProto {
    var userModelServiceVersion = ""
    var fieldMask: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> userModelServiceVersion = fieldValue as String
            2 -> fieldMask = fieldValue as String
        }
    }

    return GetUserModelRequestProto(userModelServiceVersion, fieldMask, unknownFields)
}

/**
 * The mask is a plain string with no deep merge: the incoming mask replaces ours unless it is
 * null, and the version always comes from the incoming message.
 */
internal fun GetUserModelRequestProto.protoMergeImpl(plus: Message?): GetUserModelRequestProto = (plus as? GetUserModelRequestProto)?.let {
    it.copy(
        fieldMask = it.fieldMask ?: fieldMask,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetUserModelResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUserModelResponseProto {
    var userModel: UserModelProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
            1 -> userModel = fieldValue as UserModelProto
        }
    }

    return GetUserModelResponseProto(userModel, unknownFields)
}

/**
 * Follows the same rule as the patch response: the nested user model is combined through plus, or
 * taken from the incoming message when ours is null.
 */
internal fun GetUserModelResponseProto.protoMergeImpl(plus: Message?): GetUserModelResponseProto = (plus as? GetUserModelResponseProto)?.let {
    it.copy(
        userModel = userModel?.plus(it.userModel) ?: it.userModel,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
