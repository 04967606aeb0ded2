/*
 * Decodes, merges and null-defaults a set of request and response message types through pbandk
 * extension functions. Each decodeWithImpl keeps one local variable per known field and passes a
 * handler to readMessage. That handler fills the locals, and readMessage returns the fields it did
 * not handle, which go into unknownFields. Each protoMergeImpl combines this message with another
 * of the same type. If the other is null or of a different type, the receiver is returned
 * unchanged. Each orDefault turns a null receiver into the type's shared defaultInstance.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Duration
import pbandk.wkt.Timestamp

/**
 * The handler ignores every field number, so the decoded message only carries what readMessage
 * reports as unknown fields.
 */
internal fun EmptyRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EmptyRequestProto {

    return EmptyRequestProto(unknownFields = u.readMessage(this) { _, _ -> })
}

/**
 * The distinct JsName lets every orDefault overload, which differ only by receiver type, be
 * exported to JavaScript under its own name.
 */
@Export
@JsName("orDefaultEmptyRequestProto")
fun EmptyRequestProto?.orDefault(): EmptyRequestProto = this ?: EmptyRequestProto.defaultInstance
/**
 * Unknown fields are the only content to merge, joined with + with this side on the left.
 */
internal fun EmptyRequestProto.protoMergeImpl(plus: Message?): EmptyRequestProto =
    (plus as? EmptyRequestProto)?.let { m ->

        copy(
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun EmptyPostRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): EmptyPostRequestProto.Body = EmptyPostRequestProto.Body(unknownFields = u.readMessage(this) { _, _ -> })

/**
 * The result is built from a copy of plus, so anything plus holds is kept, and both unknown-field
 * sets are joined.
 */
internal fun EmptyPostRequestProto.Body.protoMergeImpl(plus: Message?): EmptyPostRequestProto.Body =
    (plus as? EmptyPostRequestProto.Body)?.let { m ->
        m.copy(
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun EmptyPostRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EmptyPostRequestProto {
    // This stays null unless field 1 is read, so a missing body decodes as null rather than as an
    // empty Body.
    var body: EmptyPostRequestProto.Body? = null

    // readMessage calls this lambda once per recognised field with its already decoded value.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any -> when (_fieldNumber) {
        1 -> body = _fieldValue as EmptyPostRequestProto.Body?
        else -> Unit
    }
    }
    return EmptyPostRequestProto(body = body, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultEmptyPostRequestProto")
fun EmptyPostRequestProto?.orDefault(): EmptyPostRequestProto = this ?: EmptyPostRequestProto.defaultInstance
@Export
@JsName("orDefaultEmptyPostRequestProtoBody")
fun EmptyPostRequestProto.Body?.orDefault(): EmptyPostRequestProto.Body = this ?: EmptyPostRequestProto.Body.defaultInstance
@Export
@JsName("orDefaultGetRequestProto")
fun GetRequestProto?.orDefault(): GetRequestProto = this ?: GetRequestProto.defaultInstance
@Export
@JsName("orDefaultGetVariousTypesRequestProto")
fun GetVariousTypesRequestProto?.orDefault(): GetVariousTypesRequestProto = this ?: GetVariousTypesRequestProto.defaultInstance
/**
 * If this side has a body, it is merged with plus's body through plus; otherwise plus's body,
 * possibly null, is used.
 */
internal fun EmptyPostRequestProto.protoMergeImpl(plus: Message?): EmptyPostRequestProto =
    (plus as? EmptyPostRequestProto)?.let { m ->
        EmptyPostRequestProto(
            body = body?.plus(m.body) ?: m.body,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun GetRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetRequestProto {
    // Starts empty rather than null, so a message without field 1 yields name "".
    var text = ""

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any -> when (_fieldNumber) {
        1 -> text = _fieldValue as String
        else -> Unit
    }
    }
    return GetRequestProto(name = text, unknownFields = unknownFields)
}

/**
 * The result is a copy of plus, so plus's name replaces this one even when it is empty, and only
 * the unknown fields are combined.
 */
internal fun GetRequestProto.protoMergeImpl(plus: pbandk.Message?): GetRequestProto = (plus as? GetRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun GetVariousTypesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetVariousTypesRequestProto {
    // Every field starts null, so a field that was never sent stays distinguishable from zero,
    // false or an empty value.
    var optionalTimestamp: Timestamp? = null
    var optionalDuration: Duration? = null
    var optionalInt64: Long? = null
    var optionalUint64: Long? = null
    var optionalBool: Boolean? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any -> when (_fieldNumber) {
        1 -> optionalTimestamp = _fieldValue as Timestamp
        2 -> optionalDuration = _fieldValue as Duration
        // Cases match by field number, not by declaration order: 4 fills optionalBool and 5 fills
        // optionalUint64.
        3 -> optionalInt64 = _fieldValue as Long?
        4 -> optionalBool = _fieldValue as Boolean
        5 -> optionalUint64 = _fieldValue as Long?
        else -> Unit
    }
    }
    return GetVariousTypesRequestProto(optionalTimestamp = optionalTimestamp,
            optionalDuration = optionalDuration,
            optionalInt64 = optionalInt64,
            optionalUint64 = optionalUint64,
            optionalBool = optionalBool, unknownFields = unknownFields)
}

/**
 * Timestamp and Duration merge through plus when this side has a value. Scalars take plus's value
 * when it is non-null. For example, this optionalInt64 = 3 with plus's null gives 3, and with
 * plus's 7 gives 7.
 */
internal fun GetVariousTypesRequestProto.protoMergeImpl(plus: Message?): GetVariousTypesRequestProto =
    (plus as? GetVariousTypesRequestProto)?.let { m ->
        GetVariousTypesRequestProto(
            optionalTimestamp = optionalTimestamp?.plus(m.optionalTimestamp) ?: m.optionalTimestamp,
            optionalDuration = optionalDuration?.plus(m.optionalDuration) ?: m.optionalDuration,
            optionalInt64 = m.optionalInt64 ?: optionalInt64,
            optionalUint64 = m.optionalUint64 ?: optionalUint64,
            optionalBool = m.optionalBool ?: optionalBool,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun PostRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PostRequestProto {
    var body: PostRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any -> when (_fieldNumber) {
        1 -> body = _fieldValue as PostRequestProto.Body?
        else -> Unit
    }
    }
    return PostRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * body follows the same rule as in EmptyPostRequestProto: a recursive merge if this side has a
 * body, otherwise plus's.
 */
internal fun PostRequestProto.protoMergeImpl(plus: Message?): PostRequestProto =
    (plus as? PostRequestProto)?.let { m ->
        PostRequestProto(
            body = body?.plus(m.body) ?: m.body,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun PostRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): PostRequestProto.Body {
    // Both stay null until their field appears, so a missing name or id is still null after
    // decoding.
    var name: String? = null
    var id: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any -> when (_fieldNumber) {
        1 -> name = _fieldValue as String?
        2 -> id = _fieldValue as Int?
        else -> Unit
    }
    }
    return PostRequestProto.Body(name = name,
            id = id, unknownFields = unknownFields)
}

/**
 * Each field prefers plus's non-null value. For example, this (name "a", id 1) merged with plus
 * (name null, id 2) gives name "a" and id 2.
 */
internal fun PostRequestProto.Body.protoMergeImpl(plus: Message?): PostRequestProto.Body =
    (plus as? PostRequestProto.Body)?.let { m ->
        PostRequestProto.Body(
            name = m.name ?: name,
            id = m.id ?: id,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

internal fun EchoResponseProto.Companion.decodeWithImpl(u: MessageDecoder): EchoResponseProto {
    var requestBase64: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any -> when (_fieldNumber) {
        1 -> requestBase64 = _fieldValue as String?
        else -> Unit
    }
    }
    return EchoResponseProto(requestBase64 = requestBase64, unknownFields = unknownFields)
}

/**
 * requestBase64 follows the scalar rule: plus's value wins unless it is null.
 */
internal fun EchoResponseProto.protoMergeImpl(plus: Message?): EchoResponseProto =
    (plus as? EchoResponseProto)?.let { m ->
        EchoResponseProto(
            requestBase64 = m.requestBase64 ?: requestBase64,
            unknownFields = unknownFields + m.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultEchoResponseProto")
fun EchoResponseProto?.orDefault(): EchoResponseProto = this ?: EchoResponseProto.defaultInstance
@Export
@JsName("orDefaultPostRequestProtoBody")
fun PostRequestProto.Body?.orDefault(): PostRequestProto.Body = this ?: PostRequestProto.Body.defaultInstance
/**
 * Both PostRequestProto defaults are separate instances, so a defaulted outer message does not
 * imply a defaulted body.
 */
@Export
@JsName("orDefaultPostRequestProto")
fun PostRequestProto?.orDefault(): PostRequestProto = this ?: PostRequestProto.defaultInstance
