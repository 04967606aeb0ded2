package com.solveren.contracts.android.events.identity_platform

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Gives the shared default instance in place of null, so callers never need their own null check.
 */
@Export
@JsName("orDefaultOAuth2ErrorCodesProto")
public inline fun OAuth2ErrorCodesProto?.orDefault(): OAuth2ErrorCodesProto = this ?: OAuth2ErrorCodesProto.defaultInstance

@Export
@JsName("orDefaultIdentityServerTokenGrantAttemptedProtoOutcomeClassProto")
public inline fun IdentityServerTokenGrantAttemptedProto.OutcomeClassProto?.orDefault(): IdentityServerTokenGrantAttemptedProto.OutcomeClassProto = this ?: IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.defaultInstance

@Export
@JsName("orDefaultIdentityServerTokenGrantAttemptedProtoAuthenticationMethodProto")
public inline fun IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto?.orDefault(): IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto = this ?: IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.defaultInstance

@Export
@JsName("orDefaultIdentityServerTokenGrantAttemptedProto")
public inline fun IdentityServerTokenGrantAttemptedProto?.orDefault(): IdentityServerTokenGrantAttemptedProto = this ?: IdentityServerTokenGrantAttemptedProto.defaultInstance

// readMessage returns the fields not handled by the callback as unknown fields
internal fun OAuth2ErrorCodesProto.Companion.decodeWithImpl(decoder: MessageDecoder): OAuth2ErrorCodesProto {
    // The callback ignores every field, so all of them end up in unknownFields and survive a
    // re-encode.
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return OAuth2ErrorCodesProto(unknownFields = unknownFields)
}

/**
 * Needed for the cast to Sequence<String>, which cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun IdentityServerTokenGrantAttemptedProto.Companion.decodeWithImpl(decoder: MessageDecoder): IdentityServerTokenGrantAttemptedProto {
    var identityServerName: String = ""
    var clientId: String = ""
    var requestedGrantType: String = ""
    var requestId: String = ""
    var traceParent: String = ""
    var traceState: String = ""
    // An absent field decodes as the enum entry for 0.
    var authenticationMethod: IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value = IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value.fromValue(0)
    var authenticatedAccountId: String = ""
    var outcomeClass: IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value = IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value.fromValue(0)
    var durationMs: Long = 0L
    var grantedScopes: ListWithSize.Builder<String>? = null
    var tokenType: String = ""
    // Null rather than an enum default, so a missing field 23 stays distinguishable from one set
    // to value 0.
    var oauthErrorCode: OAuth2ErrorCodesProto.Value? = null

    // A scalar field seen twice keeps its last value, because each match simply reassigns.
    val unknownFields = decoder.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> identityServerName = value as String
            2 -> clientId = value as String
            3 -> requestedGrantType = value as String
            4 -> requestId = value as String
            5 -> traceParent = value as String
            6 -> traceState = value as String
            10 -> authenticationMethod = value as IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value
            11 -> authenticatedAccountId = value as String
            20 -> outcomeClass = value as IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value
            21 -> durationMs = value as Long
            // Each occurrence of field 22 appends to the same builder, so repeated chunks add up
            // instead of replacing earlier ones. It stays null when field 22 never appears.
            22 -> grantedScopes = (grantedScopes ?: ListWithSize.Builder()).apply { addAll(value as Sequence<String>) }
            23 -> oauthErrorCode = value as OAuth2ErrorCodesProto.Value
            24 -> tokenType = value as String
        }
    }

    return IdentityServerTokenGrantAttemptedProto(clientId = identityServerName, clientId = clientId, accessCode = requestedGrantType, requestId = requestId, userAgent = traceParent, requestId = traceState, authMethod = authenticationMethod, credentialsType = authenticatedAccountId, outcomeClass = outcomeClass, tokenLifetimeSec = durationMs, grantedScopes = ListWithSize.Builder.fixed(grantedScopes), additionalDetails = tokenType, oauthErrorCode = oauthErrorCode, unknownFields = unknownFields)
}

internal fun IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Companion.decodeWithImpl(decoder: MessageDecoder): IdentityServerTokenGrantAttemptedProto.OutcomeClassProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return IdentityServerTokenGrantAttemptedProto.OutcomeClassProto(unknownFields = unknownFields)
}

internal fun IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Companion.decodeWithImpl(decoder: MessageDecoder): IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto {
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto(unknownFields = unknownFields)
}

/**
 * The result takes this message's unknown fields first, then those of plus.
 */
internal fun OAuth2ErrorCodesProto.protoMergeImpl(plus: Message?): OAuth2ErrorCodesProto = (plus as? OAuth2ErrorCodesProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as OAuth2ErrorCodesProto).unknownFields
    )
} ?: this

/**
 * Builds on a copy of plus, so every scalar comes from plus, even when plus holds the empty or
 * zero default. Scopes join as this list followed by plus's, and oauthErrorCode keeps this value
 * only when plus has none. A null or different message type returns this unchanged.
 */
internal fun IdentityServerTokenGrantAttemptedProto.protoMergeImpl(plus: Message?): IdentityServerTokenGrantAttemptedProto = (plus as? IdentityServerTokenGrantAttemptedProto)?.let {
    it.copy(
        grantedScopes = grantedScopes + (plus as IdentityServerTokenGrantAttemptedProto).grantedScopes,
        oauthErrorCode = (plus as IdentityServerTokenGrantAttemptedProto).oauthErrorCode ?: oauthErrorCode,
        unknownFields = unknownFields + (plus as IdentityServerTokenGrantAttemptedProto).unknownFields
    )
} ?: this

internal fun IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.protoMergeImpl(plus: Message?): IdentityServerTokenGrantAttemptedProto.OutcomeClassProto = (plus as? IdentityServerTokenGrantAttemptedProto.OutcomeClassProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as IdentityServerTokenGrantAttemptedProto.OutcomeClassProto).unknownFields
    )
} ?: this

internal fun IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.protoMergeImpl(plus: Message?): IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto = (plus as? IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto).unknownFields
    )
} ?: this
