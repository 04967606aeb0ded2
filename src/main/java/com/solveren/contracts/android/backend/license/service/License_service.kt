/*
 * Decodes and merges the license service's request and response messages with the pbandk protobuf
 * runtime, and gives each message type a null-to-default helper for callers. Each decodeWithImpl
 * hands a field callback to MessageDecoder.readMessage, keeps the last value seen per known field
 * number, and builds the message from those values plus the map of unrecognised fields. Each
 * protoMergeImpl combines a receiver with a second message of the same type and returns the
 * receiver unchanged for any other argument. Request messages that carry a body decode and merge
 * it through the body type's own functions.
 */
package com.solveren.contracts.android.backend.license.service

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.JsName

/**
 * Field 1 is the only known field; a missing body stays null rather than becoming a default
 * instance.
 */
internal fun CreateLicenseRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.CreateLicenseRequestProto {
    var body: com.solveren.contracts.android.backend.license.service.CreateLicenseRequestProto.CreateLicenseRequestBodyProto? = null

    // readMessage calls the lambda once per field read and returns the fields no branch claimed. A
    // field number repeated on the wire reassigns the local, so the last occurrence wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The cast relies on the decoder having already built the nested message from the
            // field descriptor; a different runtime type would throw ClassCastException.
            1 -> body = fieldValue as com.solveren.contracts.android.backend.license.service.CreateLicenseRequestProto.CreateLicenseRequestBodyProto
        }
    }

    // The unknown fields are passed back so that encoding the message again can keep them.
    return CreateLicenseRequestProto(body, unknownFields)
}

@Export
@JsName("orDefaultCreateLicenseRequestProto")
fun CreateLicenseRequestProto?.orDefault(): CreateLicenseRequestProto = this ?: CreateLicenseRequestProto.defaultInstance

/**
 * The copy starts from plus, not from this, so every scalar field comes from plus. Nested messages
 * are merged, and an absent side yields the other. Any argument that is null or of another type
 * fails the as? cast and returns this unchanged.
 */
internal fun CreateLicenseRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.CreateLicenseRequestProto = (plus as? CreateLicenseRequestProto)?.let {
    // In the unknown-field map sum, an entry from plus replaces an entry from this with the same
    // field number.
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultCreateLicenseRequestProtoCreateLicenseRequestBodyProto")
fun CreateLicenseRequestProto.CreateLicenseRequestBodyProto?.orDefault(): CreateLicenseRequestProto.CreateLicenseRequestBodyProto = this ?: CreateLicenseRequestProto.CreateLicenseRequestBodyProto.defaultInstance

@Export
@JsName("orDefaultRevokeLicenseRequestProto")
fun RevokeLicenseRequestProto?.orDefault(): RevokeLicenseRequestProto = this ?: RevokeLicenseRequestProto.defaultInstance

/**
 * Absent proto3 scalars keep their defaults: an empty memberUuid and null for the optional
 * timestamps and product name. Field number 2 has no branch, so a field 2 on the wire ends up in
 * unknownFields.
 */
internal fun CreateLicenseRequestProto.CreateLicenseRequestBodyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.CreateLicenseRequestProto.CreateLicenseRequestBodyProto {
    var memberUuid = ""
    var issuedAt: pbandk.wkt.Timestamp? = null
    var expireAt: pbandk.wkt.Timestamp? = null
    var productNameParam: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> memberUuid = fieldValue as kotlin.String
            3 -> issuedAt = fieldValue as pbandk.wkt.Timestamp
            4 -> expireAt = fieldValue as pbandk.wkt.Timestamp
            5 -> productNameParam = fieldValue as kotlin.String
        }
    }

    // The arguments are positional, so their order must match the body constructor's parameter
    // order.
    return CreateLicenseRequestProto.CreateLicenseRequestBodyProto(memberUuid, issuedAt, expireAt, productNameParam, unknownFields)
}

/**
 * Timestamps are merged with plus when both sides have them. For productName, the value from plus
 * wins unless it is null. For example, this has productName "A" and plus has null, so the result
 * keeps "A". memberUuid comes from plus through the copy.
 */
internal fun CreateLicenseRequestProto.CreateLicenseRequestBodyProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.CreateLicenseRequestProto.CreateLicenseRequestBodyProto = (plus as? CreateLicenseRequestProto.CreateLicenseRequestBodyProto)?.let {
    it.copy(
        issueDateTime = issueDateTime?.plus(plus.issueDateTime) ?: plus.issueDateTime,
        expirationDateTime = expirationDateTime?.plus(plus.expirationDateTime) ?: plus.expirationDateTime,
        productName = plus.productName ?: productName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultRevokeLicenseRequestProtoRevokeLicenseRequestBodyProto")
fun RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto?.orDefault(): RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto = this ?: RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto.defaultInstance

@Export
@JsName("orDefaultGetLicenseByUuidRequestProto")
fun GetLicenseByUuidRequestProto?.orDefault(): GetLicenseByUuidRequestProto = this ?: GetLicenseByUuidRequestProto.defaultInstance

@Export
@JsName("orDefaultUpdateLicenseRequestProto")
fun UpdateLicenseRequestProto?.orDefault(): UpdateLicenseRequestProto = this ?: UpdateLicenseRequestProto.defaultInstance

@Export
@JsName("orDefaultUpdateLicenseRequestProtoUpdateLicenseRequestBodyProto")
fun UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto?.orDefault(): UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto = this ?: UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto.defaultInstance

@Export
@JsName("orDefaultGetLicensesRequestProto")
fun GetLicensesRequestProto?.orDefault(): GetLicensesRequestProto = this ?: GetLicensesRequestProto.defaultInstance

@Export
@JsName("orDefaultGetLicensesResponseProto")
fun GetLicensesResponseProto?.orDefault(): GetLicensesResponseProto = this ?: GetLicensesResponseProto.defaultInstance

/**
 * licenseUuid defaults to an empty string when field 1 is missing, and body stays null when field
 * 2 is missing.
 */
internal fun RevokeLicenseRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.RevokeLicenseRequestProto {
    var licenseUuid = ""
    var body: com.solveren.contracts.android.backend.license.service.RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> licenseUuid = fieldValue as kotlin.String
            2 -> body = fieldValue as com.solveren.contracts.android.backend.license.service.RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto
        }
    }

    return RevokeLicenseRequestProto(licenseUuid, body, unknownFields)
}

@Export
@JsName("orDefaultBackfillOptInRequestProto")
fun BackfillOptInRequestProto?.orDefault(): BackfillOptInRequestProto = this ?: BackfillOptInRequestProto.defaultInstance

/**
 * The decoding follows the same pattern as the revoke request: field 1 sets licenseUuid, field 2
 * sets the nested update body, and any other field number is kept in unknownFields.
 */
internal fun UpdateLicenseRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.UpdateLicenseRequestProto {
    var licenseUuid = ""
    var body: com.solveren.contracts.android.backend.license.service.UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> licenseUuid = fieldValue as kotlin.String
            2 -> body = fieldValue as com.solveren.contracts.android.backend.license.service.UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto
        }
    }

    return UpdateLicenseRequestProto(licenseUuid, body, unknownFields)
}

@Export
@JsName("orDefaultBackfillOptInResponseProto")
fun BackfillOptInResponseProto?.orDefault(): BackfillOptInResponseProto = this ?: BackfillOptInResponseProto.defaultInstance

/**
 * licenseUuid is copied from plus. For example, merging a receiver with "a" and a plus with "b"
 * gives "b". The body is merged, or the non-null side is taken.
 */
internal fun RevokeLicenseRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.RevokeLicenseRequestProto = (plus as? RevokeLicenseRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Both fields are plain strings that default to an empty string when missing.
 */
internal fun RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto {
    var revocationReason = ""
    var revokedBy = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> revocationReason = fieldValue as kotlin.String
            2 -> revokedBy = fieldValue as kotlin.String
        }
    }

    return RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto(revocationReason, revokedBy, unknownFields)
}

/**
 * No field is merged explicitly: the copy of plus already takes its revocationReason and
 * revokedBy, even when they are empty strings. Only the unknown fields of both messages are
 * combined.
 */
internal fun RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto = (plus as? RevokeLicenseRequestProto.RevokeLicenseRequestBodyProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun UpdateLicenseRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.UpdateLicenseRequestProto = (plus as? UpdateLicenseRequestProto)?.let {
    it.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The wire numbers do not follow the local declaration order. Field 7 sets revokedAt, and fields 5
 * and 6 set the reason and the actor.
 */
internal fun UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto {
    var seatIds = ""
    var issuedAt: pbandk.wkt.Timestamp? = null
    var expireAt: pbandk.wkt.Timestamp? = null
    // optedIn is a non-null Boolean defaulting to false, so an absent field and an explicit false
    // cannot be told apart after decoding.
    var optedIn = false
    var revokedAt: pbandk.wkt.Timestamp? = null
    var revocationReason: String? = null
    var revokedBy: String? = null
    var productNameUpdate: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> seatIds = fieldValue as kotlin.String
            2 -> issuedAt = fieldValue as pbandk.wkt.Timestamp
            3 -> expireAt = fieldValue as pbandk.wkt.Timestamp
            4 -> optedIn = fieldValue as kotlin.Boolean
            5 -> revocationReason = fieldValue as kotlin.String
            6 -> revokedBy = fieldValue as kotlin.String
            7 -> revokedAt = fieldValue as pbandk.wkt.Timestamp
            8 -> productNameUpdate = fieldValue as kotlin.String
        }
    }

    // The arguments are positional: revokedAt goes fifth, between optedIn and revocationReason,
    // and the constructor's parameter order must stay in step with it.
    return UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto(seatIds, issuedAt, expireAt, optedIn, revokedAt, revocationReason, revokedBy, productNameUpdate, unknownFields)
}

/**
 * The three timestamps are merged pairwise, or the non-null side is taken. The nullable strings
 * prefer plus unless it is null. seatIds and optedIn come from plus as they are, because the copy
 * starts from plus.
 */
internal fun UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto = (plus as? UpdateLicenseRequestProto.UpdateLicenseRequestBodyProto)?.let {
    it.copy(
        issueDateTime = issueDateTime?.plus(plus.issueDateTime) ?: plus.issueDateTime,
        expirationDateTime = expirationDateTime?.plus(plus.expirationDateTime) ?: plus.expirationDateTime,
        revocationDateTime = revocationDateTime?.plus(plus.revocationDateTime) ?: plus.revocationDateTime,
        revocationReason = plus.revocationReason ?: revocationReason,
        revokedBy = plus.revokedBy ?: revokedBy,
        productName = plus.productName ?: productName,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * limit, pageToken and memberUuid are taken from plus as they are. For example, a receiver with
 * limit 10 merged with a plus whose limit is 0 gives 0.
 */
internal fun GetLicensesRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.GetLicensesRequestProto = (plus as? GetLicensesRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * A missing limit decodes as 0, and missing strings decode as empty strings.
 */
internal fun GetLicensesRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.GetLicensesRequestProto {
    var limit = 0
    var pageToken = ""
    var memberUuid = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> limit = fieldValue as kotlin.Int
            2 -> pageToken = fieldValue as kotlin.String
            3 -> memberUuid = fieldValue as kotlin.String
        }
    }

    return GetLicensesRequestProto(limit, pageToken, memberUuid, unknownFields)
}

/**
 * Both license lists are concatenated with this list first and no deduplication, so merging a list
 * of 2 licenses with a list of 3 gives 5. nextPageToken comes from plus.
 */
internal fun GetLicensesResponseProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.GetLicensesResponseProto = (plus as? GetLicensesResponseProto)?.let {
    it.copy(
        licenses = licenses + plus.licenses,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknown fields are combined; licenseUuid is taken from plus by the copy.
 */
internal fun GetLicenseByUuidRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.GetLicenseByUuidRequestProto = (plus as? GetLicenseByUuidRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetLicensesResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.GetLicensesResponseProto {
    // The builder stays null until the first licenses field arrives.
    var licenses: pbandk.ListWithSize.Builder<LicenseProto>? = null
    var nextPageToken = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 delivers a sequence that is appended to the same builder,
            // so licenses split across several wire occurrences gather into one list in arrival
            // order.
            1 -> licenses = (licenses ?: pbandk.ListWithSize.Builder()).apply { this.addAll(fieldValue as kotlin.sequences.Sequence<LicenseProto>) }
            2 -> nextPageToken = fieldValue as kotlin.String
        }
    }

    // fixed turns the builder into the immutable list stored on the message, and it receives null
    // when no license was read.
    return GetLicensesResponseProto(pbandk.ListWithSize.Builder.fixed(licenses), nextPageToken, unknownFields)
}

/**
 * memberUuid comes from plus. The issue timestamp is merged when both are present, and otherwise
 * the non-null one is kept.
 */
internal fun BackfillOptInRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.BackfillOptInRequestProto = (plus as? BackfillOptInRequestProto)?.let {
    it.copy(
        issueDateTime = issueDateTime?.plus(plus.issueDateTime) ?: plus.issueDateTime,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The request carries only field 1, licenseUuid, which stays an empty string when missing.
 */
internal fun GetLicenseByUuidRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.GetLicenseByUuidRequestProto {
    var licenseUuid = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> licenseUuid = fieldValue as kotlin.String
        }
    }

    return GetLicenseByUuidRequestProto(licenseUuid, unknownFields)
}

/**
 * The nested license is merged through its own plus when the receiver has one; otherwise the
 * license from plus, possibly null, is used.
 */
internal fun BackfillOptInResponseProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.license.service.BackfillOptInResponseProto = (plus as? BackfillOptInResponseProto)?.let {
    it.copy(
        license = license?.plus(plus.license) ?: plus.license,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 1 sets memberUuid and field 2 sets the optional issue timestamp. Other field numbers go to
 * unknownFields.
 */
internal fun BackfillOptInRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.BackfillOptInRequestProto {
    var memberUuid = ""
    var issuedAt: pbandk.wkt.Timestamp? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> memberUuid = fieldValue as kotlin.String
            2 -> issuedAt = fieldValue as pbandk.wkt.Timestamp
        }
    }

    return BackfillOptInRequestProto(memberUuid, issuedAt, unknownFields)
}

/**
 * The single license field stays null when field 1 is missing, and the last occurrence wins when
 * it repeats.
 */
internal fun BackfillOptInResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.license.service.BackfillOptInResponseProto {
    var license: LicenseProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> license = fieldValue as LicenseProto
        }
    }

    return BackfillOptInResponseProto(license, unknownFields)
}
