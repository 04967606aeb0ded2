/*
 * Decodes and merges four protobuf message types through pbandk, and gives each one a
 * null-to-default helper. Each decodeWithImpl reads fields by number from a MessageDecoder into
 * nullable locals, then builds the message from them. Each protoMergeImpl combines two messages of
 * the same type field by field. Decoding and merging both carry unknownFields along, so data under
 * field numbers not handled here stays with the message.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Returns the receiver when it is non-null, otherwise the type's shared defaultInstance, so
 * callers always get a non-null message; the next three helpers follow the same pattern.
 */
@Export
@JsName("EncounterProtoOrDefault")
public fun EncounterProto?.orDefault(): EncounterProto = this ?: EncounterProto.defaultInstance

@Export
@JsName("BillableStatusEnumProtoOrDefault")
public fun BillableStatusEnumProto?.orDefault(): BillableStatusEnumProto = this ?: BillableStatusEnumProto.defaultInstance

@Export
@JsName("PatientResponsibilityDueProtoOrDefault")
public fun PatientResponsibilityDueProto?.orDefault(): PatientResponsibilityDueProto = this ?: PatientResponsibilityDueProto.defaultInstance

@Export
@JsName("PatientResponsibilityInvoiceProtoOrDefault")
public fun PatientResponsibilityInvoiceProto?.orDefault(): PatientResponsibilityInvoiceProto = this ?: PatientResponsibilityInvoiceProto.defaultInstance

/**
 * A field that appears more than once in the stream ends with its last value, because each match
 * overwrites its local. A field that never appears stays null in the built message.
 */
internal fun EncounterProto.Companion.decodeWithImpl(u: MessageDecoder): EncounterProto {
    var id: Int? = null
    var wheelConsultId: String? = null
    var candidExternalId: String? = null
    var status: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> id = value as Int
            2 -> wheelConsultId = value as String
            3 -> candidExternalId = value as String
            4 -> status = value as String
            else -> Unit // Unknown field, do nothing
        }
    }

    return EncounterProto(
        id = id,
        wheelConsultId = wheelConsultId,
        candidExternalId = candidExternalId,
        status = status,
        unknownFields = unknownFields
    )
}

/**
 * Non-null scalars from plus win, otherwise the receiver's value is kept: receiver id 5 with plus
 * id null gives 5, and with plus id 7 gives 7. When plus is null or of another type, the receiver
 * is returned unchanged.
 */
internal fun EncounterProto.protoMergeImpl(plus: Message?): EncounterProto = (plus as? EncounterProto)?.let {
    it.copy(
        id = plus.id ?: id,
        wheelConsultId = plus.wheelConsultId ?: wheelConsultId,
        candidExternalId = plus.candidExternalId ?: candidExternalId,
        status = plus.status ?: status,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun BillableStatusEnumProto.Companion.decodeWithImpl(u: MessageDecoder): BillableStatusEnumProto {
    val unknownFields = u.readMessage(this) { _, _ ->
        // no known fields; readMessage collects everything as unknown fields
    }

    return BillableStatusEnumProto(
        unknownFields = unknownFields
    )
}

/**
 * This type has no known fields, so merging only concatenates unknown fields, with the receiver's
 * first.
 */
internal fun BillableStatusEnumProto.protoMergeImpl(plus: Message?): BillableStatusEnumProto = (plus as? BillableStatusEnumProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatientResponsibilityDueProto.Companion.decodeWithImpl(u: MessageDecoder): PatientResponsibilityDueProto {
    var candidTransitionTime: Timestamp? = null
    var id: Int? = null
    var encounterId: Int? = null
    var billingProviderTaxId: String? = null
    var patientResponsibilityCents: Int? = null
    var billable: BillableStatusEnumProto.Value? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> id = value as Int
            2 -> encounterId = value as Int
            3 -> candidTransitionTime = value as Timestamp
            4 -> billingProviderTaxId = value as String
            5 -> patientResponsibilityCents = value as Int
            // Field 6 is stored as the enum's Value type, not as a BillableStatusEnumProto
            // message.
            6 -> billable = value as BillableStatusEnumProto.Value
            else -> Unit // Unknown field, do nothing
        }
    }

    return PatientResponsibilityDueProto(
        candidTransitionTime = candidTransitionTime,
        id = id,
        encounterId = encounterId,
        billingProviderTaxId = billingProviderTaxId,
        patientResponsibilityCents = patientResponsibilityCents,
        billable = billable,
        unknownFields = unknownFields
    )
}

internal fun PatientResponsibilityDueProto.protoMergeImpl(plus: Message?): PatientResponsibilityDueProto = (plus as? PatientResponsibilityDueProto)?.let {
    // The timestamp is merged as a nested message through Timestamp's plus when the receiver has
    // one. Otherwise plus's timestamp, which may be null, is used as is.
    it.copy(
        candidTransitionTime = candidTransitionTime?.plus(plus.candidTransitionTime) ?: plus.candidTransitionTime,
        id = plus.id ?: id,
        encounterId = plus.encounterId ?: encounterId,
        billingProviderTaxId = plus.billingProviderTaxId ?: billingProviderTaxId,
        patientResponsibilityCents = plus.patientResponsibilityCents ?: patientResponsibilityCents,
        billable = plus.billable ?: billable,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun PatientResponsibilityInvoiceProto.Companion.decodeWithImpl(u: MessageDecoder): PatientResponsibilityInvoiceProto {
    var patientResponsibilityId: ListWithSize.Builder<Int>? = null
    var id: Int? = null
    var squareOrderId: String? = null
    var squareInvoiceId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> id = value as Int
            // Field 2 is repeated. Each occurrence delivers a Sequence that is appended to one
            // builder, created on the first occurrence, so occurrences [1,2] and then [3] give
            // [1,2,3].
            2 -> patientResponsibilityId = (patientResponsibilityId ?: ListWithSize.Builder()).apply { this += value as Sequence<Int> }
            3 -> squareOrderId = value as String
            4 -> squareInvoiceId = value as String
            else -> Unit // Unknown field, do nothing
        }
    }

    return PatientResponsibilityInvoiceProto(
        patientResponsibilityId = ListWithSize.Builder.fixed(patientResponsibilityId),
        id = id,
        squareOrderId = squareOrderId,
        squareInvoiceId = squareInvoiceId,
        unknownFields = unknownFields
    )
}

/**
 * The repeated ids are concatenated with the receiver's first, so [1,2] merged with [3] gives
 * [1,2,3]. Scalars follow the same plus-wins-when-non-null rule as the other merges.
 */
internal fun PatientResponsibilityInvoiceProto.protoMergeImpl(plus: Message?): PatientResponsibilityInvoiceProto = (plus as? PatientResponsibilityInvoiceProto)?.let {
    it.copy(
        patientResponsibilityId = patientResponsibilityId + plus.patientResponsibilityId,
        id = plus.id ?: id,
        squareOrderId = plus.squareOrderId ?: squareOrderId,
        squareInvoiceId = plus.squareInvoiceId ?: squareInvoiceId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
