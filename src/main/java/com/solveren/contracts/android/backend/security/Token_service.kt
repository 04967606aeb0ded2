/*
 * Provides null fallbacks, merging and wire decoding for two token-expiry request messages, each
 * wrapping an optional Body. Each outer decoder reads field 1 as its Body, and each Body decoder
 * reads its string and enum fields. Field numbers not matched are returned by readMessage as
 * unknown fields. Merging recurses into the body and joins unknown-field maps, while orDefault
 * replaces a null reference with the shared default instance.
 */
package com.solveren.contracts.android.backend.security

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

// ExpireAccessTokenRequestProto
@Export
@JsName("orDefaultExpireAccessTokenRequestProto")
fun ExpireAccessTokenRequestProto?.orDefault(): ExpireAccessTokenRequestProto = this ?: ExpireAccessTokenRequestProto.defaultInstance

/**
 * A null other, or one of another type, fails the safe cast, so this is returned unchanged.
 * Otherwise a null body here takes other's body, and a present one is combined with it through
 * plus. Unknown fields are joined with Map.plus, where other's entry wins on a shared number: {5:
 * a} + {5: b, 6: c} gives {5: b, 6: c}.
 */
internal fun ExpireAccessTokenRequestProto.protoMergeImpl(other: pbandk.Message?): ExpireAccessTokenRequestProto = (other as? ExpireAccessTokenRequestProto)?.let {
    it.copy(body = this.body?.plus(other.body) ?: other.body, unknownFields = this.unknownFields + other.unknownFields)
} ?: this

@Export
@JsName("orDefaultExpireAccessTokenRequestProtoBody")
fun ExpireAccessTokenRequestProto.Body?.orDefault(): ExpireAccessTokenRequestProto.Body = this ?: ExpireAccessTokenRequestProto.Body.defaultInstance

/**
 * Copies other, so its accessToken and scope replace these even when other's are empty; only the
 * unknown-field maps are combined.
 */
internal fun ExpireAccessTokenRequestProto.Body.protoMergeImpl(other: pbandk.Message?): ExpireAccessTokenRequestProto.Body = (other as? ExpireAccessTokenRequestProto.Body)?.let {
    it.copy(unknownFields = this.unknownFields + other.unknownFields)
} ?: this

@Export
@JsName("orDefaultExpireAllTokensByPrincipalRequestProto")
fun ExpireAllTokensByPrincipalRequestProto?.orDefault(): ExpireAllTokensByPrincipalRequestProto =
    this ?: ExpireAllTokensByPrincipalRequestProto.defaultInstance

@Export
@JsName("orDefaultExpireAllTokensByPrincipalRequestProtoBody")
fun ExpireAllTokensByPrincipalRequestProto.Body?.orDefault(): ExpireAllTokensByPrincipalRequestProto.Body =
    this ?: ExpireAllTokensByPrincipalRequestProto.Body.defaultInstance

/**
 * Follows the same rule as the access-token request merge: a null or foreign other returns this
 * unchanged.
 */
internal fun ExpireAllTokensByPrincipalRequestProto.protoMergeImpl(
    other: pbandk.Message?,
): ExpireAllTokensByPrincipalRequestProto =
    (other as? ExpireAllTokensByPrincipalRequestProto)?.let {
        it.copy(body = this.body?.plus(other.body) ?: other.body, unknownFields = this.unknownFields + other.unknownFields)
    } ?: this

internal fun ExpireAllTokensByPrincipalRequestProto.Body.protoMergeImpl(
    other: pbandk.Message?,
): ExpireAllTokensByPrincipalRequestProto.Body =
    (other as? ExpireAllTokensByPrincipalRequestProto.Body)?.let {
        it.copy(unknownFields = this.unknownFields + other.unknownFields)
    } ?: this

internal fun ExpireAllTokensByPrincipalRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): ExpireAllTokensByPrincipalRequestProto {
    var body: ExpireAllTokensByPrincipalRequestProto.Body? = null
    // readMessage runs the lambda once per decoded field, so a repeated field 1 overwrites body
    // and the last one wins. If field 1 never appears, body stays null.
    val unknownFields = u.readMessage(this) { fieldNumber, pbandkTempValue ->
        when (fieldNumber) {
            1 -> body = pbandkTempValue as ExpireAllTokensByPrincipalRequestProto.Body
        }
    }
    return ExpireAllTokensByPrincipalRequestProto(
        body = body,
        unknownFields = unknownFields,
    )
}

internal fun ExpireAccessTokenRequestProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): ExpireAccessTokenRequestProto {
    var body: ExpireAccessTokenRequestProto.Body? = null
    val unknownFields = u.readMessage(this) { fieldNumber, pbandkTempValue ->
        when (fieldNumber) {
            1 -> body = pbandkTempValue as ExpireAccessTokenRequestProto.Body
        }
    }
    return ExpireAccessTokenRequestProto(
        body = body,
        unknownFields = unknownFields,
    )
}

internal fun ExpireAccessTokenRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder,
): ExpireAccessTokenRequestProto.Body {
    var accessToken: String = ""
    // An absent scope decodes as the constant whose number is 0, and an absent token decodes as
    // the empty string.
    var scope: ExpireAccessTokenRequestProto.Body.ExpireScope = 0.let { ExpireAccessTokenRequestProto.Body.ExpireScope.fromValue(it) }
    val unknownFields = u.readMessage(this) { fieldNumber, pbandkTempValue ->
        when (fieldNumber) {
            1 -> accessToken = pbandkTempValue as String
            // These as casts rely on the decoder handing over a value of the right type for each
            // field number; a mismatch throws ClassCastException.
            2 -> scope = pbandkTempValue as ExpireAccessTokenRequestProto.Body.ExpireScope
        }
    }
    return ExpireAccessTokenRequestProto.Body(
        accessToken = accessToken,
        scope = scope,
        unknownFields = unknownFields,
    )
}

internal fun ExpireAllTokensByPrincipalRequestProto.Body.Companion.decodeWithImpl(
    u: MessageDecoder,
): ExpireAllTokensByPrincipalRequestProto.Body {
    var principal: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, pbandkTempValue ->
        when (fieldNumber) {
            1 -> principal = pbandkTempValue as String
        }
    }
    // principal is passed by position, so it must remain the first constructor parameter.
    return ExpireAllTokensByPrincipalRequestProto.Body(
        principal,
        unknownFields = unknownFields,
    )
}
