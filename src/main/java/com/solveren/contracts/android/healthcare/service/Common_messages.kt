/*
 * Decodes, merges and null-defaults the request and response of an enrollment-status query. The
 * request carries one healthcare record id, and the response carries an enrolled flag plus
 * optional clinician-vendor and program-version enums. Each decoder fills locals field by field
 * and builds the message once reading ends.
 */
package com.solveren.contracts.android.healthcare.service

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.JsName

internal fun GetEnrollmentStatusRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetEnrollmentStatusRequestProto {
    var healthcare_record_id: String = ""

    // Only field 1 is read, and the id stays empty if that field never appears.
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> healthcare_record_id = fieldValue as String
        }
    }

    return GetEnrollmentStatusRequestProto(healthcare_record_id, unknownFields)
}

@Export
@JsName("OrDefaultGetEnrollmentStatusRequest")
@Suppress(
    "NAME_CONTAINS_ILLEGAL_CHARS",
    "NAME_SHADOWING",
    "UNNECESSARY_NOT_NULL_ASSERTION",
)
@kotlin.jvm.JvmName("orDefault")
public inline fun GetEnrollmentStatusRequestProto?.orDefault(): GetEnrollmentStatusRequestProto = this ?: GetEnrollmentStatusRequestProto.defaultInstance

/**
 * Since copy starts from the incoming request, its record id replaces the receiver's, even an
 * empty one.
 */
internal fun GetEnrollmentStatusRequestProto.protoMergeImpl(plus: pbandk.Message?): GetEnrollmentStatusRequestProto = (plus as? GetEnrollmentStatusRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun GetEnrollmentStatusResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetEnrollmentStatusResponseProto {
    var is_enrolled: Boolean = false
    // The enums start as null rather than a default value, so merge can tell an absent value from
    // a sent one.
    var clinician_vendor: ClinicianVendorEnumProto.Value? = null
    var program_version: TelehealthProgramVersionProto.Values? = null

    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
        when (fieldNum) {
            1 -> is_enrolled = fieldValue as Boolean
            2 -> clinician_vendor = fieldValue as ClinicianVendorEnumProto.Value
            3 -> program_version = fieldValue as TelehealthProgramVersionProto.Values
        }
    }

    return GetEnrollmentStatusResponseProto(is_enrolled, clinician_vendor, program_version, unknownFields)
}

internal fun GetEnrollmentStatusResponseProto.protoMergeImpl(plus: pbandk.Message?): GetEnrollmentStatusResponseProto = (plus as? GetEnrollmentStatusResponseProto)?.let {
    // Enums prefer the incoming value and fall back to the receiver's when it is null. For
    // example, vendor X merged with a response lacking field 2 keeps X. The enrolled flag always
    // comes from the incoming copy.
    it.copy(
        clinicianVendor = plus.clinicianVendor ?: clinicianVendor,
        programVersion = plus.programVersion ?: programVersion,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("OrDefaultGetEnrollmentStatusResponse")
@Suppress(
    "NAME_CONTAINS_ILLEGAL_CHARS",
    "NAME_SHADOWING",
    "UNNECESSARY_NOT_NULL_ASSERTION",
)
@kotlin.jvm.JvmName("orDefault")
public inline fun GetEnrollmentStatusResponseProto?.orDefault(): GetEnrollmentStatusResponseProto = this ?: GetEnrollmentStatusResponseProto.defaultInstance
