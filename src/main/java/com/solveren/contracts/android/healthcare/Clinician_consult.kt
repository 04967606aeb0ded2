/*
 * Supplies null fallbacks and the pbandk decode and merge logic for a clinician consult message
 * and the billing claim data nested in it. Each decodeWithImpl passes a callback to
 * MessageDecoder.readMessage, stores every recognized field in a local while the decoder walks the
 * input, and then builds the message from those locals and the unknown fields that readMessage
 * returns. Each protoMergeImpl combines a message with another of the same type: non-null single
 * fields of the other side replace this side's fields, repeated fields are joined in order, and
 * unknown fields are combined. ClinicianConsultProto holds a CandidBillingResponseProto, whose
 * claims each carry lists of CandidEraProto and CandidServiceLineProto.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Each orDefault lets callers read a possibly absent message without a null check. For example, a
 * null ClinicianConsultProto? becomes ClinicianConsultProto.defaultInstance, and a non-null
 * receiver is returned as it is.
 */
@Export
@JsName("orDefaultForConsultTypeProto")
fun ConsultTypeProto?.orDefault() = this ?: ConsultTypeProto.defaultInstance

@Export
@JsName("orDefaultForConsultStatusProto")
fun ConsultStatusProto?.orDefault() = this ?: ConsultStatusProto.defaultInstance

@Export
@JsName("orDefaultForConsultDispositionProto")
fun ConsultDispositionProto?.orDefault() = this ?: ConsultDispositionProto.defaultInstance

@Export
@JsName("orDefaultForWorkflowProto")
fun WorkflowProto?.orDefault() = this ?: WorkflowProto.defaultInstance

@Export
@JsName("orDefaultForBillingResolutionProto")
fun BillingResolutionProto?.orDefault() = this ?: BillingResolutionProto.defaultInstance

@Export
@JsName("orDefaultForCandidBillingResponseProto")
fun CandidBillingResponseProto?.orDefault() = this ?: CandidBillingResponseProto.defaultInstance

@Export
@JsName("orDefaultForCandidClaimProto")
fun CandidClaimProto?.orDefault() = this ?: CandidClaimProto.defaultInstance

@Export
@JsName("orDefaultForCandidServiceLineProto")
fun CandidServiceLineProto?.orDefault() = this ?: CandidServiceLineProto.defaultInstance

@Export
@JsName("orDefaultForCandidEraProto")
fun CandidEraProto?.orDefault() = this ?: CandidEraProto.defaultInstance

@Export
@JsName("orDefaultForClinicianConsultProto")
fun ClinicianConsultProto?.orDefault() = this ?: ClinicianConsultProto.defaultInstance

// Messages without fields only collect unknown fields.
internal fun ConsultTypeProto.Companion.decodeWithImpl(u: MessageDecoder): ConsultTypeProto {
    // The callback ignores every field, so the only thing that comes out of the decoder is the
    // unknown-field collection.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ConsultTypeProto(
        unknownFields = unknownFields
    )
}

/**
 * The safe cast makes a null or differently typed plus fall through to ?: this, which returns the
 * receiver unchanged. Otherwise copy runs on plus, so every field not listed in copy keeps plus's
 * value.
 */
internal fun ConsultTypeProto.protoMergeImpl(plus: Message?): ConsultTypeProto = (plus as? ConsultTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ConsultStatusProto.Companion.decodeWithImpl(u: MessageDecoder): ConsultStatusProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ConsultStatusProto(
        unknownFields = unknownFields
    )
}

internal fun ConsultStatusProto.protoMergeImpl(plus: Message?): ConsultStatusProto = (plus as? ConsultStatusProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ConsultDispositionProto.Companion.decodeWithImpl(u: MessageDecoder): ConsultDispositionProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return ConsultDispositionProto(
        unknownFields = unknownFields
    )
}

internal fun ConsultDispositionProto.protoMergeImpl(plus: Message?): ConsultDispositionProto = (plus as? ConsultDispositionProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun WorkflowProto.Companion.decodeWithImpl(u: MessageDecoder): WorkflowProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return WorkflowProto(
        unknownFields = unknownFields
    )
}

internal fun WorkflowProto.protoMergeImpl(plus: Message?): WorkflowProto = (plus as? WorkflowProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun BillingResolutionProto.Companion.decodeWithImpl(u: MessageDecoder): BillingResolutionProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return BillingResolutionProto(
        unknownFields = unknownFields
    )
}

internal fun BillingResolutionProto.protoMergeImpl(plus: Message?): BillingResolutionProto = (plus as? BillingResolutionProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CandidBillingResponseProto.Companion.decodeWithImpl(u: MessageDecoder): CandidBillingResponseProto {
    // The builder stays null until field 1 appears, so a message with no claims never allocates a
    // builder.
    var claims: ListWithSize.Builder<CandidClaimProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each delivery of field 1 arrives as a Sequence and is appended to the same builder.
            // If claims appear in two separate places in the input, they end up as one list in
            // wire order.
            1 -> claims = (claims ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CandidClaimProto> }
        }
    }

    // ListWithSize.Builder.fixed turns the accumulated builder, or its absence, into the list the
    // message stores.
    return CandidBillingResponseProto(
        claims = ListWithSize.Builder.fixed(claims),
        unknownFields = unknownFields
    )
}

/**
 * Claims are concatenated with this message's claims first. For example, [c1] merged with [c2, c3]
 * gives [c1, c2, c3]. Nothing is deduplicated, so merging a message with itself doubles the list.
 */
internal fun CandidBillingResponseProto.protoMergeImpl(plus: Message?): CandidBillingResponseProto = (plus as? CandidBillingResponseProto)?.let {
    it.copy(
        claims = claims + plus.claims,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CandidClaimProto.Companion.decodeWithImpl(u: MessageDecoder): CandidClaimProto {
    // Repeated fields start as null builders, and single fields start as null. A field that never
    // appears on the wire therefore stays null in the result, which merge later reads as "not
    // set".
    var eras: ListWithSize.Builder<CandidEraProto>? = null
    var serviceLines: ListWithSize.Builder<CandidServiceLineProto>? = null
    // The callback assigns the single fields directly, so when a field number occurs more than
    // once the last occurrence wins.
    var status: CandidClaimProto.ClaimStatus? = null
    var claimId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> eras = (eras ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CandidEraProto> }
            // The decoder delivers the status already converted to ClaimStatus, so the cast only
            // narrows the type.
            2 -> status = _fieldValue as CandidClaimProto.ClaimStatus
            3 -> claimId = _fieldValue as String
            4 -> serviceLines = (serviceLines ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CandidServiceLineProto> }
        }
    }

    // The result keeps the same two lists, and each list stays in the order its entries were read.
    return CandidClaimProto(
        eras = ListWithSize.Builder.fixed(eras),
        serviceLines = ListWithSize.Builder.fixed(serviceLines),
        status = status,
        claimId = claimId,
        unknownFields = unknownFields
    )
}

// Repeated fields are concatenated, set single fields of [plus] win.
internal fun CandidClaimProto.protoMergeImpl(plus: Message?): CandidClaimProto = (plus as? CandidClaimProto)?.let {
    // For example, if this message has claimId "A" and plus has claimId null, the result keeps
    // "A". If plus has "B", the result takes "B".
    it.copy(
        eras = eras + plus.eras,
        serviceLines = serviceLines + plus.serviceLines,
        status = plus.status ?: status,
        claimId = plus.claimId ?: claimId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CandidServiceLineProto.Companion.decodeWithImpl(u: MessageDecoder): CandidServiceLineProto {
    // Two repeated string fields and nine optional single fields are collected here. Every
    // optional field uses a nullable local, so a zero that was actually present on the wire can be
    // told apart from a field that was absent.
    var modifiers: ListWithSize.Builder<String>? = null
    var diagnosisId: ListWithSize.Builder<String>? = null
    var serviceLineId: String? = null
    var units: String? = null
    var claimId: String? = null
    var quantity: Int? = null
    var procedureCode: String? = null
    var paidAmountCents: Int? = null
    var chargeAmountCents: Int? = null
    var allowedAmountCents: Int? = null
    var patientResponsibilityCents: Int? = null

    // Numbers 1 to 11 each map to exactly one local. Numbers outside that range are not handled by
    // the callback.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> serviceLineId = _fieldValue as String
            2 -> units = _fieldValue as String
            3 -> claimId = _fieldValue as String
            4 -> quantity = _fieldValue as Int
            // Fields 5 and 7 are repeated, so each delivery is appended rather than assigned. For
            // example, modifiers delivered as [m1] and then [m2] decode to [m1, m2].
            5 -> modifiers = (modifiers ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            6 -> procedureCode = _fieldValue as String
            7 -> diagnosisId = (diagnosisId ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            8 -> paidAmountCents = _fieldValue as Int
            9 -> chargeAmountCents = _fieldValue as Int
            10 -> allowedAmountCents = _fieldValue as Int
            11 -> patientResponsibilityCents = _fieldValue as Int
        }
    }

    // Each amount is passed through as the Int read from the input, with no conversion or check of
    // its range.
    return CandidServiceLineProto(
        modifiers = ListWithSize.Builder.fixed(modifiers),
        diagnosisId = ListWithSize.Builder.fixed(diagnosisId),
        serviceLineId = serviceLineId,
        units = units,
        claimId = claimId,
        quantity = quantity,
        procedureCode = procedureCode,
        paidAmountCents = paidAmountCents,
        chargeAmountCents = chargeAmountCents,
        allowedAmountCents = allowedAmountCents,
        patientResponsibilityCents = patientResponsibilityCents,
        unknownFields = unknownFields
    )
}

internal fun CandidServiceLineProto.protoMergeImpl(plus: Message?): CandidServiceLineProto = (plus as? CandidServiceLineProto)?.let {
    // The lists put this message's entries first and plus's entries second. Each amount takes
    // plus's value only when plus has one. For example, paidAmountCents 500 merged with a plus
    // whose paidAmountCents is null stays 500.
    it.copy(
        modifiers = modifiers + plus.modifiers,
        diagnosisId = diagnosisId + plus.diagnosisId,
        serviceLineId = plus.serviceLineId ?: serviceLineId,
        units = plus.units ?: units,
        claimId = plus.claimId ?: claimId,
        quantity = plus.quantity ?: quantity,
        procedureCode = plus.procedureCode ?: procedureCode,
        paidAmountCents = plus.paidAmountCents ?: paidAmountCents,
        chargeAmountCents = plus.chargeAmountCents ?: chargeAmountCents,
        allowedAmountCents = plus.allowedAmountCents ?: allowedAmountCents,
        patientResponsibilityCents = plus.patientResponsibilityCents ?: patientResponsibilityCents,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * This message has only single string fields, so the decoder keeps no builders and a repeated
 * field number simply overwrites the earlier value.
 */
internal fun CandidEraProto.Companion.decodeWithImpl(u: MessageDecoder): CandidEraProto {
    var checkNumber: String? = null
    var checkDate: String? = null
    var eraId: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> checkNumber = _fieldValue as String
            2 -> checkDate = _fieldValue as String
            3 -> eraId = _fieldValue as String
        }
    }

    return CandidEraProto(
        checkNumber = checkNumber,
        checkDate = checkDate,
        eraId = eraId,
        unknownFields = unknownFields
    )
}

/**
 * When plus has no values set, the merge yields this message's three strings together with the
 * combined unknown fields.
 */
internal fun CandidEraProto.protoMergeImpl(plus: Message?): CandidEraProto = (plus as? CandidEraProto)?.let {
    it.copy(
        checkNumber = plus.checkNumber ?: checkNumber,
        checkDate = plus.checkDate ?: checkDate,
        eraId = plus.eraId ?: eraId,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun ClinicianConsultProto.Companion.decodeWithImpl(u: MessageDecoder): ClinicianConsultProto {
    // The two message-typed locals, timeslot and candidBillingResponse, arrive as whole decoded
    // messages. Fields 5 to 9 arrive as the Value type nested in each enum wrapper, not as the
    // wrapper message itself.
    var timeslot: Timestamp? = null
    var candidBillingResponse: CandidBillingResponseProto? = null
    var wheelConsultId: String? = null
    var timeslotLocalFormatted: String? = null
    var clinicianId: String? = null
    var consultType: ConsultTypeProto.Value? = null
    var status: ConsultStatusProto.Value? = null
    var disposition: ConsultDispositionProto.Value? = null
    var workflow: WorkflowProto.Value? = null
    var billingResolution: BillingResolutionProto.Value? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> wheelConsultId = _fieldValue as String
            2 -> timeslot = _fieldValue as Timestamp
            3 -> timeslotLocalFormatted = _fieldValue as String
            4 -> clinicianId = _fieldValue as String
            5 -> consultType = _fieldValue as ConsultTypeProto.Value
            6 -> status = _fieldValue as ConsultStatusProto.Value
            7 -> disposition = _fieldValue as ConsultDispositionProto.Value
            8 -> workflow = _fieldValue as WorkflowProto.Value
            9 -> billingResolution = _fieldValue as BillingResolutionProto.Value
            // Field 10 is assigned rather than merged here, so if it occurs twice the second
            // decoded response replaces the first.
            10 -> candidBillingResponse = _fieldValue as CandidBillingResponseProto
        }
    }

    // Every local passes through unchanged. An absent field stays null rather than being replaced
    // by orDefault.
    return ClinicianConsultProto(
        timeslot = timeslot,
        candidBillingResponse = candidBillingResponse,
        wheelConsultId = wheelConsultId,
        timeslotLocalFormatted = timeslotLocalFormatted,
        clinicianId = clinicianId,
        consultType = consultType,
        status = status,
        disposition = disposition,
        workflow = workflow,
        billingResolution = billingResolution,
        unknownFields = unknownFields
    )
}

// Nested messages are merged, set single fields of [plus] win.
internal fun ClinicianConsultProto.protoMergeImpl(plus: Message?): ClinicianConsultProto = (plus as? ClinicianConsultProto)?.let {
    it.copy(
        timeslot = timeslot?.plus(plus.timeslot) ?: plus.timeslot,
        candidBillingResponse = candidBillingResponse?.plus(plus.candidBillingResponse) ?: plus.candidBillingResponse,
        wheelConsultId = plus.wheelConsultId ?: wheelConsultId,
        timeslotLocalFormatted = plus.timeslotLocalFormatted ?: timeslotLocalFormatted,
        clinicianId = plus.clinicianId ?: clinicianId,
        consultType = plus.consultType ?: consultType,
        status = plus.status ?: status,
        disposition = plus.disposition ?: disposition,
        workflow = plus.workflow ?: workflow,
        billingResolution = plus.billingResolution ?: billingResolution,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
