/*
 * Decodes and merges three protobuf messages through pbandk. Each decodeWithImpl starts its field
 * at the type's default, and the decoder's readMessage calls back once for each field it reads.
 * The message is then built from the values seen plus the unknown fields that readMessage returns.
 * The protoMergeImpl functions combine a receiver with another message of the same type, and the
 * orDefault helpers turn a null reference into the type's default instance.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields defaultInstance, so callers can read fields without null checks. The
 * distinct JsName keeps these same-named extensions apart when they are exported to JavaScript,
 * which has no overloading.
 */
@Export
@JsName("orDefault_StreamRequestProto")
public fun StreamRequestProto?.orDefault(): StreamRequestProto = this ?: StreamRequestProto.defaultInstance

@Export
@JsName("orDefault_BodyProto")
public fun StreamRequestProto.Body?.orDefault(): StreamRequestProto.Body = this ?: StreamRequestProto.Body.defaultInstance

@Export
@JsName("orDefault_StreamResponseProto")
public fun StreamResponseProto?.orDefault(): StreamResponseProto = this ?: StreamResponseProto.defaultInstance

internal fun StreamRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StreamRequestProto {
    var body: StreamRequestProto.Body? = null

    // The lambda runs once for each field read, so a field number that appears twice ends with the
    // last value. Field numbers other than 1 are not assigned here.
    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as StreamRequestProto.Body
        }
    }

    return StreamRequestProto(body, unknownFields)
}

internal fun StreamRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): StreamRequestProto.Body {
    var body: Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as Int
        }
    }

    return StreamRequestProto.Body(body, unknownFields)
}

internal fun StreamResponseProto.Companion.decodeWithImpl(u: MessageDecoder): StreamResponseProto {
    var payload: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> payload = _fieldValue as String
        }
    }

    return StreamResponseProto(payload, unknownFields)
}

/**
 * A null or non-StreamRequestProto argument returns the receiver unchanged. Otherwise body is
 * merged recursively when the receiver has one, and the incoming body is taken when it does not.
 */
internal fun StreamRequestProto.protoMergeImpl(plus: Message?): StreamRequestProto = (plus as? StreamRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The incoming body value always replaces the receiver's, even when it is 0; only the unknown
 * fields are combined.
 */
internal fun StreamRequestProto.Body.protoMergeImpl(plus: Message?): StreamRequestProto.Body = (plus as? StreamRequestProto.Body)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun StreamResponseProto.protoMergeImpl(plus: Message?): StreamResponseProto = (plus as? StreamResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
