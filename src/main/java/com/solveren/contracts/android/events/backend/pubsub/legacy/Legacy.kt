/*
 * Decodes and merges this package's protobuf event messages with pbandk. Each decodeWithImpl hands
 * a callback to MessageDecoder.readMessage, which calls it once per field with the field number
 * and the decoded value. The callback stores values in local variables, and the message is built
 * from them after reading, with readMessage's return value kept as unknownFields. Each
 * protoMergeImpl combines the receiver with an incoming message of the same type: set incoming
 * fields win, nested messages and matching oneof cases are combined with `+`, and unknown-field
 * maps are joined. The private handlers at the end dispatch fields the same way but write into Ref
 * boxes instead of locals.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp
import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import kotlin.jvm.internal.Ref.ObjectRef
import com.solveren.contracts.android.backend.platform.pubsub.ScheduledMessagePublishedEventProto
import com.solveren.contracts.android.events.backend.ai_chat.ReadyForWYWReportGenerationEventProto
import com.solveren.contracts.android.events.backend.ai_chat.WYWReportDeliveryScheduledEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.OutreachDispatcherEventProto.OriginalEvent
import com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledEventProto.Type
import com.solveren.contracts.android.backend.experiments.common.ExperimentNameAndVariationProto

// Merging keeps the fields of `plus` where they are set; date fields are merged as messages.
internal fun MealsIngestedEventProto.protoMergeImpl(plus: Message?): MealsIngestedEventProto = (plus as? MealsIngestedEventProto)?.let {
    // The copy starts from plus (it), so any field not listed keeps plus's value; inside the
    // lambda, the bare names minDate, maxDate, accessCode and unknownFields belong to the
    // receiver. A null plus, or a message of another type, fails the as? cast, and the call
    // returns this unchanged. Example: this.accessCode = "u1" with plus.accessCode = null gives
    // "u1"; this.minDate = null with plus.minDate = D gives D as is.
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Fields 1 and 2 are read as strings and field 3 as the WelcomeMessageType enum. Each local starts
 * null, so a field absent from the input stays null in the built message.
 */
internal fun ReadyForWelcomeMessagesEventProto.Companion.decodeWithImpl(u: MessageDecoder): ReadyForWelcomeMessagesEventProto {
    var accessCode: String? = null
    var ufcAccessCode: String? = null
    var welcomeMessageType: ReadyForWelcomeMessagesEventProto.WelcomeMessageType? = null

    // readMessage calls this callback once per field, in input order; a number that occurs twice
    // is assigned twice and the later value is kept. Numbers without a branch are not stored by
    // the callback, and the map readMessage returns becomes the message's unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        		2 -> ufcAccessCode = fieldValue as String
        		3 -> welcomeMessageType  = fieldValue as ReadyForWelcomeMessagesEventProto.WelcomeMessageType
        	}
    }
    // Arguments are positional, so they must keep the constructor's order; accessCode and
    // ufcAccessCode are both String, so swapping them would still compile.
    return ReadyForWelcomeMessagesEventProto(accessCode, ufcAccessCode, welcomeMessageType, unknownFields)
}

/**
 * Fields 1 and 2 are CivilDateProto messages and field 3 is a string. A second occurrence of field
 * 1 or 2 replaces the earlier date outright, since the callback only assigns and does not merge.
 */
internal fun WeighInActionIngestedEventProto.Companion.decodeWithImpl(u: MessageDecoder): WeighInActionIngestedEventProto {
    var minDate: CivilDateProto? = null
    var maxDate: CivilDateProto? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> minDate = fieldValue as CivilDateProto
        		2 -> maxDate = fieldValue as CivilDateProto
        		3 -> accessCode = fieldValue as String
        	}
    }
    // minDate and maxDate share a type, so the compiler does not check their positional order
    // here.
    return WeighInActionIngestedEventProto(minDate, maxDate, accessCode, unknownFields)
}

/**
 * Same rule as the MealsIngestedEventProto merge. Example: this.maxDate = null with plus.maxDate =
 * D gives D; this.maxDate = E with plus.maxDate = D gives E.plus(D).
 */
internal fun ContentIngestedEventProto.protoMergeImpl(plus: Message?): ContentIngestedEventProto = (plus as? ContentIngestedEventProto)?.let {
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Locals are declared in constructor order (from, message, to), which differs from the field
 * numbering: field 1 is messageUuid, 2 is fromAccessCode and 3 is toAccessCode.
 */
internal fun AiUserMessageInsertedEventProto.Companion.decodeWithImpl(u: MessageDecoder): AiUserMessageInsertedEventProto {
    var fromAccessCode: String? = null
    var messageUuid: String? = null
    var toAccessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> messageUuid = fieldValue as String
        		2 -> fromAccessCode = fieldValue as String
        		3 -> toAccessCode = fieldValue as String
        	}
    }
    // This positional order follows the constructor, not the field numbers above; all three values
    // are String, so a reordering would compile without complaint.
    return AiUserMessageInsertedEventProto(fromAccessCode, messageUuid, toAccessCode, unknownFields)
}

/**
 * Unknown fields are joined with Map.plus: when both sides hold an entry for the same field
 * number, the entry from plus replaces the receiver's.
 */
internal fun MedicationActionsIngestedEventProto.protoMergeImpl(plus: Message?): MedicationActionsIngestedEventProto = (plus as? MedicationActionsIngestedEventProto)?.let {
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Field 2 decodes to the CoursePackSlug.Value enum, and fields 1 and 3 are strings. Absent fields
 * stay null.
 */
internal fun CoursePackUnassignedFromProgramEventProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackUnassignedFromProgramEventProto {
    var programUuid: String? = null
    var coursePack: CoursePackProto.CoursePackSlug.Value? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> programUuid = fieldValue as String
        		2 -> coursePack  = fieldValue as CoursePackProto.CoursePackSlug.Value
        		3 -> accessCode = fieldValue as String
        	}
    }
    return CoursePackUnassignedFromProgramEventProto(programUuid, coursePack, accessCode, unknownFields)
}

internal fun ReadyForWelcomeMessagesEventProto.protoMergeImpl(plus: Message?): ReadyForWelcomeMessagesEventProto = (plus as? ReadyForWelcomeMessagesEventProto)?.let {
    // Every field here is scalar, so each one takes plus's value when non-null and the receiver's
    // otherwise; for example, this.welcomeMessageType = T with plus.welcomeMessageType = null
    // keeps T. The merge is not symmetric: swapping receiver and argument changes which side wins.
    it.copy(
    		accessCode = plus.accessCode ?: accessCode,
    		ufcAccessCode = plus.ufcAccessCode ?: ufcAccessCode,
    		welcomeMessageType = plus.welcomeMessageType ?: welcomeMessageType,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Reads only field 1, as accessCode; the callback stores no other number.
 */
internal fun TelehealthCancelledEventProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthCancelledEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return TelehealthCancelledEventProto(accessCode, unknownFields)
}

/**
 * Same single-field layout as the TelehealthCancelledEventProto decoder: field 1 is accessCode.
 */
internal fun AiChatExistingUserWelcomeEventProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatExistingUserWelcomeEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return AiChatExistingUserWelcomeEventProto(accessCode, unknownFields)
}

/**
 * The two dates are merged independently. Example: this has minDate A and no maxDate, and plus has
 * maxDate B and no minDate; the result holds A.plus(null) as minDate and B as maxDate.
 */
internal fun WeighInActionIngestedEventProto.protoMergeImpl(plus: Message?): WeighInActionIngestedEventProto = (plus as? WeighInActionIngestedEventProto)?.let {
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Single string field 1, stored as accessCode; if the input lacks it, it stays null.
 */
internal fun AiChatIntroductionMessageReadyProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatIntroductionMessageReadyProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return AiChatIntroductionMessageReadyProto(accessCode, unknownFields)
}

/**
 * Fields 1–4 are plain values, and 5–26 are the cases of the originalEvent oneof, each wrapped in
 * the matching OriginalEvent subclass. All cases write the same variable, so if the input carries
 * more than one case, the last one read wins: field 13 followed by field 21 leaves a
 * WeighInActionIngestedEventProto case.
 */
internal fun OutreachDispatcherEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): OutreachDispatcherEventProto {
    var initialTriggerTime: Timestamp? = null
    var userAccessCode: String? = null
    var featureId: String? = null
    var timesPostponed: Int? = null
    var originalEvent: OutreachDispatcherEventProto.OriginalEvent<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Branch order does not affect the result, since each number matches only its own
            // branch; field 3 is the Timestamp.
            3 -> initialTriggerTime = _fieldValue as Timestamp
            1 -> userAccessCode = _fieldValue as String
            2 -> featureId = _fieldValue as String
            // timesPostponed is Int?, so a missing field yields null rather than 0, which lets the
            // merge below tell unset from set.
            4 -> timesPostponed = _fieldValue as Int
            5 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.UserReachedCertainDayInProgramEvent(_fieldValue as UserReachedCertainDayInProgramEventProto)
            // The full package names on the casts point at the top-level message types; the same
            // simple names also name OriginalEvent subclasses.
            6 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.MobileApplicationOpenedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.MobileApplicationOpenedEventProto)
            // The case is called TelehealthComplianceCheckEventProto, but its value type is
            // TelehealthWeighInComplianceCheckEventProto.
            7 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.TelehealthComplianceCheckEventProto(_fieldValue as TelehealthWeighInComplianceCheckEventProto)
            8 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.DoCheckAndGenerateFastCheckInEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto)
            9 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledAppointmentIosPushNotificationEventProto)
            10 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.FirstGreenFoodOfDayLoggedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.FirstGreenFoodOfDayLoggedEventProto)
            11 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.ScheduledMealInsightsEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto)
            12 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.PrivateMessageInsertedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.PrivateMessageInsertedEventProto)
            13 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.MealsIngestedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.MealsIngestedEventProto)
            14 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.ContentIngestedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ContentIngestedEventProto)
            15 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.ContentReminderEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ContentReminderEventProto)
            16 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.MedicationActionsIngestedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.MedicationActionsIngestedEventProto)
            17 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.ReadyForWelcomeMessagesEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto)
            18 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.NoomcoinReminderEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.NoomcoinReminderEventProto)
            19 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.AiUserMessageInsertedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.AiUserMessageInsertedEventProto)
            20 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.DispatchDailyOutreachFeaturesEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.DispatchDailyOutreachFeaturesEventProto)
            21 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.WeighInActionIngestedEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.WeighInActionIngestedEventProto)
            22 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.UserStartedProgramEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.UserStartedProgramEventProto)
            23 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.CoursePackUnassignedFromProgramEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.CoursePackUnassignedFromProgramEventProto)
            24 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.TelehealthCancelledEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.TelehealthCancelledEventProto)
            25 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.AiChatExistingUserWelcomeEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatExistingUserWelcomeEventProto)
            26 -> originalEvent = OutreachDispatcherEventProto.OriginalEvent.AiChatIntroductionMessageReadyProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatIntroductionMessageReadyProto)
        }
    }

    // Named arguments are used, so the constructor's parameter order does not matter here.
    return OutreachDispatcherEventProto(initialTriggerTime = initialTriggerTime, userAccessCode = userAccessCode, featureId = featureId, timesPostponed = timesPostponed, originalEvent = originalEvent, unknownFields = unknownFields)
}

/**
 * All three ids are scalar strings; each takes plus's value unless plus leaves it null.
 */
internal fun AiUserMessageInsertedEventProto.protoMergeImpl(plus: Message?): AiUserMessageInsertedEventProto = (plus as? AiUserMessageInsertedEventProto)?.let {
    it.copy(
    		fromAccessCode = plus.fromAccessCode ?: fromAccessCode,
    		messageUuid = plus.messageUuid ?: messageUuid,
    		toAccessCode = plus.toAccessCode ?: toAccessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * coursePack is an enum, so it is replaced rather than combined: plus's value wins whenever plus
 * has one.
 */
internal fun CoursePackUnassignedFromProgramEventProto.protoMergeImpl(plus: Message?): CoursePackUnassignedFromProgramEventProto = (plus as? CoursePackUnassignedFromProgramEventProto)?.let {
    it.copy(
    		programUuid = plus.programUuid ?: programUuid,
    		coursePack = plus.coursePack ?: coursePack,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Field 1 is read as accessCode; no other field number is stored.
 */
internal fun DoCancelSubscriptionEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCancelSubscriptionEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return DoCancelSubscriptionEventProto(accessCode, unknownFields)
}

/**
 * Fields 1–3 are strings, read in that order as accessCode, language and portalBaseUrl.
 */
internal fun DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto {
    var accessCode: String? = null
    var language: String? = null
    var portalBaseUrl: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        		2 -> language = fieldValue as String
        		3 -> portalBaseUrl = fieldValue as String
        	}
    }
    return DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto(accessCode, language, portalBaseUrl, unknownFields)
}

/**
 * accessCode comes from plus when set and from the receiver otherwise; on a shared unknown field
 * number, plus's entry wins.
 */
internal fun TelehealthCancelledEventProto.protoMergeImpl(plus: Message?): TelehealthCancelledEventProto = (plus as? TelehealthCancelledEventProto)?.let {
    it.copy(
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * accessCode comes from plus when non-null, otherwise from the receiver.
 */
internal fun AiChatExistingUserWelcomeEventProto.protoMergeImpl(plus: Message?): AiChatExistingUserWelcomeEventProto = (plus as? AiChatExistingUserWelcomeEventProto)?.let {
    it.copy(
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * Reads field 1 as accessCode and nothing else.
 */
internal fun DoCheckAndGenerateExpiringSubscriptionInboxEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCheckAndGenerateExpiringSubscriptionInboxEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return DoCheckAndGenerateExpiringSubscriptionInboxEventProto(accessCode, unknownFields)
}

/**
 * Four string fields, numbered 1–4 in the order accessCode, customerId, customerEmail,
 * subscriptionId.
 */
internal fun DoCheckAndSendSubscriptionPostPurchaseEmailEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCheckAndSendSubscriptionPostPurchaseEmailEventProto {
    var accessCode: String? = null
    var customerId: String? = null
    var customerEmail: String? = null
    var subscriptionId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        		2 -> customerId = fieldValue as String
        		3 -> customerEmail = fieldValue as String
        		4 -> subscriptionId = fieldValue as String
        	}
    }
    // These are four positional String arguments, so the compiler cannot catch a swap, and this
    // order must track the constructor.
    return DoCheckAndSendSubscriptionPostPurchaseEmailEventProto(accessCode, customerId, customerEmail,
        subscriptionId, unknownFields)
}

/**
 * Written with explicit this, but the rule matches the other single-field merges: plus's
 * accessCode when non-null, otherwise the receiver's.
 */
internal fun AiChatIntroductionMessageReadyProto.protoMergeImpl(plus: pbandk.Message?): AiChatIntroductionMessageReadyProto = (plus as? AiChatIntroductionMessageReadyProto)?.let {
    it.copy(
        accessCode = plus.accessCode ?: this.accessCode,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Scalars take plus's value when set, with no arithmetic: this.timesPostponed = 2 with
 * plus.timesPostponed = 3 gives 3, while a null in plus keeps 2. initialTriggerTime is combined
 * with the Timestamp's plus when the receiver has one; otherwise plus's value is taken.
 */
internal fun OutreachDispatcherEventProto.protoMergeImpl(plus: pbandk.Message?): OutreachDispatcherEventProto = (plus as? OutreachDispatcherEventProto)?.let {
    it.copy(
        initialTriggerTime = initialTriggerTime?.plus(plus.initialTriggerTime) ?: plus.initialTriggerTime,
        userAccessCode = plus.userAccessCode ?: userAccessCode,
        featureId = plus.featureId ?: featureId,
        timesPostponed = plus.timesPostponed ?: timesPostponed,
        // Same oneof case on both sides: merge the wrapped values; otherwise the incoming case wins
        originalEvent = when {
            // Example: a receiver MealsIngestedEventProto(A) with plus MealsIngestedEventProto(B)
            // yields a MealsIngestedEventProto case wrapping A + B. If plus holds
            // ContentIngestedEventProto(C), no branch matches and else picks C; if plus has no
            // case, else keeps the receiver's A.
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.UserReachedCertainDayInProgramEvent && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.UserReachedCertainDayInProgramEvent -> OutreachDispatcherEventProto.OriginalEvent.UserReachedCertainDayInProgramEvent((originalEvent as OutreachDispatcherEventProto.OriginalEvent.UserReachedCertainDayInProgramEvent).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.UserReachedCertainDayInProgramEvent).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.MobileApplicationOpenedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.MobileApplicationOpenedEventProto -> OutreachDispatcherEventProto.OriginalEvent.MobileApplicationOpenedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.MobileApplicationOpenedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.MobileApplicationOpenedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.TelehealthComplianceCheckEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.TelehealthComplianceCheckEventProto -> OutreachDispatcherEventProto.OriginalEvent.TelehealthComplianceCheckEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.TelehealthComplianceCheckEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.TelehealthComplianceCheckEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.DoCheckAndGenerateFastCheckInEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.DoCheckAndGenerateFastCheckInEventProto -> OutreachDispatcherEventProto.OriginalEvent.DoCheckAndGenerateFastCheckInEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.DoCheckAndGenerateFastCheckInEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.DoCheckAndGenerateFastCheckInEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto -> OutreachDispatcherEventProto.OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.FirstGreenFoodOfDayLoggedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.FirstGreenFoodOfDayLoggedEventProto -> OutreachDispatcherEventProto.OriginalEvent.FirstGreenFoodOfDayLoggedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.FirstGreenFoodOfDayLoggedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.FirstGreenFoodOfDayLoggedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.ScheduledMealInsightsEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.ScheduledMealInsightsEventProto -> OutreachDispatcherEventProto.OriginalEvent.ScheduledMealInsightsEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.ScheduledMealInsightsEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.ScheduledMealInsightsEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.PrivateMessageInsertedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.PrivateMessageInsertedEventProto -> OutreachDispatcherEventProto.OriginalEvent.PrivateMessageInsertedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.PrivateMessageInsertedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.PrivateMessageInsertedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.MealsIngestedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.MealsIngestedEventProto -> OutreachDispatcherEventProto.OriginalEvent.MealsIngestedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.MealsIngestedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.MealsIngestedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.ContentIngestedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.ContentIngestedEventProto -> OutreachDispatcherEventProto.OriginalEvent.ContentIngestedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.ContentIngestedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.ContentIngestedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.ContentReminderEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.ContentReminderEventProto -> OutreachDispatcherEventProto.OriginalEvent.ContentReminderEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.ContentReminderEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.ContentReminderEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.MedicationActionsIngestedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.MedicationActionsIngestedEventProto -> OutreachDispatcherEventProto.OriginalEvent.MedicationActionsIngestedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.MedicationActionsIngestedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.MedicationActionsIngestedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.ReadyForWelcomeMessagesEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.ReadyForWelcomeMessagesEventProto -> OutreachDispatcherEventProto.OriginalEvent.ReadyForWelcomeMessagesEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.ReadyForWelcomeMessagesEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.ReadyForWelcomeMessagesEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.NoomcoinReminderEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.NoomcoinReminderEventProto -> OutreachDispatcherEventProto.OriginalEvent.NoomcoinReminderEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.NoomcoinReminderEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.NoomcoinReminderEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.AiUserMessageInsertedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.AiUserMessageInsertedEventProto -> OutreachDispatcherEventProto.OriginalEvent.AiUserMessageInsertedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.AiUserMessageInsertedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.AiUserMessageInsertedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.DispatchDailyOutreachFeaturesEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.DispatchDailyOutreachFeaturesEventProto -> OutreachDispatcherEventProto.OriginalEvent.DispatchDailyOutreachFeaturesEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.DispatchDailyOutreachFeaturesEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.DispatchDailyOutreachFeaturesEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.WeighInActionIngestedEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.WeighInActionIngestedEventProto -> OutreachDispatcherEventProto.OriginalEvent.WeighInActionIngestedEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.WeighInActionIngestedEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.WeighInActionIngestedEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.UserStartedProgramEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.UserStartedProgramEventProto -> OutreachDispatcherEventProto.OriginalEvent.UserStartedProgramEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.UserStartedProgramEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.UserStartedProgramEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.CoursePackUnassignedFromProgramEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.CoursePackUnassignedFromProgramEventProto -> OutreachDispatcherEventProto.OriginalEvent.CoursePackUnassignedFromProgramEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.CoursePackUnassignedFromProgramEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.CoursePackUnassignedFromProgramEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.TelehealthCancelledEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.TelehealthCancelledEventProto -> OutreachDispatcherEventProto.OriginalEvent.TelehealthCancelledEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.TelehealthCancelledEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.TelehealthCancelledEventProto).value)
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.AiChatExistingUserWelcomeEventProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.AiChatExistingUserWelcomeEventProto -> OutreachDispatcherEventProto.OriginalEvent.AiChatExistingUserWelcomeEventProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.AiChatExistingUserWelcomeEventProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.AiChatExistingUserWelcomeEventProto).value)
            // There is one branch for each of the 22 cases the decoder builds (fields 5–26); a
            // case without a branch here would fall to else and be replaced instead of merged.
            originalEvent is OutreachDispatcherEventProto.OriginalEvent.AiChatIntroductionMessageReadyProto && plus.originalEvent is OutreachDispatcherEventProto.OriginalEvent.AiChatIntroductionMessageReadyProto -> OutreachDispatcherEventProto.OriginalEvent.AiChatIntroductionMessageReadyProto((originalEvent as OutreachDispatcherEventProto.OriginalEvent.AiChatIntroductionMessageReadyProto).value + (plus.originalEvent as OutreachDispatcherEventProto.OriginalEvent.AiChatIntroductionMessageReadyProto).value)
            else -> plus.originalEvent ?: originalEvent
        },
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Field 2 decodes to the SubscriptionFollowUpType enum, and fields 1 and 3 are strings. The named
 * arguments at the end mean the constructor order does not matter.
 */
internal fun DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto {
    var subscriptionId: String? = null
    var followUpType: DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.SubscriptionFollowUpType? = null
    var email: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
            2 -> followUpType = _fieldValue as DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.SubscriptionFollowUpType
            3 -> email = _fieldValue as String
        }
    }

    return DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto(subscriptionId = subscriptionId, followUpType = followUpType, email = email, unknownFields = unknownFields)
}

/**
 * ufcAccessCode, userAccessCode and lane start from non-null defaults, so the message is built
 * even when those fields are absent; only cduAccessCode (field 1) can come out null.
 */
internal fun GuideTaskCreateEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GuideTaskCreateEventProto {
    var ufcAccessCode: String = ""
    var userAccessCode: String = ""
    // lane starts as the enum value for number 0 and keeps it when field 4 is missing.
    var lane: GuideTaskCreateEventProto.GuideTaskLane = GuideTaskCreateEventProto.GuideTaskLane.fromValue(0)
    var cduAccessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            2 -> ufcAccessCode = _fieldValue as String
            3 -> userAccessCode = _fieldValue as String
            4 -> lane = _fieldValue as GuideTaskCreateEventProto.GuideTaskLane
            // Field 1 is handled last in the when, but matching is by number, so this order has no
            // effect.
            1 -> cduAccessCode = _fieldValue as String
        }
    }

    return GuideTaskCreateEventProto(ufcAccessCode = ufcAccessCode, userAccessCode = userAccessCode, lane = lane, cduAccessCode = cduAccessCode, unknownFields = unknownFields)
}

/**
 * guideTaskId is a non-null Int that starts at 0, so a missing field 1 and an explicit 0 produce
 * the same message.
 */
internal fun ClinicalLiasonGuideTaskSlaPassedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ClinicalLiasonGuideTaskSlaPassedProto {
    var guideTaskId: kotlin.Int = 0

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> guideTaskId = _fieldValue as kotlin.Int
        }
    }

    return ClinicalLiasonGuideTaskSlaPassedProto(guideTaskId = guideTaskId, unknownFields = unknownFields)
}

/**
 * Numbers 1–14 are the cases of the type oneof, each wrapped in its ScheduledEventProto.Type
 * subclass. They share one variable, so the last case read wins; if no case is present, type stays
 * null.
 */
internal fun ScheduledEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): ScheduledEventProto {
    var type: ScheduledEventProto.Type<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> type = ScheduledEventProto.Type.CancelSubscriptionEvent(_fieldValue as DoCancelSubscriptionEventProto)
            2 -> type = ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent(_fieldValue as DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto)
            3 -> type = ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent(_fieldValue as DoCheckAndGenerateExpiringSubscriptionInboxEventProto)
            4 -> type = ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent(_fieldValue as DoCheckAndSendSubscriptionPostPurchaseEmailEventProto)
            5 -> type = ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent(_fieldValue as DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto)
            // Case 6 wraps an OutreachDispatcherEventProto, which carries its own originalEvent
            // oneof.
            6 -> type = ScheduledEventProto.Type.OutreachDispatcherEvent(_fieldValue as OutreachDispatcherEventProto)
            7 -> type = ScheduledEventProto.Type.GenerateUserCheckInEvent(_fieldValue as DoCheckAndGenerateUserCheckInEventProto)
            8 -> type = ScheduledEventProto.Type.UserCheckInEventProto(_fieldValue as DoUserCheckInEventProto)
            9 -> type = ScheduledEventProto.Type.ScheduledMealInsightsEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto)
            10 -> type = ScheduledEventProto.Type.GuideTaskCreateEventProto(_fieldValue as com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto)
            11 -> type = ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto(_fieldValue as ClinicalLiasonGuideTaskSlaPassedProto)
            // Cases 12–14 wrap message types imported from the ai_chat and platform pubsub
            // packages.
            12 -> type = ScheduledEventProto.Type.GenerateWywReportEvent(_fieldValue as ReadyForWYWReportGenerationEventProto)
            13 -> type = ScheduledEventProto.Type.WywReportDeliveryScheduledEvent(_fieldValue as WYWReportDeliveryScheduledEventProto)
            14 -> type = ScheduledEventProto.Type.ScheduledMessagePublishedEvent(_fieldValue as ScheduledMessagePublishedEventProto)
        }
    }

    return ScheduledEventProto(type = type, unknownFields = unknownFields)
}

/**
 * Fields 2 and 3 are repeated: each occurrence hands over a sequence of items, which is appended
 * to a builder created on first use. Field 1 is the single accessCode.
 */
internal fun UserAssignedToExperimentEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): UserAssignedToExperimentEventProto {
    var newlyAssignedExperiments: pbandk.ListWithSize.Builder<ExperimentNameAndVariationProto>? = null
    var allExperiments: pbandk.ListWithSize.Builder<ExperimentNameAndVariationProto>? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field may arrive in several occurrences; appending instead of assigning
            // keeps every item in input order and joins a list that is split across occurrences.
            2 -> newlyAssignedExperiments = (newlyAssignedExperiments ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ExperimentNameAndVariationProto> }
            3 -> allExperiments = (allExperiments ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ExperimentNameAndVariationProto> }
            1 -> accessCode = _fieldValue as String
        }
    }

    // Builder.fixed turns each builder into the final list; a builder is still null when its field
    // never appeared, and fixed receives that null.
    return UserAssignedToExperimentEventProto(newlyAssignedExperiments = pbandk.ListWithSize.Builder.fixed(newlyAssignedExperiments), allExperiments = pbandk.ListWithSize.Builder.fixed(allExperiments), accessCode = accessCode, unknownFields = unknownFields)
}

/**
 * Reads field 1 as accessCode and stores nothing else.
 */
internal fun NoomProfileUpsertedEventProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): NoomProfileUpsertedEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }

    return NoomProfileUpsertedEventProto(accessCode = accessCode, unknownFields = unknownFields)
}

// Fields left unset in plus keep this message's values; unknown fields of both are combined.
internal fun DoCancelSubscriptionEventProto.protoMergeImpl(plus: Message?):
        DoCancelSubscriptionEventProto = (plus as? DoCancelSubscriptionEventProto)?.let {
        // Here it is the incoming message and this is the receiver. The copy starts from it, so
        // every field not named comes from plus, and subscriptionId falls back to the receiver's
        // value only when plus's is null.
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId,
        unknownFields = this.unknownFields + it.unknownFields) } ?: this

internal fun DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto =
        (plus as? DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto)?.let {
        // Each of the three named fields falls back to the receiver's value only when plus's is
        // null; unknown fields are joined, with plus's entries replacing the receiver's on a
        // shared number.
        it.copy(fromAccessCode = it.fromAccessCode ?: this.fromAccessCode, toAccessCode =
        it.toAccessCode ?: this.toAccessCode, messageUuid = it.messageUuid ?: this.messageUuid, unknownFields =
        this.unknownFields + it.unknownFields) } ?: this

internal fun DoCheckAndGenerateExpiringSubscriptionInboxEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndGenerateExpiringSubscriptionInboxEventProto =
        (plus as? DoCheckAndGenerateExpiringSubscriptionInboxEventProto)?.let {
        // Same pattern with a single named field, subscriptionId.
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId, unknownFields = this.unknownFields +
        it.unknownFields) } ?: this

internal fun DoCheckAndSendSubscriptionPostPurchaseEmailEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndSendSubscriptionPostPurchaseEmailEventProto =
        (plus as? DoCheckAndSendSubscriptionPostPurchaseEmailEventProto)?.let {
        // The four named fields fall back to the receiver's values when null in plus; any field
        // not named keeps plus's value.
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId, upid = it.upid ?: this.upid, email =
        it.email ?: this.email, languageCode = it.languageCode ?: this.languageCode, unknownFields =
        this.unknownFields + it.unknownFields) } ?: this

internal fun DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.protoMergeImpl(plus: Message?):
        DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto =
        (plus as? DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto)?.let {
        // followUpType is an enum, so it is replaced rather than combined whenever plus sets it.
        it.copy(subscriptionId = it.subscriptionId ?: this.subscriptionId, followUpType = it.followUpType ?:
        this.followUpType, email = it.email ?: this.email, unknownFields = this.unknownFields + it.unknownFields) } ?:
        this

internal fun GuideTaskCreateEventProto.protoMergeImpl(plus: Message?):
        GuideTaskCreateEventProto = (plus as? GuideTaskCreateEventProto)?.let {
        // Only cduAccessCode falls back to the receiver. ufcAccessCode, userAccessCode and lane
        // are not named, so the copy keeps plus's values for them whatever they hold; a receiver
        // lane L merged with a plus whose lane is the number-0 default yields that default.
        it.copy(cduAccessCode = it.cduAccessCode ?: this.cduAccessCode,
        unknownFields = this.unknownFields + it.unknownFields) } ?: this

internal fun ClinicalLiasonGuideTaskSlaPassedProto.protoMergeImpl(plus: Message?):
        ClinicalLiasonGuideTaskSlaPassedProto = (plus as? ClinicalLiasonGuideTaskSlaPassedProto)?.let {
        // guideTaskId is not named, so the result takes plus's value whatever it is; only the
        // unknown fields combine both sides.
        it.copy(unknownFields = this.unknownFields + it.unknownFields) } ?: this

// Oneof values of the same kind are merged; otherwise the other message's value wins, falling back to this one's.
internal fun ScheduledEventProto.protoMergeImpl(plus: Message?): ScheduledEventProto = (plus as? ScheduledEventProto)?.let {
    it.copy(
        type = when {
            // Example: if both sides hold CancelSubscriptionEvent, the result wraps
            // receiverValue.plus(plusValue). A receiver CancelSubscriptionEvent with a plus
            // OutreachDispatcherEvent falls to else, which takes the OutreachDispatcherEvent.
            type is ScheduledEventProto.Type.CancelSubscriptionEvent && plus.type is ScheduledEventProto.Type.CancelSubscriptionEvent ->
                ScheduledEventProto.Type.CancelSubscriptionEvent((type as ScheduledEventProto.Type.CancelSubscriptionEvent).value.plus((plus.type as ScheduledEventProto.Type.CancelSubscriptionEvent).value))
            type is ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent && plus.type is ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent ->
                ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent((type as ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent).value.plus((plus.type as ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent).value))
            type is ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent && plus.type is ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent ->
                ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent((type as ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent).value.plus((plus.type as ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent).value))
            type is ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent && plus.type is ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent ->
                ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent((type as ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent).value.plus((plus.type as ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent).value))
            type is ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent && plus.type is ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent ->
                ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent((type as ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent).value.plus((plus.type as ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent).value))
            type is ScheduledEventProto.Type.OutreachDispatcherEvent && plus.type is ScheduledEventProto.Type.OutreachDispatcherEvent ->
                ScheduledEventProto.Type.OutreachDispatcherEvent((type as ScheduledEventProto.Type.OutreachDispatcherEvent).value.plus((plus.type as ScheduledEventProto.Type.OutreachDispatcherEvent).value))
            type is ScheduledEventProto.Type.GenerateUserCheckInEvent && plus.type is ScheduledEventProto.Type.GenerateUserCheckInEvent ->
                ScheduledEventProto.Type.GenerateUserCheckInEvent((type as ScheduledEventProto.Type.GenerateUserCheckInEvent).value.plus((plus.type as ScheduledEventProto.Type.GenerateUserCheckInEvent).value))
            type is ScheduledEventProto.Type.UserCheckInEventProto && plus.type is ScheduledEventProto.Type.UserCheckInEventProto ->
                ScheduledEventProto.Type.UserCheckInEventProto((type as ScheduledEventProto.Type.UserCheckInEventProto).value.plus((plus.type as ScheduledEventProto.Type.UserCheckInEventProto).value))
            type is ScheduledEventProto.Type.ScheduledMealInsightsEventProto && plus.type is ScheduledEventProto.Type.ScheduledMealInsightsEventProto ->
                ScheduledEventProto.Type.ScheduledMealInsightsEventProto((type as ScheduledEventProto.Type.ScheduledMealInsightsEventProto).value.plus((plus.type as ScheduledEventProto.Type.ScheduledMealInsightsEventProto).value))
            type is ScheduledEventProto.Type.GuideTaskCreateEventProto && plus.type is ScheduledEventProto.Type.GuideTaskCreateEventProto ->
                ScheduledEventProto.Type.GuideTaskCreateEventProto((type as ScheduledEventProto.Type.GuideTaskCreateEventProto).value.plus((plus.type as ScheduledEventProto.Type.GuideTaskCreateEventProto).value))
            type is ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto && plus.type is ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto ->
                ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto((type as ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto).value.plus((plus.type as ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto).value))
            type is ScheduledEventProto.Type.GenerateWywReportEvent && plus.type is ScheduledEventProto.Type.GenerateWywReportEvent ->
                ScheduledEventProto.Type.GenerateWywReportEvent((type as ScheduledEventProto.Type.GenerateWywReportEvent).value.plus((plus.type as ScheduledEventProto.Type.GenerateWywReportEvent).value))
            type is ScheduledEventProto.Type.WywReportDeliveryScheduledEvent && plus.type is ScheduledEventProto.Type.WywReportDeliveryScheduledEvent ->
                ScheduledEventProto.Type.WywReportDeliveryScheduledEvent((type as ScheduledEventProto.Type.WywReportDeliveryScheduledEvent).value.plus((plus.type as ScheduledEventProto.Type.WywReportDeliveryScheduledEvent).value))
            // The fourteen branches match the fourteen cases the decoder builds; a case without a
            // branch would be replaced by plus's case rather than merged.
            type is ScheduledEventProto.Type.ScheduledMessagePublishedEvent && plus.type is ScheduledEventProto.Type.ScheduledMessagePublishedEvent ->
                ScheduledEventProto.Type.ScheduledMessagePublishedEvent((type as ScheduledEventProto.Type.ScheduledMessagePublishedEvent).value.plus((plus.type as ScheduledEventProto.Type.ScheduledMessagePublishedEvent).value))
            else -> plus.type ?: type
        },
        unknownFields = this.unknownFields.plus(plus.unknownFields)
    )
} ?: this

internal fun UserAssignedToExperimentEventProto.protoMergeImpl(plus: Message?): UserAssignedToExperimentEventProto =
    (plus as? UserAssignedToExperimentEventProto)?.let {
        // Repeated fields are concatenated with List.plus, receiver items first and duplicates
        // kept: [x, y] merged with [y, z] gives [x, y, y, z].
        it.copy(
            newlyAssignedExperiments = this.newlyAssignedExperiments.plus(plus.newlyAssignedExperiments),
            allExperiments = this.allExperiments.plus(plus.allExperiments),
            accessCode = plus.accessCode ?: this.accessCode,
            unknownFields = this.unknownFields.plus(plus.unknownFields)
        )
    } ?: this

internal fun NoomProfileUpsertedEventProto.protoMergeImpl(plus: Message?): NoomProfileUpsertedEventProto =
    (plus as? NoomProfileUpsertedEventProto)?.let {
        // accessCode comes from plus unless plus leaves it null; unknown-field entries from plus
        // win on shared numbers.
        it.copy(
            accessCode = plus.accessCode ?: this.accessCode,
            unknownFields = this.unknownFields.plus(plus.unknownFields)
        )
    } ?: this

// Each decode helper stores a decoded field value into the holder matching its field number.
private fun decodeWithImplLambda1(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_timestamp: ObjectRef<LegacyTimestampWithTimezoneProto?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    // Field 1 goes into the userId box and field 2 into the timestamp box; a box whose field is
    // not in the input is left untouched.
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_timestamp.element =
            _fieldValue as com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
    }
}

/**
 * Four boxes for fields 1–4: three strings, plus a LegacyTimestampWithTimezoneProto in field 4.
 */
private fun decodeWithImplLambda11(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_dynamicEventKey: ObjectRef<String?>,
    proto_ext_referenceDate: ObjectRef<String?>,
    proto_ext_scheduledFor: ObjectRef<LegacyTimestampWithTimezoneProto?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_dynamicEventKey.element = _fieldValue as kotlin.String
        3 -> proto_ext_referenceDate.element = _fieldValue as kotlin.String
        4 -> proto_ext_scheduledFor.element =
            _fieldValue as com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
    }
}

/**
 * Fields 3 and 4 are the two cases of the trigger oneof and write the same box, so whichever of
 * the two comes later in the input wins.
 */
private fun decodeWithImplLambda13(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_dynamicEventKey: ObjectRef<String?>,
    proto_ext_trigger: ObjectRef<DoCheckAndGenerateFastCheckInEventProto.Trigger<*>?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_dynamicEventKey.element = _fieldValue as kotlin.String
        3 -> proto_ext_trigger.element =
            DoCheckAndGenerateFastCheckInEventProto.Trigger.CheckAndGenerateUserCheckInEventProto(
                _fieldValue as DoCheckAndGenerateUserCheckInEventProto
            )
        // A field 4 read after field 3 overwrites the box, replacing the earlier
        // CheckAndGenerateUserCheckInEventProto trigger with a UserCheckInEventProto trigger.
        4 -> proto_ext_trigger.element = DoCheckAndGenerateFastCheckInEventProto.Trigger.UserCheckInEventProto(
            _fieldValue as DoUserCheckInEventProto
        )
    }
}

/**
 * Stores only field 1; decodeWithImplLambda17 and decodeWithImplLambda19 have the same body.
 */
private fun decodeWithImplLambda15(
    proto_ext_userId: ObjectRef<String?>,
    _fieldNumber: Int,
    _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
    }
}

private fun decodeWithImplLambda17(
    proto_ext_userId: ObjectRef<String?>,
    _fieldNumber: Int,
    _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
    }
}

private fun decodeWithImplLambda19(
    proto_ext_userId: ObjectRef<String?>,
    _fieldNumber: Int,
    _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
    }
}

/**
 * Field 1 is the Int appointmentId and field 4 the NotificationType enum; a value of another
 * runtime type makes the as cast throw ClassCastException.
 */
private fun decodeWithImplLambda21(
    proto_ext_appointmentId: ObjectRef<Int?>,
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_appointmentType: ObjectRef<String?>,
    proto_ext_notificationType: ObjectRef<ScheduledAppointmentIosPushNotificationEventProto.NotificationType?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_appointmentId.element = _fieldValue as kotlin.Int
        2 -> proto_ext_userId.element = _fieldValue as kotlin.String
        3 -> proto_ext_appointmentType.element = _fieldValue as kotlin.String
        4 -> proto_ext_notificationType.element =
            _fieldValue as ScheduledAppointmentIosPushNotificationEventProto.NotificationType
    }
}

/**
 * Five boxes: only field 5 holds an Int (appointmentId), and fields 1–4 are strings.
 */
private fun decodeWithImplLambda23(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_messageId: ObjectRef<String?>,
    proto_ext_senderBotTwinId: ObjectRef<String?>,
    proto_ext_messageLocalReleaseDate: ObjectRef<String?>,
    proto_ext_appointmentId: ObjectRef<Int?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_messageId.element = _fieldValue as kotlin.String
        3 -> proto_ext_senderBotTwinId.element = _fieldValue as kotlin.String
        4 -> proto_ext_messageLocalReleaseDate.element = _fieldValue as kotlin.String
        5 -> proto_ext_appointmentId.element = _fieldValue as kotlin.Int
    }
}

/**
 * courseId is a string, while courseInstanceId and enrollmentId are Int boxes filled from fields 2
 * and 3.
 */
private fun decodeWithImplLambda25(
    proto_ext_courseId: ObjectRef<String?>,
    proto_ext_courseInstanceId: ObjectRef<Int?>,
    proto_ext_enrollmentId: ObjectRef<Int?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_courseId.element = _fieldValue as kotlin.String
        2 -> proto_ext_courseInstanceId.element = _fieldValue as kotlin.Int
        3 -> proto_ext_enrollmentId.element = _fieldValue as kotlin.Int
    }
}

/**
 * Mixed types: field 4 is a Boolean and field 5 a pbandk Timestamp, while appointmentId (field 2)
 * is a string here, unlike the Int appointmentId boxes of decodeWithImplLambda21 and
 * decodeWithImplLambda23.
 */
private fun decodeWithImplLambda27(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_appointmentId: ObjectRef<String?>,
    proto_ext_messageSent: ObjectRef<String?>,
    proto_ext_saveForVoicemail: ObjectRef<Boolean?>,
    proto_ext_messageSentTime: ObjectRef<Timestamp?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_appointmentId.element = _fieldValue as kotlin.String
        3 -> proto_ext_messageSent.element = _fieldValue as kotlin.String
        4 -> proto_ext_saveForVoicemail.element = _fieldValue as kotlin.Boolean
        5 -> proto_ext_messageSentTime.element = _fieldValue as pbandk.wkt.Timestamp
    }
}

/**
 * Field 1 is a string; fields 2 and 3 are CivilDateProto values for the start and end dates.
 */
private fun decodeWithImplLambda29(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_startDate: ObjectRef<CivilDateProto?>,
    proto_ext_endDate: ObjectRef<CivilDateProto?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_startDate.element = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        3 -> proto_ext_endDate.element = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
    }
}

// Field handlers used while decoding messages: each stores a decoded field value
// into the slot that belongs to its field number and ignores unknown numbers.

private fun decodeWithImplHandler3(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    // The boxes are typed ObjectRef<Any?>, so each cast only checks the value at runtime, and the
    // box keeps it as Any?; anything that reads first, second or third must cast again. Here field
    // 2 is an Int and field 3 a LegacyTimestampWithTimezoneProto.
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as Int
        3 -> third.element = fieldValue as LegacyTimestampWithTimezoneProto
    }
}

/**
 * Field 1 is a string and fields 2 and 3 are CivilDateProto values, the same layout as
 * decodeWithImplLambda29 but with untyped boxes.
 */
private fun decodeWithImplHandler31(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CivilDateProto
        3 -> third.element = fieldValue as CivilDateProto
    }
}

/**
 * Identical body to decodeWithImplHandler31.
 */
private fun decodeWithImplHandler33(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CivilDateProto
        3 -> third.element = fieldValue as CivilDateProto
    }
}

/**
 * Same field numbers and types as ReadyForWelcomeMessagesEventProto.decodeWithImpl: two strings
 * and the WelcomeMessageType enum.
 */
private fun decodeWithImplHandler35(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as ReadyForWelcomeMessagesEventProto.WelcomeMessageType
    }
}

/**
 * Identical body to decodeWithImplHandler31 and decodeWithImplHandler33.
 */
private fun decodeWithImplHandler37(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CivilDateProto
        3 -> third.element = fieldValue as CivilDateProto
    }
}

/**
 * Three string fields, numbered 1–3; no other number is stored.
 */
private fun decodeWithImplHandler39(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
    }
}

/**
 * Same field numbers and types as CoursePackUnassignedFromProgramEventProto.decodeWithImpl, with
 * the CoursePackSlug.Value enum in field 2.
 */
private fun decodeWithImplHandler41(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CoursePackProto.CoursePackSlug.Value
        3 -> third.element = fieldValue as String
    }
}

/**
 * Single string field 1; decodeWithImplHandler45, 47, 51, 55, 7 and 71 have the same body.
 */
private fun decodeWithImplHandler43(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

private fun decodeWithImplHandler45(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

private fun decodeWithImplHandler47(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

/**
 * Same field numbers and types as OutreachDispatcherEventProto.decodeWithImpl: first to fourth
 * take fields 1–4, and fields 5–26 all write the fifth box, so the last oneof case read wins.
 */
private fun decodeWithImplHandler49(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fifth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as Timestamp
        4 -> fourth.element = fieldValue as Int
        // fifth holds the OriginalEvent wrapper, not the bare message, and fields 6–26 overwrite
        // it in the same way.
        5 -> fifth.element = OriginalEvent.UserReachedCertainDayInProgramEvent(fieldValue as UserReachedCertainDayInProgramEventProto)
        6 -> fifth.element = OriginalEvent.MobileApplicationOpenedEventProto(fieldValue as MobileApplicationOpenedEventProto)
        7 -> fifth.element = OriginalEvent.TelehealthComplianceCheckEventProto(fieldValue as TelehealthWeighInComplianceCheckEventProto)
        8 -> fifth.element = OriginalEvent.DoCheckAndGenerateFastCheckInEventProto(fieldValue as DoCheckAndGenerateFastCheckInEventProto)
        9 -> fifth.element = OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto(fieldValue as ScheduledAppointmentIosPushNotificationEventProto)
        10 -> fifth.element = OriginalEvent.FirstGreenFoodOfDayLoggedEventProto(fieldValue as FirstGreenFoodOfDayLoggedEventProto)
        11 -> fifth.element = OriginalEvent.ScheduledMealInsightsEventProto(fieldValue as ScheduledMealInsightsEventProto)
        12 -> fifth.element = OriginalEvent.PrivateMessageInsertedEventProto(fieldValue as PrivateMessageInsertedEventProto)
        13 -> fifth.element = OriginalEvent.MealsIngestedEventProto(fieldValue as MealsIngestedEventProto)
        14 -> fifth.element = OriginalEvent.ContentIngestedEventProto(fieldValue as ContentIngestedEventProto)
        15 -> fifth.element = OriginalEvent.ContentReminderEventProto(fieldValue as ContentReminderEventProto)
        16 -> fifth.element = OriginalEvent.MedicationActionsIngestedEventProto(fieldValue as MedicationActionsIngestedEventProto)
        17 -> fifth.element = OriginalEvent.ReadyForWelcomeMessagesEventProto(fieldValue as ReadyForWelcomeMessagesEventProto)
        18 -> fifth.element = OriginalEvent.NoomcoinReminderEventProto(fieldValue as NoomcoinReminderEventProto)
        19 -> fifth.element = OriginalEvent.AiUserMessageInsertedEventProto(fieldValue as AiUserMessageInsertedEventProto)
        20 -> fifth.element = OriginalEvent.DispatchDailyOutreachFeaturesEventProto(fieldValue as DispatchDailyOutreachFeaturesEventProto)
        21 -> fifth.element = OriginalEvent.WeighInActionIngestedEventProto(fieldValue as WeighInActionIngestedEventProto)
        22 -> fifth.element = OriginalEvent.UserStartedProgramEventProto(fieldValue as UserStartedProgramEventProto)
        23 -> fifth.element = OriginalEvent.CoursePackUnassignedFromProgramEventProto(fieldValue as CoursePackUnassignedFromProgramEventProto)
        24 -> fifth.element = OriginalEvent.TelehealthCancelledEventProto(fieldValue as TelehealthCancelledEventProto)
        25 -> fifth.element = OriginalEvent.AiChatExistingUserWelcomeEventProto(fieldValue as AiChatExistingUserWelcomeEventProto)
        26 -> fifth.element = OriginalEvent.AiChatIntroductionMessageReadyProto(fieldValue as AiChatIntroductionMessageReadyProto)
    }
}

/**
 * Field 1 is a string and field 2 a pbandk Timestamp.
 */
private fun decodeWithImplHandler5(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as Timestamp
    }
}

private fun decodeWithImplHandler51(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

/**
 * Same body as decodeWithImplHandler39: three strings in boxes first to third.
 */
private fun decodeWithImplHandler53(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
    }
}

private fun decodeWithImplHandler55(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

/**
 * Four string fields, the same layout as
 * DoCheckAndSendSubscriptionPostPurchaseEmailEventProto.decodeWithImpl.
 */
private fun decodeWithImplHandler57(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
        4 -> fourth.element = fieldValue as String
    }
}

/**
 * Same field numbers and types as
 * DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.decodeWithImpl.
 */
private fun decodeWithImplHandler59(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.SubscriptionFollowUpType
        3 -> third.element = fieldValue as String
    }
}

/**
 * Fields 1–3 are strings and field 4 is the GuideTaskLane enum, the numbering that
 * GuideTaskCreateEventProto.decodeWithImpl uses. Boxes of missing fields keep whatever they held
 * before, so any defaults must be in the boxes' initial values.
 */
private fun decodeWithImplHandler61(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
        4 -> fourth.element = fieldValue as GuideTaskCreateEventProto.GuideTaskLane
    }
}

/**
 * Uses an IntRef, so the Int is stored unboxed; its element starts at 0 unless the box was set
 * earlier, matching the 0 default in ClinicalLiasonGuideTaskSlaPassedProto.decodeWithImpl.
 */
private fun decodeWithImplHandler63(first: Ref.IntRef, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as Int
    }
}

/**
 * Same fourteen cases as ScheduledEventProto.decodeWithImpl, written through the imported Type
 * name; every case writes first, so the last case read wins.
 */
private fun decodeWithImplHandler65(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = Type.CancelSubscriptionEvent(fieldValue as
            DoCancelSubscriptionEventProto)
        2 -> first.element = Type.CancellationPrivateMessageInboxEvent(fieldValue as
            DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto)
        3 -> first.element = Type.ExpiringSubscriptionInboxEvent(fieldValue as
            DoCheckAndGenerateExpiringSubscriptionInboxEventProto)
        4 -> first.element = Type.SubscriptionPostPurchaseEmailEvent(fieldValue as
            DoCheckAndSendSubscriptionPostPurchaseEmailEventProto)
        5 -> first.element = Type.SubscriptionStartedFollowUpEmailEvent(fieldValue as
            DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto)
        6 -> first.element = Type.OutreachDispatcherEvent(fieldValue as OutreachDispatcherEventProto)
        7 -> first.element = Type.GenerateUserCheckInEvent(fieldValue as
            DoCheckAndGenerateUserCheckInEventProto)
        8 -> first.element = Type.UserCheckInEventProto(fieldValue as DoUserCheckInEventProto)
        9 -> first.element = Type.ScheduledMealInsightsEventProto(fieldValue as
            ScheduledMealInsightsEventProto)
        10 -> first.element = Type.GuideTaskCreateEventProto(fieldValue as GuideTaskCreateEventProto)
        11 -> first.element = Type.ClinicalLiaisonGuidetaskSlaPassedProto(fieldValue as
            ClinicalLiasonGuideTaskSlaPassedProto)
        12 -> first.element = Type.GenerateWywReportEvent(fieldValue as
            ReadyForWYWReportGenerationEventProto)
        13 -> first.element = Type.WywReportDeliveryScheduledEvent(fieldValue as
            WYWReportDeliveryScheduledEventProto)
        14 -> first.element = Type.ScheduledMessagePublishedEvent(fieldValue as
            ScheduledMessagePublishedEventProto)
    }
}

/**
 * Field layout of UserAssignedToExperimentEventProto.decodeWithImpl: field 1 is a string, and
 * fields 2 and 3 are repeated and accumulated into ListWithSize.Builder boxes.
 */
private fun decodeWithImplHandler69(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> {
            // Repeated field: append the decoded items to the list built so far.
            var element = second.element as ListWithSize.Builder<Any?>?
            if (element == null) {
                element = ListWithSize.Builder()
            }
            // Each call appends, so field 2 occurring twice with [a] and then [b] leaves the
            // builder holding [a, b].
            element.addAll(fieldValue as Sequence<Any?>)
            // Writing back is needed when the builder was just created, since the box still held
            // null.
            second.element = element
        }
        // Field 3 follows the same pattern into its own builder, kept apart from field 2's list.
        3 -> {
            var element = third.element as ListWithSize.Builder<Any?>?
            if (element == null) {
                element = ListWithSize.Builder()
            }
            element.addAll(fieldValue as Sequence<Any?>)
            third.element = element
        }
    }
}

private fun decodeWithImplHandler7(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

private fun decodeWithImplHandler71(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
    }
}

/**
 * Fields 1 and 2 are strings, and fields 3 and 4 are pbandk Timestamps; each box holds the last
 * occurrence of its field.
 */
private fun decodeWithImplHandler9(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as Timestamp
        4 -> fourth.element = fieldValue as Timestamp
    }
}
