/*
 * Decodes, merges and defaults a family of pbandk protobuf messages for a header-dumping and test
 * service. Each decodeWithImpl starts its fields at proto3 defaults and lets
 * MessageDecoder.readMessage walk the encoded input, assigning each value by field number, then
 * builds the message with the unknown fields readMessage returns. Each protoMergeImpl combines a
 * message with another of the same type. Each orDefault turns a null reference into the type's
 * defaultInstance.
 */
package com.solveren.contracts.android.backend.soa_example_service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * If field 1 is missing, targetUrl stays empty; if it appears more than once, the last assignment
 * wins.
 */
internal fun ProxyToDumpHeadersRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ProxyToDumpHeadersRequestProto {
    var targetUrl = ""
    // Field numbers with no branch in the when are skipped here; the lambda's return is the
    // unknown-field map passed to the constructor.
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            1 -> targetUrl = v as kotlin.String
        }
    }
    return ProxyToDumpHeadersRequestProto(targetUrl, unknownFields)
}

/**
 * Every overload in this file is named orDefault, so each export needs its own JsName to get a
 * distinct JavaScript name.
 */
@Export
@JsName("orDefaultForProxyToDumpHeadersRequestProto")
fun ProxyToDumpHeadersRequestProto?.orDefault(): ProxyToDumpHeadersRequestProto = this ?: ProxyToDumpHeadersRequestProto.defaultInstance

/**
 * A null or differently typed plus leaves this unchanged. Otherwise the copy is made from plus, so
 * plus's targetUrl replaces this one's even when it is empty, and the unknown fields of both are
 * joined.
 */
internal fun ProxyToDumpHeadersRequestProto.protoMergeImpl(plus: Message?): ProxyToDumpHeadersRequestProto = (plus as? ProxyToDumpHeadersRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultForHeaderProto")
fun HeaderProto?.orDefault(): HeaderProto = this ?: HeaderProto.defaultInstance

@Export
@JsName("orDefaultForDumpHeadersResponseProto")
fun DumpHeadersResponseProto?.orDefault(): DumpHeadersResponseProto = this ?: DumpHeadersResponseProto.defaultInstance

/**
 * key and value are decoded the same way: each defaults to an empty string and takes its last
 * occurrence.
 */
internal fun HeaderProto.Companion.decodeWithImpl(u: MessageDecoder): HeaderProto {
    var key = ""
    var value = ""
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            1 -> key = v as kotlin.String
            2 -> value = v as kotlin.String
        }
    }
    return HeaderProto(key, value, unknownFields)
}

@Export
@JsName("orDefaultForProxyToDumpHeadersResponseProto")
fun ProxyToDumpHeadersResponseProto?.orDefault(): ProxyToDumpHeadersResponseProto = this ?: ProxyToDumpHeadersResponseProto.defaultInstance

internal fun HeaderProto.protoMergeImpl(plus: Message?): HeaderProto = (plus as? HeaderProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultForTestIsMeRequestProto")
fun TestIsMeRequestProto?.orDefault(): TestIsMeRequestProto = this ?: TestIsMeRequestProto.defaultInstance

@Export
@JsName("orDefaultForEmptyRequestProto")
fun EmptyRequestProto?.orDefault(): EmptyRequestProto = this ?: EmptyRequestProto.defaultInstance

@Export
@JsName("orDefaultForResponseProto")
fun ResponseProto?.orDefault(): ResponseProto = this ?: ResponseProto.defaultInstance

/**
 * Repeated headers are concatenated with this message's entries first; for example, [a] merged
 * with [b, c] gives [a, b, c].
 */
internal fun DumpHeadersResponseProto.protoMergeImpl(plus: Message?): DumpHeadersResponseProto = (plus as? DumpHeadersResponseProto)?.let {
    it.copy(
        requestHeaders = requestHeaders + it.requestHeaders,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun DumpHeadersResponseProto.Companion.decodeWithImpl(u: MessageDecoder): DumpHeadersResponseProto {
    // The builder is created only when field 1 first arrives, so a message without headers
    // allocates no builder.
    var requestHeaders: pbandk.ListWithSize.Builder<HeaderProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            // Each occurrence of field 1 hands over a sequence of headers, and addAll appends it,
            // so headers split across several occurrences keep their order.
            1 -> requestHeaders = (requestHeaders ?: pbandk.ListWithSize.Builder()).apply { this.addAll(v as Sequence<HeaderProto>) }
        }
    }
    return DumpHeadersResponseProto(pbandk.ListWithSize.Builder.fixed(requestHeaders), unknownFields)
}

@Export
@JsName("orDefaultForAcquireRedisLockRequestProto")
fun AcquireRedisLockRequestProto?.orDefault(): AcquireRedisLockRequestProto = this ?: AcquireRedisLockRequestProto.defaultInstance

internal fun ProxyToDumpHeadersResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ProxyToDumpHeadersResponseProto {
    var requestHeaders: pbandk.ListWithSize.Builder<HeaderProto>? = null
    var responseHeaders: pbandk.ListWithSize.Builder<HeaderProto>? = null
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            // Request and response headers use separate builders, so entries of field 1 and field
            // 2 never mix even when they arrive interleaved.
            1 -> requestHeaders = (requestHeaders ?: pbandk.ListWithSize.Builder()).apply { this.addAll(v as Sequence<HeaderProto>) }
            2 -> responseHeaders = (responseHeaders ?: pbandk.ListWithSize.Builder()).apply { this.addAll(v as Sequence<HeaderProto>) }
        }
    }
    return ProxyToDumpHeadersResponseProto(pbandk.ListWithSize.Builder.fixed(requestHeaders), pbandk.ListWithSize.Builder.fixed(responseHeaders), unknownFields)
}

/**
 * Both header lists keep this message's entries before plus's entries.
 */
internal fun ProxyToDumpHeadersResponseProto.protoMergeImpl(plus: Message?): ProxyToDumpHeadersResponseProto = (plus as? ProxyToDumpHeadersResponseProto)?.let {
    it.copy(
        requestHeaders = requestHeaders + it.requestHeaders,
        responseHeaders = responseHeaders + it.responseHeaders,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun TestIsMeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): TestIsMeRequestProto {
    var userId = ""
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            1 -> userId = v as kotlin.String
        }
    }
    return TestIsMeRequestProto(userId, unknownFields)
}

/**
 * userId comes from plus whenever plus is a TestIsMeRequestProto, even if that value is empty.
 */
internal fun TestIsMeRequestProto.protoMergeImpl(plus: Message?): TestIsMeRequestProto = (plus as? TestIsMeRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun EmptyRequestProto.Companion.decodeWithImpl(u: MessageDecoder): EmptyRequestProto {
    // The callback ignores whatever it receives, so the result holds only the unknown fields
    // returned by readMessage.
    val unknownFields = u.readMessage(this) { _, _ ->}
    return EmptyRequestProto(unknownFields)
}

internal fun EmptyRequestProto.protoMergeImpl(plus: Message?): EmptyRequestProto = (plus as? EmptyRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun ResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ResponseProto {
    // message starts as null rather than an empty string, so an absent field can be told apart
    // from an empty one.
    var message: kotlin.String? = null
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            1 -> message = v as kotlin.String
        }
    }
    return ResponseProto(message, unknownFields)
}

/**
 * plus's message wins unless it is null; merging message="x" with message=null keeps "x".
 */
internal fun ResponseProto.protoMergeImpl(plus: Message?): ResponseProto = (plus as? ResponseProto)?.let {
    it.copy(
        message = it.message ?: message,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun AcquireRedisLockRequestProto.Companion.decodeWithImpl(u: MessageDecoder): AcquireRedisLockRequestProto {
    var userId = ""
    var dayOffset = 0
    val unknownFields = u.readMessage(this) { fieldNum, v ->
        when(fieldNum) {
            1 -> userId = v as kotlin.String
            // A decoded value that is not an Int makes this cast throw ClassCastException.
            2 -> dayOffset = v as kotlin.Int
        }
    }
    return AcquireRedisLockRequestProto(userId, dayOffset, unknownFields)
}

/**
 * userId and dayOffset both come from plus, so a dayOffset of 0 in plus replaces any value held by
 * this.
 */
internal fun AcquireRedisLockRequestProto.protoMergeImpl(plus: Message?): AcquireRedisLockRequestProto = (plus as? AcquireRedisLockRequestProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this
