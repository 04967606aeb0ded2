/*
 * Provides the decode, merge and null-default helpers for the DSAR service's request and response
 * messages, built on the pbandk protobuf runtime. To decode, MessageDecoder.readMessage passes
 * each recognised field number and its parsed value to a callback, which stores it in a local
 * variable. Whatever the callback does not consume comes back as unknownFields and goes to the
 * constructor. Merging copies plus: its set fields win, nested messages are merged, repeated
 * fields and unknown fields are concatenated, and a null or differently typed argument returns
 * this unchanged. The orDefault helpers turn a missing message into the type's default instance.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * JsName gives each orDefault overload its own JavaScript name, since the overloads differ only by
 * receiver type.
 */
@Export
@JsName("orDefaultForCreateDsarRequestProto")
public fun CreateDsarRequestProto?.orDefault(): CreateDsarRequestProto = this ?: CreateDsarRequestProto.defaultInstance

/**
 * The safe cast yields null for a message of another type, and the outer elvis then returns this,
 * so a mismatched merge is a no-op rather than an error.
 */
internal fun CreateDsarRequestProto.protoMergeImpl(plus: Message?): CreateDsarRequestProto = plus?.let {
    (plus as? CreateDsarRequestProto)?.let {
        // The copy is taken from plus. When this has a body, the two bodies are merged; otherwise
        // plus's body is used as is, even if it is null.
        it.copy(
            body = body?.plus(plus.body) ?: plus.body,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CreateDsarRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CreateDsarRequestProto {
    // The callback assigns rather than combines, so if field 1 appears twice the later value
    // replaces the earlier one, and if it never appears the request is built with a null body.
    var body: CreateDsarRequestProto.Body? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> body = value as CreateDsarRequestProto.Body
        }
    }

    return CreateDsarRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultForCreateDsarRequestProtoBody")
public fun CreateDsarRequestProto.Body?.orDefault(): CreateDsarRequestProto.Body =
    this ?: CreateDsarRequestProto.Body.defaultInstance

internal fun CreateDsarRequestProto.Body.protoMergeImpl(plus: Message?): CreateDsarRequestProto.Body = plus?.let {
    (plus as? CreateDsarRequestProto.Body)?.let {
        // Each scalar keeps plus's value when it is non-null and falls back to this one otherwise.
        // For example, this email "a" merged with a null plus email gives "a", while plus action
        // set and this action set gives plus's action.
        it.copy(
            email = plus.email ?: email,
            action = plus.action ?: action,
            skipWaitingPeriod = plus.skipWaitingPeriod ?: skipWaitingPeriod,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CreateDsarRequestProto.Body.Companion.decodeWithImpl(decoder: MessageDecoder): CreateDsarRequestProto.Body {
    // Nullable locals keep an absent field distinct from a present false or empty value in the
    // decoded Body.
    var email: String? = null
    var action: ActionEnumProto.Action? = null
    var skipWaitingPeriod: Boolean? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> email = value as String
            2 -> action = value as ActionEnumProto.Action
            3 -> skipWaitingPeriod = value as Boolean
        }
    }

    return CreateDsarRequestProto.Body(email, action, skipWaitingPeriod, unknownFields)
}

@Export
@JsName("orDefaultForGetDsarRequestProto")
public fun GetDsarRequestProto?.orDefault(): GetDsarRequestProto = this ?: GetDsarRequestProto.defaultInstance

/**
 * Because the copy is made from plus, the result carries plus's access code, and only the unknown
 * fields of both sides are combined.
 */
internal fun GetDsarRequestProto.protoMergeImpl(plus: Message?): GetDsarRequestProto = plus?.let {
    (plus as? GetDsarRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetDsarRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): GetDsarRequestProto {
    // Unlike the Body fields, this is non-nullable, so a message without field 1 decodes to this
    // starting value instead of null.
    var accessCode: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> accessCode = value as String
        }
    }

    return GetDsarRequestProto(accessCode, unknownFields)
}

@Export
@JsName("orDefaultForCancelDsarRequestProto")
public fun CancelDsarRequestProto?.orDefault(): CancelDsarRequestProto = this ?: CancelDsarRequestProto.defaultInstance

internal fun CancelDsarRequestProto.protoMergeImpl(plus: Message?): CancelDsarRequestProto = plus?.let {
    (plus as? CancelDsarRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CancelDsarRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): CancelDsarRequestProto {
    var accessCode: String = ""
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> accessCode = value as String
        }
    }

    return CancelDsarRequestProto(accessCode, unknownFields)
}

@Export
@JsName("orDefaultForListDsarsRequestProto")
public fun ListDsarsRequestProto?.orDefault(): ListDsarsRequestProto = this ?: ListDsarsRequestProto.defaultInstance

/**
 * Both filters follow the same rule: plus's value if present, otherwise this one's.
 */
internal fun ListDsarsRequestProto.protoMergeImpl(plus: Message?): ListDsarsRequestProto = plus?.let {
    (plus as? ListDsarsRequestProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            email = plus.email ?: email,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListDsarsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListDsarsRequestProto {
    // Nullable locals allow a decoded list request to carry either filter, both, or neither.
    var accessCode: String? = null
    var email: String? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> accessCode = value as String
            2 -> email = value as String
        }
    }

    return ListDsarsRequestProto(accessCode, email, unknownFields)
}

@Export
@JsName("orDefaultForListDsarsResponseProto")
public fun ListDsarsResponseProto?.orDefault(): ListDsarsResponseProto = this ?: ListDsarsResponseProto.defaultInstance

/**
 * The lists are concatenated with this message's entries first. Merging two entries with three
 * entries gives five, in that order.
 */
internal fun ListDsarsResponseProto.protoMergeImpl(plus: Message?): ListDsarsResponseProto = plus?.let {
    (plus as? ListDsarsResponseProto)?.let {
        it.copy(
            result = result + plus.result,
            unknownFields = unknownFields + plus.unknownFields
        )
    }
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListDsarsResponseProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListDsarsResponseProto {
    // The builder is created on the first chunk for field 1. It stays null when the field never
    // appears, and that null is what reaches Builder.fixed below.
    var result: ListWithSize.Builder<DsarProto>? = null
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            // Repeated values may arrive in several chunks; accumulate them all
            1 -> result = (result ?: ListWithSize.Builder())
                .apply { this += value as Sequence<DsarProto> }
        }
    }

    // Builder.fixed turns the accumulated builder into the list stored in the response.
    return ListDsarsResponseProto(ListWithSize.Builder.fixed(result), unknownFields)
}

@Export
@JsName("orDefaultForListNotCanceledDsarsRequestProto")
public fun ListNotCanceledDsarsRequestProto?.orDefault(): ListNotCanceledDsarsRequestProto =
    this ?: ListNotCanceledDsarsRequestProto.defaultInstance

/**
 * The start and end timestamps are each merged when both sides have one, and otherwise plus's
 * timestamp is taken. The action comes from plus through the copy.
 */
internal fun ListNotCanceledDsarsRequestProto.protoMergeImpl(plus: Message?): ListNotCanceledDsarsRequestProto =
    plus?.let {
        (plus as? ListNotCanceledDsarsRequestProto)?.let {
            it.copy(
                startDate = startDate?.plus(plus.startDate) ?: plus.startDate,
                endDate = endDate?.plus(plus.endDate) ?: plus.endDate,
                unknownFields = unknownFields + plus.unknownFields
            )
        }
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun ListNotCanceledDsarsRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): ListNotCanceledDsarsRequestProto {
    // Absent timestamps stay null, so the decoded request has no start or end bound.
    var startDate: Timestamp? = null
    var endDate: Timestamp? = null
    // Enum field defaults to the value numbered 0
    var action: ActionEnumProto.Action = ActionEnumProto.Action.fromValue(0)
    val unknownFields = decoder.readMessage(this) { fieldNum, value ->
        when (fieldNum) {
            1 -> startDate = value as Timestamp
            2 -> endDate = value as Timestamp
            3 -> action = value as ActionEnumProto.Action
        }
    }

    return ListNotCanceledDsarsRequestProto(startDate, endDate, action, unknownFields)
}
