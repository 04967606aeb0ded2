/*
 * Decodes and merges the protobuf messages for an identity-server token grant attempt, using
 * pbandk's decoder and copy-based messages. Each decodeWithImpl passes MessageDecoder.readMessage
 * a callback keyed by field number, gathers the values into locals and builds an immutable message
 * from them. Three of the messages declare no fields, so their decoders and merges only carry
 * unknown fields. Each protoMergeImpl builds on a copy of the incoming message, so its scalar
 * values win, while repeated and unknown fields are concatenated.
 */
package com.solveren.contracts.android.events.identity_platform

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Each orDefault below returns the receiver when it is non-null and otherwise that type's
 * defaultInstance, so callers can read fields of a possibly absent message without null checks.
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
    // The callback ignores every field, so everything read for this message lands in
    // unknownFields.
    val unknownFields = decoder.readMessage(this) { _, _ -> }

    return OAuth2ErrorCodesProto(unknownFields = unknownFields)
}

@Suppress("UNCHECKED_CAST")
internal fun IdentityServerTokenGrantAttemptedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): IdentityServerTokenGrantAttemptedProto {
    // Locals start at proto3 defaults (empty string, zero, enum value 0), and a field missing from
    // the input keeps that default in the built message.
    var clientId: String = ""
    var emailAddress: String = ""
    var accessCode: String = ""
    var ipAddress: String = ""
    var userAgent: String = ""
    var requestId: String = ""
    var authMethod: IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value = IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value.fromValue(0)
    var credentialsType: String = ""
    var outcomeClass: IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value = IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value.fromValue(0)
    var tokenLifetimeSec: Long = 0L
    // Stays null until the first field 22 arrives, so no builder is allocated for messages without
    // scopes.
    var grantedScopes: pbandk.ListWithSize.Builder<String>? = null
    var additionalDetails: String = ""
    // Nullable, unlike the other scalars, so an absent error code can be told apart from value 0;
    // protoMergeImpl depends on this.
    var oauthErrorCode: OAuth2ErrorCodesProto.Value? = null

    // When a scalar field appears more than once, the later value overwrites the earlier one.
    // Field numbers not listed, such as 7, fall through to unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> clientId = _fieldValue as String
            2 -> emailAddress = _fieldValue as String
            3 -> accessCode = _fieldValue as String
            4 -> ipAddress = _fieldValue as String
            5 -> userAgent = _fieldValue as String
            6 -> requestId = _fieldValue as String
            10 -> authMethod = _fieldValue as IdentityServerTokenGrantAttemptedProto.AuthenticationMethodProto.Value
            11 -> credentialsType = _fieldValue as String
            20 -> outcomeClass = _fieldValue as IdentityServerTokenGrantAttemptedProto.OutcomeClassProto.Value
            21 -> tokenLifetimeSec = _fieldValue as Long
            // Each occurrence appends its sequence, so split or packed chunks accumulate in
            // arrival order; chunks ["a"] then ["b","c"] give ["a","b","c"].
            22 -> grantedScopes = (grantedScopes ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            24 -> additionalDetails = _fieldValue as String
            23 -> oauthErrorCode = _fieldValue as OAuth2ErrorCodesProto.Value
        }
    }

    // fixed() turns the accumulated builder into the list stored on the message.
    return IdentityServerTokenGrantAttemptedProto(clientId = clientId, emailAddress = emailAddress, accessCode = accessCode, ipAddress = ipAddress, userAgent = userAgent, requestId = requestId, authMethod = authMethod, credentialsType = credentialsType, outcomeClass = outcomeClass, tokenLifetimeSec = tokenLifetimeSec, grantedScopes = pbandk.ListWithSize.Builder.fixed(grantedScopes), additionalDetails = additionalDetails, oauthErrorCode = oauthErrorCode, unknownFields = unknownFields)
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
 * A null or differently typed plus returns this unchanged; otherwise the result keeps this
 * message's unknown fields followed by plus's.
 */
internal fun OAuth2ErrorCodesProto.protoMergeImpl(plus: Message?): OAuth2ErrorCodesProto = (plus as? OAuth2ErrorCodesProto)?.let {
    it.copy(
        unknownFields = unknownFields + (plus as OAuth2ErrorCodesProto).unknownFields
    )
} ?: this

/**
 * Example: this has scopes ["read"] and error E, plus has ["write"] and no error; the result has
 * ["read","write"] and E. Every other scalar, clientId included, comes from plus even when plus
 * holds the default.
 */
internal fun IdentityServerTokenGrantAttemptedProto.protoMergeImpl(plus: Message?): IdentityServerTokenGrantAttemptedProto = (plus as? IdentityServerTokenGrantAttemptedProto)?.let {
    it.copy(
        grantedScopes = grantedScopes + (plus as IdentityServerTokenGrantAttemptedProto).grantedScopes,
        oauthErrorCode = (plus as IdentityServerTokenGrantAttemptedProto).oauthErrorCode ?: oauthErrorCode,
        unknownFields = unknownFields + (plus as IdentityServerTokenGrantAttemptedProto).unknownFields
    )
} ?: this

/**
 * Same pattern as the other field-less merges: only unknown fields are joined, this message's
 * first.
 */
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
