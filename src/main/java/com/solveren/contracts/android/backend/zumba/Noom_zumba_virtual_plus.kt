/*
 * Decodes and merges the link and check requests of a subscription flow, each wrapping an optional
 * Body that carries one access token, plus the check response's connected flag. Decoding runs
 * every field through readMessage's callback into locals, then constructs the message. Merging
 * copies the incoming message and combines nested bodies and unknown fields. orDefault maps null
 * to each type's default instance, so callers can read fields without null checks.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A message without field 1 decodes with body null, not Body.defaultInstance; callers reading the
 * token can chain orDefault on the body.
 */
internal fun LinkVirtualPlusSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): LinkVirtualPlusSubscriptionRequestProto {
    var body: LinkVirtualPlusSubscriptionRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            // The cast relies on the decoder having already built a Body for field 1; a value of
            // another type would throw ClassCastException.
            1 -> body = pbandk_value as LinkVirtualPlusSubscriptionRequestProto.Body
        }
    }
    return LinkVirtualPlusSubscriptionRequestProto(body, unknownFields)
}

@Export @JsName("orDefaultLinkVirtualPlusSubscriptionRequestProto")
fun LinkVirtualPlusSubscriptionRequestProto?.orDefault(): LinkVirtualPlusSubscriptionRequestProto = this ?: LinkVirtualPlusSubscriptionRequestProto.defaultInstance

/**
 * When both sides have a body, this one's is merged with plus's through plus; when this has none,
 * plus's body is taken as is, even if null. A null or other-typed plus leaves this unchanged.
 */
internal fun LinkVirtualPlusSubscriptionRequestProto.protoMergeImpl(plus: Message?): LinkVirtualPlusSubscriptionRequestProto = (plus as? LinkVirtualPlusSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultLinkVirtualPlusSubscriptionRequestProtoBody")
fun LinkVirtualPlusSubscriptionRequestProto.Body?.orDefault(): LinkVirtualPlusSubscriptionRequestProto.Body = this ?: LinkVirtualPlusSubscriptionRequestProto.Body.defaultInstance

@Export @JsName("orDefaultCheckVirtualPlusSubscriptionRequestProto")
fun CheckVirtualPlusSubscriptionRequestProto?.orDefault(): CheckVirtualPlusSubscriptionRequestProto = this ?: CheckVirtualPlusSubscriptionRequestProto.defaultInstance

@Export @JsName("orDefaultCheckVirtualPlusSubscriptionResponseProto")
fun CheckVirtualPlusSubscriptionResponseProto?.orDefault(): CheckVirtualPlusSubscriptionResponseProto = this ?: CheckVirtualPlusSubscriptionResponseProto.defaultInstance

/**
 * accessToken is an empty string when field 1 is absent, and a repeated field 1 keeps the last
 * value read.
 */
internal fun LinkVirtualPlusSubscriptionRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): LinkVirtualPlusSubscriptionRequestProto.Body {
    var accessToken: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> accessToken = pbandk_value as String
        }
    }
    return LinkVirtualPlusSubscriptionRequestProto.Body(accessToken, unknownFields)
}

/**
 * The copy of plus keeps plus's accessToken even when it is empty, so merging never preserves this
 * side's token; only unknown fields from both sides are combined.
 */
internal fun LinkVirtualPlusSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): LinkVirtualPlusSubscriptionRequestProto.Body = (plus as? LinkVirtualPlusSubscriptionRequestProto.Body)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

internal fun CheckVirtualPlusSubscriptionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CheckVirtualPlusSubscriptionRequestProto {
    var body: CheckVirtualPlusSubscriptionRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> body = pbandk_value as CheckVirtualPlusSubscriptionRequestProto.Body
        }
    }
    return CheckVirtualPlusSubscriptionRequestProto(body, unknownFields)
}

/**
 * Follows the link request's merge. With this.body null and plus.body holding token "t", the
 * result's body is plus's "t" body; with both set, the two bodies are merged through plus.
 */
internal fun CheckVirtualPlusSubscriptionRequestProto.protoMergeImpl(plus: Message?): CheckVirtualPlusSubscriptionRequestProto = (plus as? CheckVirtualPlusSubscriptionRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultCheckVirtualPlusSubscriptionRequestProtoBody")
fun CheckVirtualPlusSubscriptionRequestProto.Body?.orDefault(): CheckVirtualPlusSubscriptionRequestProto.Body = this ?: CheckVirtualPlusSubscriptionRequestProto.Body.defaultInstance

internal fun CheckVirtualPlusSubscriptionRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): CheckVirtualPlusSubscriptionRequestProto.Body {
    var accessToken: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> accessToken = pbandk_value as String
        }
    }
    return CheckVirtualPlusSubscriptionRequestProto.Body(accessToken, unknownFields)
}

internal fun CheckVirtualPlusSubscriptionRequestProto.Body.protoMergeImpl(plus: Message?): CheckVirtualPlusSubscriptionRequestProto.Body = (plus as? CheckVirtualPlusSubscriptionRequestProto.Body)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this

/**
 * connected starts false, so a response without field 1 reads as not connected.
 */
internal fun CheckVirtualPlusSubscriptionResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CheckVirtualPlusSubscriptionResponseProto {
    var connected: Boolean = false
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> connected = pbandk_value as Boolean
        }
    }
    return CheckVirtualPlusSubscriptionResponseProto(connected, unknownFields)
}

/**
 * Merging takes plus's connected flag outright, so a false in plus overrides a true here.
 */
internal fun CheckVirtualPlusSubscriptionResponseProto.protoMergeImpl(plus: Message?): CheckVirtualPlusSubscriptionResponseProto = (plus as? CheckVirtualPlusSubscriptionResponseProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
