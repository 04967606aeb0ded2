/*
 * Provides the pbandk protobuf support for the patient enrollment request and the patient
 * measurements request and response: JavaScript-exported helpers that turn null into a default
 * instance, decoders that read fields by number, and merges that combine two messages. Each
 * decoder starts every field at a default and overwrites it as its field number arrives. Field
 * numbers it does not match are collected as unknown fields. Each merge builds on a copy of the
 * incoming message and adds this message's unknown fields, plus any nested or optional values the
 * incoming one lacks.
 */
package com.solveren.contracts.android.healthcare.service.growth

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultSavePatientDataRequestProto")
public fun SavePatientDataRequestProto?.orDefault(): SavePatientDataRequestProto = this ?: SavePatientDataRequestProto.defaultInstance

/**
 * If plus is not a SavePatientDataRequestProto, including null, this is returned unchanged. When
 * both bodies exist they are merged through body.plus. When this body is null, the incoming body
 * is kept. Unknown fields are concatenated with this message's entries first.
 */
internal fun SavePatientDataRequestProto.protoMergeImpl(plus: pbandk.Message?): SavePatientDataRequestProto = (plus as? SavePatientDataRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun SavePatientDataRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SavePatientDataRequestProto {
    // The body stays null if field 1 never arrives, so a decoded request may carry no body.
    var body: SavePatientDataRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The cast throws if the decoder supplies another type, and a later field 1 overwrites
            // an earlier assignment.
            1 -> body = value as SavePatientDataRequestProto.Body
        }
    }
    return SavePatientDataRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultSavePatientDataRequestProtoBody")
public fun SavePatientDataRequestProto.Body?.orDefault(): SavePatientDataRequestProto.Body = this ?: SavePatientDataRequestProto.Body.defaultInstance

internal fun SavePatientDataRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SavePatientDataRequestProto.Body {
    // Fields 1 to 5 start non-null, while fields 6 to 8 start null so that an absent value can be
    // told apart from one that was sent.
    var name: String = ""
    var surname: String = ""
    var dateOfBirth: String = ""
    var gender: String = ""
    var nhsNumber: String = ""
    var email: String? = null
    var phoneNumber: String? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> name = value as String
            2 -> surname = value as String
            3 -> dateOfBirth = value as String
            4 -> gender = value as String
            5 -> nhsNumber = value as String
            6 -> email = value as String
            7 -> phoneNumber = value as String
            8 -> accessCode = value as String
        }
    }
    return SavePatientDataRequestProto.Body(name, surname, dateOfBirth, gender, nhsNumber, email, phoneNumber, accessCode, unknownFields)
}

/**
 * Copying the incoming body means its name, surname, dateOfBirth, gender and nhsNumber always win.
 * The three nullable fields fall back to this body's values: if this body has email "a" and plus
 * has a null email, the result keeps "a".
 */
internal fun SavePatientDataRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): SavePatientDataRequestProto.Body = (plus as? SavePatientDataRequestProto.Body)?.let {
    it.copy(
        email = it.email ?: email,
        phoneNumber = it.phoneNumber ?: phoneNumber,
        accessCode = it.accessCode ?: accessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGetPatientMeasurementRequestProto")
public fun GetPatientMeasurementsRequestProto?.orDefault(): GetPatientMeasurementsRequestProto = this ?: GetPatientMeasurementsRequestProto.defaultInstance

internal fun GetPatientMeasurementsRequestProto.protoMergeImpl(plus: pbandk.Message?): GetPatientMeasurementsRequestProto =
    (plus as? GetPatientMeasurementsRequestProto)?.let {
        // Only unknown fields are combined here, and nhsNumber always comes from plus.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this

/**
 * height and weight always come from plus, and only unknown fields are combined.
 */
internal fun GetPatientMeasurementsResponseProto.protoMergeImpl(plus: pbandk.Message?): GetPatientMeasurementsResponseProto =
    (plus as? GetPatientMeasurementsResponseProto)?.let {
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this


internal fun GetPatientMeasurementsRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetPatientMeasurementsRequestProto {
    var nhsNumber: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber){
            1 -> nhsNumber = value as String
        }
    }
    return GetPatientMeasurementsRequestProto(nhsNumber,unknownFields)
}

internal fun GetPatientMeasurementsResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetPatientMeasurementsResponseProto {
    // A response without fields 1 or 2 decodes with 0.0f for that measurement.
    var height: Float = 0.0f
    var weight: Float = 0.0f

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> height = value as Float
            2 -> weight = value as Float
        }
    }
    return GetPatientMeasurementsResponseProto(height, weight, unknownFields)

}

/**
 * Returns the shared default instance when the receiver is null, so callers never have to handle a
 * null response.
 */
@Export
@JsName("orDefaultGetPatientMeasurementResponseProto")
public fun GetPatientMeasurementsResponseProto?.orDefault(): GetPatientMeasurementsResponseProto = this ?: GetPatientMeasurementsResponseProto.defaultInstance
