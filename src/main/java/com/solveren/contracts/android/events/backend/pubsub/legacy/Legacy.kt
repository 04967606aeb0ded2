package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

// Merging keeps the fields of `plus` where they are set; date fields are merged as messages.
internal fun MealsIngestedEventProto.protoMergeImpl(plus: Message?): MealsIngestedEventProto = (plus as? MealsIngestedEventProto)?.let {
    // `it` is `plus`, but every field is reassigned below, so only the merged values come out of
    // the copy.
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

internal fun ReadyForWelcomeMessagesEventProto.Companion.decodeWithImpl(u: MessageDecoder): ReadyForWelcomeMessagesEventProto {
    var accessCode: String? = null
    var ufcAccessCode: String? = null
    var welcomeMessageType: ReadyForWelcomeMessagesEventProto.WelcomeMessageType? = null

    // Each matching field overwrites its variable, so if a field number appears more than once the
    // last value wins. Numbers not listed in the `when` are left unassigned here; what readMessage
    // returns is kept as unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        		2 -> ufcAccessCode = fieldValue as String
        		// The enum is stored as decoded. Fields 1 and 2 are separate codes and are never
        		// merged with each other.
        		3 -> welcomeMessageType  = fieldValue as ReadyForWelcomeMessagesEventProto.WelcomeMessageType
        	}
    }
    // A field missing from the input stays null here; no defaults are filled in.
    return ReadyForWelcomeMessagesEventProto(accessCode, ufcAccessCode, welcomeMessageType, unknownFields)
}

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
    return WeighInActionIngestedEventProto(minDate, maxDate, accessCode, unknownFields)
}

/**
 * This follows the same rule as the meals merge. A set date is merged as a message with `plus` on
 * the right, and an unset date takes the date from `plus`. A set accessCode in `plus` replaces
 * ours.
 */
internal fun ContentIngestedEventProto.protoMergeImpl(plus: Message?): ContentIngestedEventProto = (plus as? ContentIngestedEventProto)?.let {
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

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
    // The constructor order is fromAccessCode, messageUuid, toAccessCode, which is not the wire
    // order (messageUuid is field 1). The arguments are positional, so they must follow the
    // constructor and not the field numbers.
    return AiUserMessageInsertedEventProto(fromAccessCode, messageUuid, toAccessCode, unknownFields)
}

/**
 * The merge rule is the same as for content events. If `plus` is null or of another type, the
 * result is this message unchanged.
 */
internal fun MedicationActionsIngestedEventProto.protoMergeImpl(plus: Message?): MedicationActionsIngestedEventProto = (plus as? MedicationActionsIngestedEventProto)?.let {
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

internal fun CoursePackUnassignedFromProgramEventProto.Companion.decodeWithImpl(u: MessageDecoder): CoursePackUnassignedFromProgramEventProto {
    var programUuid: String? = null
    var coursePack: CoursePackProto.CoursePackSlug.Value? = null
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> programUuid = fieldValue as String
        		// The enum value is stored as decoded and is not checked against the known slugs
        		// here.
        		2 -> coursePack  = fieldValue as CoursePackProto.CoursePackSlug.Value
        		3 -> accessCode = fieldValue as String
        	}
    }
    return CoursePackUnassignedFromProgramEventProto(programUuid, coursePack, accessCode, unknownFields)
}

/**
 * Each field from `plus` replaces ours only when it is non-null, so merging an empty message
 * returns the same values. Unknown fields from both sides are combined.
 */
internal fun ReadyForWelcomeMessagesEventProto.protoMergeImpl(plus: Message?): ReadyForWelcomeMessagesEventProto = (plus as? ReadyForWelcomeMessagesEventProto)?.let {
    it.copy(
    		accessCode = plus.accessCode ?: accessCode,
    		ufcAccessCode = plus.ufcAccessCode ?: ufcAccessCode,
    		welcomeMessageType = plus.welcomeMessageType ?: welcomeMessageType,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

internal fun TelehealthCancelledEventProto.Companion.decodeWithImpl(u: MessageDecoder): TelehealthCancelledEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return TelehealthCancelledEventProto(accessCode, unknownFields)
}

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
 * The merge rule is the same as for content events: dates are merged as messages, and accessCode
 * from `plus` wins when set.
 */
internal fun WeighInActionIngestedEventProto.protoMergeImpl(plus: Message?): WeighInActionIngestedEventProto = (plus as? WeighInActionIngestedEventProto)?.let {
    it.copy(
    		minDate = minDate?.plus(plus.minDate) ?: plus.minDate,
    		maxDate = maxDate?.plus(plus.maxDate) ?: plus.maxDate,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

internal fun AiChatIntroductionMessageReadyProto.Companion.decodeWithImpl(u: MessageDecoder): AiChatIntroductionMessageReadyProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return AiChatIntroductionMessageReadyProto(accessCode, unknownFields)
}

internal fun OutreachDispatcherEventProto.Companion.decodeWithImpl(u: MessageDecoder): OutreachDispatcherEventProto {
    var originalInsertTime: Timestamp? = null
    var originalMessageUuid: String? = null
    var originalFromAccessCode: String? = null
    // This stays null when field 4 is absent, so callers can tell a missing count from 0.
    var responseCount: Int? = null
    var originalEvent: OutreachDispatcherEventProto.OriginalEvent? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> originalMessageUuid = fieldValue as String
        		2 -> originalFromAccessCode = fieldValue as String
        		3 -> originalInsertTime = fieldValue as Timestamp
        		4 -> responseCount = fieldValue as Int
        		5 -> originalEvent  = fieldValue as OutreachDispatcherEventProto.OriginalEvent
        	}
    }
    // The constructor takes originalInsertTime first even though it is field 3. Keep the arguments
    // in constructor order, not field-number order.
    return OutreachDispatcherEventProto(originalInsertTime, originalMessageUuid, originalFromAccessCode,
        responseCount, originalEvent, unknownFields)
}

/**
 * Non-null fields in `plus` win. For example, merging {messageUuid = "a"} with {messageUuid =
 * null, toAccessCode = "b"} gives messageUuid "a" and toAccessCode "b".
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
 * A null coursePack in `plus` keeps ours, so a set enum value can't be cleared by merging.
 */
internal fun CoursePackUnassignedFromProgramEventProto.protoMergeImpl(plus: Message?): CoursePackUnassignedFromProgramEventProto = (plus as? CoursePackUnassignedFromProgramEventProto)?.let {
    it.copy(
    		programUuid = plus.programUuid ?: programUuid,
    		coursePack = plus.coursePack ?: coursePack,
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

internal fun DoCancelSubscriptionEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCancelSubscriptionEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return DoCancelSubscriptionEventProto(accessCode, unknownFields)
}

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
 * A null accessCode in `plus` keeps ours. A non-null one, even an empty string, replaces it.
 */
internal fun TelehealthCancelledEventProto.protoMergeImpl(plus: Message?): TelehealthCancelledEventProto = (plus as? TelehealthCancelledEventProto)?.let {
    it.copy(
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

/**
 * The merge rule is the same as for the telehealth event: accessCode from `plus` wins only when it
 * is set.
 */
internal fun AiChatExistingUserWelcomeEventProto.protoMergeImpl(plus: Message?): AiChatExistingUserWelcomeEventProto = (plus as? AiChatExistingUserWelcomeEventProto)?.let {
    it.copy(
    		accessCode = plus.accessCode ?: accessCode,
    		unknownFields = unknownFields + plus.unknownFields
    	)
} ?: this

internal fun DoCheckAndGenerateExpiringSubscriptionInboxEventProto.Companion.decodeWithImpl(u: MessageDecoder): DoCheckAndGenerateExpiringSubscriptionInboxEventProto {
    var accessCode: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when(fieldNumber) {
        		1 -> accessCode = fieldValue as String
        	}
    }
    return DoCheckAndGenerateExpiringSubscriptionInboxEventProto(accessCode, unknownFields)
}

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
    return DoCheckAndSendSubscriptionPostPurchaseEmailEventProto(accessCode, customerId, customerEmail,
        subscriptionId, unknownFields)
}
