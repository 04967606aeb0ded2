/*
 * Decodes and merges the protobuf messages for a health insurance record: the insurance record,
 * patient info, subscriber info, eligibility and benefit estimate. Each decodeWithImpl passes a
 * callback to MessageDecoder.readMessage that stores fields by number into local nullable
 * variables, then builds the message from them. Each protoMergeImpl combines two messages of the
 * same type field by field, merging nested messages recursively through plus. The orDefault
 * helpers give the type's shared default instance in place of null.
 */
package com.solveren.contracts.android.healthcare

import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Fields missing from the input stay null. If a field number appears more than once, the later
 * value overwrites the earlier one.
 */
internal fun HealthInsuranceProto.Companion.decodeWithImpl(u: MessageDecoder): HealthInsuranceProto {
    var patient: PatientInfoProto? = null
    var subscriber: SubscriberInfoProto? = null
    var eligibility: EligibilityProto? = null
    var encounterStateCode: String? = null
    var emWorkflow: WorkflowProto.Value? = null
    var payerId: String? = null

    // The casts assume the decoder yields the Kotlin type registered for each field number. The
    // when ignores any number it does not list, and the decoder returns the unknown fields
    // separately.
    val unknownFields = u.readMessage(HealthInsuranceProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> patient = fieldValue as PatientInfoProto
            2 -> subscriber = fieldValue as SubscriberInfoProto
            3 -> encounterStateCode = fieldValue as String
            4 -> emWorkflow = fieldValue as WorkflowProto.Value
            5 -> payerId = fieldValue as String
            6 -> eligibility = fieldValue as EligibilityProto
        }
    }
    // Constructor order differs from wire numbering: eligibility is field 6 but the third
    // argument, and encounterStateCode is field 3 but the fourth argument.
    return HealthInsuranceProto(patient, subscriber, eligibility, encounterStateCode, emWorkflow, payerId, unknownFields)
}

/** Coerces this to a non-null value (if null, coerces to a singleton default) */
@Export
@JsName("orDefaultHealthInsuranceProto")
public fun HealthInsuranceProto?.orDefault(): HealthInsuranceProto = this ?: HealthInsuranceProto.defaultInstance

/**
 * A null plus, or one of another message type, returns this unchanged. Otherwise scalar fields
 * from plus win when non-null. For example, payerId "A" merged with a null payerId stays "A", but
 * merged with "B" becomes "B".
 */
internal fun HealthInsuranceProto.protoMergeImpl(plus: Message?): HealthInsuranceProto = (plus as? HealthInsuranceProto)?.let {
    // Nested messages merge recursively when this side is present; when this side is null, plus's
    // value is taken, even if it is also null.
    it.copy(
        patient = this.patient?.plus(it.patient) ?: it.patient,
        subscriber = this.subscriber?.plus(it.subscriber) ?: it.subscriber,
        eligibility = this.eligibility?.plus(it.eligibility) ?: it.eligibility,
        encounterStateCode = it.encounterStateCode ?: this.encounterStateCode,
        emWorkflow = it.emWorkflow ?: this.emWorkflow,
        payerId = it.payerId ?: this.payerId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/** Coerces this to a non-null value (if null, coerces to a singleton default) */
@Export
@JsName("orDefaultPatientInfoProto")
public fun PatientInfoProto?.orDefault(): PatientInfoProto = this ?: PatientInfoProto.defaultInstance

/** Coerces this to a non-null value (if null, coerces to a singleton default) */
@Export
@JsName("orDefaultSubscriberInfoProto")
public fun SubscriberInfoProto?.orDefault(): SubscriberInfoProto = this ?: SubscriberInfoProto.defaultInstance

/** Coerces this to a non-null value (if null, coerces to a singleton default) */
@Export
@JsName("orDefaultBenefitEstimateProto")
public fun BenefitEstimateProto?.orDefault(): BenefitEstimateProto = this ?: BenefitEstimateProto.defaultInstance

/** Coerces this to a non-null value (if null, coerces to a singleton default) */
@Export
@JsName("orDefaultEligibilityProto")
public fun EligibilityProto?.orDefault(): EligibilityProto = this ?: EligibilityProto.defaultInstance

/**
 * dateOfBirth merges as a nested message, so its partial subfields combine. The name and gender
 * fields are replaced whenever plus has them.
 */
internal fun PatientInfoProto.protoMergeImpl(plus: Message?): PatientInfoProto = (plus as? PatientInfoProto)?.let {
    it.copy(
        dateOfBirth = this.dateOfBirth?.plus(it.dateOfBirth) ?: it.dateOfBirth,
        firstName = it.firstName ?: this.firstName,
        lastName = it.lastName ?: this.lastName,
        insuranceGender = it.insuranceGender ?: this.insuranceGender,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * The field numbers do not follow the constructor order: dateOfBirth is field 3 but the first
 * argument.
 */
internal fun PatientInfoProto.Companion.decodeWithImpl(u: MessageDecoder): PatientInfoProto {
    var dateOfBirth: CivilDateProto? = null
    var firstName: String? = null
    var lastName: String? = null
    var insuranceGender: GenderProto.Value? = null

    // insuranceGender is cast to GenderProto.Value, so gender numbers are mapped to that enum type
    // before this callback runs.
    val unknownFields = u.readMessage(PatientInfoProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> firstName = fieldValue as String
            2 -> lastName = fieldValue as String
            3 -> dateOfBirth = fieldValue as CivilDateProto
            4 -> insuranceGender = fieldValue as GenderProto.Value
        }
    }
    return PatientInfoProto(dateOfBirth, firstName, lastName, insuranceGender, unknownFields)
}

/**
 * Subscriber decoding uses the same layout as PatientInfoProto for fields 1 to 3, and adds
 * memberId and groupId as fields 4 and 5.
 */
internal fun SubscriberInfoProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriberInfoProto {
    var dateOfBirth: CivilDateProto? = null
    var firstName: String? = null
    var lastName: String? = null
    var memberId: String? = null
    var groupId: String? = null

    val unknownFields = u.readMessage(SubscriberInfoProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> firstName = fieldValue as String
            2 -> lastName = fieldValue as String
            3 -> dateOfBirth = fieldValue as CivilDateProto
            4 -> memberId = fieldValue as String
            5 -> groupId = fieldValue as String
        }
    }
    return SubscriberInfoProto(dateOfBirth, firstName, lastName, memberId, groupId, unknownFields)
}

/**
 * A memberId present only in this survives the merge. A groupId in plus replaces this one's.
 */
internal fun SubscriberInfoProto.protoMergeImpl(plus: Message?): SubscriberInfoProto = (plus as? SubscriberInfoProto)?.let {
    it.copy(
        dateOfBirth = this.dateOfBirth?.plus(it.dateOfBirth) ?: it.dateOfBirth,
        firstName = it.firstName ?: this.firstName,
        lastName = it.lastName ?: this.lastName,
        memberId = it.memberId ?: this.memberId,
        groupId = it.groupId ?: this.groupId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Every benefit field is a scalar, so nothing merges recursively here. For example, copayCents
 * 2000 merged with a null copayCents stays 2000, while an incoming 1500 replaces it.
 */
internal fun BenefitEstimateProto.protoMergeImpl(plus: Message?): BenefitEstimateProto = (plus as? BenefitEstimateProto)?.let {
    it.copy(
        copayCents = it.copayCents ?: this.copayCents,
        coinsurancePercent = it.coinsurancePercent ?: this.coinsurancePercent,
        outOfPocketStopLossRemainingCents = it.outOfPocketStopLossRemainingCents ?: this.outOfPocketStopLossRemainingCents,
        estimatedTotalPatientResponsibilityCents = it.estimatedTotalPatientResponsibilityCents ?: this.estimatedTotalPatientResponsibilityCents,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this

/**
 * Money amounts are whole cents held as Int, and coinsurancePercent is a Float, so 1999 means
 * 19.99 in currency units.
 */
internal fun BenefitEstimateProto.Companion.decodeWithImpl(u: MessageDecoder): BenefitEstimateProto {
    var copayCents: Int? = null
    var coinsurancePercent: Float? = null
    var outOfPocketStopLossRemainingCents: Int? = null
    var estimatedTotalPatientResponsibilityCents: Int? = null

    // A field never sent stays null, which is distinct from a sent 0.
    val unknownFields = u.readMessage(BenefitEstimateProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> copayCents = fieldValue as Int
            2 -> coinsurancePercent = fieldValue as Float
            3 -> outOfPocketStopLossRemainingCents = fieldValue as Int
            4 -> estimatedTotalPatientResponsibilityCents = fieldValue as Int
        }
    }
    return BenefitEstimateProto(copayCents, coinsurancePercent, outOfPocketStopLossRemainingCents, estimatedTotalPatientResponsibilityCents, unknownFields)
}

/**
 * The status is field 1 but the second constructor argument, and the benefit estimate is field 2
 * but the first.
 */
internal fun EligibilityProto.Companion.decodeWithImpl(u: MessageDecoder): EligibilityProto {
    var benefitEstimate: BenefitEstimateProto? = null
    var eligibilityStatus: EligibilityProto.EligibilityStatus? = null

    val unknownFields = u.readMessage(EligibilityProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // eligibilityStatus is cast to the nested EligibilityStatus type declared on
            // EligibilityProto.
            1 -> eligibilityStatus = fieldValue as EligibilityProto.EligibilityStatus
            2 -> benefitEstimate = fieldValue as BenefitEstimateProto
        }
    }
    return EligibilityProto(benefitEstimate, eligibilityStatus, unknownFields)
}

/**
 * The benefit estimate merges recursively via BenefitEstimateProto.plus, keeping fields that plus
 * lacks. The status is simply replaced when plus sets it.
 */
internal fun EligibilityProto.protoMergeImpl(plus: Message?): EligibilityProto = (plus as? EligibilityProto)?.let {
    it.copy(
        benefitEstimate = this.benefitEstimate?.plus(it.benefitEstimate) ?: it.benefitEstimate,
        eligibilityStatus = it.eligibilityStatus ?: this.eligibilityStatus,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
