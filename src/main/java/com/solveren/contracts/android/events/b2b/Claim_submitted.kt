/*
 * Decodes and merges a claim-submission protobuf message and its nested record types through the
 * pbandk runtime. Each decodeWithImpl hands a callback to MessageDecoder.readMessage, which is
 * called with each field's number and its already-decoded value. The callback stores the value in
 * a local, and the function then builds the immutable message together with the unknown fields
 * that readMessage returns. Each protoMergeImpl combines this message with another of the same
 * type. Nested messages merge recursively through plus, repeated lists are concatenated, and
 * nullable scalars fall back to this value when the other is null. A null or differently typed
 * argument returns this unchanged.
 */
package com.solveren.contracts.android.events.b2b

import pbandk.Export
import pbandk.JsName
import pbandk.MessageDecoder

/**
 * Returns the shared default instance in place of null, so callers can read fields of an absent
 * message without null checks. Every nested type below gets the same helper under its own
 * exported name.
 */
@Export
@JsName(name = "orDefaultClaimSubmittedProto")
inline fun ClaimSubmittedProto?.orDefault(): ClaimSubmittedProto = this ?: ClaimSubmittedProto.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoBillingProvider")
inline fun ClaimSubmittedProto.BillingProvider?.orDefault(): ClaimSubmittedProto.BillingProvider = this ?: ClaimSubmittedProto.BillingProvider.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoAddress")
inline fun ClaimSubmittedProto.Address?.orDefault(): ClaimSubmittedProto.Address = this ?: ClaimSubmittedProto.Address.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoCandidClaimSubmissionRequestBodyProto")
inline fun ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto?.orDefault(): ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto = this ?: ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoDiagnosis")
inline fun ClaimSubmittedProto.Diagnosis?.orDefault(): ClaimSubmittedProto.Diagnosis = this ?: ClaimSubmittedProto.Diagnosis.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoInsuranceCard")
inline fun ClaimSubmittedProto.InsuranceCard?.orDefault(): ClaimSubmittedProto.InsuranceCard = this ?: ClaimSubmittedProto.InsuranceCard.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoPatient")
inline fun ClaimSubmittedProto.Patient?.orDefault(): ClaimSubmittedProto.Patient = this ?: ClaimSubmittedProto.Patient.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoRenderingProvider")
inline fun ClaimSubmittedProto.RenderingProvider?.orDefault(): ClaimSubmittedProto.RenderingProvider = this ?: ClaimSubmittedProto.RenderingProvider.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoServiceFacility")
inline fun ClaimSubmittedProto.ServiceFacility?.orDefault(): ClaimSubmittedProto.ServiceFacility = this ?: ClaimSubmittedProto.ServiceFacility.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoServiceLine")
inline fun ClaimSubmittedProto.ServiceLine?.orDefault(): ClaimSubmittedProto.ServiceLine = this ?: ClaimSubmittedProto.ServiceLine.Companion.defaultInstance

@Export
@JsName(name = "orDefaultClaimSubmittedProtoSubscriberPrimary")
inline fun ClaimSubmittedProto.SubscriberPrimary?.orDefault(): ClaimSubmittedProto.SubscriberPrimary = this ?: ClaimSubmittedProto.SubscriberPrimary.Companion.defaultInstance

/**
 * The string id starts at the empty string, while requestBody, responseUuid and isDryRun start at
 * null, so an absent field can be told apart from an empty or false value. When a field number
 * occurs more than once, the assignment keeps the last value. The cast in each branch relies on
 * the decoder producing the Kotlin type for that field, and a different type throws
 * ClassCastException. Field numbers other than 1 to 4 match no branch and leave every local
 * untouched.
 */
internal fun ClaimSubmittedProto.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto {
    var id: String = ""
    var requestBody: ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto? = null
    var responseUuid: String? = null
    var isDryRun: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> id = fieldValue as String
            2 -> requestBody = fieldValue as ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto
            3 -> responseUuid = fieldValue as String
            4 -> isDryRun = fieldValue as Boolean
        }
    }

    // The arguments are positional, so they must follow the constructor's order: id, requestBody,
    // responseUuid, isDryRun, then unknownFields.
    return ClaimSubmittedProto(id, requestBody, responseUuid, isDryRun, unknownFields)
}

/**
 * copy is called on plus, so id comes from plus even when it is empty. requestBody merges this
 * body with plus's body when this one is set, and otherwise takes plus's. The nullable fields
 * prefer plus. For example, this.isDryRun = true with plus.isDryRun = null gives true, while
 * plus.isDryRun = false gives false.
 */
internal fun ClaimSubmittedProto.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto = (plus as? ClaimSubmittedProto)?.let {
    it.copy(
        requestBody = requestBody?.plus(plus.requestBody) ?: plus.requestBody,
        responseUuid = plus.responseUuid ?: responseUuid,
        isDryRun = plus.isDryRun ?: isDryRun,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * All six address fields are plain strings that default to the empty string, so the decoded
 * message cannot tell a missing field from one sent empty. The field numbers run 1 to 6 in the
 * same order as the constructor arguments.
 */
internal fun ClaimSubmittedProto.Address.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.Address {
    var city: String = ""
    var country: String = ""
    var postalCode: String = ""
    var aptNum: String = ""
    var line1: String = ""
    var state: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> city = fieldValue as String
            2 -> country = fieldValue as String
            3 -> postalCode = fieldValue as String
            4 -> aptNum = fieldValue as String
            5 -> line1 = fieldValue as String
            6 -> state = fieldValue as String
        }
    }

    return ClaimSubmittedProto.Address(city, country, postalCode, aptNum, line1, state, unknownFields)
}

/**
 * No field here is a message or a list, so the result is plus with only the unknown fields joined.
 * Every string comes from plus, including empty ones: a this.city of "Lyon" and a plus.city of ""
 * give "".
 */
internal fun ClaimSubmittedProto.Address.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.Address = (plus as? ClaimSubmittedProto.Address)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * address is field 1 on the wire and the first constructor argument, even though its local is
 * declared last. The remaining fields follow in the constructor order firstName, lastName,
 * npiNumber.
 */
internal fun ClaimSubmittedProto.BillingProvider.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.BillingProvider {
    var firstName: String = ""
    var lastName: String = ""
    var npiNumber: String = ""
    var address: ClaimSubmittedProto.Address? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> address = fieldValue as ClaimSubmittedProto.Address
            2 -> firstName = fieldValue as String
            3 -> lastName = fieldValue as String
            4 -> npiNumber = fieldValue as String
        }
    }

    return ClaimSubmittedProto.BillingProvider(address, firstName, lastName, npiNumber, unknownFields)
}

/**
 * Only address merges recursively, and only when this has an address. Otherwise plus's address is
 * used, which may be null. The names and NPI number come from plus.
 */
internal fun ClaimSubmittedProto.BillingProvider.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.BillingProvider = (plus as? ClaimSubmittedProto.BillingProvider)?.let {
    it.copy(
        address = address?.plus(plus.address) ?: plus.address,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes the largest message: sixteen fields that mix booleans, strings, six nested messages and
 * two repeated lists. The three round-trip booleans default to false, and every string defaults to
 * the empty string.
 */
internal fun ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto.Companion.decodeWithImpl(u: MessageDecoder):
    ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto {
    var roundTripInbound: Boolean = false
    var id: String = ""
    var billingProvider: ClaimSubmittedProto.BillingProvider? = null
    // The builder stays null until the first field-4 entry arrives. Each entry delivers a Sequence
    // that addAll appends, so repeated occurrences build one list in wire order. For example,
    // occurrences carrying 2 and then 1 diagnoses give a 3-element list.
    var diagnosesMap: pbandk.ListWithSize.Builder<ClaimSubmittedProto.Diagnosis>? = null
    var dueDate: String = ""
    var patient: ClaimSubmittedProto.Patient? = null
    var roundTripOutbound: Boolean = false
    var payToAddress: ClaimSubmittedProto.Address? = null
    var receiversRef: String = ""
    var roundTripDualCoverageMitigation: Boolean = false
    var renderingProvider: ClaimSubmittedProto.RenderingProvider? = null
    var serviceDate: String = ""
    var serviceFacility: ClaimSubmittedProto.ServiceFacility? = null
    var serviceLinesMap: pbandk.ListWithSize.Builder<ClaimSubmittedProto.ServiceLine>? = null
    var subscriberPrimary: ClaimSubmittedProto.SubscriberPrimary? = null
    var submitterRef: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> roundTripInbound = fieldValue as Boolean
            2 -> id = fieldValue as String
            3 -> billingProvider = fieldValue as ClaimSubmittedProto.BillingProvider
            4 -> {
                diagnosesMap = (diagnosesMap ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<ClaimSubmittedProto.Diagnosis>)
                }
            }
            5 -> dueDate = fieldValue as String
            6 -> patient = fieldValue as ClaimSubmittedProto.Patient
            7 -> roundTripOutbound = fieldValue as Boolean
            8 -> payToAddress = fieldValue as ClaimSubmittedProto.Address
            9 -> receiversRef = fieldValue as String
            10 -> roundTripDualCoverageMitigation = fieldValue as Boolean
            11 -> renderingProvider = fieldValue as ClaimSubmittedProto.RenderingProvider
            12 -> serviceDate = fieldValue as String
            13 -> serviceFacility = fieldValue as ClaimSubmittedProto.ServiceFacility
            14 -> {
                serviceLinesMap = (serviceLinesMap ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<ClaimSubmittedProto.ServiceLine>)
                }
            }
            15 -> subscriberPrimary = fieldValue as ClaimSubmittedProto.SubscriberPrimary
            16 -> submitterRef = fieldValue as String
        }
    }

    return ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto(
        roundTripInbound,
        id,
        billingProvider,
        pbandk.ListWithSize.Builder.fixed(diagnosesMap),
        dueDate,
        patient,
        roundTripOutbound,
        payToAddress,
        receiversRef,
        roundTripDualCoverageMitigation,
        renderingProvider,
        serviceDate,
        serviceFacility,
        pbandk.ListWithSize.Builder.fixed(serviceLinesMap),
        subscriberPrimary,
        submitterRef,
        unknownFields
    )
}

/**
 * Six nested messages each merge recursively when this side holds one, and otherwise take plus's
 * value. diagnoses and serviceLines are concatenated with this list first: 2 service lines plus 1
 * give 3. The booleans and strings, such as id, dueDate and the round-trip flags, come from plus
 * unchanged.
 */
internal fun ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto.protoMergeImpl(plus: pbandk.Message?):
    ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto = (plus as? ClaimSubmittedProto.CandidClaimSubmissionRequestBodyProto)?.let {
    it.copy(
        billingProvider = billingProvider?.plus(plus.billingProvider) ?: plus.billingProvider,
        diagnoses = diagnoses + plus.diagnoses,
        patient = patient?.plus(plus.patient) ?: plus.patient,
        payToAddress = payToAddress?.plus(plus.payToAddress) ?: plus.payToAddress,
        renderingProvider = renderingProvider?.plus(plus.renderingProvider) ?: plus.renderingProvider,
        serviceFacility = serviceFacility?.plus(plus.serviceFacility) ?: plus.serviceFacility,
        serviceLines = serviceLines + plus.serviceLines,
        subscriberPrimary = subscriberPrimary?.plus(plus.subscriberPrimary) ?: plus.subscriberPrimary,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * All three diagnosis fields are strings numbered 1 to 3, in the same order as the constructor
 * arguments.
 */
internal fun ClaimSubmittedProto.Diagnosis.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.Diagnosis {
    var code: String = ""
    var type: String = ""
    var codeSource: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> code = fieldValue as String
            2 -> type = fieldValue as String
            3 -> codeSource = fieldValue as String
        }
    }

    return ClaimSubmittedProto.Diagnosis(code, type, codeSource, unknownFields)
}

/**
 * The result is plus's code, type and codeSource, with the unknown fields of both sides joined.
 */
internal fun ClaimSubmittedProto.Diagnosis.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.Diagnosis = (plus as? ClaimSubmittedProto.Diagnosis)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * All three card fields are strings that default to the empty string.
 */
internal fun ClaimSubmittedProto.InsuranceCard.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.InsuranceCard {
    var groupId: String = ""
    var memberId: String = ""
    var rxbin: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> groupId = fieldValue as String
            2 -> memberId = fieldValue as String
            3 -> rxbin = fieldValue as String
        }
    }

    return ClaimSubmittedProto.InsuranceCard(groupId, memberId, rxbin, unknownFields)
}

/**
 * The result is plus's groupId, memberId and rxbin, with the unknown fields of both sides joined.
 */
internal fun ClaimSubmittedProto.InsuranceCard.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.InsuranceCard = (plus as? ClaimSubmittedProto.InsuranceCard)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * The wire numbers do not follow the declaration order. address is field 1, isStudent is field 4,
 * and gender is field 7 after phone. isStudent defaults to false when absent.
 */
internal fun ClaimSubmittedProto.Patient.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.Patient {
    var emailAddress: String = ""
    var firstName: String = ""
    var gender: String = ""
    var isStudent: Boolean = false
    var lastName: String = ""
    var phone: String = ""
    var relationshipToSubscriber: String = ""
    var address: ClaimSubmittedProto.Address? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> address = fieldValue as ClaimSubmittedProto.Address
            2 -> emailAddress = fieldValue as String
            3 -> firstName = fieldValue as String
            4 -> isStudent = fieldValue as Boolean
            5 -> lastName = fieldValue as String
            6 -> phone = fieldValue as String
            7 -> gender = fieldValue as String
            8 -> relationshipToSubscriber = fieldValue as String
        }
    }

    // The positional arguments follow the constructor order address, emailAddress, firstName,
    // isStudent, lastName, phone, gender, relationshipToSubscriber, which matches the wire numbers
    // 1 to 8.
    return ClaimSubmittedProto.Patient(
        address,
        emailAddress,
        firstName,
        isStudent,
        lastName,
        phone,
        gender,
        relationshipToSubscriber,
        unknownFields
    )
}

/**
 * Only address merges recursively. All the string fields and isStudent come from plus.
 */
internal fun ClaimSubmittedProto.Patient.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.Patient = (plus as? ClaimSubmittedProto.Patient)?.let {
    it.copy(
        address = address?.plus(plus.address) ?: plus.address,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Unlike the billing provider, this type has no NPI field: address is field 1, then firstName and
 * lastName.
 */
internal fun ClaimSubmittedProto.RenderingProvider.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.RenderingProvider {
    var firstName: String = ""
    var lastName: String = ""
    var address: ClaimSubmittedProto.Address? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> address = fieldValue as ClaimSubmittedProto.Address
            2 -> firstName = fieldValue as String
            3 -> lastName = fieldValue as String
        }
    }

    return ClaimSubmittedProto.RenderingProvider(address, firstName, lastName, unknownFields)
}

internal fun ClaimSubmittedProto.RenderingProvider.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.RenderingProvider = (plus as? ClaimSubmittedProto.RenderingProvider)?.let {
    it.copy(
        address = address?.plus(plus.address) ?: plus.address,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Here npiNumber is field 1 and address is field 2, the reverse of the billing provider, so the
 * branches must keep this mapping.
 */
internal fun ClaimSubmittedProto.ServiceFacility.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.ServiceFacility {
    var npiNumber: String = ""
    var address: ClaimSubmittedProto.Address? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> npiNumber = fieldValue as String
            2 -> address = fieldValue as ClaimSubmittedProto.Address
        }
    }

    return ClaimSubmittedProto.ServiceFacility(npiNumber, address, unknownFields)
}

internal fun ClaimSubmittedProto.ServiceFacility.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.ServiceFacility = (plus as? ClaimSubmittedProto.ServiceFacility)?.let {
    it.copy(
        address = address?.plus(plus.address) ?: plus.address,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * diagnosisPointers collects Ints and modifiers collects Strings, each accumulated across repeated
 * occurrences. durationUnits defaults to 0.0. chargeAmountCents is a nullable Int, so a missing
 * charge stays null and is distinct from a charge of 0.
 */
internal fun ClaimSubmittedProto.ServiceLine.Companion.decodeWithImpl(u: MessageDecoder): ClaimSubmittedProto.ServiceLine {
    var serviceCode: String = ""
    var diagnosisPointersMap: pbandk.ListWithSize.Builder<Int>? = null
    var serviceDate: String = ""
    var modifiersMap: pbandk.ListWithSize.Builder<String>? = null
    var rxBin: String = ""
    var durationUnits: Double = 0.0
    var ndc: String = ""
    var chargeAmountCents: Int? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> serviceCode = fieldValue as String
            2 -> {
                // Each Sequence is appended in arrival order, so values [1] and then [2, 3] give
                // [1, 2, 3].
                diagnosisPointersMap = (diagnosisPointersMap ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<Int>)
                }
            }
            3 -> serviceDate = fieldValue as String
            4 -> {
                modifiersMap = (modifiersMap ?: pbandk.ListWithSize.Builder()).apply {
                    addAll(fieldValue as Sequence<String>)
                }
            }
            5 -> rxBin = fieldValue as String
            6 -> durationUnits = fieldValue as Double
            7 -> ndc = fieldValue as String
            8 -> chargeAmountCents = fieldValue as Int
        }
    }

    // The positional arguments must stay in the constructor order serviceCode, diagnosisPointers,
    // serviceDate, modifiers, rxBin, durationUnits, ndc, chargeAmountCents.
    return ClaimSubmittedProto.ServiceLine(
        serviceCode,
        pbandk.ListWithSize.Builder.fixed(diagnosisPointersMap),
        serviceDate,
        pbandk.ListWithSize.Builder.fixed(modifiersMap),
        rxBin,
        durationUnits,
        ndc,
        chargeAmountCents,
        unknownFields
    )
}

/**
 * Both lists are concatenated with this side first: pointers [1, 2] plus [3] give [1, 2, 3].
 * chargeAmountCents keeps this value only when plus's is null: 1500 with null gives 1500, and 1500
 * with 0 gives 0. The strings and durationUnits come from plus.
 */
internal fun ClaimSubmittedProto.ServiceLine.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.ServiceLine = (plus as? ClaimSubmittedProto.ServiceLine)?.let {
    it.copy(
        diagnosisPointers = diagnosisPointers + plus.diagnosisPointers,
        modifiers = modifiers + plus.modifiers,
        chargeAmountCents = plus.chargeAmountCents ?: chargeAmountCents,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * address here is a plain string in field 1, not the nested Address message used elsewhere, so it
 * is read as a String and never merged recursively. insuranceCard, field 5, is the only nested
 * message.
 */
internal fun ClaimSubmittedProto.SubscriberPrimary.Companion.decodeWithImpl(u: MessageDecoder):
    ClaimSubmittedProto.SubscriberPrimary {
    var address: String = ""
    var dateOfBirth: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var insuranceCard: ClaimSubmittedProto.InsuranceCard? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> address = fieldValue as String
            2 -> dateOfBirth = fieldValue as String
            3 -> firstName = fieldValue as String
            4 -> lastName = fieldValue as String
            5 -> insuranceCard = fieldValue as ClaimSubmittedProto.InsuranceCard
        }
    }

    return ClaimSubmittedProto.SubscriberPrimary(address, dateOfBirth, firstName, lastName, insuranceCard, unknownFields)
}

/**
 * insuranceCard merges recursively when this has a card, and otherwise takes plus's value. The
 * address, date of birth and names come from plus.
 */
internal fun ClaimSubmittedProto.SubscriberPrimary.protoMergeImpl(plus: pbandk.Message?): ClaimSubmittedProto.SubscriberPrimary = (plus as? ClaimSubmittedProto.SubscriberPrimary)?.let {
    it.copy(
        insuranceCard = insuranceCard?.plus(plus.insuranceCard) ?: plus.insuranceCard,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
