/*
 * Reads, merges and null-defaults the partner eligibility messages: a row type with many optional
 * fields, a chunk that carries a list of rows plus an ingestion record id, and four wrapper types
 * (gender, med eligibility, insurance payer, subscriber relationship) that have no fields of their
 * own. Each decodeWithImpl collects fields into locals inside the callback of
 * MessageDecoder.readMessage and only builds the message after reading finishes. Each
 * protoMergeImpl folds an incoming message into the receiver, with incoming values taking
 * precedence where they are set. The orDefault helpers turn a nullable message into the shared
 * default instance.
 */
package com.solveren.contracts.android.healthcare

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Never returns null: a null receiver yields the shared defaultInstance, so callers can read
 * fields without null checks.
 */
@Export
@JsName("orDefaultPartnerEligibilityDataRowProto")
fun PartnerEligibilityDataRowProto?.orDefault() =
    this ?: PartnerEligibilityDataRowProto.defaultInstance

/**
 * If plus is null or not a row, the receiver comes back unchanged. Otherwise the copy is built
 * from plus, so any field not named below would silently take plus's value.
 */
internal fun PartnerEligibilityDataRowProto.protoMergeImpl(plus: Message?): PartnerEligibilityDataRowProto = (plus as? PartnerEligibilityDataRowProto)?.let {
    // Nested messages merge recursively when the receiver has one, else plus's value is used.
    // Scalar and enum fields keep plus's value when it is non-null, else the receiver's: firstName
    // "A" merged with null stays "A", and merged with "B" becomes "B". Unknown fields of both
    // sides are combined.
    it.copy(
        timeIngested = timeIngested?.plus(it.timeIngested) ?: it.timeIngested,
        effectiveDate = effectiveDate?.plus(it.effectiveDate) ?: it.effectiveDate,
        effectiveEndDate = effectiveEndDate?.plus(it.effectiveEndDate) ?: it.effectiveEndDate,
        partnerId = it.partnerId ?: partnerId,
        firstName = it.firstName ?: firstName,
        lastName = it.lastName ?: lastName,
        email = it.email ?: email,
        participantId = it.participantId ?: participantId,
        dateOfBirth = it.dateOfBirth ?: dateOfBirth,
        rawData = it.rawData ?: rawData,
        filePath = it.filePath ?: filePath,
        eligibilityData = it.eligibilityData ?: eligibilityData,
        phoneNumber = it.phoneNumber ?: phoneNumber,
        b2bPartnerId = it.b2bPartnerId ?: b2bPartnerId,
        division = it.division ?: division,
        eligibilityId = it.eligibilityId ?: eligibilityId,
        segmentId = it.segmentId ?: segmentId,
        segmentName = it.segmentName ?: segmentName,
        eligibilityFileLocationId = it.eligibilityFileLocationId ?: eligibilityFileLocationId,
        medEligible = it.medEligible ?: medEligible,
        subscriberFirstName = it.subscriberFirstName ?: subscriberFirstName,
        subscriberLastName = it.subscriberLastName ?: subscriberLastName,
        subscriberRelationship = it.subscriberRelationship ?: subscriberRelationship,
        insuranceMemberId = it.insuranceMemberId ?: insuranceMemberId,
        insurancePayer = it.insurancePayer ?: insurancePayer,
        subscriberGender = it.subscriberGender ?: subscriberGender,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultGenderProto")
fun GenderProto?.orDefault() =
    this ?: GenderProto.defaultInstance

/**
 * With no fields of its own, merging only combines the unknown fields; the result is built from
 * plus. The other wrapper merges below follow the same pattern.
 */
internal fun GenderProto.protoMergeImpl(plus: Message?): GenderProto = (plus as? GenderProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

@Export
@JsName("orDefaultMedEligibleProto")
fun MedEligibleProto?.orDefault() =
    this ?: MedEligibleProto.defaultInstance

internal fun MedEligibleProto.protoMergeImpl(plus: Message?): MedEligibleProto = (plus as? MedEligibleProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

/**
 * The callback assigns nothing, so the result holds only the unknown fields returned by
 * readMessage. The other wrapper decoders below follow the same pattern.
 */
internal fun GenderProto.Companion.decodeWithImpl(u: MessageDecoder): GenderProto {

    return GenderProto(
        unknownFields = u.readMessage(this) { _, _ ->}
    )
}

@Export
@JsName("orDefaultInsurancePayerProto")
fun InsurancePayerProto?.orDefault() =
    this ?: InsurancePayerProto.defaultInstance

internal fun InsurancePayerProto.protoMergeImpl(plus: Message?): InsurancePayerProto = (plus as? InsurancePayerProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun MedEligibleProto.Companion.decodeWithImpl(u: MessageDecoder): MedEligibleProto {

    return MedEligibleProto(
        unknownFields = u.readMessage(this) { _, _ ->}
    )
}

@Export
@JsName("orDefaultSubscriberRelationshipProto")
fun SubscriberRelationshipProto?.orDefault() =
    this ?: SubscriberRelationshipProto.defaultInstance

internal fun SubscriberRelationshipProto.protoMergeImpl(plus: Message?): SubscriberRelationshipProto = (plus as? SubscriberRelationshipProto)?.let {
    it.copy(unknownFields = unknownFields + it.unknownFields)
} ?: this

internal fun InsurancePayerProto.Companion.decodeWithImpl(u: MessageDecoder): InsurancePayerProto {

    return InsurancePayerProto(
        unknownFields = u.readMessage(this) { _, _ ->}
    )
}

internal fun SubscriberRelationshipProto.Companion.decodeWithImpl(u: MessageDecoder): SubscriberRelationshipProto {

    return SubscriberRelationshipProto(
        unknownFields = u.readMessage(this) { _, _ ->}
    )
}

@Export
@JsName("orDefaultPartnerEligibilityDataChunkProto")
fun PartnerEligibilityDataChunkProto?.orDefault() =
    this ?: PartnerEligibilityDataChunkProto.defaultInstance

/**
 * The row list is concatenated, receiver rows first and then plus's, so merging two chunks of 3
 * and 2 rows gives 5 rows in that order. ingestionRecordId takes plus's value when non-null.
 */
internal fun PartnerEligibilityDataChunkProto.protoMergeImpl(plus: Message?): PartnerEligibilityDataChunkProto = (plus as? PartnerEligibilityDataChunkProto)?.let {
    it.copy(
        partnerEligibilityDataChunk = partnerEligibilityDataChunk + it.partnerEligibilityDataChunk,
        ingestionRecordId = it.ingestionRecordId ?: ingestionRecordId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PartnerEligibilityDataChunkProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerEligibilityDataChunkProto {
    // Left null until field 1 is first seen, so the builder is only allocated for messages that
    // actually carry rows.
    var partnerEligibilityDataChunk: ListWithSize.Builder<PartnerEligibilityDataRowProto>? = null
    var ingestionRecordId: Int? = null

    // Fields are collected while reading, so the message must be read before the result is built
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 arrives as a sequence and is appended, so rows from
            // several occurrences accumulate in wire order instead of replacing one another.
            1 -> partnerEligibilityDataChunk = (partnerEligibilityDataChunk ?: ListWithSize.Builder()).apply { plusAssign(_fieldValue as Sequence<PartnerEligibilityDataRowProto>) }
            // A repeated occurrence overwrites the earlier one, so the last value read wins.
            2 -> ingestionRecordId = _fieldValue as Int?
        }
    }

    // ListWithSize.Builder.fixed turns the accumulated builder into the stored list. It receives
    // null when field 1 never appeared.
    return PartnerEligibilityDataChunkProto(
        partnerEligibilityDataChunk = ListWithSize.Builder.fixed(partnerEligibilityDataChunk),
        ingestionRecordId = ingestionRecordId,
        unknownFields = unknownFields
    )
}

/**
 * Every local starts null, and each stays null unless its field number is read, so absent fields
 * stay distinguishable from fields set to a default value.
 */
internal fun PartnerEligibilityDataRowProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerEligibilityDataRowProto {
    var timeIngested: Timestamp? = null
    var effectiveDate: CivilDateProto? = null
    var effectiveEndDate: CivilDateProto? = null
    var partnerId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var participantId: String? = null
    var dateOfBirth: String? = null
    var rawData: String? = null
    var filePath: String? = null
    var eligibilityData: String? = null
    var phoneNumber: String? = null
    var b2bPartnerId: Int? = null
    var division: String? = null
    var eligibilityId: String? = null
    var segmentId: String? = null
    var segmentName: String? = null
    var eligibilityFileLocationId: Int? = null
    var medEligible: MedEligibleProto.Value? = null
    var subscriberFirstName: String? = null
    var subscriberLastName: String? = null
    var subscriberRelationship: SubscriberRelationshipProto.Value? = null
    var insuranceMemberId: String? = null
    var insurancePayer: InsurancePayerProto.Value? = null
    var subscriberGender: GenderProto.Value? = null

    // Fields are collected while reading, so the message must be read before the result is built
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Cases are matched by field number, not by position, so the listing order here and
            // the order on the wire do not matter. Each assignment replaces any earlier value for
            // that number. Enum fields are stored as their Value types, and the casts assume the
            // decoder delivers the type declared for each number.
            9 -> timeIngested = _fieldValue as Timestamp?
            19 -> effectiveDate = _fieldValue as CivilDateProto?
            26 -> effectiveEndDate = _fieldValue as CivilDateProto?
            1 -> partnerId = _fieldValue as String?
            2 -> firstName = _fieldValue as String?
            3 -> lastName = _fieldValue as String?
            4 -> email = _fieldValue as String?
            5 -> participantId = _fieldValue as String?
            6 -> dateOfBirth = _fieldValue as String?
            7 -> rawData = _fieldValue as String?
            8 -> filePath = _fieldValue as String?
            10 -> eligibilityData = _fieldValue as String?
            11 -> phoneNumber = _fieldValue as String?
            12 -> b2bPartnerId = _fieldValue as Int?
            13 -> division = _fieldValue as String?
            14 -> eligibilityId = _fieldValue as String?
            15 -> segmentId = _fieldValue as String?
            16 -> segmentName = _fieldValue as String?
            17 -> eligibilityFileLocationId = _fieldValue as Int?
            18 -> medEligible = _fieldValue as MedEligibleProto.Value?
            20 -> subscriberFirstName = _fieldValue as String?
            21 -> subscriberLastName = _fieldValue as String?
            22 -> subscriberRelationship = _fieldValue as SubscriberRelationshipProto.Value?
            23 -> insuranceMemberId = _fieldValue as String?
            24 -> insurancePayer = _fieldValue as InsurancePayerProto.Value?
            25 -> subscriberGender = _fieldValue as GenderProto.Value?
        }
    }

    // Unread fields pass through as null, and unknownFields keeps whatever the callback did not
    // handle.
    return PartnerEligibilityDataRowProto(
        timeIngested = timeIngested,
        effectiveDate = effectiveDate,
        effectiveEndDate = effectiveEndDate,
        partnerId = partnerId,
        firstName = firstName,
        lastName = lastName,
        email = email,
        participantId = participantId,
        dateOfBirth = dateOfBirth,
        rawData = rawData,
        filePath = filePath,
        eligibilityData = eligibilityData,
        phoneNumber = phoneNumber,
        b2bPartnerId = b2bPartnerId,
        division = division,
        eligibilityId = eligibilityId,
        segmentId = segmentId,
        segmentName = segmentName,
        eligibilityFileLocationId = eligibilityFileLocationId,
        medEligible = medEligible,
        subscriberFirstName = subscriberFirstName,
        subscriberLastName = subscriberLastName,
        subscriberRelationship = subscriberRelationship,
        insuranceMemberId = insuranceMemberId,
        insurancePayer = insurancePayer,
        subscriberGender = subscriberGender,
        unknownFields = unknownFields
    )
}
