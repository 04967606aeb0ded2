/*
 * Supplies the decode, merge and null-default helpers that the message classes' companions and
 * plus operators call, for NavigateToProto, its FutureMe case, NavigateFromProto and FromFutureMe.
 * Decoding passes a companion to MessageDecoder.readMessage, which calls back with each field
 * number and value. The callback stores the value in a local var, and the constructor then
 * receives that var together with the unknown fields that readMessage returns. Merging lets the
 * right-hand operand win for set fields, merges nested messages of the same one-of case, and
 * combines unknown fields as maps.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Replaces null with the lazily built empty instance.
 */
@Export
@JsName("orDefaultNavigateToProto")
fun NavigateToProto?.orDefault() = this ?: NavigateToProto.defaultInstance

internal fun NavigateToProto.Companion.decodeWithImpl(u: MessageDecoder): NavigateToProto {
    var destination: NavigateToProto.Destination<*>? = null

    // Field 1 is the only handled number. If it appears more than once, the last value read
    // replaces destination.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> destination = NavigateToProto.Destination.FutureMe(fieldValue as NavigateToProto.FutureMe)

        }
    }

    return NavigateToProto(destination, unknownFields)
}

/**
 * A null or non-NavigateToProto argument returns this unchanged. Example: FutureMe(a) +
 * FutureMe(b) gives FutureMe(a + b), and if plus has no destination, this destination is kept. On
 * a shared unknown field number, the entry from plus wins.
 */
internal fun NavigateToProto.protoMergeImpl(plus: Message?): NavigateToProto = (plus as? NavigateToProto)?.let {
    it.copy(
        destination =
        when {
            destination is NavigateToProto.Destination.FutureMe && (plus as? NavigateToProto)?.destination is NavigateToProto.Destination.FutureMe ->
                NavigateToProto.Destination.FutureMe((destination as NavigateToProto.Destination.FutureMe).value + ((plus as NavigateToProto).destination as NavigateToProto.Destination.FutureMe).value)

            else -> (plus as? NavigateToProto)?.destination ?: destination
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultNavigateToProtoFutureMe")
fun NavigateToProto.FutureMe?.orDefault() =
    this ?: NavigateToProto.FutureMe.defaultInstance
internal fun NavigateToProto.FutureMe.Companion.decodeWithImpl(u: MessageDecoder): NavigateToProto.FutureMe {

    // No fields are known, so the callback ignores everything.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return NavigateToProto.FutureMe(unknownFields)
}

/**
 * Only the unknown-field maps are combined, and plus's entries override this message's entries.
 */
internal fun NavigateToProto.FutureMe.protoMergeImpl(plus: Message?): NavigateToProto.FutureMe =
    (plus as? NavigateToProto.FutureMe)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

@Export
@JsName("orDefaultNavigateFromProto")
fun NavigateFromProto?.orDefault(): NavigateFromProto = this ?: NavigateFromProto.defaultInstance

@Export
@JsName("orDefaultNavigateFromProtoFromFutureMe")
fun NavigateFromProto.FromFutureMe?.orDefault(): NavigateFromProto.FromFutureMe =
    this ?: NavigateFromProto.FromFutureMe.defaultInstance

/**
 * Mirrors the NavigateToProto decoder: field 1 selects the From.FutureMe case.
 */
internal fun NavigateFromProto.Companion.decodeWithImpl(u: MessageDecoder): NavigateFromProto {
    var from: NavigateFromProto.From<*>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> from = NavigateFromProto.From.FutureMe(fieldValue as NavigateFromProto.FromFutureMe)

        }
    }

    return NavigateFromProto(from = from, unknownFields = unknownFields)
}

internal fun NavigateFromProto.FromFutureMe.Companion.decodeWithImpl(u: MessageDecoder): NavigateFromProto.FromFutureMe {
    var status: FeatureNavigationStatusProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast assumes the descriptor declares field 1 as a FeatureNavigationStatusProto.
            1 -> status = fieldValue as FeatureNavigationStatusProto
        }
    }

    return NavigateFromProto.FromFutureMe(status = status, unknownFields = unknownFields)
}

/**
 * Same rules as NavigateToProto merging. Two FutureMe cases merge their values, and otherwise
 * plus's from is used unless it is null.
 */
internal fun NavigateFromProto.protoMergeImpl(plus: Message?): NavigateFromProto = (plus as? NavigateFromProto)?.let {
    it.copy(
        from =
        when {
            from is NavigateFromProto.From.FutureMe && (plus as? NavigateFromProto)?.from is NavigateFromProto.From.FutureMe ->
                NavigateFromProto.From.FutureMe((from as NavigateFromProto.From.FutureMe).value + ((plus as NavigateFromProto).from as NavigateFromProto.From.FutureMe).value)

            else -> (plus as? NavigateFromProto)?.from ?: from
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * When this status is null, the other message's status is taken as is.
 */
internal fun NavigateFromProto.FromFutureMe.protoMergeImpl(plus: Message?): NavigateFromProto.FromFutureMe =
    (plus as? NavigateFromProto.FromFutureMe)?.let {
        it.copy(
            status = status?.plus(it.status)
                ?: it.status,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
