package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.backend.platform.pubsub.ScheduledMessagePublishedEventProto
import com.solveren.contracts.android.backend.program.model.CoursePackProto
import com.solveren.contracts.android.events.backend.ai_chat.ReadyForWYWReportGenerationEventProto
import com.solveren.contracts.android.events.backend.ai_chat.WYWReportDeliveryScheduledEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.OutreachDispatcherEventProto.OriginalEvent
import com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledEventProto.Type
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.LegacyTimestampWithTimezoneProto

import kotlin.jvm.internal.Ref
import pbandk.ListWithSize
import pbandk.wkt.Timestamp

// Field handlers used while decoding messages: each stores a decoded field value
// into the slot that belongs to its field number and ignores unknown numbers.

private fun decodeWithImplHandler3(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    // The field number fixes the expected type. A value of any other type makes the cast throw
    // ClassCastException instead of storing a wrong object.
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        // Field 2 is an Int kept boxed in an object slot, so an unset field stays null rather than
        // zero.
        2 -> second.element = fieldValue as Int
        3 -> third.element = fieldValue as LegacyTimestampWithTimezoneProto
    }
}

/**
 * Handlers 33 and 37 share this exact field layout, but each belongs to its own message. Editing
 * one leaves the others unchanged.
 */
private fun decodeWithImplHandler31(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CivilDateProto
        3 -> third.element = fieldValue as CivilDateProto
    }
}

private fun decodeWithImplHandler33(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CivilDateProto
        3 -> third.element = fieldValue as CivilDateProto
    }
}

private fun decodeWithImplHandler35(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        // Field 3 arrives already decoded as the WelcomeMessageType enum value, so it is stored
        // without conversion.
        3 -> third.element = fieldValue as ReadyForWelcomeMessagesEventProto.WelcomeMessageType
    }
}

private fun decodeWithImplHandler37(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as CivilDateProto
        3 -> third.element = fieldValue as CivilDateProto
    }
}

private fun decodeWithImplHandler39(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
    }
}

private fun decodeWithImplHandler41(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        // Field 2 holds a CoursePackSlug.Value enum entry, not a string slug.
        2 -> second.element = fieldValue as CoursePackProto.CoursePackSlug.Value
        3 -> third.element = fieldValue as String
    }
}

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
 * Fields 1 to 4 each have their own slot, while fields 5 to 26 all write the fifth slot. This
 * makes fields 5 to 26 a single choice in which only one original event is kept.
 */
private fun decodeWithImplHandler49(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fifth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        // Field 3 is a pbandk Timestamp, not a legacy timestamp with timezone.
        3 -> third.element = fieldValue as Timestamp
        // Field 4 is an Int stored boxed in an object slot, so the slot stays null when the field
        // is absent.
        4 -> fourth.element = fieldValue as Int
        // If a message carries more than one of fields 5 to 26, each later one overwrites the
        // fifth slot, so the last one decoded wins. Every value is wrapped in its OriginalEvent
        // subtype so the slot records which field set it.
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

private fun decodeWithImplHandler57(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
        4 -> fourth.element = fieldValue as String
    }
}

private fun decodeWithImplHandler59(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        // Field 2 arrives already decoded as the SubscriptionFollowUpType enum value.
        2 -> second.element = fieldValue as DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.SubscriptionFollowUpType
        3 -> third.element = fieldValue as String
    }
}

private fun decodeWithImplHandler61(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        3 -> third.element = fieldValue as String
        // Field 4 arrives already decoded as the GuideTaskLane enum value.
        4 -> fourth.element = fieldValue as GuideTaskCreateEventProto.GuideTaskLane
    }
}

/**
 * This handler takes an IntRef, so field 1 lands in a primitive int slot. Unlike the ObjectRef
 * slots, it cannot be null, and the cast unboxes the decoded value.
 */
private fun decodeWithImplHandler63(first: Ref.IntRef, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as Int
    }
}

/**
 * Every field number here writes the same slot, so fields 1 to 14 are mutually exclusive and the
 * last one decoded replaces any earlier one.
 */
private fun decodeWithImplHandler65(first: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        // Each value is wrapped in its own Type subtype. This keeps the chosen field identifiable
        // even where two subtypes would hold similar payloads.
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

private fun decodeWithImplHandler69(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> {
            // Repeated field: append the decoded items to the list built so far.
            var element = second.element as ListWithSize.Builder<Any?>?
            if (element == null) {
                // The builder is created only when field 2 first appears, so a message without
                // field 2 leaves the slot null.
                element = ListWithSize.Builder()
            }
            // A repeated field can arrive in several occurrences, and each one appends rather than
            // replaces. For example, occurrences carrying 2 and then 3 items leave a builder with
            // 5 items in arrival order.
            element.addAll(fieldValue as Sequence<Any?>)
            // The builder is written back so the next occurrence of field 2 finds it and keeps
            // appending.
            second.element = element
        }
        // Field 3 accumulates the same way as field 2 but in its own builder, so items from the
        // two fields never mix.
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

private fun decodeWithImplHandler9(first: Ref.ObjectRef<Any?>, second: Ref.ObjectRef<Any?>, third: Ref.ObjectRef<Any?>, fourth: Ref.ObjectRef<Any?>, fieldNumber: Int, fieldValue: Any) {
    when (fieldNumber) {
        1 -> first.element = fieldValue as String
        2 -> second.element = fieldValue as String
        // Fields 3 and 4 are both Timestamps and go to separate slots, so swapping the field
        // numbers would silently swap the two times.
        3 -> third.element = fieldValue as Timestamp
        4 -> fourth.element = fieldValue as Timestamp
    }
}
