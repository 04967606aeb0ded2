/*
 * Decodes and merges one protobuf event envelope with the pbandk runtime. The envelope holds an
 * optional shared-properties sub-message in field 1 and at most one of 37 event payloads in fields
 * 2 to 38, kept together as a single EventType value. Decoding hands the decoder a per-field
 * callback that fills two locals, then builds the immutable message once the whole input is read.
 * Merging starts from a copy of the incoming message and folds the receiver's shared properties,
 * its same-case payload and its unknown fields into it. The shared-properties message has no
 * declared fields, so its decode and merge carry only unknown fields, and the orDefault helpers
 * turn a null reference into the matching default instance.
 */
package com.solveren.contracts.android.events.backend.pubsub

import com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatExistingUserWelcomeEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatIntroductionMessageReadyProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.AiUserMessageInsertedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ContentIngestedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ContentReminderEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.CoursePackUnassignedFromProgramEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DispatchDailyOutreachFeaturesEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateUserCheckInEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.DoUserCheckInEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.FirstGreenFoodOfDayLoggedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.MealsIngestedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.MedicationActionsIngestedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.MobileApplicationOpenedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.NoomProfileUpsertedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.NoomcoinReminderEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.OutreachDispatcherEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.PrivateMessageInsertedEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledAppointmentIosPushNotificationEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.TelehealthCancelledEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.TelehealthWeighInComplianceCheckEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.UserAssignedToExperimentEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.UserReachedCertainDayInProgramEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.UserStartedProgramEventProto
import com.solveren.contracts.android.events.backend.pubsub.legacy.WeighInActionIngestedEventProto
import com.solveren.contracts.android.events.coaching.CduReferralCodeCreatedProto
import com.solveren.contracts.android.events.coaching.InboxEventCreatedProto
import com.solveren.contracts.android.events.coaching.NewCoacheeAssignedEventProto
import com.solveren.contracts.android.events.coaching.UfcProfileUpdatedProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalCoachCourseCompletedEventProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalCoachCourseStartedEventProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalCoachCreatedEventProto
import com.solveren.contracts.android.events.coaching.external_coaching.ExternalCoachReinstatedProto
import com.solveren.contracts.android.events.sendbird.SendbirdWebhookEventReceivedProto

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when it is non-null and otherwise the shared default instance, so callers
 * can read fields of an optional envelope without null checks. JsName gives this overload its own
 * exported name, because the shared-properties overload below has the same Kotlin name.
 */
@Export
@JsName("orDefaultNoomPubsubEventProto")
fun NoomPubsubEventProto?.orDefault() = this ?: NoomPubsubEventProto.defaultInstance

/**
 * Same null-to-default fallback for the shared-properties sub-message, exported under a separate
 * name so the two orDefault extensions do not collide.
 */
@Export
@JsName("orDefaultNoomPubsubEventProtoSharedPropertiesProto")
fun NoomPubsubEventProto.SharedPropertiesProto?.orDefault() = this ?: NoomPubsubEventProto.SharedPropertiesProto.defaultInstance

/**
 * Reads one envelope from the decoder. readMessage walks the wire fields, decodes each known field
 * to the type its descriptor declares, and calls the lambda once per field with that value. The
 * two locals collect the results, and the message is built only after the whole input is consumed.
 * Data the descriptor does not declare comes back from readMessage as unknownFields instead of
 * being lost.
 */
internal fun NoomPubsubEventProto.Companion.decodeWithImpl(decoder: MessageDecoder): NoomPubsubEventProto {
    // Stays null when field 1 is absent. If field 1 occurs more than once, the plain assignment
    // below keeps only the last occurrence rather than merging them.
    var sharedProperties: NoomPubsubEventProto.SharedPropertiesProto? = null
    // Holds the single active oneof case, or null when none of fields 2 to 38 appear in the input.
    var eventType: NoomPubsubEventProto.EventType<*>? = null

    // Each cast in the branches depends on the decoder producing the type the descriptor registers
    // for that field number. A mismatch between the descriptor and these branches would fail at
    // the cast, not silently.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
                    // Field 1 is the only field outside the oneof, so it is the only one that does
                    // not write to eventType.
                    1 -> sharedProperties = fieldValue as NoomPubsubEventProto.SharedPropertiesProto
                    // Every branch from field 2 to field 38 assigns the same variable, so when the
                    // input carries several oneof fields the last one read wins. For example,
                    // bytes holding field 3 and then field 10 decode to MealsIngestedEvent alone.
                    // A new case needs a branch here and a matching pair in protoMergeImpl.
                    2 -> eventType = NoomPubsubEventProto.EventType.UserReachedCertainDayInProgramEvent(fieldValue as UserReachedCertainDayInProgramEventProto)
                    3 -> eventType = NoomPubsubEventProto.EventType.MobileApplicationOpenedEvent(fieldValue as MobileApplicationOpenedEventProto)
                    4 -> eventType = NoomPubsubEventProto.EventType.TelehealthWeighInComplianceCheckEvent(fieldValue as TelehealthWeighInComplianceCheckEventProto)
                    5 -> eventType = NoomPubsubEventProto.EventType.DoCheckAndGenerateFastCheckInEvent(fieldValue as DoCheckAndGenerateFastCheckInEventProto)
                    6 -> eventType = NoomPubsubEventProto.EventType.ScheduledAppointmentIosPushNotificationEvent(fieldValue as ScheduledAppointmentIosPushNotificationEventProto)
                    7 -> eventType = NoomPubsubEventProto.EventType.FirstGreenFoodOfDayLoggedEvent(fieldValue as FirstGreenFoodOfDayLoggedEventProto)
                    8 -> eventType = NoomPubsubEventProto.EventType.ScheduledMealInsightsEvent(fieldValue as ScheduledMealInsightsEventProto)
                    9 -> eventType = NoomPubsubEventProto.EventType.PrivateMessageInsertedEvent(fieldValue as PrivateMessageInsertedEventProto)
                    10 -> eventType = NoomPubsubEventProto.EventType.MealsIngestedEvent(fieldValue as MealsIngestedEventProto)
                    11 -> eventType = NoomPubsubEventProto.EventType.ContentIngestedEvent(fieldValue as ContentIngestedEventProto)
                    12 -> eventType = NoomPubsubEventProto.EventType.ContentReminderEvent(fieldValue as ContentReminderEventProto)
                    13 -> eventType = NoomPubsubEventProto.EventType.MedicationActionsIngestedEvent(fieldValue as MedicationActionsIngestedEventProto)
                    14 -> eventType = NoomPubsubEventProto.EventType.ReadyForWelcomeMessagesEvent(fieldValue as ReadyForWelcomeMessagesEventProto)
                    15 -> eventType = NoomPubsubEventProto.EventType.NoomcoinReminderEvent(fieldValue as NoomcoinReminderEventProto)
                    16 -> eventType = NoomPubsubEventProto.EventType.AiUserMessageInsertedEvent(fieldValue as AiUserMessageInsertedEventProto)
                    17 -> eventType = NoomPubsubEventProto.EventType.DispatchDailyOutreachFeaturesEvent(fieldValue as DispatchDailyOutreachFeaturesEventProto)
                    18 -> eventType = NoomPubsubEventProto.EventType.WeighInActionIngestedEvent(fieldValue as WeighInActionIngestedEventProto)
                    19 -> eventType = NoomPubsubEventProto.EventType.DoCheckAndGenerateUserCheckInEvent(fieldValue as DoCheckAndGenerateUserCheckInEventProto)
                    20 -> eventType = NoomPubsubEventProto.EventType.DoUserCheckInEvent(fieldValue as DoUserCheckInEventProto)
                    21 -> eventType = NoomPubsubEventProto.EventType.OutreachDispatcherEvent(fieldValue as OutreachDispatcherEventProto)
                    22 -> eventType = NoomPubsubEventProto.EventType.ScheduledEvent(fieldValue as ScheduledEventProto)
                    23 -> eventType = NoomPubsubEventProto.EventType.UserStartedProgramEvent(fieldValue as UserStartedProgramEventProto)
                    24 -> eventType = NoomPubsubEventProto.EventType.CoursePackUnassignedFromProgramEvent(fieldValue as CoursePackUnassignedFromProgramEventProto)
                    25 -> eventType = NoomPubsubEventProto.EventType.TelehealthCancelledEvent(fieldValue as TelehealthCancelledEventProto)
                    26 -> eventType = NoomPubsubEventProto.EventType.AiChatExistingUserWelcomeEvent(fieldValue as AiChatExistingUserWelcomeEventProto)
                    27 -> eventType = NoomPubsubEventProto.EventType.AiChatIntroductionMessageReady(fieldValue as AiChatIntroductionMessageReadyProto)
                    28 -> eventType = NoomPubsubEventProto.EventType.UserAssignedToExperimentEvent(fieldValue as UserAssignedToExperimentEventProto)
                    29 -> eventType = NoomPubsubEventProto.EventType.NoomProfileUpsertedEvent(fieldValue as NoomProfileUpsertedEventProto)
                    30 -> eventType = NoomPubsubEventProto.EventType.ExternalCoachCourseCompletedEvent(fieldValue as ExternalCoachCourseCompletedEventProto)
                    31 -> eventType = NoomPubsubEventProto.EventType.ExternalCoachCourseStartedEvent(fieldValue as ExternalCoachCourseStartedEventProto)
                    32 -> eventType = NoomPubsubEventProto.EventType.ExternalCoachCreatedEvent(fieldValue as ExternalCoachCreatedEventProto)
                    33 -> eventType = NoomPubsubEventProto.EventType.SendbirdWebhookEventReceived(fieldValue as SendbirdWebhookEventReceivedProto)
                    34 -> eventType = NoomPubsubEventProto.EventType.InboxEventCreated(fieldValue as InboxEventCreatedProto)
                    35 -> eventType = NoomPubsubEventProto.EventType.CduReferralCodeCreated(fieldValue as CduReferralCodeCreatedProto)
                    36 -> eventType = NoomPubsubEventProto.EventType.NewCoacheeAssignedEvent(fieldValue as NewCoacheeAssignedEventProto)
                    37 -> eventType = NoomPubsubEventProto.EventType.UfcProfileUpdated(fieldValue as UfcProfileUpdatedProto)
                    // Field 38 is the highest number handled. Any other field number matches no
                    // branch, so the lambda does nothing for it.
                    38 -> eventType = NoomPubsubEventProto.EventType.ExternalCoachReinstated(fieldValue as ExternalCoachReinstatedProto)
                }
    }

    // Passing unknownFields to the constructor keeps unrecognised data attached to the decoded
    // message. A null eventType yields an envelope with no active case.
    return NoomPubsubEventProto(sharedProperties, eventType, unknownFields)
}

/**
 * Merges plus into the receiver. The safe cast turns a null or non-envelope plus into null, and
 * the trailing elvis then returns this unchanged. Otherwise the result follows protobuf merge
 * rules: plus wins for a differing oneof case, same-case payloads and shared properties are
 * combined, and unknown fields from both sides are kept.
 */
internal fun NoomPubsubEventProto.protoMergeImpl(plus: Message?): NoomPubsubEventProto = (plus as? NoomPubsubEventProto)?.let {
    // copy starts from plus, so the named arguments are the only places where the receiver's data
    // survives. sharedProperties combines the receiver's sub-message with plus's when the receiver
    // has one, and otherwise takes plus's value, which may itself be null. unknownFields puts the
    // receiver's entries first and adds plus's after them.
    it.copy(
                sharedProperties = sharedProperties?.plus(it.sharedProperties) ?: it.sharedProperties,
                eventType = when {
                            // Payloads are combined with + only when both sides hold the same
                            // case. For example, UserReachedCertainDayInProgramEvent(a) merged
                            // with UserReachedCertainDayInProgramEvent(b) gives
                            // UserReachedCertainDayInProgramEvent(a + b). Each of the 37 cases
                            // needs its own pair because the smart cast on both sides is what
                            // exposes a typed value to add.
                            eventType is NoomPubsubEventProto.EventType.UserReachedCertainDayInProgramEvent && it.eventType is NoomPubsubEventProto.EventType.UserReachedCertainDayInProgramEvent -> NoomPubsubEventProto.EventType.UserReachedCertainDayInProgramEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.MobileApplicationOpenedEvent && it.eventType is NoomPubsubEventProto.EventType.MobileApplicationOpenedEvent -> NoomPubsubEventProto.EventType.MobileApplicationOpenedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.TelehealthWeighInComplianceCheckEvent && it.eventType is NoomPubsubEventProto.EventType.TelehealthWeighInComplianceCheckEvent -> NoomPubsubEventProto.EventType.TelehealthWeighInComplianceCheckEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.DoCheckAndGenerateFastCheckInEvent && it.eventType is NoomPubsubEventProto.EventType.DoCheckAndGenerateFastCheckInEvent -> NoomPubsubEventProto.EventType.DoCheckAndGenerateFastCheckInEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ScheduledAppointmentIosPushNotificationEvent && it.eventType is NoomPubsubEventProto.EventType.ScheduledAppointmentIosPushNotificationEvent -> NoomPubsubEventProto.EventType.ScheduledAppointmentIosPushNotificationEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.FirstGreenFoodOfDayLoggedEvent && it.eventType is NoomPubsubEventProto.EventType.FirstGreenFoodOfDayLoggedEvent -> NoomPubsubEventProto.EventType.FirstGreenFoodOfDayLoggedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ScheduledMealInsightsEvent && it.eventType is NoomPubsubEventProto.EventType.ScheduledMealInsightsEvent -> NoomPubsubEventProto.EventType.ScheduledMealInsightsEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.PrivateMessageInsertedEvent && it.eventType is NoomPubsubEventProto.EventType.PrivateMessageInsertedEvent -> NoomPubsubEventProto.EventType.PrivateMessageInsertedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.MealsIngestedEvent && it.eventType is NoomPubsubEventProto.EventType.MealsIngestedEvent -> NoomPubsubEventProto.EventType.MealsIngestedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ContentIngestedEvent && it.eventType is NoomPubsubEventProto.EventType.ContentIngestedEvent -> NoomPubsubEventProto.EventType.ContentIngestedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ContentReminderEvent && it.eventType is NoomPubsubEventProto.EventType.ContentReminderEvent -> NoomPubsubEventProto.EventType.ContentReminderEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.MedicationActionsIngestedEvent && it.eventType is NoomPubsubEventProto.EventType.MedicationActionsIngestedEvent -> NoomPubsubEventProto.EventType.MedicationActionsIngestedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ReadyForWelcomeMessagesEvent && it.eventType is NoomPubsubEventProto.EventType.ReadyForWelcomeMessagesEvent -> NoomPubsubEventProto.EventType.ReadyForWelcomeMessagesEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.NoomcoinReminderEvent && it.eventType is NoomPubsubEventProto.EventType.NoomcoinReminderEvent -> NoomPubsubEventProto.EventType.NoomcoinReminderEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.AiUserMessageInsertedEvent && it.eventType is NoomPubsubEventProto.EventType.AiUserMessageInsertedEvent -> NoomPubsubEventProto.EventType.AiUserMessageInsertedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.DispatchDailyOutreachFeaturesEvent && it.eventType is NoomPubsubEventProto.EventType.DispatchDailyOutreachFeaturesEvent -> NoomPubsubEventProto.EventType.DispatchDailyOutreachFeaturesEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.WeighInActionIngestedEvent && it.eventType is NoomPubsubEventProto.EventType.WeighInActionIngestedEvent -> NoomPubsubEventProto.EventType.WeighInActionIngestedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.DoCheckAndGenerateUserCheckInEvent && it.eventType is NoomPubsubEventProto.EventType.DoCheckAndGenerateUserCheckInEvent -> NoomPubsubEventProto.EventType.DoCheckAndGenerateUserCheckInEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.DoUserCheckInEvent && it.eventType is NoomPubsubEventProto.EventType.DoUserCheckInEvent -> NoomPubsubEventProto.EventType.DoUserCheckInEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.OutreachDispatcherEvent && it.eventType is NoomPubsubEventProto.EventType.OutreachDispatcherEvent -> NoomPubsubEventProto.EventType.OutreachDispatcherEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ScheduledEvent && it.eventType is NoomPubsubEventProto.EventType.ScheduledEvent -> NoomPubsubEventProto.EventType.ScheduledEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.UserStartedProgramEvent && it.eventType is NoomPubsubEventProto.EventType.UserStartedProgramEvent -> NoomPubsubEventProto.EventType.UserStartedProgramEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.CoursePackUnassignedFromProgramEvent && it.eventType is NoomPubsubEventProto.EventType.CoursePackUnassignedFromProgramEvent -> NoomPubsubEventProto.EventType.CoursePackUnassignedFromProgramEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.TelehealthCancelledEvent && it.eventType is NoomPubsubEventProto.EventType.TelehealthCancelledEvent -> NoomPubsubEventProto.EventType.TelehealthCancelledEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.AiChatExistingUserWelcomeEvent && it.eventType is NoomPubsubEventProto.EventType.AiChatExistingUserWelcomeEvent -> NoomPubsubEventProto.EventType.AiChatExistingUserWelcomeEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.AiChatIntroductionMessageReady && it.eventType is NoomPubsubEventProto.EventType.AiChatIntroductionMessageReady -> NoomPubsubEventProto.EventType.AiChatIntroductionMessageReady(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.UserAssignedToExperimentEvent && it.eventType is NoomPubsubEventProto.EventType.UserAssignedToExperimentEvent -> NoomPubsubEventProto.EventType.UserAssignedToExperimentEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.NoomProfileUpsertedEvent && it.eventType is NoomPubsubEventProto.EventType.NoomProfileUpsertedEvent -> NoomPubsubEventProto.EventType.NoomProfileUpsertedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ExternalCoachCourseCompletedEvent && it.eventType is NoomPubsubEventProto.EventType.ExternalCoachCourseCompletedEvent -> NoomPubsubEventProto.EventType.ExternalCoachCourseCompletedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ExternalCoachCourseStartedEvent && it.eventType is NoomPubsubEventProto.EventType.ExternalCoachCourseStartedEvent -> NoomPubsubEventProto.EventType.ExternalCoachCourseStartedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.ExternalCoachCreatedEvent && it.eventType is NoomPubsubEventProto.EventType.ExternalCoachCreatedEvent -> NoomPubsubEventProto.EventType.ExternalCoachCreatedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.SendbirdWebhookEventReceived && it.eventType is NoomPubsubEventProto.EventType.SendbirdWebhookEventReceived -> NoomPubsubEventProto.EventType.SendbirdWebhookEventReceived(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.InboxEventCreated && it.eventType is NoomPubsubEventProto.EventType.InboxEventCreated -> NoomPubsubEventProto.EventType.InboxEventCreated(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.CduReferralCodeCreated && it.eventType is NoomPubsubEventProto.EventType.CduReferralCodeCreated -> NoomPubsubEventProto.EventType.CduReferralCodeCreated(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.NewCoacheeAssignedEvent && it.eventType is NoomPubsubEventProto.EventType.NewCoacheeAssignedEvent -> NoomPubsubEventProto.EventType.NewCoacheeAssignedEvent(eventType.value + it.eventType.value)
                            eventType is NoomPubsubEventProto.EventType.UfcProfileUpdated && it.eventType is NoomPubsubEventProto.EventType.UfcProfileUpdated -> NoomPubsubEventProto.EventType.UfcProfileUpdated(eventType.value + it.eventType.value)
                            // This is the last same-case pair. In the fallback, plus's case
                            // replaces the receiver's, and the receiver's case survives only when
                            // plus has none. So MealsIngestedEvent merged with
                            // ContentIngestedEvent gives ContentIngestedEvent, while
                            // MealsIngestedEvent merged with a null case stays MealsIngestedEvent.
                            // A case missing a pair here falls through to that fallback, and
                            // plus's payload replaces the receiver's instead of being combined.
                            eventType is NoomPubsubEventProto.EventType.ExternalCoachReinstated && it.eventType is NoomPubsubEventProto.EventType.ExternalCoachReinstated -> NoomPubsubEventProto.EventType.ExternalCoachReinstated(eventType.value + it.eventType.value)
                            else -> it.eventType ?: eventType
                },
                unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Decodes the shared-properties sub-message. Its constructor takes only unknownFields and the
 * callback has no branches, so whatever the input holds is kept as unknown fields and nothing is
 * read into typed properties.
 */
internal fun NoomPubsubEventProto.SharedPropertiesProto.Companion.decodeWithImpl(decoder: MessageDecoder): NoomPubsubEventProto.SharedPropertiesProto {
    
    // The empty lambda is still required, because readMessage takes a callback even when no field
    // is recognised. Unknown data is gathered and returned by readMessage itself.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
        }
    }

    // unknownFields is the only constructor argument, so an empty input produces a message with no
    // content beyond an empty unknown-field set.
    return NoomPubsubEventProto.SharedPropertiesProto( unknownFields)
}

/**
 * Merge for the shared-properties message, following the same pattern as the envelope. A null or
 * differently typed plus returns this unchanged. Otherwise the result is a copy of plus whose
 * unknown fields combine both sides.
 */
internal fun NoomPubsubEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): NoomPubsubEventProto.SharedPropertiesProto = (plus as? NoomPubsubEventProto.SharedPropertiesProto)?.let {
    // Unknown fields are the only state this message holds, so combining them is the entire merge.
    // The receiver's entries come first and plus's are added on top.
    it.copy(
                unknownFields = unknownFields + it.unknownFields
    )
} ?: this
