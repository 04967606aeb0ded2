/*
 * Decodes and merges the protobuf messages for patient encounter requests and responses, and gives
 * each of them a null-to-default helper. Each decodeWithImpl starts every field at its proto
 * default and lets MessageDecoder.readMessage report each field by number. It assigns or
 * accumulates each value, then builds the message with the unknown fields that readMessage
 * returns. Each protoMergeImpl starts from a copy of the right-hand message, so its plain scalar
 * fields win outright. Repeated fields are concatenated, nested messages are merged recursively
 * and unknown fields are combined. A merge with null, or with a message of another type, returns
 * the left-hand message unchanged.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.healthcare.model.ConsultTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Every orDefault below returns the receiver when it is non-null and otherwise the type's shared
 * defaultInstance, so callers can read fields of an optional message without null checks. JsName
 * gives each overload its own exported name, since they would otherwise all share the name
 * orDefault.
 */
@Export
@JsName(name = "orDefaultCancelPatientEncountersRequestProto")
fun CancelPatientEncountersRequestProto?.orDefault(): CancelPatientEncountersRequestProto = this
    ?: CancelPatientEncountersRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultDiagnosisProto")
fun DiagnosisProto?.orDefault(): DiagnosisProto = this
    ?: DiagnosisProto.defaultInstance

@Export
@JsName(name = "orDefaultEncounterDetailsProto")
fun EncounterDetailsProto?.orDefault(): EncounterDetailsProto = this
    ?: EncounterDetailsProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPatientEncounterByExternalEncounterIdRequestProto")
fun GetPatientEncounterByExternalEncounterIdRequestProto?.orDefault(): GetPatientEncounterByExternalEncounterIdRequestProto = this
    ?: GetPatientEncounterByExternalEncounterIdRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPatientEncounterByExternalEncounterIdResponseProto")
fun GetPatientEncounterByExternalEncounterIdResponseProto?.orDefault(): GetPatientEncounterByExternalEncounterIdResponseProto = this
    ?: GetPatientEncounterByExternalEncounterIdResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPatientEncountersByConsultTypeRequestProto")
fun GetPatientEncountersByConsultTypeRequestProto?.orDefault(): GetPatientEncountersByConsultTypeRequestProto = this
    ?: GetPatientEncountersByConsultTypeRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPatientEncountersByConsultTypeResponseProto")
fun GetPatientEncountersByConsultTypeResponseProto?.orDefault(): GetPatientEncountersByConsultTypeResponseProto = this
    ?: GetPatientEncountersByConsultTypeResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPatientEncountersRequestProto")
fun GetPatientEncountersRequestProto?.orDefault(): GetPatientEncountersRequestProto = this
    ?: GetPatientEncountersRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetPatientEncountersResponseProto")
fun GetPatientEncountersResponseProto?.orDefault(): GetPatientEncountersResponseProto = this
    ?: GetPatientEncountersResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultPatientEncounterProto")
fun PatientEncounterProto?.orDefault(): PatientEncounterProto = this
    ?: PatientEncounterProto.defaultInstance

/**
 * Field 1 is the only known field. If it never appears, subjectId stays empty; if it appears
 * twice, the later value replaces the earlier.
 */
internal fun CancelPatientEncountersRequestProto.Companion.decodeWithImpl(data: MessageDecoder): CancelPatientEncountersRequestProto {
    var subjectId = ""
    // readMessage invokes the lambda for each field it decodes, and its result is kept on the
    // message as unknownFields.
    val unknownFields = data.readMessage(CancelPatientEncountersRequestProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> subjectId = fieldValue as String
      }
    }
    return CancelPatientEncountersRequestProto(subjectId, unknownFields)
}

/**
 * Because the result is a copy of plus, its subjectId replaces this one even when plus carries the
 * empty default; only unknownFields keep entries from both sides.
 */
internal fun CancelPatientEncountersRequestProto.protoMergeImpl(plus: Message?): CancelPatientEncountersRequestProto = (plus as? CancelPatientEncountersRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Category, code and name each default to empty and take the last value reported for fields 1 to
 * 3.
 */
internal fun DiagnosisProto.Companion.decodeWithImpl(data: MessageDecoder): DiagnosisProto {
    var category = ""
    var code = ""
    var name = ""
    val unknownFields = data.readMessage(DiagnosisProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> category = fieldValue as String
        2 -> code = fieldValue as String
        3 -> name = fieldValue as String
      }
    }
    return DiagnosisProto(category, code, name, unknownFields)
}

/**
 * Keeps plus's category, code and name and combines only unknownFields, so merging a diagnosis
 * with code B into one with code A yields code B.
 */
internal fun DiagnosisProto.protoMergeImpl(plus: Message?): DiagnosisProto = (plus as? DiagnosisProto)?.let {
    it.copy(unknownFields = this.unknownFields + it.unknownFields)
} ?: this

internal fun EncounterDetailsProto.Companion.decodeWithImpl(data: MessageDecoder): EncounterDetailsProto {
    var diagnosis_: pbandk.ListWithSize.Builder<DiagnosisProto>? = null
    // Notes is a nullable string, so it stays null rather than empty when absent, which lets
    // protoMergeImpl below tell an unset note from an empty one.
    var notes: String? = null
    val unknownFields = data.readMessage(EncounterDetailsProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> notes = fieldValue as String
        // Repeated values arrive as a Sequence. The builder is created on the first occurrence and
        // each later batch is appended, so diagnoses split across several occurrences end up in
        // stream order.
        2 -> diagnosis_ = (diagnosis_ ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<DiagnosisProto> }
      }
    }
    // Builder.fixed turns the collected builder, still null if field 2 never appeared, into the
    // list stored on the message.
    return EncounterDetailsProto(pbandk.ListWithSize.Builder.fixed(diagnosis_), notes, unknownFields)
}

/**
 * Diagnoses are concatenated with this side first, so two diagnoses merged with one yield three.
 * Notes take plus's value only when it is non-null; otherwise this side's notes survive.
 */
internal fun EncounterDetailsProto.protoMergeImpl(plus: Message?): EncounterDetailsProto = (plus as? EncounterDetailsProto)?.let {
    it.copy(
        diagnosis = this.diagnosis + it.diagnosis,
        notes = it.notes ?: this.notes,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun GetPatientEncounterByExternalEncounterIdRequestProto.Companion.decodeWithImpl(data: MessageDecoder): GetPatientEncounterByExternalEncounterIdRequestProto {
    // An absent vendor field leaves the enum value numbered 0, the proto3 default.
    var clinicianVendor = ClinicianVendorEnumProto.Value.fromValue(0)
  var encounterId = ""
    val unknownFields = data.readMessage(GetPatientEncounterByExternalEncounterIdRequestProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> clinicianVendor = fieldValue as ClinicianVendorEnumProto.Value
        2 -> encounterId = fieldValue as String
      }
    }
    return GetPatientEncounterByExternalEncounterIdRequestProto(clinicianVendor, encounterId, unknownFields)
}

/**
 * Both clinicianVendor and encounterId come from plus through the copy, and only unknownFields are
 * combined.
 */
internal fun GetPatientEncounterByExternalEncounterIdRequestProto.protoMergeImpl(plus: Message?): GetPatientEncounterByExternalEncounterIdRequestProto = (plus as? GetPatientEncounterByExternalEncounterIdRequestProto)?.let {
    it.copy(
        
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun GetPatientEncounterByExternalEncounterIdResponseProto.Companion.decodeWithImpl(data: MessageDecoder): GetPatientEncounterByExternalEncounterIdResponseProto {
    var encounter: PatientEncounterProto? = null
    val unknownFields = data.readMessage(GetPatientEncounterByExternalEncounterIdResponseProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        // A later occurrence of field 1 replaces the decoded encounter rather than merging into
        // it.
        1 -> encounter = fieldValue as PatientEncounterProto
      }
    }
    return GetPatientEncounterByExternalEncounterIdResponseProto(encounter, unknownFields)
}

/**
 * When this side has an encounter, it is merged with plus's through
 * PatientEncounterProto.protoMergeImpl, which returns it unchanged if plus's is null. When this
 * side has none, plus's encounter, possibly null, is taken.
 */
internal fun GetPatientEncounterByExternalEncounterIdResponseProto.protoMergeImpl(plus: Message?): GetPatientEncounterByExternalEncounterIdResponseProto = (plus as? GetPatientEncounterByExternalEncounterIdResponseProto)?.let {
    it.copy(
        encounter = this.encounter?.plus(it.encounter) ?: it.encounter,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun GetPatientEncountersByConsultTypeRequestProto.Companion.decodeWithImpl(data: MessageDecoder): GetPatientEncountersByConsultTypeRequestProto {
    var startTime: pbandk.wkt.Timestamp? = null
    var endTime: pbandk.wkt.Timestamp? = null
    // Timestamps stay null when absent, while consultType and clinicianVendor fall back to the
    // enum values numbered 0.
    var consultType = ConsultTypeEnumProto.ConsultType.fromValue(0)
  var clinicianVendor = ClinicianVendorEnumProto.Value.fromValue(0)
    val unknownFields = data.readMessage(GetPatientEncountersByConsultTypeRequestProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> startTime = fieldValue as pbandk.wkt.Timestamp
        2 -> endTime = fieldValue as pbandk.wkt.Timestamp
        3 -> consultType = fieldValue as ConsultTypeEnumProto.ConsultType
        4 -> clinicianVendor = fieldValue as ClinicianVendorEnumProto.Value
      }
    }
    return GetPatientEncountersByConsultTypeRequestProto(startTime, endTime, consultType, clinicianVendor, unknownFields)
}

/**
 * Each timestamp is merged when this side has one; otherwise plus's is taken. ConsultType and
 * clinicianVendor come straight from plus.
 */
internal fun GetPatientEncountersByConsultTypeRequestProto.protoMergeImpl(plus: Message?): GetPatientEncountersByConsultTypeRequestProto = (plus as? GetPatientEncountersByConsultTypeRequestProto)?.let {
    it.copy(
        startTime = this.startTime?.plus(it.startTime) ?: it.startTime,
        endTime = this.endTime?.plus(it.endTime) ?: it.endTime,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun GetPatientEncountersByConsultTypeResponseProto.Companion.decodeWithImpl(data: MessageDecoder): GetPatientEncountersByConsultTypeResponseProto {
    var accessCodes: pbandk.ListWithSize.Builder<String>? = null
    val unknownFields = data.readMessage(GetPatientEncountersByConsultTypeResponseProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        // Access codes accumulate across every occurrence of field 1, in the order they are read.
        1 -> accessCodes = (accessCodes ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<String> }
      }
    }
    return GetPatientEncountersByConsultTypeResponseProto(pbandk.ListWithSize.Builder.fixed(accessCodes), unknownFields)
}

/**
 * Access codes are appended without removing duplicates, so ["a"] merged with ["a","c"] gives
 * ["a","a","c"].
 */
internal fun GetPatientEncountersByConsultTypeResponseProto.protoMergeImpl(plus: Message?): GetPatientEncountersByConsultTypeResponseProto = (plus as? GetPatientEncountersByConsultTypeResponseProto)?.let {
    it.copy(
        accessCodes = this.accessCodes + it.accessCodes,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Has the same shape as the cancel request: one string field that defaults to empty, with the last
 * occurrence kept.
 */
internal fun GetPatientEncountersRequestProto.Companion.decodeWithImpl(data: MessageDecoder): GetPatientEncountersRequestProto {
    var subjectId = ""
    val unknownFields = data.readMessage(GetPatientEncountersRequestProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> subjectId = fieldValue as String
      }
    }
    return GetPatientEncountersRequestProto(subjectId, unknownFields)
}

/**
 * SubjectId comes from plus through the copy, even when plus leaves it empty.
 */
internal fun GetPatientEncountersRequestProto.protoMergeImpl(plus: Message?): GetPatientEncountersRequestProto = (plus as? GetPatientEncountersRequestProto)?.let {
    it.copy(
        
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

internal fun GetPatientEncountersResponseProto.Companion.decodeWithImpl(data: MessageDecoder): GetPatientEncountersResponseProto {
    var encounters: pbandk.ListWithSize.Builder<PatientEncounterProto>? = null
    val unknownFields = data.readMessage(GetPatientEncountersResponseProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        // Encounters are gathered lazily into one builder, in stream order, across all occurrences
        // of field 1.
        1 -> encounters = (encounters ?: pbandk.ListWithSize.Builder()).apply { this += fieldValue as Sequence<PatientEncounterProto> }
      }
    }
    return GetPatientEncountersResponseProto(pbandk.ListWithSize.Builder.fixed(encounters), unknownFields)
}

/**
 * Encounters are concatenated, this side first, with no matching or deduplication by encounter id.
 */
internal fun GetPatientEncountersResponseProto.protoMergeImpl(plus: Message?): GetPatientEncountersResponseProto = (plus as? GetPatientEncountersResponseProto)?.let {
    it.copy(
        encounters = this.encounters + it.encounters,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * String fields default to empty and the two timestamps to null. Fields 6 and 7 are the two cases
 * of the details oneof and share one variable.
 */
internal fun PatientEncounterProto.Companion.decodeWithImpl(data: MessageDecoder): PatientEncounterProto {
    var externalEncounterId = ""
    var encounterId = ""
    var subjectId = ""
    var timeCreated: pbandk.wkt.Timestamp? = null
    var statusTimeUpdated: pbandk.wkt.Timestamp? = null
    var schedulingUrl = ""
    var details: PatientEncounterProto.Details<*>? = null
    val unknownFields = data.readMessage(PatientEncounterProto) { fieldNumber, fieldValue ->
      when (fieldNumber) {
        1 -> externalEncounterId = fieldValue as String
        2 -> encounterId = fieldValue as String
        3 -> subjectId = fieldValue as String
        4 -> timeCreated = fieldValue as pbandk.wkt.Timestamp
        5 -> statusTimeUpdated = fieldValue as pbandk.wkt.Timestamp
        // Fields 6 and 7 overwrite each other, so whichever appears last in the stream decides
        // which case details holds. An earlier case is discarded, not merged.
        6 -> details = PatientEncounterProto.Details.EncounterDetails(fieldValue as EncounterDetailsProto)
        7 -> details = PatientEncounterProto.Details.UrlLink(fieldValue as String)
        8 -> schedulingUrl = fieldValue as String
      }
    }
    return PatientEncounterProto(externalEncounterId, encounterId, subjectId, timeCreated, statusTimeUpdated, schedulingUrl, details, unknownFields)
}

/**
 * The string ids and schedulingUrl come from plus, while the timestamps merge when this side has
 * one. Details are merged only when both sides hold EncounterDetails: notes come from plus if set,
 * and diagnoses are concatenated. Otherwise plus's case wins, and this side's case is kept only
 * when plus has none. For example, if this side holds EncounterDetails and plus holds a UrlLink,
 * the result holds the UrlLink.
 */
internal fun PatientEncounterProto.protoMergeImpl(plus: Message?): PatientEncounterProto = (plus as? PatientEncounterProto)?.let {
    it.copy(
        
        timeCreated = this.timeCreated?.plus(it.timeCreated) ?: it.timeCreated,
        statusTimeUpdated = this.statusTimeUpdated?.plus(it.statusTimeUpdated) ?: it.statusTimeUpdated,
        
        details = if (this.details is PatientEncounterProto.Details.EncounterDetails && it.details is PatientEncounterProto.Details.EncounterDetails) PatientEncounterProto.Details.EncounterDetails((this.details as PatientEncounterProto.Details.EncounterDetails).value + (it.details as PatientEncounterProto.Details.EncounterDetails).value) else it.details ?: this.details,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
