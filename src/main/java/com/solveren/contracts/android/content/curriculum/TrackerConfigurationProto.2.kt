package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Cached on first access. This works because the data class is immutable, so its encoded size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * Built once on first use. Every field is absent and unknownFields is empty.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)

        /**
         * The descriptor declares no fields, so every field read from the wire is kept in
         * unknownFields and written back out unchanged.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    data class Tracker(
        val startTriggers: List<Trigger> = listOf(),
        val endTriggers: List<Trigger> = listOf(),
        val cadence: Cadence? = null,
        val type: Type.Value? = null,
        val order: Int? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        /**
         * Each payload accessor returns null unless payload holds that exact oneof case, so at
         * most one of them is non-null at a time.
         */
        val payloadBloodGlucose: BloodGlucoseTrackerPayload? get() = (payload as? Payload.PayloadBloodGlucose)?.value

        val payloadBodyScan: BodyScanTrackerPayload? get() = (payload as? Payload.PayloadBodyScan)?.value

        val payloadDailySteps: DailyStepsPayload? get() = (payload as? Payload.PayloadDailySteps)?.value

        val payloadLogMeals: LogMealsTrackerPayload? get() = (payload as? Payload.PayloadLogMeals)?.value

        val payloadMedication: MedicationPayload? get() = (payload as? Payload.PayloadMedication)?.value

        val payloadWaterLogging: WaterLoggingPayload? get() = (payload as? Payload.PayloadWaterLogging)?.value

        override val protoSize: Int by lazy { super.protoSize }

        override fun plus(other: Message?): Tracker = protoMergeImpl(other)

        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }

            override fun decodeWith(u: MessageDecoder): Tracker = Tracker.decodeWithImpl(u)
        }

        /**
         * targetActionCount tracks presence, so null (unset) stays distinct from an explicit 0.
         */
        data class ActivityDefaultPayload(
            val keywords: List<String> = listOf(),
            val targetActionCount: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            override fun plus(other: Message?): ActivityDefaultPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<ActivityDefaultPayload> get() = Companion.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<ActivityDefaultPayload> {
                val defaultInstance: ActivityDefaultPayload by lazy { ActivityDefaultPayload() }

                override fun decodeWith(u: MessageDecoder): ActivityDefaultPayload = ActivityDefaultPayload.decodeWithImpl(u)

                override val descriptor: MessageDescriptor<ActivityDefaultPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.ActivityDefaultPayload",
                    messageClass = ActivityDefaultPayload::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Fields are listed by wire number, not constructor order:
                        // target_action_count is field 1 even though keywords is declared first.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "target_action_count",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "targetActionCount",
                                value = ActivityDefaultPayload::targetActionCount
                            )
                        )
                        // Each keyword is written as its own tagged element rather than one packed
                        // block. An empty list writes nothing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "keywords",
                                number = 2,
                                type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String(), packed = false),
                                jsonName = "keywords",
                                value = ActivityDefaultPayload::keywords
                            )
                        )
                    }
                )
            }
        }
    }
}
