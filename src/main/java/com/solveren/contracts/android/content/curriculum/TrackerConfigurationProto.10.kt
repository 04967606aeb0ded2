package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Returns a new merged message and leaves this one unchanged, since all properties are vals.
     */
    override fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    /**
     * Computed once per instance on first access. This holds only because every property is a val;
     * a mutable property would leave the cached size stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance reports the one descriptor held by the companion rather than building its
     * own.
     */
    override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = Companion.descriptor

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * One shared empty message, created on first use. It equals any instance with no unknown
         * fields, because data class equality compares unknownFields.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        /**
         * Entry point used when this type is decoded from bytes or nested inside another message.
         */
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    /**
     * At most one tracker payload is carried, through the single payload property.
     */
    data class Tracker(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override fun plus(other: Message?): Tracker = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker> get() = Companion.descriptor

        // Holds whichever one of the tracker payloads is set.
        sealed class Payload<V> private constructor(value: V) : Message.OneOf<V>(value) {
            /**
             * The private constructor on the sealed parent means these nested classes are the only
             * variants, so a `when` over Payload can be exhaustive without an else branch. A null
             * payload means no variant is set.
             */
            class PayloadLogMeals(payloadLogMeals: LogMealsTrackerPayload) : Payload<LogMealsTrackerPayload>(payloadLogMeals)
            class PayloadDailySteps(payloadDailySteps: DailyStepsPayload) : Payload<DailyStepsPayload>(payloadDailySteps)
            class PayloadBodyScan(payloadBodyScan: BodyScanTrackerPayload) : Payload<BodyScanTrackerPayload>(payloadBodyScan)
            class PayloadWaterLogging(payloadWaterLogging: WaterLoggingPayload) : Payload<WaterLoggingPayload>(payloadWaterLogging)
            class PayloadBloodGlucose(payloadBloodGlucose: BloodGlucoseTrackerPayload) : Payload<BloodGlucoseTrackerPayload>(payloadBloodGlucose)
            class PayloadMedication(payloadMedication: MedicationPayload) : Payload<MedicationPayload>(payloadMedication)
            class PayloadActivityDefault(payloadActivityDefault: ActivityDefaultPayload) : Payload<ActivityDefaultPayload>(payloadActivityDefault)
        }

        /**
         * An empty message: two instances differ only by the unknown fields they carry.
         */
        data class SleepTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override fun plus(other: Message?): SleepTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<SleepTrackerPayload> get() = Companion.descriptor

            /**
             * Cached for the same reason as the outer protoSize: all properties are immutable.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<SleepTrackerPayload> {
                val defaultInstance: SleepTrackerPayload by lazy { SleepTrackerPayload() }
                override fun decodeWith(u: MessageDecoder): SleepTrackerPayload = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<SleepTrackerPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.SleepTrackerPayload",
                        messageClass = SleepTrackerPayload::class,
                        messageCompanion = this,
                        fields = listOf()
                    )
            }
        }

        /**
         * An empty message: two instances differ only by the unknown fields they carry.
         */
        data class StressTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override fun plus(other: Message?): StressTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<StressTrackerPayload> get() = Companion.descriptor

            /**
             * Cached once per instance; valid only while every property stays a val.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<StressTrackerPayload> {
                val defaultInstance: StressTrackerPayload by lazy { StressTrackerPayload() }
                override fun decodeWith(u: MessageDecoder): StressTrackerPayload = decodeWithImpl(u)

                override val descriptor: MessageDescriptor<StressTrackerPayload> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.StressTrackerPayload",
                        messageClass = StressTrackerPayload::class,
                        messageCompanion = this,
                        fields = listOf()
                    )
            }
        }

        /**
         * A null type means the field was absent. Because the enum field has presence, an explicit
         * zero value stays distinct from absent.
         */
        data class Trigger(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            override fun plus(other: Message?): Trigger = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Trigger> get() = Companion.descriptor

            companion object : Message.Companion<Trigger> {
                /**
                 * One shared Trigger with no type and no payload set.
                 */
                val defaultInstance: Trigger by lazy { Trigger() }
                override fun decodeWith(u: MessageDecoder): Trigger = decodeWithImpl(u)

                /**
                 * Field numbers 1 to 8 are the wire identity of each field, so renumbering or
                 * reusing one breaks decoding of already-encoded data. Fields 2 to 8 are oneof
                 * members: at most one of them is set on a decoded Trigger, and setting another
                 * replaces the previous one.
                 */
                override val descriptor: MessageDescriptor<Trigger> =
                    MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Trigger",
                        messageClass = Trigger::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "type",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = Type.Value, hasPresence = true),
                                jsonName = "type",
                                value = Trigger::type
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "day_of_program_trigger_payload",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = DayOfProgramTriggerPayload),
                                jsonName = "dayOfProgramTriggerPayload",
                                value = Trigger::dayOfProgramTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "days_passed_trigger_payload",
                                number = 3,
                                type = FieldDescriptor.Type.Message(messageCompanion = DaysPassedTriggerPayload),
                                jsonName = "daysPassedTriggerPayload",
                                value = Trigger::daysPassedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "article_completed_trigger_payload",
                                number = 4,
                                type = FieldDescriptor.Type.Message(messageCompanion = ArticleCompletedTriggerPayload),
                                jsonName = "articleCompletedTriggerPayload",
                                value = Trigger::articleCompletedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tracker_completed_trigger_payload",
                                number = 5,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerCompletedTriggerPayload),
                                jsonName = "trackerCompletedTriggerPayload",
                                value = Trigger::trackerCompletedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tracker_removed_trigger_payload",
                                number = 6,
                                type = FieldDescriptor.Type.Message(messageCompanion = TrackerRemovedTriggerPayload),
                                jsonName = "trackerRemovedTriggerPayload",
                                value = Trigger::trackerRemovedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_started_trigger_payload",
                                number = 7,
                                type = FieldDescriptor.Type.Message(messageCompanion = ModuleStartedTriggerPayload),
                                jsonName = "moduleStartedTriggerPayload",
                                value = Trigger::moduleStartedTriggerPayload,
                                oneofMember = true
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "module_ended_trigger_payload",
                                number = 8,
                                type = FieldDescriptor.Type.Message(messageCompanion = ModuleEndedTriggerPayload),
                                jsonName = "moduleEndedTriggerPayload",
                                value = Trigger::moduleEndedTriggerPayload,
                                oneofMember = true
                            )
                        )
                    )
            }

            /**
             * Cached after first use. This relies on type, payload and unknownFields never
             * changing after construction.
             */
            override val protoSize: Int by lazy { super.protoSize }
        }

        companion object : Message.Companion<Tracker> {
            /**
             * One shared Tracker with no payload set.
             */
            val defaultInstance: Tracker by lazy { Tracker() }
            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this,
                    fields = listOf()
                )
        }

        /**
         * Cached once per instance; valid only while every property stays a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
    }
}
