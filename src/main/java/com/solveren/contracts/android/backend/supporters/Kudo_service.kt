package com.solveren.contracts.android.backend.supporters

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Suppress("NAME_SHADOWING")
internal fun SendKudoRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SendKudoRequestProto {
    // Absent fields keep these defaults: an empty string, and null for body.
    var accessCode: String = ""
    var body: SendKudoRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Field numbers not listed here are left to readMessage to gather into unknownFields.
            // A repeated tag overwrites, so the last value on the wire wins. The casts throw
            // ClassCastException if the decoded value has another type.
            1 -> accessCode = _fieldValue as String
            2 -> body = _fieldValue as SendKudoRequestProto.Body
        }
    }

    return SendKudoRequestProto(accessCode, body, unknownFields)
}

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultSendKudoRequestProto")
public inline fun SendKudoRequestProto?.orDefault(): SendKudoRequestProto = this ?: SendKudoRequestProto.defaultInstance

/**
 * Merges the message [other] into [this].
 *
 * Fields are taken from [other]; the nested body is merged recursively and unknown fields are
 * concatenated.
 */
internal infix fun SendKudoRequestProto.protoMergeImpl(other: Message?): SendKudoRequestProto = (other as? SendKudoRequestProto)?.let {
    // Every scalar field comes from other, even when other holds the default, so an empty access
    // code in other replaces a set one here. Body is merged only when this message has one;
    // otherwise other's body is used as is.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultSendKudoRequestProtoBody")
public inline fun SendKudoRequestProto.Body?.orDefault(): SendKudoRequestProto.Body = this ?: SendKudoRequestProto.Body.defaultInstance

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultSendKudoByAccessCodeRequestProto")
public inline fun SendKudoByAccessCodeRequestProto?.orDefault(): SendKudoByAccessCodeRequestProto = this ?: SendKudoByAccessCodeRequestProto.defaultInstance

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultSendKudoByAccessCodeRequestProtoBody")
public inline fun SendKudoByAccessCodeRequestProto.Body?.orDefault(): SendKudoByAccessCodeRequestProto.Body = this ?: SendKudoByAccessCodeRequestProto.Body.defaultInstance

@Suppress("NAME_SHADOWING")
internal fun SendKudoRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SendKudoRequestProto.Body {
    // Defaults when the field is absent: 0 and an empty string.
    var kudoTypeId: Int = 0
    var accessCode: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> kudoTypeId = _fieldValue as Int
            2 -> accessCode = _fieldValue as String
        }
    }

    return SendKudoRequestProto.Body(kudoTypeId, accessCode, unknownFields)
}

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultSendKudoResponseProto")
public inline fun SendKudoResponseProto?.orDefault(): SendKudoResponseProto = this ?: SendKudoResponseProto.defaultInstance

/**
 * Merges the message [other] into [this].
 *
 * Fields are taken from [other]; unknown fields are concatenated.
 */
internal infix fun SendKudoRequestProto.Body.protoMergeImpl(other: Message?): SendKudoRequestProto.Body = (other as? SendKudoRequestProto.Body)?.let {
    // Starts from other, so kudoTypeId and accessCode always take other's values: merging 5 with 0
    // leaves 0.
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultKudoTypeProto")
public inline fun KudoTypeProto?.orDefault(): KudoTypeProto = this ?: KudoTypeProto.defaultInstance

/** Returns the message [this], or the default message if [this] is null. */
@Suppress("NOTHING_TO_INLINE")
@Export @JsName("orDefaultGetKudoTypesResponseProto")
public inline fun GetKudoTypesResponseProto?.orDefault(): GetKudoTypesResponseProto = this ?: GetKudoTypesResponseProto.defaultInstance

/**
 * Merges the message [other] into [this].
 *
 * Fields are taken from [other]; the nested body is merged recursively and unknown fields are
 * concatenated.
 */
internal infix fun SendKudoByAccessCodeRequestProto.protoMergeImpl(other: Message?): SendKudoByAccessCodeRequestProto = (other as? SendKudoByAccessCodeRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun SendKudoByAccessCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SendKudoByAccessCodeRequestProto {
    var groupLeadersAccessCode: String = ""
    var guestsAccessCode: String = ""
    var body: SendKudoByAccessCodeRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> groupLeadersAccessCode = _fieldValue as String
            2 -> guestsAccessCode = _fieldValue as String
            // A second body occurrence replaces the earlier one instead of merging with it.
            3 -> body = _fieldValue as SendKudoByAccessCodeRequestProto.Body
        }
    }

    return SendKudoByAccessCodeRequestProto(groupLeadersAccessCode, guestsAccessCode, body, unknownFields)
}

/**
 * Merges the message [other] into [this].
 *
 * Fields are taken from [other]; unknown fields are concatenated.
 */
internal infix fun SendKudoByAccessCodeRequestProto.Body.protoMergeImpl(other: Message?): SendKudoByAccessCodeRequestProto.Body = (other as? SendKudoByAccessCodeRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun SendKudoByAccessCodeRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): SendKudoByAccessCodeRequestProto.Body {
    // Stays 0 when field 1 is absent.
    var kudoTypeId: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> kudoTypeId = _fieldValue as Int
        }
    }

    return SendKudoByAccessCodeRequestProto.Body(kudoTypeId, unknownFields)
}

/**
 * Merges the message [other] into [this].
 *
 * Unknown fields are concatenated.
 */
internal infix fun SendKudoResponseProto.protoMergeImpl(other: Message?): SendKudoResponseProto = (other as? SendKudoResponseProto)?.let {
    // The single positional argument is unknownFields, the only field this message carries.
    it.copy(unknownFields + it.unknownFields)
} ?: this

@Suppress("NAME_SHADOWING")
internal fun SendKudoResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SendKudoResponseProto {

    // No field numbers are known, so every field read ends up in unknownFields.
    val unknownFields = u.readMessage(this) { _, _ ->

    }

    return SendKudoResponseProto(unknownFields)
}

/**
 * Merges the message [other] into [this].
 *
 * Fields are taken from [other]; unknown fields are concatenated.
 */
internal infix fun KudoTypeProto.protoMergeImpl(other: Message?): KudoTypeProto = (other as? KudoTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Suppress("NAME_SHADOWING")
internal fun KudoTypeProto.Companion.decodeWithImpl(u: MessageDecoder): KudoTypeProto {
    // Absent fields keep 0 and empty strings.
    var id: Int = 0
    var displayName: String = ""
    var displayImageUrl: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> id = _fieldValue as Int
            2 -> displayName = _fieldValue as String
            3 -> displayImageUrl = _fieldValue as String
        }
    }

    return KudoTypeProto(id, displayName, displayImageUrl, unknownFields)
}

/**
 * Merges the message [other] into [this].
 *
 * Kudo types and unknown fields are concatenated.
 */
internal infix fun GetKudoTypesResponseProto.protoMergeImpl(other: Message?): GetKudoTypesResponseProto = (other as? GetKudoTypesResponseProto)?.let {
    // The lists are joined with this message's entries first: [a, b] merged with [c] gives [a, b,
    // c]. Duplicates are kept.
    it.copy(kudoTypes + it.kudoTypes, unknownFields + it.unknownFields)
} ?: this

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal fun GetKudoTypesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetKudoTypesResponseProto {
    var kudoTypes: ListWithSize.Builder<KudoTypeProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Field 1 may appear many times on the wire, and each occurrence hands over a
            // sequence, so one builder collects them all in arrival order. It is created lazily
            // and stays null if field 1 never appears.
            1 -> kudoTypes = (kudoTypes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<KudoTypeProto> }
        }
    }

    // Freezes the collected entries into the message's list.
    return GetKudoTypesResponseProto(ListWithSize.Builder.fixed(kudoTypes), unknownFields)
}
