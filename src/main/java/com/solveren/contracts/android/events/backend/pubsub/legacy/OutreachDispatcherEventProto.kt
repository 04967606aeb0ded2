/*
 * Defines an immutable Protocol Buffers message for pbandk. It carries per-user dispatch data (an
 * access code, a feature id, a first trigger time and a postponement count) and zero or one of 22
 * wrapped event payloads. The payload sits in the single originalEvent property as a case of the
 * sealed OriginalEvent class. One read-only accessor per case casts it back out and yields null
 * for every other case. The companion's descriptor ties each protobuf field number to one of those
 * getters, and decodeWith and plus pass the decoding and merging work to pbandk's decodeWithImpl
 * and protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property is a val that defaults to null, so an instance built with no arguments has no
 * fields set, and copy() is the way to change a field. unknownFields holds, keyed by field number,
 * anything read from the wire that the descriptor's 26 field numbers do not cover. A null scalar
 * means the field is unset, which matches the presence flag given to those fields in the
 * descriptor.
 */
@Export
public data class OutreachDispatcherEventProto(
    public val initialTriggerTime: Timestamp? = null,
    public val userAccessCode: String? = null,
    public val featureId: String? = null,
    public val timesPostponed: Int? = null,
    public val originalEvent: OriginalEvent<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the payload only when originalEvent holds the MobileApplicationOpenedEventProto
     * case. The as? cast turns any other case, or a null originalEvent, into null instead of
     * throwing. The descriptor reads field 6 through this getter.
     */
    public val mobileApplicationOpenedEventProto: MobileApplicationOpenedEventProto?
        get() = (originalEvent as? OriginalEvent.MobileApplicationOpenedEventProto)?.value

    /**
     * Field 5 reads through this getter. This accessor and its case class drop the Proto suffix
     * that the payload type keeps, and the descriptor's jsonName for field 5 follows the shorter
     * spelling.
     */
    public val userReachedCertainDayInProgramEvent: UserReachedCertainDayInProgramEventProto?
        get() = (originalEvent as? OriginalEvent.UserReachedCertainDayInProgramEvent)?.value

    /**
     * Field 7 reads through this getter. The case and the accessor are named
     * TelehealthComplianceCheckEventProto, but the payload type is
     * TelehealthWeighInComplianceCheckEventProto, so a search by one name misses the other.
     */
    public val telehealthComplianceCheckEventProto: TelehealthWeighInComplianceCheckEventProto?
        get() = (originalEvent as? OriginalEvent.TelehealthComplianceCheckEventProto)?.value

    /**
     * Non-null only for the case built from a DoCheckAndGenerateFastCheckInEventProto. Field 8
     * reads through it, and its wire tag is (8 shl 3) or 2 = 66, which fits in one byte.
     */
    public val doCheckAndGenerateFastCheckInEventProto: DoCheckAndGenerateFastCheckInEventProto?
        get() = (originalEvent as? OriginalEvent.DoCheckAndGenerateFastCheckInEventProto)?.value

    /**
     * Field 9 getter. The type and the cast are split over two lines only for length. It behaves
     * like the other accessors: it returns the payload for its own case and null otherwise.
     */
    public val scheduledAppointmentIosPushNotificationEventProto:
            ScheduledAppointmentIosPushNotificationEventProto?
        get() = (originalEvent as?
                OriginalEvent.ScheduledAppointmentIosPushNotificationEventProto)?.value

    /**
     * Field 10 getter. Because originalEvent holds at most one case, at most one of these 22
     * accessors returns non-null for any instance.
     */
    public val firstGreenFoodOfDayLoggedEventProto: FirstGreenFoodOfDayLoggedEventProto?
        get() = (originalEvent as? OriginalEvent.FirstGreenFoodOfDayLoggedEventProto)?.value

    /**
     * Field 11 getter. Example: for copy(originalEvent =
     * OriginalEvent.ScheduledMealInsightsEventProto(s)) this returns s, and every other payload
     * accessor returns null.
     */
    public val scheduledMealInsightsEventProto: ScheduledMealInsightsEventProto?
        get() = (originalEvent as? OriginalEvent.ScheduledMealInsightsEventProto)?.value

    /**
     * Field 12 getter. It returns the wrapped payload as stored in the OneOf, which is the object
     * that was passed to the case constructor.
     */
    public val privateMessageInsertedEventProto: PrivateMessageInsertedEventProto?
        get() = (originalEvent as? OriginalEvent.PrivateMessageInsertedEventProto)?.value

    /**
     * Field 13 getter. A length-delimited field 13 is tagged (13 shl 3) or 2 = 106 on the wire.
     */
    public val mealsIngestedEventProto: MealsIngestedEventProto?
        get() = (originalEvent as? OriginalEvent.MealsIngestedEventProto)?.value

    /**
     * Field 14 getter, non-null only while the ContentIngestedEventProto case is set.
     */
    public val contentIngestedEventProto: ContentIngestedEventProto?
        get() = (originalEvent as? OriginalEvent.ContentIngestedEventProto)?.value

    /**
     * Field 15 getter. 15 is the highest field number whose tag still fits in one byte: (15 shl 3)
     * or 2 = 122.
     */
    public val contentReminderEventProto: ContentReminderEventProto?
        get() = (originalEvent as? OriginalEvent.ContentReminderEventProto)?.value

    /**
     * Field 16 getter. From here on each payload tag takes two bytes, since (16 shl 3) or 2 = 130
     * exceeds the 127 that a one-byte varint holds.
     */
    public val medicationActionsIngestedEventProto: MedicationActionsIngestedEventProto?
        get() = (originalEvent as? OriginalEvent.MedicationActionsIngestedEventProto)?.value

    /**
     * Field 17 getter for the ReadyForWelcomeMessagesEventProto case. It returns null while any
     * other payload is set.
     */
    public val readyForWelcomeMessagesEventProto: ReadyForWelcomeMessagesEventProto?
        get() = (originalEvent as? OriginalEvent.ReadyForWelcomeMessagesEventProto)?.value

    /**
     * Field 18 getter. Each read is one type check with no stored state, so repeated calls always
     * agree with the current originalEvent.
     */
    public val noomcoinReminderEventProto: NoomcoinReminderEventProto?
        get() = (originalEvent as? OriginalEvent.NoomcoinReminderEventProto)?.value

    /**
     * Field 19 getter, non-null only for the AiUserMessageInsertedEventProto case.
     */
    public val aiUserMessageInsertedEventProto: AiUserMessageInsertedEventProto?
        get() = (originalEvent as? OriginalEvent.AiUserMessageInsertedEventProto)?.value

    /**
     * Field 20 getter. These accessors have no setters, so selecting a different event means
     * replacing originalEvent through copy.
     */
    public val dispatchDailyOutreachFeaturesEventProto: DispatchDailyOutreachFeaturesEventProto?
        get() = (originalEvent as? OriginalEvent.DispatchDailyOutreachFeaturesEventProto)?.value

    /**
     * Field 21 getter, non-null only for the WeighInActionIngestedEventProto case.
     */
    public val weighInActionIngestedEventProto: WeighInActionIngestedEventProto?
        get() = (originalEvent as? OriginalEvent.WeighInActionIngestedEventProto)?.value

    /**
     * Field 22 getter for the UserStartedProgramEventProto case. It returns null for all other
     * cases.
     */
    public val userStartedProgramEventProto: UserStartedProgramEventProto?
        get() = (originalEvent as? OriginalEvent.UserStartedProgramEventProto)?.value

    /**
     * Field 23 getter. Its tag is (23 shl 3) or 2 = 186, which takes two bytes on the wire.
     */
    public val coursePackUnassignedFromProgramEventProto: CoursePackUnassignedFromProgramEventProto?
        get() = (originalEvent as? OriginalEvent.CoursePackUnassignedFromProgramEventProto)?.value

    /**
     * Field 24 getter for the TelehealthCancelledEventProto case.
     */
    public val telehealthCancelledEventProto: TelehealthCancelledEventProto?
        get() = (originalEvent as? OriginalEvent.TelehealthCancelledEventProto)?.value

    /**
     * Field 25 getter. The type is wrapped onto its own line, but the check is the same as? cast
     * used by the others.
     */
    public val aiChatExistingUserWelcomeEventProto:
            AiChatExistingUserWelcomeEventProto?
        get() = (originalEvent as? OriginalEvent.AiChatExistingUserWelcomeEventProto)?.value

    /**
     * Field 26 getter and the last oneof member. Its tag, (26 shl 3) or 2 = 210, takes two bytes.
     * Each payload appears three times: as a case class, as an accessor like this one, and as a
     * descriptor entry with oneofMember = true.
     */
    public val aiChatIntroductionMessageReadyProto:
            AiChatIntroductionMessageReadyProto?
        get() = (originalEvent as? OriginalEvent.AiChatIntroductionMessageReadyProto)?.value

    /**
     * a + b passes the other message, which may be null, to pbandk's protoMergeImpl. The return
     * type is narrowed to this class so callers need no cast.
     */
    override operator fun plus(other: Message?): OutreachDispatcherEventProto = protoMergeImpl(
            other)

    /**
     * protoSize is the encoded byte length. by lazy computes it once per instance on first read.
     * That stays valid because every property is a val, and copy() yields a new instance with its
     * own uncomputed size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    // Nested case classes share names with the message types, so the payload types are fully qualified.
    public sealed class OriginalEvent<V>(`value`: V) : Message.OneOf<V>(value) {
        /**
         * Each case class only wraps one payload message and hands it to Message.OneOf. This one
         * backs field 6 and the mobileApplicationOpenedEventProto accessor.
         */
        public class MobileApplicationOpenedEventProto(mobileApplicationOpenedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.MobileApplicationOpenedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.MobileApplicationOpenedEventProto>(mobileApplicationOpenedEventProto)

        /**
         * Backs field 5. Its payload type is written unqualified because that simple name differs
         * from this case's name, so nothing inside OriginalEvent shadows it.
         */
        public class UserReachedCertainDayInProgramEvent(userReachedCertainDayInProgramEvent:
                UserReachedCertainDayInProgramEventProto) :
                OriginalEvent<UserReachedCertainDayInProgramEventProto>(userReachedCertainDayInProgramEvent)

        /**
         * Backs field 7. As with the field 5 case, the payload type needs no qualification because
         * TelehealthWeighInComplianceCheckEventProto differs from this case's name.
         */
        public class TelehealthComplianceCheckEventProto(telehealthComplianceCheckEventProto:
                TelehealthWeighInComplianceCheckEventProto) :
                OriginalEvent<TelehealthWeighInComplianceCheckEventProto>(telehealthComplianceCheckEventProto)

        /**
         * Backs field 8 and the doCheckAndGenerateFastCheckInEventProto accessor.
         */
        public class DoCheckAndGenerateFastCheckInEventProto(doCheckAndGenerateFastCheckInEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.DoCheckAndGenerateFastCheckInEventProto>(doCheckAndGenerateFastCheckInEventProto)

        /**
         * Backs field 9 and the accessor whose declaration spans four lines.
         */
        public class ScheduledAppointmentIosPushNotificationEventProto(scheduledAppointmentIosPushNotificationEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledAppointmentIosPushNotificationEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledAppointmentIosPushNotificationEventProto>(scheduledAppointmentIosPushNotificationEventProto)

        /**
         * Backs field 10. Wrapping a payload in this class and passing it as originalEvent is how
         * a caller selects this event.
         */
        public class FirstGreenFoodOfDayLoggedEventProto(firstGreenFoodOfDayLoggedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.FirstGreenFoodOfDayLoggedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.FirstGreenFoodOfDayLoggedEventProto>(firstGreenFoodOfDayLoggedEventProto)

        /**
         * Backs field 11. The constructor parameter is non-nullable, so a case always has a
         * payload. An absent event is expressed as originalEvent = null, not as an empty case.
         */
        public class ScheduledMealInsightsEventProto(scheduledMealInsightsEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto>(scheduledMealInsightsEventProto)

        /**
         * Backs field 12. All cases are final and OriginalEvent is sealed, so a when over
         * originalEvent can be exhaustive with 22 branches, and adding a case breaks any such when
         * that has no else.
         */
        public class PrivateMessageInsertedEventProto(privateMessageInsertedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.PrivateMessageInsertedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.PrivateMessageInsertedEventProto>(privateMessageInsertedEventProto)

        /**
         * Backs field 13 and the mealsIngestedEventProto accessor.
         */
        public class MealsIngestedEventProto(mealsIngestedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.MealsIngestedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.MealsIngestedEventProto>(mealsIngestedEventProto)

        /**
         * Backs field 14.
         */
        public class ContentIngestedEventProto(contentIngestedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.ContentIngestedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.ContentIngestedEventProto>(contentIngestedEventProto)

        /**
         * Backs field 15, the last case whose field tag is one byte.
         */
        public class ContentReminderEventProto(contentReminderEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.ContentReminderEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.ContentReminderEventProto>(contentReminderEventProto)

        /**
         * Backs field 16, the first case whose field tag takes two bytes.
         */
        public class MedicationActionsIngestedEventProto(medicationActionsIngestedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.MedicationActionsIngestedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.MedicationActionsIngestedEventProto>(medicationActionsIngestedEventProto)

        /**
         * Backs field 17 and the readyForWelcomeMessagesEventProto accessor.
         */
        public class ReadyForWelcomeMessagesEventProto(readyForWelcomeMessagesEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.ReadyForWelcomeMessagesEventProto>(readyForWelcomeMessagesEventProto)

        /**
         * Backs field 18.
         */
        public class NoomcoinReminderEventProto(noomcoinReminderEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.NoomcoinReminderEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.NoomcoinReminderEventProto>(noomcoinReminderEventProto)

        /**
         * Backs field 19 and the aiUserMessageInsertedEventProto accessor.
         */
        public class AiUserMessageInsertedEventProto(aiUserMessageInsertedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.AiUserMessageInsertedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.AiUserMessageInsertedEventProto>(aiUserMessageInsertedEventProto)

        /**
         * Backs field 20.
         */
        public class DispatchDailyOutreachFeaturesEventProto(dispatchDailyOutreachFeaturesEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.DispatchDailyOutreachFeaturesEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.DispatchDailyOutreachFeaturesEventProto>(dispatchDailyOutreachFeaturesEventProto)

        /**
         * Backs field 21 and the weighInActionIngestedEventProto accessor.
         */
        public class WeighInActionIngestedEventProto(weighInActionIngestedEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.WeighInActionIngestedEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.WeighInActionIngestedEventProto>(weighInActionIngestedEventProto)

        /**
         * Backs field 22.
         */
        public class UserStartedProgramEventProto(userStartedProgramEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.UserStartedProgramEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.UserStartedProgramEventProto>(userStartedProgramEventProto)

        /**
         * Backs field 23 and the coursePackUnassignedFromProgramEventProto accessor.
         */
        public class CoursePackUnassignedFromProgramEventProto(coursePackUnassignedFromProgramEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.CoursePackUnassignedFromProgramEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.CoursePackUnassignedFromProgramEventProto>(coursePackUnassignedFromProgramEventProto)

        /**
         * Backs field 24.
         */
        public class TelehealthCancelledEventProto(telehealthCancelledEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.TelehealthCancelledEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.TelehealthCancelledEventProto>(telehealthCancelledEventProto)

        /**
         * Backs field 25 and the aiChatExistingUserWelcomeEventProto accessor.
         */
        public class AiChatExistingUserWelcomeEventProto(aiChatExistingUserWelcomeEventProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatExistingUserWelcomeEventProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatExistingUserWelcomeEventProto>(aiChatExistingUserWelcomeEventProto)

        /**
         * Backs field 26, the highest field number in the descriptor.
         */
        public class AiChatIntroductionMessageReadyProto(aiChatIntroductionMessageReadyProto:
                com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatIntroductionMessageReadyProto) :
                OriginalEvent<com.solveren.contracts.android.events.backend.pubsub.legacy.AiChatIntroductionMessageReadyProto>(aiChatIntroductionMessageReadyProto)
    }

    /**
     * The companion serves as the type's Message.Companion. It supplies decodeWith and the
     * descriptor, and it is the value that other messages pass, as Timestamp.Companion is passed
     * below, when they declare a field of this type.
     */
    public companion object : Message.Companion<OutreachDispatcherEventProto> {
        /**
         * An instance with every field null and no unknown fields. It is built on first access and
         * then shared, which is sound because instances cannot change.
         */
        public val defaultInstance: OutreachDispatcherEventProto by lazy {
            OutreachDispatcherEventProto()
        }

        /**
         * Passes the decoder to decodeWithImpl and returns the message it builds.
         */
        override fun decodeWith(u: MessageDecoder): OutreachDispatcherEventProto =
                decodeWithImpl(u)

        /**
         * Lists fields 1 to 26 in number order: scalars and a Timestamp at 1 to 4, then the oneof
         * payloads at 5 to 26, whose order differs from the accessors above (field 5 is the
         * user-reached-day event). Each value getter is how a field is read, so for oneof members
         * only the set case yields non-null. this::descriptor is a property reference, so entries
         * can point back at this descriptor while it is still being built. String(true) and
         * Int32(true) mark presence, matching the nullable properties. Field 1's options keep
         * extension number 1024 as raw unknown-field bytes.
         */
        override val descriptor: MessageDescriptor<OutreachDispatcherEventProto> =
                MessageDescriptor(
            "noom_contracts.events.backend.pubsub.legacy.OutreachDispatcherEventProto",
            messageClass = OutreachDispatcherEventProto::class,
            messageCompanion = this,
            fields =
            listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "user_access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = """userAccessCode""",
                    value = OutreachDispatcherEventProto::userAccessCode,
                    options = FieldOptions(
                        unknownFields =
                        mapOf(1024 to UnknownField(
                        1024,
                        listOf(UnknownField.Value(2,
                            byteArrayOf(2, 8, 1)))
                    )
                    )
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "feature_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(true),
                    jsonName = """featureId""",
                    value = OutreachDispatcherEventProto::featureId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "initial_trigger_time",
                    number = 3,
                    type = FieldDescriptor.Type.Message(Timestamp.Companion),
                    jsonName = """initialTriggerTime""",
                    value = OutreachDispatcherEventProto::initialTriggerTime
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "times_postponed",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Int32(true),
                    jsonName = """timesPostponed""",
                    value = OutreachDispatcherEventProto::timesPostponed
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "user_reached_certain_day_in_program_event",
                    number = 5,
                    type = FieldDescriptor.Type.Message(UserReachedCertainDayInProgramEventProto.Companion),
                    jsonName = """userReachedCertainDayInProgramEvent""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::userReachedCertainDayInProgramEvent
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "mobile_application_opened_event_proto",
                    number = 6,
                    type = FieldDescriptor.Type.Message(MobileApplicationOpenedEventProto.Companion),
                    jsonName = """mobileApplicationOpenedEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::mobileApplicationOpenedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "telehealth_compliance_check_event_proto",
                    number = 7,
                    type =
                    FieldDescriptor.Type.Message(TelehealthWeighInComplianceCheckEventProto.Companion),
                    jsonName = """telehealthComplianceCheckEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::telehealthComplianceCheckEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "do_check_and_generate_fast_check_in_event_proto",
                    number = 8,
                    type =
                    FieldDescriptor.Type.Message(DoCheckAndGenerateFastCheckInEventProto.Companion),
                    jsonName = """doCheckAndGenerateFastCheckInEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::doCheckAndGenerateFastCheckInEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "scheduled_appointment_ios_push_notification_event_proto",
                    number = 9,
                    type =
                    FieldDescriptor.Type.Message(ScheduledAppointmentIosPushNotificationEventProto.Companion),
                    jsonName = """scheduledAppointmentIosPushNotificationEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::scheduledAppointmentIosPushNotificationEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "first_green_food_of_day_logged_event_proto",
                    number = 10,
                    type =
                    FieldDescriptor.Type.Message(FirstGreenFoodOfDayLoggedEventProto.Companion),
                    jsonName = """firstGreenFoodOfDayLoggedEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::firstGreenFoodOfDayLoggedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "scheduled_meal_insights_event_proto",
                    number = 11,
                    type = FieldDescriptor.Type.Message(ScheduledMealInsightsEventProto.Companion),
                    jsonName = """scheduledMealInsightsEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::scheduledMealInsightsEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "private_message_inserted_event_proto",
                    number = 12,
                    type =
                    FieldDescriptor.Type.Message(PrivateMessageInsertedEventProto.Companion),
                    jsonName = """privateMessageInsertedEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::privateMessageInsertedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "meals_ingested_event_proto",
                    number = 13,
                    type = FieldDescriptor.Type.Message(MealsIngestedEventProto.Companion),
                    jsonName = """mealsIngestedEventProto""",
                    oneofMember = true,
                    value = OutreachDispatcherEventProto::mealsIngestedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "content_ingested_event_proto",
                    number = 14,
                    type = FieldDescriptor.Type.Message(ContentIngestedEventProto.Companion),
                    jsonName = """contentIngestedEventProto""",
                    oneofMember = true,
                    value = OutreachDispatcherEventProto::contentIngestedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "content_reminder_event_proto",
                    number = 15,
                    type = FieldDescriptor.Type.Message(ContentReminderEventProto.Companion),
                    jsonName = """contentReminderEventProto""",
                    oneofMember = true,
                    value = OutreachDispatcherEventProto::contentReminderEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "medication_actions_ingested_event_proto",
                    number = 16,
                    type =
                    FieldDescriptor.Type.Message(MedicationActionsIngestedEventProto.Companion),
                    jsonName = """medicationActionsIngestedEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::medicationActionsIngestedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "ready_for_welcome_messages_event_proto",
                    number = 17,
                    type =
                    FieldDescriptor.Type.Message(ReadyForWelcomeMessagesEventProto.Companion),
                    jsonName = """readyForWelcomeMessagesEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::readyForWelcomeMessagesEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "noomcoin_reminder_event_proto",
                    number = 18,
                    type = FieldDescriptor.Type.Message(NoomcoinReminderEventProto.Companion),
                    jsonName = """noomcoinReminderEventProto""",
                    oneofMember = true,
                    value = OutreachDispatcherEventProto::noomcoinReminderEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "ai_user_message_inserted_event_proto",
                    number = 19,
                    type =
                    FieldDescriptor.Type.Message(AiUserMessageInsertedEventProto.Companion),
                    jsonName = """aiUserMessageInsertedEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::aiUserMessageInsertedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "dispatch_daily_outreach_features_event_proto",
                    number = 20,
                    type =
                    FieldDescriptor.Type.Message(DispatchDailyOutreachFeaturesEventProto.Companion),
                    jsonName = """dispatchDailyOutreachFeaturesEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::dispatchDailyOutreachFeaturesEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "weigh_in_action_ingested_event_proto",
                    number = 21,
                    type =
                    FieldDescriptor.Type.Message(WeighInActionIngestedEventProto.Companion),
                    jsonName = """weighInActionIngestedEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::weighInActionIngestedEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "user_started_program_event_proto",
                    number = 22,
                    type = FieldDescriptor.Type.Message(UserStartedProgramEventProto.Companion),
                    jsonName = """userStartedProgramEventProto""",
                    oneofMember = true,
                    value = OutreachDispatcherEventProto::userStartedProgramEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "course_pack_unassigned_from_program_event_proto",
                    number = 23,
                    type =
                    FieldDescriptor.Type.Message(CoursePackUnassignedFromProgramEventProto.Companion),
                    jsonName = """coursePackUnassignedFromProgramEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::coursePackUnassignedFromProgramEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "telehealth_cancelled_event_proto",
                    number = 24,
                    type =
                    FieldDescriptor.Type.Message(TelehealthCancelledEventProto.Companion),
                    jsonName = """telehealthCancelledEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::telehealthCancelledEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "ai_chat_existing_user_welcome_event_proto",
                    number = 25,
                    type =
                    FieldDescriptor.Type.Message(AiChatExistingUserWelcomeEventProto.Companion),
                    jsonName = """aiChatExistingUserWelcomeEventProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::aiChatExistingUserWelcomeEventProto
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    `name` = "ai_chat_introduction_message_ready_proto",
                    number = 26,
                    type =
                    FieldDescriptor.Type.Message(AiChatIntroductionMessageReadyProto.Companion),
                    jsonName = """aiChatIntroductionMessageReadyProto""",
                    oneofMember = true,
                    value =
                    OutreachDispatcherEventProto::aiChatIntroductionMessageReadyProto
                )
            )
            )
    }
}
