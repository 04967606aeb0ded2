/*
 * Decodes and merges four protobuf event messages, using the pbandk runtime, for starting and
 * finishing the authorization or deauthorization of an external integration. Each decodeWithImpl
 * starts every field at its default and lets the decoder's readMessage callback overwrite fields
 * by number. It then builds the message with the unknown fields the decoder returned. Each
 * protoMergeImpl folds a second message of the same type into the receiver, and each orDefault
 * swaps a null message for the type's default instance.
 */
package com.solveren.contracts.android.events.app.external_integration

import com.solveren.contracts.android.events.app.external_integration.ExternalIntegrationEnumsProto.IntegrationType
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun ExternalIntegrationAuthorizeInitiatedProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalIntegrationAuthorizeInitiatedProto {
    // Enum value 0 is kept when field 1 never appears in the input.
    var integrationType: IntegrationType = IntegrationType.fromValue(0)
    var externalIntegrationId: String? = null

    // readMessage calls the lambda once per field read, and field numbers not listed in the when
    // are ignored here. The casts assume the decoder yields the type declared for each field
    // number.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> integrationType = _fieldValue as IntegrationType
            // If field 2 occurs more than once, the last value read overwrites the earlier ones.
            2 -> externalIntegrationId = _fieldValue as String
        }
    }

    return ExternalIntegrationAuthorizeInitiatedProto(
        integrationType,
        externalIntegrationId,
        unknownFields
    )
}

/**
 * All four overloads share the Kotlin name orDefault, so each gets its own JavaScript name.
 */
@Export
@JsName("orDefaultExternalIntegrationAuthorizeInitiated")
fun ExternalIntegrationAuthorizeInitiatedProto?.orDefault() =
    this ?: ExternalIntegrationAuthorizeInitiatedProto.defaultInstance

/**
 * A null plus, or a plus of another message type, returns the receiver unchanged. Otherwise the
 * result starts as a copy of plus, so plus's integrationType wins. externalIntegrationId falls
 * back to the receiver's only when plus has none: with ids "a" and null the result is "a", and
 * with "a" and "b" it is "b". Unknown fields are concatenated, with the receiver's first.
 */
internal fun ExternalIntegrationAuthorizeInitiatedProto.protoMergeImpl(plus: Message?): ExternalIntegrationAuthorizeInitiatedProto =
    ((plus as? ExternalIntegrationAuthorizeInitiatedProto)?.let {
        it.copy(
            externalIntegrationId = plus.externalIntegrationId ?: externalIntegrationId,
            unknownFields = unknownFields + plus.unknownFields
        )
    }) ?: this

@Export
@JsName("orDefaultExternalIntegrationAuthorizeCompleted")
fun ExternalIntegrationAuthorizeCompletedProto?.orDefault() =
    this ?: ExternalIntegrationAuthorizeCompletedProto.defaultInstance

@Export
@JsName("orDefaultExternalIntegrationDeauthorizeInitiated")
fun ExternalIntegrationDeauthorizeInitiatedProto?.orDefault() =
    this ?: ExternalIntegrationDeauthorizeInitiatedProto.defaultInstance

@Export
@JsName("orDefaultExternalIntegrationDeauthorizeCompleted")
fun ExternalIntegrationDeauthorizeCompletedProto?.orDefault() =
    this ?: ExternalIntegrationDeauthorizeCompletedProto.defaultInstance

internal fun ExternalIntegrationAuthorizeCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalIntegrationAuthorizeCompletedProto {
    var integrationType: IntegrationType = IntegrationType.fromValue(0)
    // false stands when field 2 is absent.
    var success = false
    var externalIntegrationId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> integrationType = _fieldValue as IntegrationType
            2 -> success = _fieldValue as Boolean
            3 -> externalIntegrationId = _fieldValue as String
        }
    }

    return ExternalIntegrationAuthorizeCompletedProto(
        integrationType,
        success,
        externalIntegrationId,
        unknownFields
    )
}

internal fun ExternalIntegrationAuthorizeCompletedProto.protoMergeImpl(plus: Message?): ExternalIntegrationAuthorizeCompletedProto =
    ((plus as? ExternalIntegrationAuthorizeCompletedProto)?.let {
        it.copy(
            externalIntegrationId = plus.externalIntegrationId ?: externalIntegrationId,
            unknownFields = unknownFields + plus.unknownFields
        )
    }) ?: this

/**
 * Only externalIntegrationId falls back to the receiver, and every other field comes from plus.
 */
internal fun ExternalIntegrationDeauthorizeInitiatedProto.protoMergeImpl(plus: Message?): ExternalIntegrationDeauthorizeInitiatedProto =
    ((plus as? ExternalIntegrationDeauthorizeInitiatedProto)?.let {
        it.copy(
            externalIntegrationId = plus.externalIntegrationId ?: externalIntegrationId,
            unknownFields = unknownFields + plus.unknownFields
        )
    }) ?: this

/**
 * Same field layout and defaults as the authorize-initiated decoder.
 */
internal fun ExternalIntegrationDeauthorizeInitiatedProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalIntegrationDeauthorizeInitiatedProto {
    var integrationType: IntegrationType = IntegrationType.fromValue(0)
    var externalIntegrationId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> integrationType = _fieldValue as IntegrationType
            2 -> externalIntegrationId = _fieldValue as String
        }
    }

    return ExternalIntegrationDeauthorizeInitiatedProto(
        integrationType,
        externalIntegrationId,
        unknownFields
    )
}

/**
 * plus's integrationType and success replace the receiver's, and only externalIntegrationId can
 * fall back to it.
 */
internal fun ExternalIntegrationDeauthorizeCompletedProto.protoMergeImpl(plus: Message?): ExternalIntegrationDeauthorizeCompletedProto =
    ((plus as? ExternalIntegrationDeauthorizeCompletedProto)?.let {
        it.copy(
            externalIntegrationId = plus.externalIntegrationId ?: externalIntegrationId,
            unknownFields = unknownFields + plus.unknownFields
        )
    }) ?: this

/**
 * Field 3 holds the id here, unlike field 2 in the initiated messages.
 */
internal fun ExternalIntegrationDeauthorizeCompletedProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalIntegrationDeauthorizeCompletedProto {
    var integrationType: IntegrationType = IntegrationType.fromValue(0)
    var success = false
    var externalIntegrationId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> integrationType = _fieldValue as IntegrationType
            2 -> success = _fieldValue as Boolean
            3 -> externalIntegrationId = _fieldValue as String
        }
    }

    return ExternalIntegrationDeauthorizeCompletedProto(
        integrationType,
        success,
        externalIntegrationId,
        unknownFields
    )
}
