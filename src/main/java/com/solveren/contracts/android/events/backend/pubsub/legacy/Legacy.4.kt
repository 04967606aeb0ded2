package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
import kotlin.jvm.internal.Ref.ObjectRef
import pbandk.Message
import pbandk.wkt.Timestamp

// Oneof values of the same kind are merged; otherwise the other message's value wins, falling back to this one's.
internal fun ScheduledEventProto.protoMergeImpl(plus: Message?): ScheduledEventProto = (plus as? ScheduledEventProto)?.let {
    // The copy starts from the other message, so any field not listed below takes the other
    // message's value, not this one's. Inner values are merged only when both sides hold the same
    // oneof case. When the cases differ, the other message's case replaces this one's entirely,
    // and this one's survives only when the other has none set.
    it.copy(
        type = when {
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
            type is ScheduledEventProto.Type.ScheduledMessagePublishedEvent && plus.type is ScheduledEventProto.Type.ScheduledMessagePublishedEvent ->
                ScheduledEventProto.Type.ScheduledMessagePublishedEvent((type as ScheduledEventProto.Type.ScheduledMessagePublishedEvent).value.plus((plus.type as ScheduledEventProto.Type.ScheduledMessagePublishedEvent).value))
            else -> plus.type ?: type
        },
        unknownFields = this.unknownFields.plus(plus.unknownFields)
    )
} ?: this

/**
 * The two experiment collections are combined rather than replaced, with this message's entries
 * placed ahead of the other's. accessCode keeps this message's value only when the other's is
 * null.
 */
internal fun UserAssignedToExperimentEventProto.protoMergeImpl(plus: Message?): UserAssignedToExperimentEventProto =
    (plus as? UserAssignedToExperimentEventProto)?.let {
        // A null argument or one of another message type skips this block, and the method returns
        // this message unchanged. For unknown fields, a field number present in both sides keeps
        // the other message's entry.
        it.copy(
            newlyAssignedExperiments = this.newlyAssignedExperiments.plus(plus.newlyAssignedExperiments),
            allExperiments = this.allExperiments.plus(plus.allExperiments),
            accessCode = plus.accessCode ?: this.accessCode,
            unknownFields = this.unknownFields.plus(plus.unknownFields)
        )
    } ?: this

/**
 * Only accessCode and the unknown fields consult this message. Every other field comes from the
 * other message through copy.
 */
internal fun NoomProfileUpsertedEventProto.protoMergeImpl(plus: Message?): NoomProfileUpsertedEventProto =
    (plus as? NoomProfileUpsertedEventProto)?.let {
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
    // Field numbers without a branch are dropped silently. A value whose runtime type doesn't
    // match its branch's cast throws ClassCastException. Each holder is overwritten, so if a field
    // number repeats, the last decoded value is kept.
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_timestamp.element =
            _fieldValue as com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto
    }
}

/**
 * A holder is never touched when its field is absent, so it keeps whatever value the caller set
 * before decoding.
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

private fun decodeWithImplLambda13(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_dynamicEventKey: ObjectRef<String?>,
    proto_ext_trigger: ObjectRef<DoCheckAndGenerateFastCheckInEventProto.Trigger?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        2 -> proto_ext_dynamicEventKey.element = _fieldValue as kotlin.String
        // Fields 3 and 4 both write the single trigger holder as two cases of one oneof. Whichever
        // arrives last replaces the other, so at most one case is ever kept.
        3 -> proto_ext_trigger.element =
            DoCheckAndGenerateFastCheckInEventProto.Trigger.CheckAndGenerateUserCheckInEventProto(
                _fieldValue as DoCheckAndGenerateUserCheckInEventProto
            )
        4 -> proto_ext_trigger.element = DoCheckAndGenerateFastCheckInEventProto.Trigger.UserCheckInEventProto(
            _fieldValue as DoUserCheckInEventProto
        )
    }
}

private fun decodeWithImplLambda15(
    proto_ext_userId: ObjectRef<String?>,
    _fieldNumber: Int,
    _fieldValue: Any
) {
    // Only field 1 is read. Every other field number is ignored.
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

private fun decodeWithImplLambda21(
    proto_ext_appointmentId: ObjectRef<Int?>,
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_appointmentType: ObjectRef<String?>,
    proto_ext_notificationType: ObjectRef<ScheduledAppointmentIosPushNotificationEventProto.NotificationType?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        // Here field 1 is the Int appointmentId and userId is field 2. Numbering is per message,
        // so each branch has to follow its own message's layout.
        1 -> proto_ext_appointmentId.element = _fieldValue as kotlin.Int
        2 -> proto_ext_userId.element = _fieldValue as kotlin.String
        3 -> proto_ext_appointmentType.element = _fieldValue as kotlin.String
        // Field 4 must already arrive as the enum type; this branch does no conversion from a raw
        // number.
        4 -> proto_ext_notificationType.element =
            _fieldValue as ScheduledAppointmentIosPushNotificationEventProto.NotificationType
    }
}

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
        // appointmentId is the only Int field here; fields 1 to 4 are all Strings.
        5 -> proto_ext_appointmentId.element = _fieldValue as kotlin.Int
    }
}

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
        // In this message appointmentId is read as a String. In the two appointment helpers above
        // it is read as an Int.
        2 -> proto_ext_appointmentId.element = _fieldValue as kotlin.String
        3 -> proto_ext_messageSent.element = _fieldValue as kotlin.String
        4 -> proto_ext_saveForVoicemail.element = _fieldValue as kotlin.Boolean
        5 -> proto_ext_messageSentTime.element = _fieldValue as pbandk.wkt.Timestamp
    }
}

private fun decodeWithImplLambda29(
    proto_ext_userId: ObjectRef<String?>,
    proto_ext_startDate: ObjectRef<CivilDateProto?>,
    proto_ext_endDate: ObjectRef<CivilDateProto?>,
    _fieldNumber: Int, _fieldValue: Any
) {
    when (_fieldNumber) {
        1 -> proto_ext_userId.element = _fieldValue as kotlin.String
        // The two dates are stored independently, and this helper does not compare them.
        2 -> proto_ext_startDate.element = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
        3 -> proto_ext_endDate.element = _fieldValue as com.solveren.contracts.android.lib.time.CivilDateProto
    }
}
