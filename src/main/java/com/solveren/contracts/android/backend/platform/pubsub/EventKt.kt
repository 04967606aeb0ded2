/*
 * Decodes and merges the pub/sub event messages on top of pbandk, and gives each message type a
 * null-to-default accessor. The decodeWithImpl functions hand a field callback to
 * MessageDecoder.readMessage and keep recognised field numbers in local variables. They build the
 * message only after reading ends, adding the unknown-field map that readMessage returns. Most
 * protoMergeImpl functions combine a message with a later one of the same type: set scalars of the
 * later one replace earlier values, nested messages merge through plus, repeated lists are
 * appended and unknown fields are joined. The file also declares the field-options extension that
 * carries EventOptionsProto.
 */
@file:JvmName("EventKt")

package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.data_eng.platform.engagement.NoomScoreHistoryProto

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import com.solveren.contracts.android.billing.subscription.v2.SubscriptionEventRowProto
import com.solveren.contracts.android.healthcare.GenderProto
import com.solveren.contracts.android.healthcare.InsurancePayerProto
import com.solveren.contracts.android.healthcare.MedEligibleProto
import com.solveren.contracts.android.healthcare.SubscriberRelationshipProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.UserModelProjectionProto

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Extension field number 1024 on FieldOptions, typed as an EventOptionsProto message. Its value
 * getter is the FieldOptions.event property below, which looks up this same descriptor, so the
 * descriptor and the property refer to each other.
 */
@Export
public val event: FieldDescriptor<FieldOptions, EventOptionsProto?> =
    FieldDescriptor(
        messageDescriptor = FieldOptions.Companion::descriptor,
        name = "event",
        number = 1024,
        type = FieldDescriptor.Type.Message(
            messageCompanion = EventOptionsProto.Companion
        ),
        jsonName = "event",
        value = FieldOptions::event
    )

/**
 * Only field 1 is recognised for EventOptionsProto. isKey stays null when field 1 is absent, so
 * callers can tell "not set" apart from an explicit false.
 */
internal fun EventOptionsProto.Companion.decodeWithImpl(u: MessageDecoder): EventOptionsProto {
    var isKey: Boolean? = null
    // readMessage calls this lambda once per decoded field. A second occurrence of field 1
    // overwrites the first, so the last value on the wire wins.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> isKey = fieldValue as Boolean?
        }
        // Gives the callback an explicit Unit result, whichever branch of the when ran.
        Unit
    }
    // Construction waits until readMessage returns, because the unknown-field map only exists at
    // that point.
    return EventOptionsProto(isKey = isKey, unknownFields = unknownFields)
}

/**
 * The result is nullable, so readers of options without this extension must handle null, for
 * example through orDefault.
 */
public val FieldOptions.event: EventOptionsProto?
    get() = this.getExtension(com.solveren.contracts.android.backend.platform.pubsub.event)

/**
 * Turns a null EventOptionsProto into the shared default instance, so callers can read isKey
 * without first checking the message for null. JsName gives this overload its own JavaScript name,
 * because every orDefault in this file shares one Kotlin name.
 */
@Export
@JsName("orDefaultForEventOptionsProto")
public fun EventOptionsProto?.orDefault(): EventOptionsProto = (this ?: EventOptionsProto.defaultInstance)

/**
 * Merges only with another EventOptionsProto: isKey from plus wins when non-null, else the
 * receiver's is kept. For example, true merged with null stays true, and true merged with false
 * becomes false. If plus is null or of another type, the receiver comes back unchanged.
 */
internal fun EventOptionsProto.protoMergeImpl(plus: Message?): EventOptionsProto =
    (plus as? EventOptionsProto)?.let {
        // copy starts from plus and sets every listed property explicitly. Unknown fields use Map
        // plus, so on a field number present in both maps the entry from plus replaces the
        // receiver's.
        it.copy(
            isKey = plus.isKey ?: isKey,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Null-safe access for the automated-message event: returns the receiver, or the type's default
 * instance when it is null.
 */
@Export
@JsName("orDefaultForAutomatedMessageSentEventProto")
public fun AutomatedMessageSentEventProto?.orDefault(): AutomatedMessageSentEventProto =
    (this ?: AutomatedMessageSentEventProto.defaultInstance)

/**
 * Lets readers of a possibly null eligibility state chain property reads without checking the
 * message itself for null.
 */
@Export
@JsName("orDefaultForPartnerEligibilityStateProto")
public fun PartnerEligibilityStateProto?.orDefault(): PartnerEligibilityStateProto =
    (this ?: PartnerEligibilityStateProto.defaultInstance)

/**
 * Field 1 is the access code, 2 the AutomatedMessageType enum and 3 the trial flag. Each starts
 * null, so absent fields stay null in the result.
 */
internal fun AutomatedMessageSentEventProto.Companion.decodeWithImpl(u: MessageDecoder): AutomatedMessageSentEventProto {
    var toAccessCode: String? = null
    var type: AutomatedMessageSentEventProto.AutomatedMessageType? = null
    var isWithinTrial: Boolean? = null
    // Each known number is cast to its declared type. A value of another runtime type throws
    // ClassCastException, which aborts decoding of the whole message.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> toAccessCode = fieldValue as String?
            2 -> type = fieldValue as AutomatedMessageSentEventProto.AutomatedMessageType?
            3 -> isWithinTrial = fieldValue as Boolean?
        }
        Unit
    }
    // Named arguments tie each local variable to its constructor parameter, whatever the order of
    // the branches above.
    return AutomatedMessageSentEventProto(toAccessCode = toAccessCode, type = type, isWithinTrial = isWithinTrial,
        unknownFields = unknownFields)
}

/**
 * The field numbers are not sequential. 7, 19 and 26 hold the timestamp and the two dates, and the
 * rest run 1–6, 8–13 and 20–25. Numbers 14–18 have no branch here and are left to readMessage.
 * Every variable starts null, so an absent field is not confused with an empty string or zero.
 */
internal fun PartnerEligibilityStateProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerEligibilityStateProto {
    var timeIngested: Timestamp? = null
    var effectiveDate: CivilDateProto? = null
    var effectiveEndDate: CivilDateProto? = null
    var partnerId: String? = null
    var participantId: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var rawEligibilityData: String? = null
    var phoneNumber: String? = null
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
    // Branches are matched by value, so fields can arrive on the wire in any order. The order in
    // which they are listed here has no effect.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Nested messages such as the Timestamp arrive already decoded. A repeated occurrence
            // replaces the earlier value here instead of merging with it.
            7 -> timeIngested = fieldValue as Timestamp?
            19 -> effectiveDate = fieldValue as CivilDateProto?
            26 -> effectiveEndDate = fieldValue as CivilDateProto?
            1 -> partnerId = fieldValue as String?
            2 -> participantId = fieldValue as String?
            3 -> email = fieldValue as String?
            4 -> firstName = fieldValue as String?
            5 -> lastName = fieldValue as String?
            6 -> dateOfBirth = fieldValue as String?
            8 -> rawEligibilityData = fieldValue as String?
            9 -> phoneNumber = fieldValue as String?
            10 -> segmentId = fieldValue as String?
            11 -> segmentName = fieldValue as String?
            12 -> eligibilityFileLocationId = fieldValue as Int?
            13 -> medEligible = fieldValue as MedEligibleProto.Value?
            20 -> subscriberFirstName = fieldValue as String?
            21 -> subscriberLastName = fieldValue as String?
            22 -> subscriberRelationship = fieldValue as SubscriberRelationshipProto.Value?
            23 -> insuranceMemberId = fieldValue as String?
            24 -> insurancePayer = fieldValue as InsurancePayerProto.Value?
            25 -> subscriberGender = fieldValue as GenderProto.Value?
        }
        Unit
    }
    // The constructor lists timeIngested and the two dates before partnerId, unlike the wire
    // numbering. Named arguments keep the mapping correct.
    return PartnerEligibilityStateProto(
        timeIngested = timeIngested,
        effectiveDate = effectiveDate,
        effectiveEndDate = effectiveEndDate,
        partnerId = partnerId,
        participantId = participantId,
        email = email,
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        rawEligibilityData = rawEligibilityData,
        phoneNumber = phoneNumber,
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

/**
 * A null batch becomes the default instance, so its list can be iterated without a null check on
 * the batch.
 */
@Export
@JsName("orDefaultForPartnerEligibilityStateBatchProto")
public fun PartnerEligibilityStateBatchProto?.orDefault(): PartnerEligibilityStateBatchProto =
    (this ?: PartnerEligibilityStateBatchProto.defaultInstance)

/**
 * Merging two batches concatenates the state lists with the receiver's entries first: [a] merged
 * with [b, c] gives [a, b, c]. ingestionRecordId from plus wins when non-null, and a plus of any
 * other type leaves the receiver unchanged.
 */
internal fun PartnerEligibilityStateBatchProto.protoMergeImpl(plus: Message?): PartnerEligibilityStateBatchProto =
    (plus as? PartnerEligibilityStateBatchProto)?.let {
        // Entries are appended, not matched up, so the same state present in both batches appears
        // twice in the result.
        it.copy(
            partnerEligibilityStateBatch = partnerEligibilityStateBatch + plus.partnerEligibilityStateBatch,
            ingestionRecordId = plus.ingestionRecordId ?: ingestionRecordId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultForB2BAccountEnrolledEventProto")
public fun B2BAccountEnrolledEventProto?.orDefault(): B2BAccountEnrolledEventProto =
    (this ?: B2BAccountEnrolledEventProto.defaultInstance)

/**
 * Each of the three fields takes the value from plus when it is set. For example, type = null in
 * plus keeps the receiver's type, while isWithinTrial = false in plus overrides true, because
 * false is non-null.
 */
internal fun AutomatedMessageSentEventProto.protoMergeImpl(plus: Message?): AutomatedMessageSentEventProto =
    (plus as? AutomatedMessageSentEventProto)?.let {
        it.copy(
            toAccessCode = plus.toAccessCode ?: toAccessCode,
            type = plus.type ?: type,
            isWithinTrial = plus.isWithinTrial ?: isWithinTrial,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Null-to-default accessor for BatchUpdateEventProto. Each orDefault below follows the same
 * pattern for its own type, with its own JsName.
 */
@Export
@JsName("orDefaultForBatchUpdateEventProto")
public fun BatchUpdateEventProto?.orDefault(): BatchUpdateEventProto =
    (this ?: BatchUpdateEventProto.defaultInstance)

@Export
@JsName("orDefaultForCoursePackAssignedToProgramEventProto")
public fun CoursePackAssignedToProgramEventProto?.orDefault(): CoursePackAssignedToProgramEventProto =
    (this ?: CoursePackAssignedToProgramEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoCheckAndSendSubscriptionRenewalReminderEventProto")
public fun DoCheckAndSendSubscriptionRenewalReminderEventProto?.orDefault():
        DoCheckAndSendSubscriptionRenewalReminderEventProto =
    (this ?: DoCheckAndSendSubscriptionRenewalReminderEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoTriggerRemoteJobEventProto")
public fun DoTriggerRemoteJobEventProto?.orDefault(): DoTriggerRemoteJobEventProto =
    (this ?: DoTriggerRemoteJobEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoGenerateZenDeskTicketEventProto")
public fun DoGenerateZenDeskTicketEventProto?.orDefault(): DoGenerateZenDeskTicketEventProto =
    (this ?: DoGenerateZenDeskTicketEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoUpdateBraintreeSubscriptionEventProto")
public fun DoUpdateBraintreeSubscriptionEventProto?.orDefault(): DoUpdateBraintreeSubscriptionEventProto =
    (this ?: DoUpdateBraintreeSubscriptionEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoUpdateGooglePlaySubscriptionEventProto")
public fun DoUpdateGooglePlaySubscriptionEventProto?.orDefault(): DoUpdateGooglePlaySubscriptionEventProto =
    (this ?: DoUpdateGooglePlaySubscriptionEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoUpdateItunesSubscriptionEventProto")
public fun DoUpdateItunesSubscriptionEventProto?.orDefault(): DoUpdateItunesSubscriptionEventProto =
    (this ?: DoUpdateItunesSubscriptionEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoUpdateStripeSubscriptionEventProto")
public fun DoUpdateStripeSubscriptionEventProto?.orDefault(): DoUpdateStripeSubscriptionEventProto =
    (this ?: DoUpdateStripeSubscriptionEventProto.defaultInstance)

@Export
@JsName("orDefaultForInteractionTypeProto")
public fun InteractionTypeProto?.orDefault(): InteractionTypeProto =
    (this ?: InteractionTypeProto.defaultInstance)

@Export
@JsName("orDefaultForMobileMetadataUpsertedEventProto")
public fun MobileMetadataUpsertedEventProto?.orDefault(): MobileMetadataUpsertedEventProto =
    (this ?: MobileMetadataUpsertedEventProto.defaultInstance)

@Export
@JsName("orDefaultForNoEventProto")
public fun NoEventProto?.orDefault(): NoEventProto = (this ?: NoEventProto.defaultInstance)

@Export
@JsName("orDefaultForNewPHQ4ResultEventProto")
public fun NewPHQ4ResultEventProto?.orDefault(): NewPHQ4ResultEventProto =
    (this ?: NewPHQ4ResultEventProto.defaultInstance)

@Export
@JsName("orDefaultForSFTPEligibilityFileUploadedEventProto")
public fun SFTPEligibilityFileUploadedEventProto?.orDefault(): SFTPEligibilityFileUploadedEventProto =
    (this ?: SFTPEligibilityFileUploadedEventProto.defaultInstance)

@Export
@JsName("orDefaultForOutgoingSFTPFileUploadedEventProto")
public fun OutgoingSFTPFileUploadedEventProto?.orDefault(): OutgoingSFTPFileUploadedEventProto =
    (this ?: OutgoingSFTPFileUploadedEventProto.defaultInstance)

@Export
@JsName("orDefaultForSubscriptionEventIngestedEventProto")
public fun SubscriptionEventIngestedEventProto?.orDefault(): SubscriptionEventIngestedEventProto =
    (this ?: SubscriptionEventIngestedEventProto.defaultInstance)

@Export
@JsName("orDefaultForUserAccountCreatedEventProto")
public fun UserAccountCreatedEventProto?.orDefault(): UserAccountCreatedEventProto =
    (this ?: UserAccountCreatedEventProto.defaultInstance)

@Export
@JsName("orDefaultForUserModelUpdatedEventProto")
public fun UserModelUpdatedEventProto?.orDefault(): UserModelUpdatedEventProto =
    (this ?: UserModelUpdatedEventProto.defaultInstance)

@Export
@JsName("orDefaultForUserWithReferralSignedUpEventProto")
public fun UserWithReferralSignedUpEventProto?.orDefault(): UserWithReferralSignedUpEventProto =
    (this ?: UserWithReferralSignedUpEventProto.defaultInstance)

@Export
@JsName("orDefaultForReferralSubscriptionChargedEventProto")
public fun ReferralSubscriptionChargedEventProto?.orDefault(): ReferralSubscriptionChargedEventProto =
    (this ?: ReferralSubscriptionChargedEventProto.defaultInstance)

@Export
@JsName("orDefaultForVirginPulseAccountLinkedEventProto")
public fun VirginPulseAccountLinkedEventProto?.orDefault(): VirginPulseAccountLinkedEventProto =
    (this ?: VirginPulseAccountLinkedEventProto.defaultInstance)

@Export
@JsName("orDefaultForPrivateMessageReadyForNlpProcessingEventProto")
public fun PrivateMessageReadyForNlpProcessingEventProto?.orDefault(): PrivateMessageReadyForNlpProcessingEventProto =
    (this ?: PrivateMessageReadyForNlpProcessingEventProto.defaultInstance)

@Export
@JsName("orDefaultForScheduledEventsLogRowProto")
public fun ScheduledEventsLogRowProto?.orDefault(): ScheduledEventsLogRowProto =
    (this ?: ScheduledEventsLogRowProto.defaultInstance)

@Export
@JsName("orDefaultForScheduledMessagePublishedEventProto")
public fun ScheduledMessagePublishedEventProto?.orDefault(): ScheduledMessagePublishedEventProto =
    (this ?: ScheduledMessagePublishedEventProto.defaultInstance)

@Export
@JsName("orDefaultForUpdatedEligibilityStatusEventProto")
public fun UpdatedEligibilityStatusEventProto?.orDefault(): UpdatedEligibilityStatusEventProto =
    (this ?: UpdatedEligibilityStatusEventProto.defaultInstance)

@Export
@JsName("orDefaultForNoomScoreHistoryEventProto")
public fun NoomScoreHistoryEventProto?.orDefault(): NoomScoreHistoryEventProto =
    (this ?: NoomScoreHistoryEventProto.defaultInstance)

@Export
@JsName("orDefaultForDoRunExperimentUnassignmentJobProto")
public fun DoRunExperimentUnassignmentJobProto?.orDefault(): DoRunExperimentUnassignmentJobProto =
    (this ?: DoRunExperimentUnassignmentJobProto.defaultInstance)

@Export
@JsName("orDefaultForUserEnrolledInProgramEventProto")
public fun UserEnrolledInProgramEventProto?.orDefault(): UserEnrolledInProgramEventProto =
    (this ?: UserEnrolledInProgramEventProto.defaultInstance)

@Export
@JsName("orDefaultForUserUnenrolledFromProgramEventProto")
public fun UserUnenrolledFromProgramEventProto?.orDefault(): UserUnenrolledFromProgramEventProto =
    (this ?: UserUnenrolledFromProgramEventProto.defaultInstance)

// Message fields are merged recursively, scalar fields of plus win when set, repeated fields are concatenated.
internal fun PartnerEligibilityStateProto.protoMergeImpl(plus: Message?): PartnerEligibilityStateProto =
    (plus as? PartnerEligibilityStateProto)?.let {
        // The three date/time fields call plus on the receiver's value. When the receiver's value
        // is null, the value from plus is used as is, and it may itself be null. Strings, the Int
        // and the enum values are replaced whole.
        it.copy(
            timeIngested = timeIngested?.plus(plus.timeIngested) ?: plus.timeIngested,
            effectiveDate = effectiveDate?.plus(plus.effectiveDate) ?: plus.effectiveDate,
            effectiveEndDate = effectiveEndDate?.plus(plus.effectiveEndDate) ?: plus.effectiveEndDate,
            partnerId = plus.partnerId ?: partnerId,
            participantId = plus.participantId ?: participantId,
            email = plus.email ?: email,
            firstName = plus.firstName ?: firstName,
            lastName = plus.lastName ?: lastName,
            dateOfBirth = plus.dateOfBirth ?: dateOfBirth,
            rawEligibilityData = plus.rawEligibilityData ?: rawEligibilityData,
            phoneNumber = plus.phoneNumber ?: phoneNumber,
            segmentId = plus.segmentId ?: segmentId,
            segmentName = plus.segmentName ?: segmentName,
            eligibilityFileLocationId = plus.eligibilityFileLocationId ?: eligibilityFileLocationId,
            medEligible = plus.medEligible ?: medEligible,
            subscriberFirstName = plus.subscriberFirstName ?: subscriberFirstName,
            subscriberLastName = plus.subscriberLastName ?: subscriberLastName,
            subscriberRelationship = plus.subscriberRelationship ?: subscriberRelationship,
            insuranceMemberId = plus.insuranceMemberId ?: insuranceMemberId,
            insurancePayer = plus.insurancePayer ?: insurancePayer,
            subscriberGender = plus.subscriberGender ?: subscriberGender,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * The three timestamps are merged message-wise, and the five scalar fields take the value from
 * plus when it is set. For example, eventId 5 merged with eventId null stays 5, and merged with 7
 * becomes 7.
 */
internal fun ScheduledEventsLogRowProto.protoMergeImpl(plus: Message?): ScheduledEventsLogRowProto =
    (plus as? ScheduledEventsLogRowProto)?.let {
        it.copy(
            scheduledTime = scheduledTime?.plus(plus.scheduledTime) ?: plus.scheduledTime,
            publishingTime = publishingTime?.plus(plus.publishingTime) ?: plus.publishingTime,
            timePublished = timePublished?.plus(plus.timePublished) ?: plus.timePublished,
            eventId = plus.eventId ?: eventId,
            eventType = plus.eventType ?: eventType,
            postponeId = plus.postponeId ?: postponeId,
            eventMessage = plus.eventMessage ?: eventMessage,
            targetEnvironment = plus.targetEnvironment ?: targetEnvironment,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is eventId as a Long, 2–4 are the timestamps and 5–8 are strings. The constructor takes
 * them in a different order, which the named arguments absorb.
 */
internal fun ScheduledEventsLogRowProto.Companion.decodeWithImpl(u: MessageDecoder): ScheduledEventsLogRowProto {
    var scheduledTime: Timestamp? = null
    var publishingTime: Timestamp? = null
    var timePublished: Timestamp? = null
    var eventId: Long? = null
    var eventType: String? = null
    var postponeId: String? = null
    var eventMessage: String? = null
    var targetEnvironment: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // eventId is cast to Long, so the descriptor must declare field 1 as a 64-bit integer
            // type for this cast to hold.
            1 -> eventId = fieldValue as Long?
            2 -> scheduledTime = fieldValue as Timestamp?
            3 -> publishingTime = fieldValue as Timestamp?
            4 -> timePublished = fieldValue as Timestamp?
            5 -> eventType = fieldValue as String?
            6 -> postponeId = fieldValue as String?
            7 -> eventMessage = fieldValue as String?
            8 -> targetEnvironment = fieldValue as String?
        }
        Unit
    }
    return ScheduledEventsLogRowProto(scheduledTime = scheduledTime, publishingTime = publishingTime,
        timePublished = timePublished, eventId = eventId, eventType = eventType, postponeId = postponeId,
        eventMessage = eventMessage, targetEnvironment = targetEnvironment, unknownFields = unknownFields)
}

/**
 * renewalDate is merged as a message, while the subscription id and the four flags take the value
 * from plus when it is non-null. A flag set to false in plus overrides true in the receiver; only
 * null leaves the receiver's value in place.
 */
internal fun DoCheckAndSendSubscriptionRenewalReminderEventProto.protoMergeImpl(
    plus: Message?,
): DoCheckAndSendSubscriptionRenewalReminderEventProto =
    (plus as? DoCheckAndSendSubscriptionRenewalReminderEventProto)?.let {
        it.copy(
            renewalDate = renewalDate?.plus(plus.renewalDate) ?: plus.renewalDate,
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            allowResend = plus.allowResend ?: allowResend,
            shouldTriggerOptInReminder = plus.shouldTriggerOptInReminder ?: shouldTriggerOptInReminder,
            isTriggeredByPlanSwitch = plus.isTriggeredByPlanSwitch ?: isTriggeredByPlanSwitch,
            isInstallmentExperimentSubscription = plus.isInstallmentExperimentSubscription
                ?: isInstallmentExperimentSubscription,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is subscriptionId, 2 renewalDate and 3–6 the four flags. All start null, so a missing
 * flag stays distinct from false.
 */
internal fun DoCheckAndSendSubscriptionRenewalReminderEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoCheckAndSendSubscriptionRenewalReminderEventProto {
    var renewalDate: Timestamp? = null
    var subscriptionId: String? = null
    var allowResend: Boolean? = null
    var shouldTriggerOptInReminder: Boolean? = null
    var isTriggeredByPlanSwitch: Boolean? = null
    var isInstallmentExperimentSubscription: Boolean? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The renewalDate branch comes before field 1, but branches are matched by value, so
            // this order changes nothing.
            2 -> renewalDate = fieldValue as Timestamp?
            1 -> subscriptionId = fieldValue as String?
            3 -> allowResend = fieldValue as Boolean?
            4 -> shouldTriggerOptInReminder = fieldValue as Boolean?
            5 -> isTriggeredByPlanSwitch = fieldValue as Boolean?
            6 -> isInstallmentExperimentSubscription = fieldValue as Boolean?
        }
        Unit
    }
    return DoCheckAndSendSubscriptionRenewalReminderEventProto(renewalDate = renewalDate, subscriptionId =
        subscriptionId, allowResend = allowResend, shouldTriggerOptInReminder = shouldTriggerOptInReminder,
        isTriggeredByPlanSwitch = isTriggeredByPlanSwitch, isInstallmentExperimentSubscription =
        isInstallmentExperimentSubscription, unknownFields = unknownFields)
}

/**
 * All three fields are replaced by the value from plus when it is set. partnerEligibilityData is a
 * single string, so two payloads are never combined; the later one wins whole.
 */
internal fun UpdatedEligibilityStatusEventProto.protoMergeImpl(plus: Message?): UpdatedEligibilityStatusEventProto =
    (plus as? UpdatedEligibilityStatusEventProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            partnerEligibilityData = plus.partnerEligibilityData ?: partnerEligibilityData,
            eligibilityStatus = plus.eligibilityStatus ?: eligibilityStatus,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is accessCode, 2 partnerEligibilityData and 3 the EligibilityStatus enum. The decoder
 * delivers the enum already typed, so only a cast is needed.
 */
internal fun UpdatedEligibilityStatusEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): UpdatedEligibilityStatusEventProto {
    var accessCode: String? = null
    var partnerEligibilityData: String? = null
    var eligibilityStatus: UpdatedEligibilityStatusEventProto.EligibilityStatus? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> partnerEligibilityData = fieldValue as String?
            3 -> eligibilityStatus = fieldValue as UpdatedEligibilityStatusEventProto.EligibilityStatus?
        }
        Unit
    }
    return UpdatedEligibilityStatusEventProto(accessCode = accessCode, partnerEligibilityData =
        partnerEligibilityData, eligibilityStatus = eligibilityStatus, unknownFields = unknownFields)
}

/**
 * One Long id: the value from plus wins when non-null. For example, 10 merged with null stays 10.
 */
internal fun DoRunExperimentUnassignmentJobProto.protoMergeImpl(plus: Message?): DoRunExperimentUnassignmentJobProto =
    (plus as? DoRunExperimentUnassignmentJobProto)?.let {
        it.copy(
            experimentUnassignmentJobId = plus.experimentUnassignmentJobId ?: experimentUnassignmentJobId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is cast to Long. A message without field 1 yields a null job id.
 */
internal fun DoRunExperimentUnassignmentJobProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoRunExperimentUnassignmentJobProto {
    var experimentUnassignmentJobId: Long? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> experimentUnassignmentJobId = fieldValue as Long?
        }
        Unit
    }
    return DoRunExperimentUnassignmentJobProto(experimentUnassignmentJobId = experimentUnassignmentJobId,
        unknownFields = unknownFields)
}

/**
 * The user and coach access codes and ticketType each take the value from plus when it is set.
 */
internal fun DoGenerateZenDeskTicketEventProto.protoMergeImpl(plus: Message?): DoGenerateZenDeskTicketEventProto =
    (plus as? DoGenerateZenDeskTicketEventProto)?.let {
        it.copy(
            userAccessCode = plus.userAccessCode ?: userAccessCode,
            coachAccessCode = plus.coachAccessCode ?: coachAccessCode,
            ticketType = plus.ticketType ?: ticketType,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Fields 1–3 map to the two access codes and the nested TicketType enum.
 */
internal fun DoGenerateZenDeskTicketEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoGenerateZenDeskTicketEventProto {
    var userAccessCode: String? = null
    var coachAccessCode: String? = null
    var ticketType: DoGenerateZenDeskTicketEventProto.TicketType? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> userAccessCode = fieldValue as String?
            2 -> coachAccessCode = fieldValue as String?
            3 -> ticketType = fieldValue as DoGenerateZenDeskTicketEventProto.TicketType?
        }
        Unit
    }
    return DoGenerateZenDeskTicketEventProto(userAccessCode = userAccessCode, coachAccessCode = coachAccessCode,
        ticketType = ticketType, unknownFields = unknownFields)
}

/**
 * This merge and the three after it have the same shape: subscriptionId is taken from plus when
 * non-null, and unknown fields are joined. For example, "s1" merged with null keeps "s1".
 */
internal fun DoUpdateBraintreeSubscriptionEventProto.protoMergeImpl(
    plus: Message?,
): DoUpdateBraintreeSubscriptionEventProto =
    (plus as? DoUpdateBraintreeSubscriptionEventProto)?.let {
        it.copy(
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only field 1 is recognised, as the subscription id. Any other number is left to readMessage.
 */
internal fun DoUpdateBraintreeSubscriptionEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoUpdateBraintreeSubscriptionEventProto {
    var subscriptionId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String?
        }
        Unit
    }
    return DoUpdateBraintreeSubscriptionEventProto(subscriptionId = subscriptionId, unknownFields = unknownFields)
}

/**
 * Same single-field rule: a set subscriptionId in plus replaces the receiver's, and a null one
 * keeps it.
 */
internal fun DoUpdateGooglePlaySubscriptionEventProto.protoMergeImpl(
    plus: Message?,
): DoUpdateGooglePlaySubscriptionEventProto =
    (plus as? DoUpdateGooglePlaySubscriptionEventProto)?.let {
        it.copy(
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * A message without field 1 decodes to subscriptionId = null, not an empty string.
 */
internal fun DoUpdateGooglePlaySubscriptionEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoUpdateGooglePlaySubscriptionEventProto {
    var subscriptionId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String?
        }
        Unit
    }
    return DoUpdateGooglePlaySubscriptionEventProto(subscriptionId = subscriptionId, unknownFields = unknownFields)
}

/**
 * Again only subscriptionId and the unknown-field map are combined, and plus wins on both when
 * present.
 */
internal fun DoUpdateItunesSubscriptionEventProto.protoMergeImpl(plus: Message?): DoUpdateItunesSubscriptionEventProto =
    (plus as? DoUpdateItunesSubscriptionEventProto)?.let {
        it.copy(
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is cast to String?, so a differently typed value for field 1 aborts decoding.
 */
internal fun DoUpdateItunesSubscriptionEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoUpdateItunesSubscriptionEventProto {
    var subscriptionId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String?
        }
        Unit
    }
    return DoUpdateItunesSubscriptionEventProto(subscriptionId = subscriptionId, unknownFields = unknownFields)
}

/**
 * The last of the four single-id subscription merges, with the same plus-wins-when-set rule.
 */
internal fun DoUpdateStripeSubscriptionEventProto.protoMergeImpl(plus: Message?): DoUpdateStripeSubscriptionEventProto =
    (plus as? DoUpdateStripeSubscriptionEventProto)?.let {
        it.copy(
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Reads field 1 into subscriptionId and builds the message once readMessage returns.
 */
internal fun DoUpdateStripeSubscriptionEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): DoUpdateStripeSubscriptionEventProto {
    var subscriptionId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> subscriptionId = fieldValue as String?
        }
        Unit
    }
    return DoUpdateStripeSubscriptionEventProto(subscriptionId = subscriptionId, unknownFields = unknownFields)
}

/**
 * jobName from plus wins when set; otherwise the receiver's is kept.
 */
internal fun DoTriggerRemoteJobEventProto.protoMergeImpl(plus: Message?): DoTriggerRemoteJobEventProto =
    (plus as? DoTriggerRemoteJobEventProto)?.let {
        it.copy(
            jobName = plus.jobName ?: jobName,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is the job name. Without it, jobName stays null.
 */
internal fun DoTriggerRemoteJobEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoTriggerRemoteJobEventProto {
    var jobName: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> jobName = fieldValue as String?
        }
        Unit
    }
    return DoTriggerRemoteJobEventProto(jobName = jobName, unknownFields = unknownFields)
}

/**
 * The suppression covers the cast of fieldValue to Sequence<PartnerEligibilityStateProto>. Type
 * erasure means the element type cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal fun PartnerEligibilityStateBatchProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): PartnerEligibilityStateBatchProto {
    // The builder is created only when field 1 first appears, so a batch with no entries passes
    // null to fixed below.
    var partnerEligibilityStateBatch: ListWithSize.Builder<PartnerEligibilityStateProto>? = null
    var ingestionRecordId: Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Repeated field 1 may arrive in several chunks, and each chunk is appended to the
            // same builder. For example, chunks of 2 and 3 entries give one 5-entry list in wire
            // order.
            1 -> partnerEligibilityStateBatch = (partnerEligibilityStateBatch ?: ListWithSize.Builder()).apply {
                addAll(fieldValue as Sequence<PartnerEligibilityStateProto>)
            }
            // ingestionRecordId is a single Int; a later occurrence replaces an earlier one.
            2 -> ingestionRecordId = fieldValue as Int?
        }
        Unit
    }
    // fixed converts the builder, or null when field 1 never appeared, into the ListWithSize the
    // constructor expects.
    return PartnerEligibilityStateBatchProto(partnerEligibilityStateBatch =
        ListWithSize.Builder.fixed(partnerEligibilityStateBatch), ingestionRecordId = ingestionRecordId,
        unknownFields = unknownFields)
}

/**
 * accessCode and enrollmentData each take the value from plus when it is set. enrollmentData is a
 * string, so it is replaced whole.
 */
internal fun B2BAccountEnrolledEventProto.protoMergeImpl(plus: Message?): B2BAccountEnrolledEventProto =
    (plus as? B2BAccountEnrolledEventProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            enrollmentData = plus.enrollmentData ?: enrollmentData,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is the access code and field 2 the enrollment data string.
 */
internal fun B2BAccountEnrolledEventProto.Companion.decodeWithImpl(u: MessageDecoder): B2BAccountEnrolledEventProto {
    var accessCode: String? = null
    var enrollmentData: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> enrollmentData = fieldValue as String?
        }
        Unit
    }
    return B2BAccountEnrolledEventProto(accessCode = accessCode, enrollmentData = enrollmentData, unknownFields =
        unknownFields)
}

/**
 * The updatedFields lists are appended with the receiver's first, and duplicates are kept: ["a"]
 * merged with ["a", "b"] gives ["a", "a", "b"]. batchId from plus wins when set.
 */
internal fun BatchUpdateEventProto.protoMergeImpl(plus: Message?): BatchUpdateEventProto =
    (plus as? BatchUpdateEventProto)?.let {
        it.copy(
            updatedFields = updatedFields + plus.updatedFields,
            batchId = plus.batchId ?: batchId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Here field 1 is batchId and field 2 the repeated strings, the reverse of the constructor's
 * parameter order. The suppression covers the Sequence<String> cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun BatchUpdateEventProto.Companion.decodeWithImpl(u: MessageDecoder): BatchUpdateEventProto {
    var updatedFields: ListWithSize.Builder<String>? = null
    var batchId: Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Every chunk of field 2 appends to one lazily created builder, so split encodings
            // yield one list.
            1 -> batchId = fieldValue as Int?
            2 -> updatedFields = (updatedFields ?: ListWithSize.Builder()).apply {
                addAll(fieldValue as Sequence<String>)
            }
        }
        Unit
    }
    // fixed receives null when field 2 never appeared.
    return BatchUpdateEventProto(updatedFields = ListWithSize.Builder.fixed(updatedFields), batchId = batchId,
        unknownFields = unknownFields)
}

/**
 * coursePack is an enum value, so it is replaced rather than merged. programUuid and accessCode
 * follow the same plus-wins-when-set rule.
 */
internal fun CoursePackAssignedToProgramEventProto.protoMergeImpl(plus: Message?): CoursePackAssignedToProgramEventProto =
    (plus as? CoursePackAssignedToProgramEventProto)?.let {
        it.copy(
            programUuid = plus.programUuid ?: programUuid,
            coursePack = plus.coursePack ?: coursePack,
            accessCode = plus.accessCode ?: accessCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is programUuid, 2 a CoursePackProto.CoursePackSlug.Value enum and 3 accessCode.
 */
internal fun CoursePackAssignedToProgramEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): CoursePackAssignedToProgramEventProto {
    var programUuid: String? = null
    var coursePack: CoursePackProto.CoursePackSlug.Value? = null
    var accessCode: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> programUuid = fieldValue as String?
            2 -> coursePack = fieldValue as CoursePackProto.CoursePackSlug.Value?
            3 -> accessCode = fieldValue as String?
        }
        Unit
    }
    return CoursePackAssignedToProgramEventProto(programUuid = programUuid, coursePack = coursePack, accessCode =
        accessCode, unknownFields = unknownFields)
}

/**
 * NoEventProto has no declared fields, so merging only joins the unknown-field maps. A plus of
 * another type returns the receiver.
 */
internal fun NoEventProto.protoMergeImpl(plus: Message?): NoEventProto =
    (plus as? NoEventProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

/**
 * The callback ignores every field it is given. Any content this message carries survives only
 * through the map readMessage returns.
 */
internal fun NoEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoEventProto {
    val unknownFields = u.readMessage(this) { _, _ -> }
    return NoEventProto(unknownFields = unknownFields)
}

/**
 * filePath, bucket and bypassPreprocessing each take the value from plus when it is non-null.
 * bypassPreprocessing = false in plus overrides true.
 */
internal fun SFTPEligibilityFileUploadedEventProto.protoMergeImpl(plus: Message?): SFTPEligibilityFileUploadedEventProto =
    (plus as? SFTPEligibilityFileUploadedEventProto)?.let {
        it.copy(
            filePath = plus.filePath ?: filePath,
            bucket = plus.bucket ?: bucket,
            bypassPreprocessing = plus.bypassPreprocessing ?: bypassPreprocessing,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is filePath, 2 bucket and 3 the bypassPreprocessing flag, all null when absent.
 */
internal fun SFTPEligibilityFileUploadedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): SFTPEligibilityFileUploadedEventProto {
    var filePath: String? = null
    var bucket: String? = null
    var bypassPreprocessing: Boolean? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> filePath = fieldValue as String?
            2 -> bucket = fieldValue as String?
            3 -> bypassPreprocessing = fieldValue as Boolean?
        }
        Unit
    }
    return SFTPEligibilityFileUploadedEventProto(filePath = filePath, bucket = bucket, bypassPreprocessing =
        bypassPreprocessing, unknownFields = unknownFields)
}

/**
 * The two strings take the value from plus when it is set, and unknown fields are joined.
 */
internal fun OutgoingSFTPFileUploadedEventProto.protoMergeImpl(plus: Message?): OutgoingSFTPFileUploadedEventProto =
    (plus as? OutgoingSFTPFileUploadedEventProto)?.let {
        it.copy(
            filePath = plus.filePath ?: filePath,
            bucket = plus.bucket ?: bucket,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Fields 1 and 2 are filePath and bucket. Unlike the other upload event, there is no flag field
 * here.
 */
internal fun OutgoingSFTPFileUploadedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): OutgoingSFTPFileUploadedEventProto {
    var filePath: String? = null
    var bucket: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> filePath = fieldValue as String?
            2 -> bucket = fieldValue as String?
        }
        Unit
    }
    return OutgoingSFTPFileUploadedEventProto(filePath = filePath, bucket = bucket, unknownFields = unknownFields)
}

/**
 * eventTime is merged as a message. The ids, eventType, billingCycle and the JSON string take the
 * value from plus when it is set. The JSON string is replaced whole and never combined.
 */
internal fun SubscriptionEventIngestedEventProto.protoMergeImpl(plus: Message?): SubscriptionEventIngestedEventProto =
    (plus as? SubscriptionEventIngestedEventProto)?.let {
        it.copy(
            eventTime = eventTime?.plus(plus.eventTime) ?: plus.eventTime,
            subscriptionId = plus.subscriptionId ?: subscriptionId,
            eventId = plus.eventId ?: eventId,
            foreignSubscriptionId = plus.foreignSubscriptionId ?: foreignSubscriptionId,
            eventType = plus.eventType ?: eventType,
            billingCycle = plus.billingCycle ?: billingCycle,
            subscriptionEventProtoJson = plus.subscriptionEventProtoJson ?: subscriptionEventProtoJson,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * eventTime is field 5 even though it is the first constructor parameter. eventType uses the enum
 * nested in SubscriptionEventRowProto.
 */
internal fun SubscriptionEventIngestedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): SubscriptionEventIngestedEventProto {
    var eventTime: Timestamp? = null
    var subscriptionId: String? = null
    var eventId: Int? = null
    var foreignSubscriptionId: String? = null
    var eventType: SubscriptionEventRowProto.SubscriptionEventType? = null
    var billingCycle: Int? = null
    var subscriptionEventProtoJson: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // eventId and billingCycle are cast to Int, while subscriptionId and
            // foreignSubscriptionId stay separate strings from fields 1 and 3.
            1 -> subscriptionId = fieldValue as String?
            2 -> eventId = fieldValue as Int?
            3 -> foreignSubscriptionId = fieldValue as String?
            4 -> eventType = fieldValue as SubscriptionEventRowProto.SubscriptionEventType?
            5 -> eventTime = fieldValue as Timestamp?
            6 -> billingCycle = fieldValue as Int?
            7 -> subscriptionEventProtoJson = fieldValue as String?
        }
        Unit
    }
    return SubscriptionEventIngestedEventProto(eventTime = eventTime, subscriptionId = subscriptionId, eventId =
        eventId, foreignSubscriptionId = foreignSubscriptionId, eventType = eventType, billingCycle = billingCycle,
        subscriptionEventProtoJson = subscriptionEventProtoJson, unknownFields = unknownFields)
}

/**
 * accessCode and email each take the value from plus when it is set.
 */
internal fun UserAccountCreatedEventProto.protoMergeImpl(plus: Message?): UserAccountCreatedEventProto =
    (plus as? UserAccountCreatedEventProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            email = plus.email ?: email,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is accessCode and field 2 email.
 */
internal fun UserAccountCreatedEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserAccountCreatedEventProto {
    var accessCode: String? = null
    var email: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> email = fieldValue as String?
        }
        Unit
    }
    return UserAccountCreatedEventProto(accessCode = accessCode, email = email, unknownFields = unknownFields)
}

/**
 * updatedFields is a UserModelProjectionProto message, so it is merged with the one from plus
 * instead of replaced. When the receiver has none, the projection from plus is taken as is.
 */
internal fun UserModelUpdatedEventProto.protoMergeImpl(plus: Message?): UserModelUpdatedEventProto =
    (plus as? UserModelUpdatedEventProto)?.let {
        it.copy(
            updatedFields = updatedFields?.plus(plus.updatedFields) ?: plus.updatedFields,
            accessCode = plus.accessCode ?: accessCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is accessCode and field 2 the projection. The projection arrives as an already-decoded
 * message.
 */
internal fun UserModelUpdatedEventProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelUpdatedEventProto {
    var updatedFields: UserModelProjectionProto? = null
    var accessCode: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> updatedFields = fieldValue as UserModelProjectionProto?
        }
        Unit
    }
    return UserModelUpdatedEventProto(updatedFields = updatedFields, accessCode = accessCode, unknownFields =
        unknownFields)
}

/**
 * accessCode, referralCode and rewardId each take the value from plus when it is set. For example,
 * rewardId 0 in plus still replaces 3, because 0 is non-null.
 */
internal fun UserWithReferralSignedUpEventProto.protoMergeImpl(plus: Message?): UserWithReferralSignedUpEventProto =
    (plus as? UserWithReferralSignedUpEventProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            referralCode = plus.referralCode ?: referralCode,
            rewardId = plus.rewardId ?: rewardId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Fields 1–3 map to the access code, referral code and Int reward id.
 */
internal fun UserWithReferralSignedUpEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): UserWithReferralSignedUpEventProto {
    var accessCode: String? = null
    var referralCode: String? = null
    var rewardId: Int? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> referralCode = fieldValue as String?
            3 -> rewardId = fieldValue as Int?
        }
        Unit
    }
    return UserWithReferralSignedUpEventProto(accessCode = accessCode, referralCode = referralCode, rewardId =
        rewardId, unknownFields = unknownFields)
}

/**
 * All five fields follow plus-wins-when-set. The referee's and referrer's access codes are kept
 * separately, in fields 1 and 5.
 */
internal fun ReferralSubscriptionChargedEventProto.protoMergeImpl(plus: Message?): ReferralSubscriptionChargedEventProto =
    (plus as? ReferralSubscriptionChargedEventProto)?.let {
        it.copy(
            refereeAccessCode = plus.refereeAccessCode ?: refereeAccessCode,
            referrerEmail = plus.referrerEmail ?: referrerEmail,
            referrerName = plus.referrerName ?: referrerName,
            rewardId = plus.rewardId ?: rewardId,
            referrerAccessCode = plus.referrerAccessCode ?: referrerAccessCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is refereeAccessCode, 2 referrerEmail, 3 referrerName, 4 rewardId and 5
 * referrerAccessCode.
 */
internal fun ReferralSubscriptionChargedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): ReferralSubscriptionChargedEventProto {
    var refereeAccessCode: String? = null
    var referrerEmail: String? = null
    var referrerName: String? = null
    var rewardId: Int? = null
    var referrerAccessCode: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> refereeAccessCode = fieldValue as String?
            2 -> referrerEmail = fieldValue as String?
            3 -> referrerName = fieldValue as String?
            4 -> rewardId = fieldValue as Int?
            5 -> referrerAccessCode = fieldValue as String?
        }
        Unit
    }
    return ReferralSubscriptionChargedEventProto(refereeAccessCode = refereeAccessCode, referrerEmail =
        referrerEmail, referrerName = referrerName, rewardId = rewardId, referrerAccessCode = referrerAccessCode,
        unknownFields = unknownFields)
}

/**
 * eventTime is merged as a message. accessCode and sponsor take the value from plus when it is
 * set.
 */
internal fun VirginPulseAccountLinkedEventProto.protoMergeImpl(plus: Message?): VirginPulseAccountLinkedEventProto =
    (plus as? VirginPulseAccountLinkedEventProto)?.let {
        it.copy(
            eventTime = eventTime?.plus(plus.eventTime) ?: plus.eventTime,
            accessCode = plus.accessCode ?: accessCode,
            sponsor = plus.sponsor ?: sponsor,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * eventTime is field 2 and accessCode field 1, the reverse of their order in the constructor.
 */
internal fun VirginPulseAccountLinkedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): VirginPulseAccountLinkedEventProto {
    var eventTime: Timestamp? = null
    var accessCode: String? = null
    var sponsor: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> eventTime = fieldValue as Timestamp?
            3 -> sponsor = fieldValue as String?
        }
        Unit
    }
    return VirginPulseAccountLinkedEventProto(eventTime = eventTime, accessCode = accessCode, sponsor = sponsor,
        unknownFields = unknownFields)
}

/**
 * uuid and locale each take the value from plus when it is set.
 */
internal fun PrivateMessageReadyForNlpProcessingEventProto.protoMergeImpl(
    plus: Message?,
): PrivateMessageReadyForNlpProcessingEventProto =
    (plus as? PrivateMessageReadyForNlpProcessingEventProto)?.let {
        it.copy(
            uuid = plus.uuid ?: uuid,
            locale = plus.locale ?: locale,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is uuid and field 2 locale, both strings.
 */
internal fun PrivateMessageReadyForNlpProcessingEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): PrivateMessageReadyForNlpProcessingEventProto {
    var uuid: String? = null
    var locale: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> uuid = fieldValue as String?
            2 -> locale = fieldValue as String?
        }
        Unit
    }
    return PrivateMessageReadyForNlpProcessingEventProto(uuid = uuid, locale = locale, unknownFields = unknownFields)
}

/**
 * resultId is a string: the value from plus wins when set.
 */
internal fun NewPHQ4ResultEventProto.protoMergeImpl(plus: Message?): NewPHQ4ResultEventProto =
    (plus as? NewPHQ4ResultEventProto)?.let {
        it.copy(
            resultId = plus.resultId ?: resultId,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Only field 1 is recognised; a missing one leaves resultId null.
 */
internal fun NewPHQ4ResultEventProto.Companion.decodeWithImpl(u: MessageDecoder): NewPHQ4ResultEventProto {
    var resultId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> resultId = fieldValue as String?
        }
        Unit
    }
    return NewPHQ4ResultEventProto(resultId = resultId, unknownFields = unknownFields)
}

/**
 * The scoreHistory lists are appended with the receiver's first, so no entry is dropped or
 * deduplicated. accessCode from plus wins when set.
 */
internal fun NoomScoreHistoryEventProto.protoMergeImpl(plus: Message?): NoomScoreHistoryEventProto =
    (plus as? NoomScoreHistoryEventProto)?.let {
        it.copy(
            scoreHistory = scoreHistory + plus.scoreHistory,
            accessCode = plus.accessCode ?: accessCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is accessCode and field 2 the repeated history messages. The suppression covers the
 * Sequence cast.
 */
@Suppress("UNCHECKED_CAST")
internal fun NoomScoreHistoryEventProto.Companion.decodeWithImpl(u: MessageDecoder): NoomScoreHistoryEventProto {
    var scoreHistory: ListWithSize.Builder<NoomScoreHistoryProto>? = null
    var accessCode: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> scoreHistory = (scoreHistory ?: ListWithSize.Builder()).apply {
                addAll(fieldValue as Sequence<NoomScoreHistoryProto>)
            }
        }
        Unit
    }
    // fixed receives null when no history entry was read.
    return NoomScoreHistoryEventProto(scoreHistory = ListWithSize.Builder.fixed(scoreHistory), accessCode =
        accessCode, unknownFields = unknownFields)
}

/**
 * enrolledTime is merged as a message, and the two course-pack lists are each appended with the
 * receiver's first. The other five fields take the value from plus when it is set; for example,
 * isReup = false in plus replaces true.
 */
internal fun UserEnrolledInProgramEventProto.protoMergeImpl(plus: Message?): UserEnrolledInProgramEventProto =
    (plus as? UserEnrolledInProgramEventProto)?.let {
        it.copy(
            enrolledTime = enrolledTime?.plus(plus.enrolledTime) ?: plus.enrolledTime,
            previousProgramCoursePacks = previousProgramCoursePacks + plus.previousProgramCoursePacks,
            precedingProgramCoursePacks = precedingProgramCoursePacks + plus.precedingProgramCoursePacks,
            accessCode = plus.accessCode ?: accessCode,
            upid = plus.upid ?: upid,
            isReup = plus.isReup ?: isReup,
            programUuid = plus.programUuid ?: programUuid,
            programConfigurationSlug = plus.programConfigurationSlug ?: programConfigurationSlug,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Eight fields are read. Field 7 holds repeated strings and field 8 repeated CoursePackProto
 * messages, and each has its own lazily created builder.
 */
@Suppress("UNCHECKED_CAST")
internal fun UserEnrolledInProgramEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): UserEnrolledInProgramEventProto {
    var enrolledTime: Timestamp? = null
    var previousProgramCoursePacks: ListWithSize.Builder<String>? = null
    var precedingProgramCoursePacks: ListWithSize.Builder<CoursePackProto>? = null
    var accessCode: String? = null
    var upid: String? = null
    var isReup: Boolean? = null
    var programUuid: String? = null
    var programConfigurationSlug: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> enrolledTime = fieldValue as Timestamp?
            3 -> upid = fieldValue as String?
            4 -> isReup = fieldValue as Boolean?
            5 -> programUuid = fieldValue as String?
            6 -> programConfigurationSlug = fieldValue as String?
            7 -> previousProgramCoursePacks = (previousProgramCoursePacks ?: ListWithSize.Builder()).apply {
                // Every chunk of field 7 appends to the same builder, so split encodings yield one
                // combined list.
                addAll(fieldValue as Sequence<String>)
            }
            // Field 8 uses a separate builder, so entries from fields 7 and 8 never mix.
            8 -> precedingProgramCoursePacks = (precedingProgramCoursePacks ?: ListWithSize.Builder()).apply {
                addAll(fieldValue as Sequence<CoursePackProto>)
            }
        }
        Unit
    }
    // Both lists pass through fixed, which receives null for a list whose field never appeared.
    return UserEnrolledInProgramEventProto(
        enrolledTime = enrolledTime,
        previousProgramCoursePacks = ListWithSize.Builder.fixed(previousProgramCoursePacks),
        precedingProgramCoursePacks = ListWithSize.Builder.fixed(precedingProgramCoursePacks),
        accessCode = accessCode,
        upid = upid,
        isReup = isReup,
        programUuid = programUuid,
        programConfigurationSlug = programConfigurationSlug,
        unknownFields = unknownFields
    )
}

/**
 * accessCode and programUuid each take the value from plus when it is set.
 */
internal fun UserUnenrolledFromProgramEventProto.protoMergeImpl(plus: Message?): UserUnenrolledFromProgramEventProto =
    (plus as? UserUnenrolledFromProgramEventProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            programUuid = plus.programUuid ?: programUuid,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is accessCode and field 2 programUuid.
 */
internal fun UserUnenrolledFromProgramEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): UserUnenrolledFromProgramEventProto {
    var accessCode: String? = null
    var programUuid: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
            2 -> programUuid = fieldValue as String?
        }
        Unit
    }
    return UserUnenrolledFromProgramEventProto(accessCode = accessCode, programUuid = programUuid, unknownFields =
        unknownFields)
}

/**
 * Only accessCode is merged, with the value from plus winning when it is non-null.
 */
internal fun MobileMetadataUpsertedEventProto.protoMergeImpl(plus: Message?): MobileMetadataUpsertedEventProto =
    (plus as? MobileMetadataUpsertedEventProto)?.let {
        it.copy(
            accessCode = plus.accessCode ?: accessCode,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Field 1 is the access code; all other numbers are left to readMessage.
 */
internal fun MobileMetadataUpsertedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): MobileMetadataUpsertedEventProto {
    var accessCode: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String?
        }
        Unit
    }
    return MobileMetadataUpsertedEventProto(accessCode = accessCode, unknownFields = unknownFields)
}

// Non-optional fields: the values of plus are kept, only the unknown fields are combined.
internal fun ScheduledMessagePublishedEventProto.protoMergeImpl(plus: Message?): ScheduledMessagePublishedEventProto =
    (plus as? ScheduledMessagePublishedEventProto)?.let {
        // Because copy is called on plus, even an empty string or false in plus wins. For example,
        // a receiver field1 of "x" merged with a plus field1 of "" gives "".
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

/**
 * Every field here is non-nullable and starts from a default, so an absent field cannot be told
 * apart from one sent with that default value.
 */
internal fun ScheduledMessagePublishedEventProto.Companion.decodeWithImpl(
    u: MessageDecoder,
): ScheduledMessagePublishedEventProto {
    // Strings start empty and field5 starts false.
    var field1 = ""
    var field2 = ""
    var field3 = ""
    // The enum entry for number 0 is the starting value used when field 4 is absent.
    var interactionType: InteractionTypeProto.Value = InteractionTypeProto.Value.fromValue(0)
    var field5 = false
    var field6 = ""
    var field7 = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // These casts are to non-null types, so a null fieldValue for a known number would
            // throw here instead of being stored.
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
            3 -> field3 = fieldValue as String
            // Field 4 is cast to the Value enum nested in InteractionTypeProto.
            4 -> interactionType = fieldValue as InteractionTypeProto.Value
            5 -> field5 = fieldValue as Boolean
            6 -> field6 = fieldValue as String
            7 -> field7 = fieldValue as String
        }
        Unit
    }
    // Arguments are positional and must match the constructor's parameter order. Swapping two
    // String parameters in the constructor would still compile but would silently put values in
    // the wrong fields.
    return ScheduledMessagePublishedEventProto(field1, field2, field3, interactionType, field5, field6, field7,
        unknownFields)
}

/**
 * InteractionTypeProto declares no fields, so merging only joins unknown fields. On a shared field
 * number, the entry from plus replaces the receiver's.
 */
internal fun InteractionTypeProto.protoMergeImpl(plus: Message?): InteractionTypeProto =
    (plus as? InteractionTypeProto)?.let {
        it.copy(unknownFields = unknownFields + plus.unknownFields)
    } ?: this

/**
 * Decodes the fieldless wrapper type; its nested Value enum is what field 4 of the
 * scheduled-message event carries.
 */
internal fun InteractionTypeProto.Companion.decodeWithImpl(u: MessageDecoder): InteractionTypeProto {
    // The callback ignores every field, so only the returned unknown-field map reaches the
    // message.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return InteractionTypeProto(unknownFields = unknownFields)
}
