/*
 * Wraps one pub/sub event as a pbandk protobuf message: an optional shared-properties block beside
 * a single payload chosen from 37 message types. The payload sits in the one nullable eventType
 * property, whose sealed EventType subclasses each wrap one payload type, so at most one payload
 * is present at a time. Each per-case accessor unwraps eventType with a safe cast and returns null
 * for every other case. The companion's descriptor lists field 1 and the 37 oneof members,
 * pointing each at its accessor and at the payload type's companion, and decodeWith and
 * defaultInstance complete the Message.Companion contract.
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
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable value: every property is a val, so switching the event means building a new instance,
 * for example copy(eventType = EventType.ScheduledEvent(payload)). All three constructor
 * parameters have defaults, so a call with no arguments gives no shared properties, no event and
 * no unknown fields, the same content the companion's defaultInstance holds. unknownFields holds
 * wire data keyed by field number that the descriptor does not declare, and the MagicNumber
 * suppression covers the literal field numbers written in the descriptor.
 */
@Export
@Suppress("MagicNumber")
public data class NoomPubsubEventProto(
  public val sharedProperties: SharedPropertiesProto? = null,
  public val eventType: EventType<*>? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Combines another message with this one through protoMergeImpl and returns the result narrowed
   * to this type, so callers can write a + b and keep the concrete type instead of a bare Message.
   */
  override operator fun plus(other: Message?): NoomPubsubEventProto = protoMergeImpl(other)

  /**
   * Yields the payload only while eventType is the UserReachedCertainDayInProgramEvent case: as?
   * gives null for any other subclass or for a null eventType, and ?.value then passes that null
   * on instead of throwing. Example: with eventType = EventType.MobileApplicationOpenedEvent(p)
   * this returns null while mobileApplicationOpenedEvent returns p. Descriptor entry 2 reads the
   * payload through this property, so its cast target and that entry must name the same case.
   */
  public val userReachedCertainDayInProgramEvent: UserReachedCertainDayInProgramEventProto?
    get() = (eventType as? EventType.UserReachedCertainDayInProgramEvent)?.value

  /**
   * Computed from eventType on every read and never stored, so a copy with a different eventType
   * changes the result; descriptor entry 3 reads it.
   */
  public val mobileApplicationOpenedEvent: MobileApplicationOpenedEventProto?
    get() = (eventType as? EventType.MobileApplicationOpenedEvent)?.value

  /**
   * The generic parameter of EventType.TelehealthWeighInComplianceCheckEvent is what types .value
   * as TelehealthWeighInComplianceCheckEventProto here, so no unchecked cast is needed; field 4
   * reads it.
   */
  public val telehealthWeighInComplianceCheckEvent: TelehealthWeighInComplianceCheckEventProto?
    get() = (eventType as? EventType.TelehealthWeighInComplianceCheckEvent)?.value

  /**
   * Matches only the exact subclass, so a message carrying DoCheckAndGenerateUserCheckInEvent
   * (field 19) leaves this null despite the similar name; field 5 reads it.
   */
  public val doCheckAndGenerateFastCheckInEvent: DoCheckAndGenerateFastCheckInEventProto?
    get() = (eventType as? EventType.DoCheckAndGenerateFastCheckInEvent)?.value

  /**
   * Declaration and cast are wrapped over several lines only for width; the cast target is the
   * case for field 6.
   */
  public val
      scheduledAppointmentIosPushNotificationEvent: ScheduledAppointmentIosPushNotificationEventProto?
    get() = (eventType as?
        EventType.ScheduledAppointmentIosPushNotificationEvent)?.value

  /**
   * Non-null only for the field 7 case; when several accessors are checked on one instance, at
   * most one of the 37 can be non-null.
   */
  public val firstGreenFoodOfDayLoggedEvent: FirstGreenFoodOfDayLoggedEventProto?
    get() = (eventType as? EventType.FirstGreenFoodOfDayLoggedEvent)?.value

  /**
   * Field 8 accessor; a caller testing for this event can compare it with null instead of writing
   * a type check on eventType.
   */
  public val scheduledMealInsightsEvent: ScheduledMealInsightsEventProto?
    get() = (eventType as? EventType.ScheduledMealInsightsEvent)?.value

  /**
   * Read by descriptor entry 9; returns the very payload object the EventType case was built with,
   * since the value is passed straight through Message.OneOf.
   */
  public val privateMessageInsertedEvent: PrivateMessageInsertedEventProto?
    get() = (eventType as? EventType.PrivateMessageInsertedEvent)?.value

  /**
   * Field 10 accessor; null both when eventType is null and when a different case is set, so null
   * alone does not tell which of the two holds.
   */
  public val mealsIngestedEvent: MealsIngestedEventProto?
    get() = (eventType as? EventType.MealsIngestedEvent)?.value

  /**
   * Field 11 accessor, using the same cast-and-unwrap rule as the others.
   */
  public val contentIngestedEvent: ContentIngestedEventProto?
    get() = (eventType as? EventType.ContentIngestedEvent)?.value

  /**
   * Field 12 accessor; the payload it returns is itself a pbandk message with its own descriptor.
   */
  public val contentReminderEvent: ContentReminderEventProto?
    get() = (eventType as? EventType.ContentReminderEvent)?.value

  /**
   * Field 13 accessor.
   */
  public val medicationActionsIngestedEvent: MedicationActionsIngestedEventProto?
    get() = (eventType as? EventType.MedicationActionsIngestedEvent)?.value

  /**
   * Field 14 accessor; reading it never alters eventType.
   */
  public val readyForWelcomeMessagesEvent: ReadyForWelcomeMessagesEventProto?
    get() = (eventType as? EventType.ReadyForWelcomeMessagesEvent)?.value

  /**
   * Field 15 accessor; non-null only for the NoomcoinReminderEvent case.
   */
  public val noomcoinReminderEvent: NoomcoinReminderEventProto?
    get() = (eventType as? EventType.NoomcoinReminderEvent)?.value

  /**
   * Field 16 accessor.
   */
  public val aiUserMessageInsertedEvent: AiUserMessageInsertedEventProto?
    get() = (eventType as? EventType.AiUserMessageInsertedEvent)?.value

  /**
   * Field 17 accessor; its return type must match the type argument of the EventType subclass it
   * casts to, or the expression will not compile.
   */
  public val dispatchDailyOutreachFeaturesEvent: DispatchDailyOutreachFeaturesEventProto?
    get() = (eventType as? EventType.DispatchDailyOutreachFeaturesEvent)?.value

  /**
   * Field 18 accessor.
   */
  public val weighInActionIngestedEvent: WeighInActionIngestedEventProto?
    get() = (eventType as? EventType.WeighInActionIngestedEvent)?.value

  /**
   * Field 19 accessor; see the note on field 5 about the similarly named case.
   */
  public val doCheckAndGenerateUserCheckInEvent: DoCheckAndGenerateUserCheckInEventProto?
    get() = (eventType as? EventType.DoCheckAndGenerateUserCheckInEvent)?.value

  /**
   * Field 20 accessor.
   */
  public val doUserCheckInEvent: DoUserCheckInEventProto?
    get() = (eventType as? EventType.DoUserCheckInEvent)?.value

  /**
   * Field 21 accessor.
   */
  public val outreachDispatcherEvent: OutreachDispatcherEventProto?
    get() = (eventType as? EventType.OutreachDispatcherEvent)?.value

  /**
   * Field 22 accessor; the case it matches is EventType.ScheduledEvent, distinct from the
   * scheduled appointment and meal insight cases at fields 6 and 8.
   */
  public val scheduledEvent: ScheduledEventProto?
    get() = (eventType as? EventType.ScheduledEvent)?.value

  /**
   * Field 23 accessor.
   */
  public val userStartedProgramEvent: UserStartedProgramEventProto?
    get() = (eventType as? EventType.UserStartedProgramEvent)?.value

  /**
   * Field 24 accessor.
   */
  public val coursePackUnassignedFromProgramEvent: CoursePackUnassignedFromProgramEventProto?
    get() = (eventType as? EventType.CoursePackUnassignedFromProgramEvent)?.value

  /**
   * Field 25 accessor.
   */
  public val telehealthCancelledEvent: TelehealthCancelledEventProto?
    get() = (eventType as? EventType.TelehealthCancelledEvent)?.value

  /**
   * Field 26 accessor.
   */
  public val aiChatExistingUserWelcomeEvent: AiChatExistingUserWelcomeEventProto?
    get() = (eventType as? EventType.AiChatExistingUserWelcomeEvent)?.value

  /**
   * Field 27 accessor; its name has no Event suffix, matching the case and the descriptor entry it
   * pairs with.
   */
  public val aiChatIntroductionMessageReady: AiChatIntroductionMessageReadyProto?
    get() = (eventType as? EventType.AiChatIntroductionMessageReady)?.value

  /**
   * Field 28 accessor.
   */
  public val userAssignedToExperimentEvent: UserAssignedToExperimentEventProto?
    get() = (eventType as? EventType.UserAssignedToExperimentEvent)?.value

  /**
   * Field 29 accessor.
   */
  public val noomProfileUpsertedEvent: NoomProfileUpsertedEventProto?
    get() = (eventType as? EventType.NoomProfileUpsertedEvent)?.value

  /**
   * Field 30 accessor; from here to field 32 the payload types come from the external coaching
   * package rather than the legacy one.
   */
  public val externalCoachCourseCompletedEvent: ExternalCoachCourseCompletedEventProto?
    get() = (eventType as? EventType.ExternalCoachCourseCompletedEvent)?.value

  /**
   * Field 31 accessor.
   */
  public val externalCoachCourseStartedEvent: ExternalCoachCourseStartedEventProto?
    get() = (eventType as? EventType.ExternalCoachCourseStartedEvent)?.value

  /**
   * Field 32 accessor.
   */
  public val externalCoachCreatedEvent: ExternalCoachCreatedEventProto?
    get() = (eventType as? EventType.ExternalCoachCreatedEvent)?.value

  /**
   * Field 33 accessor.
   */
  public val sendbirdWebhookEventReceived: SendbirdWebhookEventReceivedProto?
    get() = (eventType as? EventType.SendbirdWebhookEventReceived)?.value

  /**
   * Field 34 accessor.
   */
  public val inboxEventCreated: InboxEventCreatedProto?
    get() = (eventType as? EventType.InboxEventCreated)?.value

  /**
   * Field 35 accessor.
   */
  public val cduReferralCodeCreated: CduReferralCodeCreatedProto?
    get() = (eventType as? EventType.CduReferralCodeCreated)?.value

  /**
   * Field 36 accessor.
   */
  public val newCoacheeAssignedEvent: NewCoacheeAssignedEventProto?
    get() = (eventType as? EventType.NewCoacheeAssignedEvent)?.value

  /**
   * Field 37 accessor.
   */
  public val ufcProfileUpdated: UfcProfileUpdatedProto?
    get() = (eventType as? EventType.UfcProfileUpdated)?.value

  /**
   * Field 38 accessor, the last oneof member.
   */
  public val externalCoachReinstated: ExternalCoachReinstatedProto?
    get() = (eventType as? EventType.ExternalCoachReinstated)?.value

  /**
   * Every instance returns the one companion descriptor, so all instances share a single field
   * table instead of building their own.
   */
  public override val descriptor: MessageDescriptor<NoomPubsubEventProto>
    get() = Companion.descriptor

  /**
   * Encoded size, computed by the Message default on first access and then reused for this
   * instance; caching relies on every property being a val, so the size cannot go stale.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Has no fields of its own; only unknown fields are kept.
   */
  @Suppress("MagicNumber")
  public data class SharedPropertiesProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
  ) : Message {
    /**
     * Same pattern as the outer message: the instance descriptor forwards to the companion's
     * shared one.
     */
    public override val descriptor: MessageDescriptor<SharedPropertiesProto>
      get() = Companion.descriptor

    /**
     * With no declared fields the cached size can come only from unknownFields; for an instance
     * with an empty map it is zero bytes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns the merged result typed as SharedPropertiesProto via protoMergeImpl; since nothing
     * is declared, only unknown fields can differ between the two operands.
     */
    override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

    /**
     * Serves as this type's Message.Companion; field 1 of the outer descriptor passes it to
     * FieldDescriptor.Type.Message, which is how a nested shared-properties value is tied to this
     * type.
     */
    public companion object : Message.Companion<SharedPropertiesProto> {
      // fullName nests under the outer message's full name, matching the proto nesting, and
      // buildList(0) yields an empty field list, so no tag decoded for this message has a declared
      // field to match.
      public override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
        fullName = "noom_contracts.events.backend.pubsub.NoomPubsubEventProto.SharedPropertiesProto",
        messageClass = SharedPropertiesProto::class,
        messageCompanion = this,
        fields = buildList(0) {
        }
      )

      // Decoding entry point for this type; hands the decoder to decodeWithImpl and returns the
      // message it builds.
      public override fun decodeWith(u: MessageDecoder): SharedPropertiesProto =
          SharedPropertiesProto.decodeWithImpl(u)

      // Built on first use and then shared; it has the same content as SharedPropertiesProto()
      // because the only property defaults to an empty map.
      public val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
    }
  }

  /**
   * Oneof wrapper for the payload: each subclass fixes V to one payload message type and passes
   * its constructor argument to Message.OneOf, which exposes it as value. Because the outer
   * message holds a single EventType?, setting one case replaces any other, and no payload is
   * expressed by eventType = null rather than by an empty case. Adding a case needs a subclass
   * here, an accessor on the outer class and a oneofMember descriptor entry with an unused number.
   */
  public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
    /**
     * Wrapping is a constructor call, e.g. EventType.UserReachedCertainDayInProgramEvent(payload);
     * the parameter type is non-null, so this case always carries a payload for the field 2
     * accessor to return.
     */
    public class UserReachedCertainDayInProgramEvent(
      userReachedCertainDayInProgramEvent: UserReachedCertainDayInProgramEventProto,
    ) : EventType<UserReachedCertainDayInProgramEventProto>(userReachedCertainDayInProgramEvent)

    /**
     * Case for field 3; like every case here it is a plain class, not a data class, and holds
     * nothing beyond the value handed to Message.OneOf.
     */
    public class MobileApplicationOpenedEvent(
      mobileApplicationOpenedEvent: MobileApplicationOpenedEventProto,
    ) : EventType<MobileApplicationOpenedEventProto>(mobileApplicationOpenedEvent)

    /**
     * Case for field 4.
     */
    public class TelehealthWeighInComplianceCheckEvent(
      telehealthWeighInComplianceCheckEvent: TelehealthWeighInComplianceCheckEventProto,
    ) : EventType<TelehealthWeighInComplianceCheckEventProto>(telehealthWeighInComplianceCheckEvent)

    /**
     * Case for field 5.
     */
    public class DoCheckAndGenerateFastCheckInEvent(
      doCheckAndGenerateFastCheckInEvent: DoCheckAndGenerateFastCheckInEventProto,
    ) : EventType<DoCheckAndGenerateFastCheckInEventProto>(doCheckAndGenerateFastCheckInEvent)

    /**
     * Case for field 6; the superclass call is wrapped only for line width.
     */
    public class ScheduledAppointmentIosPushNotificationEvent(
      scheduledAppointmentIosPushNotificationEvent: ScheduledAppointmentIosPushNotificationEventProto,
    ) : EventType<ScheduledAppointmentIosPushNotificationEventProto>(
        scheduledAppointmentIosPushNotificationEvent)

    /**
     * Case for field 7.
     */
    public class FirstGreenFoodOfDayLoggedEvent(
      firstGreenFoodOfDayLoggedEvent: FirstGreenFoodOfDayLoggedEventProto,
    ) : EventType<FirstGreenFoodOfDayLoggedEventProto>(firstGreenFoodOfDayLoggedEvent)

    /**
     * Case for field 8.
     */
    public class ScheduledMealInsightsEvent(
      scheduledMealInsightsEvent: ScheduledMealInsightsEventProto,
    ) : EventType<ScheduledMealInsightsEventProto>(scheduledMealInsightsEvent)

    /**
     * Case for field 9.
     */
    public class PrivateMessageInsertedEvent(
      privateMessageInsertedEvent: PrivateMessageInsertedEventProto,
    ) : EventType<PrivateMessageInsertedEventProto>(privateMessageInsertedEvent)

    /**
     * Case for field 10, written in the single-line constructor form; it differs from the cases
     * above only in layout.
     */
    public class MealsIngestedEvent(mealsIngestedEvent: MealsIngestedEventProto) :
        EventType<MealsIngestedEventProto>(mealsIngestedEvent)

    /**
     * Case for field 11.
     */
    public class ContentIngestedEvent(contentIngestedEvent: ContentIngestedEventProto) :
        EventType<ContentIngestedEventProto>(contentIngestedEvent)

    /**
     * Case for field 12.
     */
    public class ContentReminderEvent(contentReminderEvent: ContentReminderEventProto) :
        EventType<ContentReminderEventProto>(contentReminderEvent)

    /**
     * Case for field 13.
     */
    public class MedicationActionsIngestedEvent(
      medicationActionsIngestedEvent: MedicationActionsIngestedEventProto,
    ) : EventType<MedicationActionsIngestedEventProto>(medicationActionsIngestedEvent)

    /**
     * Case for field 14.
     */
    public class ReadyForWelcomeMessagesEvent(
      readyForWelcomeMessagesEvent: ReadyForWelcomeMessagesEventProto,
    ) : EventType<ReadyForWelcomeMessagesEventProto>(readyForWelcomeMessagesEvent)

    /**
     * Case for field 15.
     */
    public class NoomcoinReminderEvent(noomcoinReminderEvent: NoomcoinReminderEventProto) :
        EventType<NoomcoinReminderEventProto>(noomcoinReminderEvent)

    /**
     * Case for field 16.
     */
    public class AiUserMessageInsertedEvent(
      aiUserMessageInsertedEvent: AiUserMessageInsertedEventProto,
    ) : EventType<AiUserMessageInsertedEventProto>(aiUserMessageInsertedEvent)

    /**
     * Case for field 17.
     */
    public class DispatchDailyOutreachFeaturesEvent(
      dispatchDailyOutreachFeaturesEvent: DispatchDailyOutreachFeaturesEventProto,
    ) : EventType<DispatchDailyOutreachFeaturesEventProto>(dispatchDailyOutreachFeaturesEvent)

    /**
     * Case for field 18.
     */
    public class WeighInActionIngestedEvent(
      weighInActionIngestedEvent: WeighInActionIngestedEventProto,
    ) : EventType<WeighInActionIngestedEventProto>(weighInActionIngestedEvent)

    /**
     * Case for field 19.
     */
    public class DoCheckAndGenerateUserCheckInEvent(
      doCheckAndGenerateUserCheckInEvent: DoCheckAndGenerateUserCheckInEventProto,
    ) : EventType<DoCheckAndGenerateUserCheckInEventProto>(doCheckAndGenerateUserCheckInEvent)

    /**
     * Case for field 20.
     */
    public class DoUserCheckInEvent(doUserCheckInEvent: DoUserCheckInEventProto) :
        EventType<DoUserCheckInEventProto>(doUserCheckInEvent)

    /**
     * Case for field 21.
     */
    public class OutreachDispatcherEvent(outreachDispatcherEvent: OutreachDispatcherEventProto) :
        EventType<OutreachDispatcherEventProto>(outreachDispatcherEvent)

    /**
     * Case for field 22.
     */
    public class ScheduledEvent(scheduledEvent: ScheduledEventProto) :
        EventType<ScheduledEventProto>(scheduledEvent)

    /**
     * Case for field 23.
     */
    public class UserStartedProgramEvent(userStartedProgramEvent: UserStartedProgramEventProto) :
        EventType<UserStartedProgramEventProto>(userStartedProgramEvent)

    /**
     * Case for field 24.
     */
    public class CoursePackUnassignedFromProgramEvent(
      coursePackUnassignedFromProgramEvent: CoursePackUnassignedFromProgramEventProto,
    ) : EventType<CoursePackUnassignedFromProgramEventProto>(coursePackUnassignedFromProgramEvent)

    /**
     * Case for field 25.
     */
    public class TelehealthCancelledEvent(telehealthCancelledEvent: TelehealthCancelledEventProto) :
        EventType<TelehealthCancelledEventProto>(telehealthCancelledEvent)

    /**
     * Case for field 26.
     */
    public class AiChatExistingUserWelcomeEvent(
      aiChatExistingUserWelcomeEvent: AiChatExistingUserWelcomeEventProto,
    ) : EventType<AiChatExistingUserWelcomeEventProto>(aiChatExistingUserWelcomeEvent)

    /**
     * Case for field 27; the accessor and descriptor names follow this name exactly, so renaming
     * one without the others breaks the cast or the property reference at compile time.
     */
    public class AiChatIntroductionMessageReady(
      aiChatIntroductionMessageReady: AiChatIntroductionMessageReadyProto,
    ) : EventType<AiChatIntroductionMessageReadyProto>(aiChatIntroductionMessageReady)

    /**
     * Case for field 28.
     */
    public class UserAssignedToExperimentEvent(
      userAssignedToExperimentEvent: UserAssignedToExperimentEventProto,
    ) : EventType<UserAssignedToExperimentEventProto>(userAssignedToExperimentEvent)

    /**
     * Case for field 29.
     */
    public class NoomProfileUpsertedEvent(noomProfileUpsertedEvent: NoomProfileUpsertedEventProto) :
        EventType<NoomProfileUpsertedEventProto>(noomProfileUpsertedEvent)

    /**
     * Case for field 30.
     */
    public class ExternalCoachCourseCompletedEvent(
      externalCoachCourseCompletedEvent: ExternalCoachCourseCompletedEventProto,
    ) : EventType<ExternalCoachCourseCompletedEventProto>(externalCoachCourseCompletedEvent)

    /**
     * Case for field 31.
     */
    public class ExternalCoachCourseStartedEvent(
      externalCoachCourseStartedEvent: ExternalCoachCourseStartedEventProto,
    ) : EventType<ExternalCoachCourseStartedEventProto>(externalCoachCourseStartedEvent)

    /**
     * Case for field 32.
     */
    public class ExternalCoachCreatedEvent(
      externalCoachCreatedEvent: ExternalCoachCreatedEventProto,
    ) : EventType<ExternalCoachCreatedEventProto>(externalCoachCreatedEvent)

    /**
     * Case for field 33.
     */
    public class SendbirdWebhookEventReceived(
      sendbirdWebhookEventReceived: SendbirdWebhookEventReceivedProto,
    ) : EventType<SendbirdWebhookEventReceivedProto>(sendbirdWebhookEventReceived)

    /**
     * Case for field 34.
     */
    public class InboxEventCreated(inboxEventCreated: InboxEventCreatedProto) :
        EventType<InboxEventCreatedProto>(inboxEventCreated)

    /**
     * Case for field 35.
     */
    public class CduReferralCodeCreated(cduReferralCodeCreated: CduReferralCodeCreatedProto) :
        EventType<CduReferralCodeCreatedProto>(cduReferralCodeCreated)

    /**
     * Case for field 36.
     */
    public class NewCoacheeAssignedEvent(newCoacheeAssignedEvent: NewCoacheeAssignedEventProto) :
        EventType<NewCoacheeAssignedEventProto>(newCoacheeAssignedEvent)

    /**
     * Case for field 37.
     */
    public class UfcProfileUpdated(ufcProfileUpdated: UfcProfileUpdatedProto) :
        EventType<UfcProfileUpdatedProto>(ufcProfileUpdated)

    /**
     * Last case, field 38; a case added after it would take an unused number such as 39 in the
     * descriptor.
     */
    public class ExternalCoachReinstated(externalCoachReinstated: ExternalCoachReinstatedProto) :
        EventType<ExternalCoachReinstatedProto>(externalCoachReinstated)
  }

  /**
   * Implements the Message.Companion contract; its descriptor is built once when the companion
   * initializes. buildList(38) sizes the list for field 1 plus the 37 oneof members numbered 2 to
   * 38; the argument is only a capacity hint, so a new entry is still added if the number is not
   * raised.
   */
  public companion object : Message.Companion<NoomPubsubEventProto> {
    // Field 1 is a plain message field; fields 2-38 are members of the event_type oneof.
    public override val descriptor: MessageDescriptor<NoomPubsubEventProto> = MessageDescriptor(
      fullName = "noom_contracts.events.backend.pubsub.NoomPubsubEventProto",
      messageClass = NoomPubsubEventProto::class,
      messageCompanion = this,
      fields = buildList(38) {
        // Passing this@Companion::descriptor as a property reference, not its value, matters
        // because this list is built inside descriptor's own initializer, when the property has no
        // value yet; the reference is read later. Field 1 is not marked oneofMember, so shared
        // properties coexist with any payload case or with none.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "shared_properties",
            number = 1,
            type = FieldDescriptor.Type.Message(SharedPropertiesProto.Companion),
            jsonName = "sharedProperties",
            value = NoomPubsubEventProto::sharedProperties,
          )
        )
        // oneofMember = true groups this entry with numbers 3 to 38 in the event_type oneof; value
        // reads through the accessor, so it is non-null only when eventType is this case, and
        // Type.Message with the payload's companion tells pbandk which message type the nested
        // bytes hold.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "user_reached_certain_day_in_program_event",
            number = 2,
            type = FieldDescriptor.Type.Message(UserReachedCertainDayInProgramEventProto.Companion),
            oneofMember = true,
            jsonName = "userReachedCertainDayInProgramEvent",
            value = NoomPubsubEventProto::userReachedCertainDayInProgramEvent,
          )
        )
        // Number 3; numbers must stay unique within this list and unchanged once messages are in
        // use, since they identify the field on the wire.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "mobile_application_opened_event",
            number = 3,
            type = FieldDescriptor.Type.Message(MobileApplicationOpenedEventProto.Companion),
            oneofMember = true,
            jsonName = "mobileApplicationOpenedEvent",
            value = NoomPubsubEventProto::mobileApplicationOpenedEvent,
          )
        )
        // Number 4; name is the proto field name and jsonName the camel-case form used for JSON.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "telehealth_weigh_in_compliance_check_event",
            number = 4,
            type = FieldDescriptor.Type.Message(TelehealthWeighInComplianceCheckEventProto.Companion),
            oneofMember = true,
            jsonName = "telehealthWeighInComplianceCheckEvent",
            value = NoomPubsubEventProto::telehealthWeighInComplianceCheckEvent,
          )
        )
        // Number 5.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "do_check_and_generate_fast_check_in_event",
            number = 5,
            type = FieldDescriptor.Type.Message(DoCheckAndGenerateFastCheckInEventProto.Companion),
            oneofMember = true,
            jsonName = "doCheckAndGenerateFastCheckInEvent",
            value = NoomPubsubEventProto::doCheckAndGenerateFastCheckInEvent,
          )
        )
        // Number 6; its type line names the companion of the payload type whose case is wrapped
        // over several lines above.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "scheduled_appointment_ios_push_notification_event",
            number = 6,
            type = FieldDescriptor.Type.Message(ScheduledAppointmentIosPushNotificationEventProto.Companion),
            oneofMember = true,
            jsonName = "scheduledAppointmentIosPushNotificationEvent",
            value = NoomPubsubEventProto::scheduledAppointmentIosPushNotificationEvent,
          )
        )
        // Number 7.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "first_green_food_of_day_logged_event",
            number = 7,
            type = FieldDescriptor.Type.Message(FirstGreenFoodOfDayLoggedEventProto.Companion),
            oneofMember = true,
            jsonName = "firstGreenFoodOfDayLoggedEvent",
            value = NoomPubsubEventProto::firstGreenFoodOfDayLoggedEvent,
          )
        )
        // Number 8.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "scheduled_meal_insights_event",
            number = 8,
            type = FieldDescriptor.Type.Message(ScheduledMealInsightsEventProto.Companion),
            oneofMember = true,
            jsonName = "scheduledMealInsightsEvent",
            value = NoomPubsubEventProto::scheduledMealInsightsEvent,
          )
        )
        // Number 9.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "private_message_inserted_event",
            number = 9,
            type = FieldDescriptor.Type.Message(PrivateMessageInsertedEventProto.Companion),
            oneofMember = true,
            jsonName = "privateMessageInsertedEvent",
            value = NoomPubsubEventProto::privateMessageInsertedEvent,
          )
        )
        // Number 10.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "meals_ingested_event",
            number = 10,
            type = FieldDescriptor.Type.Message(MealsIngestedEventProto.Companion),
            oneofMember = true,
            jsonName = "mealsIngestedEvent",
            value = NoomPubsubEventProto::mealsIngestedEvent,
          )
        )
        // Number 11.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "content_ingested_event",
            number = 11,
            type = FieldDescriptor.Type.Message(ContentIngestedEventProto.Companion),
            oneofMember = true,
            jsonName = "contentIngestedEvent",
            value = NoomPubsubEventProto::contentIngestedEvent,
          )
        )
        // Number 12.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "content_reminder_event",
            number = 12,
            type = FieldDescriptor.Type.Message(ContentReminderEventProto.Companion),
            oneofMember = true,
            jsonName = "contentReminderEvent",
            value = NoomPubsubEventProto::contentReminderEvent,
          )
        )
        // Number 13.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "medication_actions_ingested_event",
            number = 13,
            type = FieldDescriptor.Type.Message(MedicationActionsIngestedEventProto.Companion),
            oneofMember = true,
            jsonName = "medicationActionsIngestedEvent",
            value = NoomPubsubEventProto::medicationActionsIngestedEvent,
          )
        )
        // Number 14.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "ready_for_welcome_messages_event",
            number = 14,
            type = FieldDescriptor.Type.Message(ReadyForWelcomeMessagesEventProto.Companion),
            oneofMember = true,
            jsonName = "readyForWelcomeMessagesEvent",
            value = NoomPubsubEventProto::readyForWelcomeMessagesEvent,
          )
        )
        // Number 15.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "noomcoin_reminder_event",
            number = 15,
            type = FieldDescriptor.Type.Message(NoomcoinReminderEventProto.Companion),
            oneofMember = true,
            jsonName = "noomcoinReminderEvent",
            value = NoomPubsubEventProto::noomcoinReminderEvent,
          )
        )
        // Number 16.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "ai_user_message_inserted_event",
            number = 16,
            type = FieldDescriptor.Type.Message(AiUserMessageInsertedEventProto.Companion),
            oneofMember = true,
            jsonName = "aiUserMessageInsertedEvent",
            value = NoomPubsubEventProto::aiUserMessageInsertedEvent,
          )
        )
        // Number 17.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "dispatch_daily_outreach_features_event",
            number = 17,
            type = FieldDescriptor.Type.Message(DispatchDailyOutreachFeaturesEventProto.Companion),
            oneofMember = true,
            jsonName = "dispatchDailyOutreachFeaturesEvent",
            value = NoomPubsubEventProto::dispatchDailyOutreachFeaturesEvent,
          )
        )
        // Number 18.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "weigh_in_action_ingested_event",
            number = 18,
            type = FieldDescriptor.Type.Message(WeighInActionIngestedEventProto.Companion),
            oneofMember = true,
            jsonName = "weighInActionIngestedEvent",
            value = NoomPubsubEventProto::weighInActionIngestedEvent,
          )
        )
        // Number 19.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "do_check_and_generate_user_check_in_event",
            number = 19,
            type = FieldDescriptor.Type.Message(DoCheckAndGenerateUserCheckInEventProto.Companion),
            oneofMember = true,
            jsonName = "doCheckAndGenerateUserCheckInEvent",
            value = NoomPubsubEventProto::doCheckAndGenerateUserCheckInEvent,
          )
        )
        // Number 20.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "do_user_check_in_event",
            number = 20,
            type = FieldDescriptor.Type.Message(DoUserCheckInEventProto.Companion),
            oneofMember = true,
            jsonName = "doUserCheckInEvent",
            value = NoomPubsubEventProto::doUserCheckInEvent,
          )
        )
        // Number 21.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "outreach_dispatcher_event",
            number = 21,
            type = FieldDescriptor.Type.Message(OutreachDispatcherEventProto.Companion),
            oneofMember = true,
            jsonName = "outreachDispatcherEvent",
            value = NoomPubsubEventProto::outreachDispatcherEvent,
          )
        )
        // Number 22.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "scheduled_event",
            number = 22,
            type = FieldDescriptor.Type.Message(ScheduledEventProto.Companion),
            oneofMember = true,
            jsonName = "scheduledEvent",
            value = NoomPubsubEventProto::scheduledEvent,
          )
        )
        // Number 23.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "user_started_program_event",
            number = 23,
            type = FieldDescriptor.Type.Message(UserStartedProgramEventProto.Companion),
            oneofMember = true,
            jsonName = "userStartedProgramEvent",
            value = NoomPubsubEventProto::userStartedProgramEvent,
          )
        )
        // Number 24.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "course_pack_unassigned_from_program_event",
            number = 24,
            type = FieldDescriptor.Type.Message(CoursePackUnassignedFromProgramEventProto.Companion),
            oneofMember = true,
            jsonName = "coursePackUnassignedFromProgramEvent",
            value = NoomPubsubEventProto::coursePackUnassignedFromProgramEvent,
          )
        )
        // Number 25.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "telehealth_cancelled_event",
            number = 25,
            type = FieldDescriptor.Type.Message(TelehealthCancelledEventProto.Companion),
            oneofMember = true,
            jsonName = "telehealthCancelledEvent",
            value = NoomPubsubEventProto::telehealthCancelledEvent,
          )
        )
        // Number 26.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "ai_chat_existing_user_welcome_event",
            number = 26,
            type = FieldDescriptor.Type.Message(AiChatExistingUserWelcomeEventProto.Companion),
            oneofMember = true,
            jsonName = "aiChatExistingUserWelcomeEvent",
            value = NoomPubsubEventProto::aiChatExistingUserWelcomeEvent,
          )
        )
        // Number 27.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "ai_chat_introduction_message_ready",
            number = 27,
            type = FieldDescriptor.Type.Message(AiChatIntroductionMessageReadyProto.Companion),
            oneofMember = true,
            jsonName = "aiChatIntroductionMessageReady",
            value = NoomPubsubEventProto::aiChatIntroductionMessageReady,
          )
        )
        // Number 28.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "user_assigned_to_experiment_event",
            number = 28,
            type = FieldDescriptor.Type.Message(UserAssignedToExperimentEventProto.Companion),
            oneofMember = true,
            jsonName = "userAssignedToExperimentEvent",
            value = NoomPubsubEventProto::userAssignedToExperimentEvent,
          )
        )
        // Number 29.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "noom_profile_upserted_event",
            number = 29,
            type = FieldDescriptor.Type.Message(NoomProfileUpsertedEventProto.Companion),
            oneofMember = true,
            jsonName = "noomProfileUpsertedEvent",
            value = NoomPubsubEventProto::noomProfileUpsertedEvent,
          )
        )
        // Number 30.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "external_coach_course_completed_event",
            number = 30,
            type = FieldDescriptor.Type.Message(ExternalCoachCourseCompletedEventProto.Companion),
            oneofMember = true,
            jsonName = "externalCoachCourseCompletedEvent",
            value = NoomPubsubEventProto::externalCoachCourseCompletedEvent,
          )
        )
        // Number 31.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "external_coach_course_started_event",
            number = 31,
            type = FieldDescriptor.Type.Message(ExternalCoachCourseStartedEventProto.Companion),
            oneofMember = true,
            jsonName = "externalCoachCourseStartedEvent",
            value = NoomPubsubEventProto::externalCoachCourseStartedEvent,
          )
        )
        // Number 32.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "external_coach_created_event",
            number = 32,
            type = FieldDescriptor.Type.Message(ExternalCoachCreatedEventProto.Companion),
            oneofMember = true,
            jsonName = "externalCoachCreatedEvent",
            value = NoomPubsubEventProto::externalCoachCreatedEvent,
          )
        )
        // Number 33.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "sendbird_webhook_event_received",
            number = 33,
            type = FieldDescriptor.Type.Message(SendbirdWebhookEventReceivedProto.Companion),
            oneofMember = true,
            jsonName = "sendbirdWebhookEventReceived",
            value = NoomPubsubEventProto::sendbirdWebhookEventReceived,
          )
        )
        // Number 34.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "inbox_event_created",
            number = 34,
            type = FieldDescriptor.Type.Message(InboxEventCreatedProto.Companion),
            oneofMember = true,
            jsonName = "inboxEventCreated",
            value = NoomPubsubEventProto::inboxEventCreated,
          )
        )
        // Number 35.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "cdu_referral_code_created",
            number = 35,
            type = FieldDescriptor.Type.Message(CduReferralCodeCreatedProto.Companion),
            oneofMember = true,
            jsonName = "cduReferralCodeCreated",
            value = NoomPubsubEventProto::cduReferralCodeCreated,
          )
        )
        // Number 36.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "new_coachee_assigned_event",
            number = 36,
            type = FieldDescriptor.Type.Message(NewCoacheeAssignedEventProto.Companion),
            oneofMember = true,
            jsonName = "newCoacheeAssignedEvent",
            value = NoomPubsubEventProto::newCoacheeAssignedEvent,
          )
        )
        // Number 37.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "ufc_profile_updated",
            number = 37,
            type = FieldDescriptor.Type.Message(UfcProfileUpdatedProto.Companion),
            oneofMember = true,
            jsonName = "ufcProfileUpdated",
            value = NoomPubsubEventProto::ufcProfileUpdated,
          )
        )
        // Highest number, 38; value points at the externalCoachReinstated accessor, so this entry,
        // that accessor and the ExternalCoachReinstated case must change together.
        add(
          FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "external_coach_reinstated",
            number = 38,
            type = FieldDescriptor.Type.Message(ExternalCoachReinstatedProto.Companion),
            oneofMember = true,
            jsonName = "externalCoachReinstated",
            value = NoomPubsubEventProto::externalCoachReinstated,
          )
        )
      }
    )

    /**
     * Decode entry point for this type; it hands the decoder to decodeWithImpl and returns the
     * built message.
     */
    public override fun decodeWith(u: MessageDecoder): NoomPubsubEventProto =
        NoomPubsubEventProto.decodeWithImpl(u)

    /**
     * Created on first access and shared afterwards; sharedProperties and eventType are both null,
     * so every payload accessor returns null.
     */
    public val defaultInstance: NoomPubsubEventProto by lazy { NoomPubsubEventProto() }
  }
}
