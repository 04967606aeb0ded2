/*
 * Supplies the decode, merge and null-default helpers for UserModelProto, UserModelPatchProto and
 * UserModelProjectionProto. Each decoder starts every field at its default and takes each known
 * field from readMessage by number. It then builds the message from those values and the
 * unknown-field map that readMessage returns. Each merge treats the argument as the newer message:
 * it copies the argument, combines nested messages, and joins the unknown-field maps so that the
 * argument's entries win on equal keys.
 */
package com.solveren.contracts.android.usermodel

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export @JsName("orDefaultUserModelProto") fun UserModelProto?.orDefault() = this ?: UserModelProto.defaultInstance

internal fun UserModelProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelProto {
    var baselined: BaselinedProto? = null
    var experimental: ExperimentalProto? = null
    // If a field number appears twice, the later value overwrites the earlier one, so the last
    // occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNumber, messageValue ->
        when (fieldNumber) {
            1 -> baselined = messageValue as BaselinedProto
            2 -> experimental = messageValue as ExperimentalProto
        }
    }
    return UserModelProto(baselined, experimental, unknownFields)
}

/**
 * Here mine is the other message. If only this has baselined, the result keeps this one. If both
 * have it, the result is this.baselined + other.baselined.
 */
internal fun UserModelProto.protoMergeImpl(
    other: Message?
): UserModelProto = (other as? UserModelProto)?.let { mine ->
    mine.copy(
        baselined = baselined?.plus(mine.baselined) ?: mine.baselined,
        experimental = experimental?.plus(mine.experimental) ?: mine.experimental,
        unknownFields = unknownFields + mine.unknownFields
    )
} ?: this

@Export @JsName("orDefaultUserModelPatchProto") fun UserModelPatchProto?.orDefault() = this ?: UserModelPatchProto.defaultInstance

@Export @JsName("orDefaultUserModelProjectionProto") fun UserModelProjectionProto?.orDefault() = this ?: UserModelProjectionProto.defaultInstance

internal fun UserModelPatchProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelPatchProto {
    var patch: UserModelProto? = null
    var endpoint: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageValue ->
        when (fieldNumber) {
            1 -> patch = messageValue as UserModelProto
            2 -> endpoint = messageValue as String
        }
    }
    return UserModelPatchProto(patch, endpoint, unknownFields)
}

/**
 * endpoint is not combined. Copying the other message keeps its endpoint, even when that endpoint
 * is empty.
 */
internal fun UserModelPatchProto.protoMergeImpl(
    other: Message?
): UserModelPatchProto = (other as? UserModelPatchProto)?.let { mine ->
    mine.copy(
        patch = patch?.plus(mine.patch) ?: mine.patch,
        unknownFields = unknownFields + mine.unknownFields
    )
} ?: this

/**
 * Only field number 2 is read. If it is absent, projection stays empty.
 */
internal fun UserModelProjectionProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelProjectionProto {
    var projection: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, messageValue ->
        when (fieldNumber) {
            2 -> projection = messageValue as String
        }
    }
    return UserModelProjectionProto(projection, unknownFields)
}

/**
 * The result keeps the other message's projection.
 */
internal fun UserModelProjectionProto.protoMergeImpl(
    other: Message?
): UserModelProjectionProto = (other as? UserModelProjectionProto)?.let { mine ->
    mine.copy(unknownFields = unknownFields + mine.unknownFields)
} ?: this
