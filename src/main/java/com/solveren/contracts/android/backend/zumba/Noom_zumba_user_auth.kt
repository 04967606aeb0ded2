/*
 * Decodes and merges two request messages of an authorization-code exchange. Each decodeWithImpl
 * feeds fields through the decoder's readMessage callback into local defaults, then builds an
 * immutable message. protoMergeImpl overlays a second message onto the first, and orDefault turns
 * null into the shared default instance.
 */
package com.solveren.contracts.android.backend.zumba

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ZumbaAuthCodeRedirectRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ZumbaAuthCodeRedirectRequestProto {
    var authorization_code: String = ""
    var membershipType: String? = null
    // Each field number seen reassigns its local, so a repeated number keeps the last value.
    // Numbers other than 1 and 2 skip the when and end up in the returned unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> authorization_code = pbandk_value as String
            2 -> membershipType = pbandk_value as String
        }
    }
    return ZumbaAuthCodeRedirectRequestProto(authorization_code, membershipType, unknownFields)
}

@Export @JsName("orDefaultZumbaAuthCodeRedirectRequestProto")
fun ZumbaAuthCodeRedirectRequestProto?.orDefault(): ZumbaAuthCodeRedirectRequestProto = this ?: ZumbaAuthCodeRedirectRequestProto.defaultInstance

/**
 * The result is a copy of plus, so plus's authorization_code always wins, while a null
 * membershipType in plus falls back to this one's. For example, this ("a","x") merged with plus
 * ("b",null) gives ("b","x"). A null or other-typed plus returns this.
 */
internal fun ZumbaAuthCodeRedirectRequestProto.protoMergeImpl(plus: Message?): ZumbaAuthCodeRedirectRequestProto = (plus as? ZumbaAuthCodeRedirectRequestProto)?.let {
    it.copy(
        membershipType = it.membershipType ?: membershipType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun ZumbaUserAccessTokenRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ZumbaUserAccessTokenRequestProto {
    var code: String = ""
    var client_id: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, pbandk_value ->
        when (fieldNumber) {
            1 -> code = pbandk_value as String
            2 -> client_id = pbandk_value as String
        }
    }
    return ZumbaUserAccessTokenRequestProto(code, client_id, unknownFields)
}

@Export @JsName("orDefaultZumbaUserAccessTokenRequestProto")
fun ZumbaUserAccessTokenRequestProto?.orDefault(): ZumbaUserAccessTokenRequestProto = this ?: ZumbaUserAccessTokenRequestProto.defaultInstance

/**
 * Both strings come from plus, even when empty; only the unknown fields of the two sides are
 * combined.
 */
internal fun ZumbaUserAccessTokenRequestProto.protoMergeImpl(plus: Message?): ZumbaUserAccessTokenRequestProto = (plus as? ZumbaUserAccessTokenRequestProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
