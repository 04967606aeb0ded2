/*
 * Turns protobuf wire data into immutable deeplink request, response and navigation-target
 * messages and merges two instances of the same message type. Each decodeWithImpl collects field
 * values through a MessageDecoder.readMessage callback, then builds the message in one constructor
 * call with the unknown fields that readMessage returns. Each protoMergeImpl combines a receiver
 * with a second message, where set values from the second message win. The orDefault extensions
 * replace a null reference with the type's shared default instance.
 */
package com.solveren.contracts.android.linking.deeplink

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A null receiver yields defaultInstance, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultDeeplinkNavigationTargetProto")
public fun DeeplinkNavigationTargetProto?.orDefault(): DeeplinkNavigationTargetProto =
    this ?: DeeplinkNavigationTargetProto.defaultInstance

@Export
@JsName("orDefaultDeeplinkRequestProto")
public fun DeeplinkRequestProto?.orDefault(): DeeplinkRequestProto = this ?: DeeplinkRequestProto.defaultInstance

@Export
@JsName("orDefaultDeeplinkResponseProto")
public fun DeeplinkResponseProto?.orDefault(): DeeplinkResponseProto = this ?: DeeplinkResponseProto.defaultInstance

internal fun DeeplinkNavigationTargetProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): DeeplinkNavigationTargetProto {
    // The callback ignores every field number it receives, so the message keeps only what
    // readMessage returns as unknown fields.
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return DeeplinkNavigationTargetProto(unknownFields)
}

internal fun DeeplinkRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): DeeplinkRequestProto {
    // Each local starts as null, so a field missing from the input stays null and is not confused
    // with an empty string.
    var open: DeeplinkNavigationTargetProto.Value? = null
    var email: String? = null
    var authType: String? = null
    var prefilledMessage: String? = null
    var location: String? = null
    var referralOffer: String? = null
    var referralRequestOffer: String? = null
    var campaign: String? = null
    var shareButton: String? = null
    var referralMessage: String? = null
    var name: String? = null
    var iosUrl: String? = null
    var androidUrl: String? = null
    var uuid: String? = null
    // readMessage invokes this once per decoded field; if a field number repeats, the later value
    // overwrites the earlier one. Numbers outside 1 to 14 match no branch and are dropped here.
    val unknownFields = decoder.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> open = _fieldValue as DeeplinkNavigationTargetProto.Value
            2 -> email = _fieldValue as String
            3 -> authType = _fieldValue as String
            4 -> prefilledMessage = _fieldValue as String
            5 -> location = _fieldValue as String
            6 -> referralOffer = _fieldValue as String
            7 -> referralRequestOffer = _fieldValue as String
            8 -> campaign = _fieldValue as String
            9 -> shareButton = _fieldValue as String
            10 -> referralMessage = _fieldValue as String
            11 -> name = _fieldValue as String
            12 -> iosUrl = _fieldValue as String
            13 -> androidUrl = _fieldValue as String
            14 -> uuid = _fieldValue as String
        }
    }
    // Arguments are positional, so their order must match the constructor's parameter order.
    return DeeplinkRequestProto(
        open,
        email,
        authType,
        prefilledMessage,
        location,
        referralOffer,
        referralRequestOffer,
        campaign,
        shareButton,
        referralMessage,
        name,
        iosUrl,
        androidUrl,
        uuid,
        unknownFields,
    )
}

internal fun DeeplinkResponseProto.Companion.decodeWithImpl(
    decoder: MessageDecoder
): DeeplinkResponseProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }
    return DeeplinkResponseProto(unknownFields)
}

/**
 * If plus is null or another type, the receiver is returned unchanged; otherwise unknown fields
 * are concatenated, receiver's first.
 */
internal fun DeeplinkNavigationTargetProto.protoMergeImpl(
    plus: Message?
): DeeplinkNavigationTargetProto = (plus as? DeeplinkNavigationTargetProto)?.let { m ->
    m.copy(unknownFields = unknownFields + m.unknownFields)
} ?: this

/**
 * A field from m replaces the receiver's only when non-null: with this.email "a" and m.email null
 * the result keeps "a", while m.email "b" gives "b".
 */
internal fun DeeplinkRequestProto.protoMergeImpl(
    plus: Message?
): DeeplinkRequestProto = (plus as? DeeplinkRequestProto)?.let { m ->
    m.copy(
        open = m.open ?: this.open,
        email = m.email ?: this.email,
        authType = m.authType ?: this.authType,
        prefilledMessage = m.prefilledMessage ?: this.prefilledMessage,
        location = m.location ?: this.location,
        referralOffer = m.referralOffer ?: this.referralOffer,
        referralRequestOffer = m.referralRequestOffer ?: this.referralRequestOffer,
        campaign = m.campaign ?: this.campaign,
        shareButton = m.shareButton ?: this.shareButton,
        referralMessage = m.referralMessage ?: this.referralMessage,
        name = m.name ?: this.name,
        iosUrl = m.iosUrl ?: this.iosUrl,
        androidUrl = m.androidUrl ?: this.androidUrl,
        uuid = m.uuid ?: this.uuid,
        unknownFields = unknownFields + m.unknownFields,
    )
} ?: this

/**
 * Same rule as the navigation target: only unknown fields are combined.
 */
internal fun DeeplinkResponseProto.protoMergeImpl(
    plus: Message?
): DeeplinkResponseProto = (plus as? DeeplinkResponseProto)?.let { m ->
    m.copy(unknownFields = unknownFields + m.unknownFields)
} ?: this
