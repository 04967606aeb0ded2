/*
 * Models a protobuf message, built on the pbandk runtime, that holds an optional EventConfig for
 * each of 30 named events. Each EventConfig picks a PublishDestination and a ConsumerBehavior.
 * Instances are immutable data classes. Decoding enters through each companion's decodeWith, and
 * the companion descriptors map every Kotlin property to its wire number, proto name and JSON name
 * for encoding, sizing and merging. Both enums are sealed classes whose fromValue never fails: any
 * number outside the known set becomes an UNRECOGNIZED instance, so a config that carries values
 * this code does not know still decodes. Field numbers the descriptor does not list end up in
 * unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * Every event property is nullable and defaults to null, meaning the field is absent. That differs
 * from an EventConfig whose two enums are both 0. For example,
 * PubsubEdaEventPublishingConfigProto(mealsIngestedConfig = EventConfig()) has one event set, and
 * the other 29 stay null.
 */
@Export
public data class PubsubEdaEventPublishingConfigProto(
    public val userReachedCertainDayInProgramConfig: EventConfig? = null,
    public val mobileApplicationOpenedConfig: EventConfig? = null,
    public val telehealthWeighInComplianceCheckConfig: EventConfig? = null,
    public val doCheckAndGenerateFastCheckInConfig: EventConfig? = null,
    public val scheduledAppointmentIosPushNotificationConfig: EventConfig? = null,
    public val firstGreenFoodOfDayLoggedConfig: EventConfig? = null,
    public val scheduledMealInsightsConfig: EventConfig? = null,
    public val privateMessageInsertedConfig: EventConfig? = null,
    public val mealsIngestedConfig: EventConfig? = null,
    public val contentIngestedConfig: EventConfig? = null,
    public val contentReminderConfig: EventConfig? = null,
    public val medicationActionsIngestedConfig: EventConfig? = null,
    public val readyForWelcomeMessagesConfig: EventConfig? = null,
    public val noomcoinReminderConfig: EventConfig? = null,
    public val aiUserMessageInsertedConfig: EventConfig? = null,
    public val dispatchDailyOutreachFeaturesConfig: EventConfig? = null,
    public val weighInActionIngestedConfig: EventConfig? = null,
    public val outreachDispatcherConfig: EventConfig? = null,
    public val userStartedProgramConfig: EventConfig? = null,
    public val doCheckAndGenerateUserCheckInConfig: EventConfig? = null,
    public val doUserCheckInConfig: EventConfig? = null,
    public val coursePackUnassignedFromProgramConfig: EventConfig? = null,
    public val doCancelSubscriptionConfig: EventConfig? = null,
    public val doCheckAndGenerateCancellationPrivateMessageInboxConfig: EventConfig? = null,
    public val doCheckAndGenerateExpiringSubscriptionInboxConfig: EventConfig? = null,
    public val doCheckAndSendSubscriptionPostPurchaseEmailConfig: EventConfig? = null,
    public val doCheckAndSendSubscriptionStartedFollowUpEmailConfig: EventConfig? = null,
    public val guideTaskCreateConfig: EventConfig? = null,
    public val scheduledEventConfig: EventConfig? = null,
    public val noomProfileUpsertedConfig: EventConfig? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    // Merging is handed to protoMergeImpl. The argument may be null or any pbandk.Message. This
    // instance is never changed, because every property is a val, so the merged message comes back
    // as the return value.
    override operator fun plus(other: pbandk.Message?): PubsubEdaEventPublishingConfigProto = protoMergeImpl(other)
    // The size is taken from the default pbandk computation on first access and then kept for the
    // life of the instance. This is sound only because every constructor property is a val, so the
    // fields being measured cannot be reassigned after construction.
    override val protoSize: Int by lazy { super.protoSize }

    // Both fields are non-null enums that default to the member with number 0. fromValue(0) scans
    // each values list and finds UNKNOWN and BEHAVIOR_UNKNOWN. As a result, EventConfig() equals
    // EventConfig(PublishDestination.UNKNOWN, ConsumerBehavior.BEHAVIOR_UNKNOWN) under data class
    // equality.
    public data class EventConfig(
        public val publisherDestination: PublishDestination = PublishDestination.fromValue(0),
        public val edaConsumerBehavior: ConsumerBehavior = ConsumerBehavior.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge contract as the outer message: the work goes to protoMergeImpl, and the
         * receiver stays unchanged.
         */
        override operator fun plus(other: pbandk.Message?): EventConfig = protoMergeImpl(other)
        /**
         * Cached on first access like the outer message's size; with only two enum fields plus
         * unknownFields, the cached value cannot go stale.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The instance getter forwards to the companion, so every EventConfig shares one
         * descriptor object that is built only once.
         */
        override val descriptor: pbandk.MessageDescriptor<EventConfig> get() = EventConfig.descriptor

        public companion object : pbandk.Message.Companion<EventConfig> {
            /**
             * Built on first access, with both enums at number 0 and no unknown fields; it is
             * equal to any EventConfig() made with defaults.
             */
            public val defaultInstance: EventConfig by lazy { EventConfig() }
            /**
             * Decoding is handed to decodeWithImpl. It reads wire fields 1 and 2 as the descriptor
             * below lays them out, so a change to either field number must be made there too.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): EventConfig = EventConfig.decodeWithImpl(u)

            /**
             * messageDescriptor is passed as the property reference this::descriptor rather than a
             * value. Each field therefore refers back to a descriptor that is still being
             * initialised without reading it early. Numbers 1 and 2 are the wire tags, name holds
             * the snake_case proto field name, and jsonName holds the camelCase key used in JSON.
             */
            override val descriptor: pbandk.MessageDescriptor<EventConfig> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PubsubEdaEventPublishingConfigProto.EventConfig",
                messageClass = EventConfig::class,
                messageCompanion = this,
                fields = listOf(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "publisher_destination",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PublishDestination),
                jsonName = "publisherDestination",
                value = EventConfig::publisherDestination
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "eda_consumer_behavior",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = ConsumerBehavior),
                jsonName = "edaConsumerBehavior",
                value = EventConfig::edaConsumerBehavior
            ))
            )
        }
    }

    // Known numbers map to singleton objects, and any other number maps to an UNRECOGNIZED
    // instance. name is null only for UNRECOGNIZED, which is why toString falls back to the
    // literal "UNRECOGNIZED".
    public sealed class PublishDestination(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the numeric value. Two separate UNRECOGNIZED(7) instances
         * made by fromValue are therefore equal and work as the same map or set key.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is PublishDestination && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * For example, EDA_PROXY prints as
         * PubsubEdaEventPublishingConfigProto.PublishDestination.EDA_PROXY(value=2), and
         * fromValue(9) prints as
         * PubsubEdaEventPublishingConfigProto.PublishDestination.UNRECOGNIZED(value=9).
         */
        override fun toString(): kotlin.String = "PubsubEdaEventPublishingConfigProto.PublishDestination.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0 is the proto3 default, so an absent publisher_destination field and a defaulted
         * EventConfig both come out as UNKNOWN.
         */
        public object UNKNOWN : PublishDestination(0, "UNKNOWN")
        public object EXISTING_BACKEND_TOPICS : PublishDestination(1, "EXISTING_BACKEND_TOPICS")
        public object EDA_PROXY : PublishDestination(2, "EDA_PROXY")
        public object BOTH_PLATFORMS : PublishDestination(3, "BOTH_PLATFORMS")
        /**
         * Keeps the raw number it was built from as its value, so an unknown destination is not
         * lost or collapsed into UNKNOWN.
         */
        public class UNRECOGNIZED(value: Int) : PublishDestination(value)

        public companion object : pbandk.Message.Enum.Companion<PublishDestination> {
            /**
             * Holds only the four named objects, in numeric order, and is built on first use.
             * UNRECOGNIZED is never in this list, so both lookups below skip it.
             */
            public val values: List<PublishDestination> by lazy { listOf(UNKNOWN, EXISTING_BACKEND_TOPICS, EDA_PROXY, BOTH_PLATFORMS) }
            /**
             * A linear scan by number. For example, 3 returns BOTH_PLATFORMS, while 4 or -1 finds
             * no match and returns a new UNRECOGNIZED holding that number instead of throwing.
             */
            override fun fromValue(value: kotlin.Int): PublishDestination = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the exact, case-sensitive member name. "EDA_PROXY" returns EDA_PROXY, but
             * "eda_proxy" and "UNRECOGNIZED" both throw IllegalArgumentException, because neither
             * name appears in values.
             */
            override fun fromName(name: kotlin.String): PublishDestination = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No PublishDestination with name: $name")
        }
    }

    // Same sealed-class pattern as PublishDestination: singleton objects for known numbers, an
    // UNRECOGNIZED fallback, and equality by number alone.
    public sealed class ConsumerBehavior(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is ConsumerBehavior && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * For example, BEHAVIOR_PROCESS prints as
         * PubsubEdaEventPublishingConfigProto.ConsumerBehavior.BEHAVIOR_PROCESS(value=2); an
         * unknown 5 prints with UNRECOGNIZED(value=5).
         */
        override fun toString(): kotlin.String = "PubsubEdaEventPublishingConfigProto.ConsumerBehavior.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The objects are declared in the order 1, 2, 0, but the values list below is in numeric
         * order. Since lookups match on number or name, this order affects only how callers see
         * values when they iterate over it.
         */
        public object BEHAVIOR_LOG_AND_DISCARD : ConsumerBehavior(1, "BEHAVIOR_LOG_AND_DISCARD")
        public object BEHAVIOR_PROCESS : ConsumerBehavior(2, "BEHAVIOR_PROCESS")
        /**
         * Number 0, so an absent eda_consumer_behavior field and a defaulted EventConfig both
         * decode to this member.
         */
        public object BEHAVIOR_UNKNOWN : ConsumerBehavior(0, "BEHAVIOR_UNKNOWN")
        /**
         * Holds any number other than 0, 1 or 2 without failing, so a consumer behavior this code
         * does not know still survives decoding.
         */
        public class UNRECOGNIZED(value: Int) : ConsumerBehavior(value)

        public companion object : pbandk.Message.Enum.Companion<ConsumerBehavior> {
            /**
             * Lists only the three named objects and is built on first use. An unknown number
             * never appears here, which is why both lookups fall through for it.
             */
            public val values: List<ConsumerBehavior> by lazy { listOf(BEHAVIOR_UNKNOWN, BEHAVIOR_LOG_AND_DISCARD, BEHAVIOR_PROCESS) }
            /**
             * For example, 0 gives BEHAVIOR_UNKNOWN and 1 gives BEHAVIOR_LOG_AND_DISCARD, while 3
             * yields a new UNRECOGNIZED(3) that equals any other UNRECOGNIZED(3).
             */
            override fun fromValue(value: kotlin.Int): ConsumerBehavior = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * An exact, case-sensitive name match. A name outside the three listed, including
             * "UNRECOGNIZED", throws IllegalArgumentException instead of producing a fallback.
             */
            override fun fromName(name: kotlin.String): ConsumerBehavior = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No ConsumerBehavior with name: $name")
        }
    }

    // Forwards to the companion's single descriptor, so the 30 field entries are built once and
    // shared by every instance.
    override val descriptor: pbandk.MessageDescriptor<PubsubEdaEventPublishingConfigProto> get() = PubsubEdaEventPublishingConfigProto.descriptor

    public companion object : pbandk.Message.Companion<PubsubEdaEventPublishingConfigProto> {
        /**
         * Built on first access, with all 30 event configs null and no unknown fields; it equals a
         * message built with no constructor arguments.
         */
        public val defaultInstance: PubsubEdaEventPublishingConfigProto by lazy { PubsubEdaEventPublishingConfigProto() }
        /**
         * Decoding is handed to decodeWithImpl. Each event field is a nested message, so its bytes
         * are read through EventConfig's companion named in the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PubsubEdaEventPublishingConfigProto = PubsubEdaEventPublishingConfigProto.decodeWithImpl(u)

        /**
         * The 30 event fields use wire numbers 30 to 59, contiguous and in the same order as the
         * constructor properties. To add an event, add both a nullable constructor property and a
         * matching entry here with a number not used before. Reusing or changing a number would
         * make data already encoded land in the wrong property, or fall into unknownFields, when
         * decoded. Each entry's value reference is how pbandk reads the property when it encodes.
         */
        override val descriptor: pbandk.MessageDescriptor<PubsubEdaEventPublishingConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.PubsubEdaEventPublishingConfigProto",
            messageClass = PubsubEdaEventPublishingConfigProto::class,
            messageCompanion = this,
            fields = listOf(pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_reached_certain_day_in_program_config",
                number = 30,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "userReachedCertainDayInProgramConfig",
                value = PubsubEdaEventPublishingConfigProto::userReachedCertainDayInProgramConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "mobile_application_opened_config",
                number = 31,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "mobileApplicationOpenedConfig",
                value = PubsubEdaEventPublishingConfigProto::mobileApplicationOpenedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "telehealth_weigh_in_compliance_check_config",
                number = 32,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "telehealthWeighInComplianceCheckConfig",
                value = PubsubEdaEventPublishingConfigProto::telehealthWeighInComplianceCheckConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_check_and_generate_fast_check_in_config",
                number = 33,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCheckAndGenerateFastCheckInConfig",
                value = PubsubEdaEventPublishingConfigProto::doCheckAndGenerateFastCheckInConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "scheduled_appointment_ios_push_notification_config",
                number = 34,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "scheduledAppointmentIosPushNotificationConfig",
                value = PubsubEdaEventPublishingConfigProto::scheduledAppointmentIosPushNotificationConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "first_green_food_of_day_logged_config",
                number = 35,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "firstGreenFoodOfDayLoggedConfig",
                value = PubsubEdaEventPublishingConfigProto::firstGreenFoodOfDayLoggedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "scheduled_meal_insights_config",
                number = 36,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "scheduledMealInsightsConfig",
                value = PubsubEdaEventPublishingConfigProto::scheduledMealInsightsConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "private_message_inserted_config",
                number = 37,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "privateMessageInsertedConfig",
                value = PubsubEdaEventPublishingConfigProto::privateMessageInsertedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "meals_ingested_config",
                number = 38,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "mealsIngestedConfig",
                value = PubsubEdaEventPublishingConfigProto::mealsIngestedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "content_ingested_config",
                number = 39,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "contentIngestedConfig",
                value = PubsubEdaEventPublishingConfigProto::contentIngestedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "content_reminder_config",
                number = 40,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "contentReminderConfig",
                value = PubsubEdaEventPublishingConfigProto::contentReminderConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "medication_actions_ingested_config",
                number = 41,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "medicationActionsIngestedConfig",
                value = PubsubEdaEventPublishingConfigProto::medicationActionsIngestedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "ready_for_welcome_messages_config",
                number = 42,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "readyForWelcomeMessagesConfig",
                value = PubsubEdaEventPublishingConfigProto::readyForWelcomeMessagesConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noomcoin_reminder_config",
                number = 43,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "noomcoinReminderConfig",
                value = PubsubEdaEventPublishingConfigProto::noomcoinReminderConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "ai_user_message_inserted_config",
                number = 44,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "aiUserMessageInsertedConfig",
                value = PubsubEdaEventPublishingConfigProto::aiUserMessageInsertedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "dispatch_daily_outreach_features_config",
                number = 45,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "dispatchDailyOutreachFeaturesConfig",
                value = PubsubEdaEventPublishingConfigProto::dispatchDailyOutreachFeaturesConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "weigh_in_action_ingested_config",
                number = 46,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "weighInActionIngestedConfig",
                value = PubsubEdaEventPublishingConfigProto::weighInActionIngestedConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "outreach_dispatcher_config",
                number = 47,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "outreachDispatcherConfig",
                value = PubsubEdaEventPublishingConfigProto::outreachDispatcherConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_started_program_config",
                number = 48,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "userStartedProgramConfig",
                value = PubsubEdaEventPublishingConfigProto::userStartedProgramConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_check_and_generate_user_check_in_config",
                number = 49,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCheckAndGenerateUserCheckInConfig",
                value = PubsubEdaEventPublishingConfigProto::doCheckAndGenerateUserCheckInConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_user_check_in_config",
                number = 50,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doUserCheckInConfig",
                value = PubsubEdaEventPublishingConfigProto::doUserCheckInConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "course_pack_unassigned_from_program_config",
                number = 51,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "coursePackUnassignedFromProgramConfig",
                value = PubsubEdaEventPublishingConfigProto::coursePackUnassignedFromProgramConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_cancel_subscription_config",
                number = 52,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCancelSubscriptionConfig",
                value = PubsubEdaEventPublishingConfigProto::doCancelSubscriptionConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_check_and_generate_cancellation_private_message_inbox_config",
                number = 53,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCheckAndGenerateCancellationPrivateMessageInboxConfig",
                value = PubsubEdaEventPublishingConfigProto::doCheckAndGenerateCancellationPrivateMessageInboxConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_check_and_generate_expiring_subscription_inbox_config",
                number = 54,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCheckAndGenerateExpiringSubscriptionInboxConfig",
                value = PubsubEdaEventPublishingConfigProto::doCheckAndGenerateExpiringSubscriptionInboxConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_check_and_send_subscription_post_purchase_email_config",
                number = 55,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCheckAndSendSubscriptionPostPurchaseEmailConfig",
                value = PubsubEdaEventPublishingConfigProto::doCheckAndSendSubscriptionPostPurchaseEmailConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "do_check_and_send_subscription_started_follow_up_email_config",
                number = 56,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "doCheckAndSendSubscriptionStartedFollowUpEmailConfig",
                value = PubsubEdaEventPublishingConfigProto::doCheckAndSendSubscriptionStartedFollowUpEmailConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "guide_task_create_config",
                number = 57,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "guideTaskCreateConfig",
                value = PubsubEdaEventPublishingConfigProto::guideTaskCreateConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "scheduled_event_config",
                number = 58,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "scheduledEventConfig",
                value = PubsubEdaEventPublishingConfigProto::scheduledEventConfig
            ), pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "noom_profile_upserted_config",
                number = 59,
                type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EventConfig),
                jsonName = "noomProfileUpsertedConfig",
                value = PubsubEdaEventPublishingConfigProto::noomProfileUpsertedConfig
            ))
        )
    }

}
