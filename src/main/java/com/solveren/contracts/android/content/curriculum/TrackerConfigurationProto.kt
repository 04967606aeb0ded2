package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TrackerConfigurationProto(
    public val trackers: List<Tracker> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns a new instance. Neither this message nor
     * other is changed.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access and cached. This relies on the instance not changing
     * afterwards, which holds for a data class with only val properties.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TrackerConfigurationProto> {
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trackers",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<Tracker>(valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = Tracker.Companion)),
                            jsonName = "trackers",
                            value = TrackerConfigurationProto::trackers
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto =
            decodeWithImpl(u)

        /**
         * Every field at its default: an empty trackers list and no unknown fields. Built on first
         * use and shared afterwards.
         */
        public val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
    }

    public data class Tracker(
        public val startTriggers: List<Trigger> = emptyList(),
        public val endTriggers: List<Trigger> = emptyList(),
        public val cadence: Cadence? = null,
        public val type: Type.Value? = null,
        public val order: Int? = null,
        public val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Tracker =
            protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Null both when payload is unset and when it holds another variant, so null alone does
         * not tell these cases apart.
         */
        public val payloadActivityDefault: ActivityDefaultPayload?
            get() = (payload as? Payload.PayloadActivityDefault)?.value

        public companion object : Message.Companion<Tracker> {
            override val descriptor: MessageDescriptor<Tracker> =
                MessageDescriptor(
                    fullName =
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this,
                    fields = buildList(12) {
                        // Decoding matches fields by number, not by position in this list, so the
                        // list order may differ from the constructor order. Changing a number
                        // breaks reading data already encoded with the old one.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "type",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = Type.Value.Companion, hasPresence = true),
                                jsonName = "type",
                                value = Tracker::type
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "order",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "order",
                                value = Tracker::order
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "start_triggers",
                                number = 3,
                                type = FieldDescriptor.Type.Repeated<Trigger>(valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = Trigger.Companion)),
                                jsonName = "startTriggers",
                                value = Tracker::startTriggers
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "end_triggers",
                                number = 4,
                                type = FieldDescriptor.Type.Repeated<Trigger>(valueType = FieldDescriptor.Type.Message(
                                        messageCompanion = Trigger.Companion)),
                                jsonName = "endTriggers",
                                value = Tracker::endTriggers
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "cadence",
                                number = 5,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = Cadence.Companion),
                                jsonName = "cadence",
                                value = Tracker::cadence
                            )
                        )
                        // Fields 6 through 12 form one oneof stored in the single payload
                        // property, so a Tracker carries at most one payload variant. Setting one
                        // replaces any other, and each variant's accessor returns null while a
                        // different variant is held.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_activity_default",
                                number = 6,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = ActivityDefaultPayload.Companion),
                                jsonName = "payloadActivityDefault",
                                oneofMember = true,
                                value = Tracker::payloadActivityDefault
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_daily_steps",
                                number = 7,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = DailyStepsPayload.Companion),
                                jsonName = "payloadDailySteps",
                                oneofMember = true,
                                value = Tracker::payloadDailySteps
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_water_logging",
                                number = 8,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = WaterLoggingPayload.Companion),
                                jsonName = "payloadWaterLogging",
                                oneofMember = true,
                                value = Tracker::payloadWaterLogging
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_medication",
                                number = 9,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = MedicationPayload.Companion),
                                jsonName = "payloadMedication",
                                oneofMember = true,
                                value = Tracker::payloadMedication
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_blood_glucose",
                                number = 10,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = BloodGlucoseTrackerPayload.Companion),
                                jsonName = "payloadBloodGlucose",
                                oneofMember = true,
                                value = Tracker::payloadBloodGlucose
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_body_scan",
                                number = 11,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = BodyScanTrackerPayload.Companion),
                                jsonName = "payloadBodyScan",
                                oneofMember = true,
                                value = Tracker::payloadBodyScan
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "payload_log_meals",
                                number = 12,
                                type = FieldDescriptor.Type.Message(
                                        messageCompanion = LogMealsTrackerPayload.Companion),
                                jsonName = "payloadLogMeals",
                                oneofMember = true,
                                value = Tracker::payloadLogMeals
                            )
                        )
                    }
                )

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            /**
             * Every optional field null, both trigger lists empty, and no payload set.
             */
            public val defaultInstance: Tracker by lazy { Tracker() }
        }
    }

}
