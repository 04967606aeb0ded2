/*
 * Decodes and merges the secure-storage messages: a key holding one of two string variants, a
 * value with three repeated lists and three nested messages, an alias, a row pairing key and
 * value, a database of rows, and a locale with no known fields. Each decoder passes a callback to
 * u.readMessage that collects field values into local variables by field number, then builds the
 * message once reading ends. Each merge copies the incoming message: lists are concatenated,
 * nested messages are merged with plus, and nullable fields take the incoming value when set. The
 * orDefault functions turn a null receiver into the shared default instance.
 */
package com.solveren.contracts.android.secure_storage

import com.solveren.contracts.android.healthcare.DppTriageProto
import com.solveren.contracts.android.healthcare.PatientProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.healthcare.ClinicianConsultProto
import com.solveren.contracts.android.healthcare.HealthInsuranceProto
import com.solveren.contracts.android.healthcare.PrescriptionProto

/**
 * Fields 1 and 2 share one keyType slot, so whichever appears last on the wire wins; if neither
 * appears, keyType stays null.
 */
internal fun SecureStorageKeyProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageKeyProto {
    var keyType: SecureStorageKeyProto.KeyType<*>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> keyType = SecureStorageKeyProto.KeyType.UnauthorizedKey(_fieldValue as String)
            2 -> keyType = SecureStorageKeyProto.KeyType.AccessCode(_fieldValue as String)
        }
    }
    return SecureStorageKeyProto(keyType, unknownFields)
}

@Export
@JsName("orDefaultSecureStorageKeyProto")
public fun SecureStorageKeyProto?.orDefault(): SecureStorageKeyProto = this ?: SecureStorageKeyProto.defaultInstance

/**
 * Any plus that is not a SecureStorageKeyProto, null included, returns this unchanged; otherwise
 * the incoming keyType replaces this one unless it is null, so AccessCode merged with an empty key
 * stays AccessCode.
 */
internal fun SecureStorageKeyProto.protoMergeImpl(plus: Message?): SecureStorageKeyProto = (plus as? SecureStorageKeyProto)?.let { it.copy(
    keyType = it.keyType ?: this.keyType,
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * Repeated fields are collected in builders created on first occurrence, so a field sent in
 * several chunks is joined rather than replaced.
 */
internal fun SecureStorageValueProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SecureStorageValueProto {
    var healthInsurance: pbandk.ListWithSize.Builder<HealthInsuranceProto>? = null
    var clinicianConsults: pbandk.ListWithSize.Builder<ClinicianConsultProto>? = null
    var patient: PatientProto? = null
    var prescription: pbandk.ListWithSize.Builder<PrescriptionProto>? = null
    var dppTriage: DppTriageProto? = null
    var alias: SecureStorageValueProto.AliasProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence appends its sequence: field 1 arriving twice with 2 and then 3 items
            // yields 5 entries.
            1 -> healthInsurance = (healthInsurance ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<HealthInsuranceProto> }
            2 -> clinicianConsults = (clinicianConsults ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ClinicianConsultProto> }
            // For singular message fields, the value read last is kept.
            3 -> patient = _fieldValue as PatientProto
            // Field 5 is listed before 4, but when matches by value, so the order of branches has
            // no effect.
            5 -> prescription = (prescription ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<PrescriptionProto> }
            4 -> dppTriage = _fieldValue as DppTriageProto
            6 -> alias = _fieldValue as SecureStorageValueProto.AliasProto
        }
    }

    // fixed turns each builder into the list stored in the finished message.
    return SecureStorageValueProto(healthInsurance = pbandk.ListWithSize.Builder.fixed(healthInsurance), clinicianConsults = pbandk.ListWithSize.Builder.fixed(clinicianConsults), patient = patient, prescription = pbandk.ListWithSize.Builder.fixed(prescription), dppTriage = dppTriage, alias = alias, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultSecureStorageRowProto")
public fun SecureStorageRowProto?.orDefault(): SecureStorageRowProto = this ?: SecureStorageRowProto.defaultInstance

/**
 * Lists keep this message's entries first, followed by the incoming ones; a nested message is
 * merged with plus when this side has one, otherwise the incoming one is used, so a null patient
 * merged with P gives P.
 */
internal fun SecureStorageValueProto.protoMergeImpl(plus: Message?): SecureStorageValueProto = (plus as? SecureStorageValueProto)?.let { it.copy(
    healthInsurance = this.healthInsurance + it.healthInsurance,
    clinicianConsults = this.clinicianConsults + it.clinicianConsults,
    patient = this.patient?.plus(it.patient) ?: it.patient,
    prescription = this.prescription + it.prescription,
    dppTriage = this.dppTriage?.plus(it.dppTriage) ?: it.dppTriage,
    alias = this.alias?.plus(it.alias) ?: it.alias,
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

@Export
@JsName("orDefaultGeoLocaleProto")
public fun GeoLocaleProto?.orDefault(): GeoLocaleProto = this ?: GeoLocaleProto.defaultInstance

@Export
@JsName("orDefaultSecureStorageValueProto")
public fun SecureStorageValueProto?.orDefault(): SecureStorageValueProto = this ?: SecureStorageValueProto.defaultInstance

@Export
@JsName("orDefaultSecureStorageValueProtoAliasProto")
public fun SecureStorageValueProto.AliasProto?.orDefault(): SecureStorageValueProto.AliasProto = this ?: SecureStorageValueProto.AliasProto.defaultInstance

@Export
@JsName("orDefaultSecureStorageDatabaseProto")
public fun SecureStorageDatabaseProto?.orDefault(): SecureStorageDatabaseProto = this ?: SecureStorageDatabaseProto.defaultInstance

/**
 * name is never null and keeps its initial value when field 1 is absent, while alias stays null
 * when field 2 is absent.
 */
internal fun SecureStorageValueProto.AliasProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageValueProto.AliasProto {
    var name: String = ""
    var alias: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> name = _fieldValue as String
            2 -> alias = _fieldValue as String
        }
    }
    return SecureStorageValueProto.AliasProto(name, alias, unknownFields)
}

/**
 * Because copy starts from the incoming message, name always comes from plus; only alias falls
 * back to this one's when the incoming alias is null.
 */
internal fun SecureStorageValueProto.AliasProto.protoMergeImpl(plus: Message?): SecureStorageValueProto.AliasProto = (plus as? SecureStorageValueProto.AliasProto)?.let { it.copy(
    alias = it.alias ?: this.alias,
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * A missing key or value stays null, and the row is still built.
 */
internal fun SecureStorageRowProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageRowProto {
    var key: SecureStorageKeyProto? = null
    var value: SecureStorageValueProto? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as SecureStorageKeyProto
            2 -> value = _fieldValue as SecureStorageValueProto
        }
    }
    return SecureStorageRowProto(key, value, unknownFields)
}

/**
 * Key and value are merged recursively, so a key-only row merged with a value-only row yields a
 * row holding both.
 */
internal fun SecureStorageRowProto.protoMergeImpl(plus: Message?): SecureStorageRowProto = (plus as? SecureStorageRowProto)?.let { it.copy(
    key = this.key?.plus(it.key) ?: it.key,
    value = this.value?.plus(it.value) ?: it.value,
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

/**
 * addAll appends each occurrence of field 1, keeping the rows in wire order.
 */
internal fun SecureStorageDatabaseProto.Companion.decodeWithImpl(u: MessageDecoder): SecureStorageDatabaseProto {
    var rows__ListWithSize_Builder: ListWithSize.Builder<SecureStorageRowProto>? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> rows__ListWithSize_Builder = (rows__ListWithSize_Builder ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<SecureStorageRowProto>) }
        }
    }
    return SecureStorageDatabaseProto(ListWithSize.Builder.fixed(rows__ListWithSize_Builder), unknownFields)
}

/**
 * Rows are concatenated with no check for duplicate keys: 2 rows plus 3 rows gives 5, even if keys
 * repeat.
 */
internal fun SecureStorageDatabaseProto.protoMergeImpl(plus: Message?): SecureStorageDatabaseProto = (plus as? SecureStorageDatabaseProto)?.let { it.copy(
    rows = this.rows + it.rows,
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this

// GeoLocaleProto has no known fields; everything read ends up in unknownFields.
internal fun GeoLocaleProto.Companion.decodeWithImpl(u: MessageDecoder): GeoLocaleProto {
    // The callback ignores every field, so only what readMessage collects as unknown fields is
    // kept.
    val unknownFields = u.readMessage(this) { _, _ ->
    }
    return GeoLocaleProto(unknownFields)
}

/**
 * Merging only combines unknown fields, this message's first.
 */
internal fun GeoLocaleProto.protoMergeImpl(plus: Message?): GeoLocaleProto = (plus as? GeoLocaleProto)?.let { it.copy(
    unknownFields = this.unknownFields + it.unknownFields
) } ?: this
