package com.solveren.contracts.android.content.curriculum

import com.solveren.contracts.android.food.FoodColorProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Holds no declared fields, so only unknown fields survive a decode and re-encode round trip.
 */
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging follows protobuf merge rules, so fields set in the other message take precedence
     * over this one's.
     */
    override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = TrackerConfigurationProto.descriptor

    /**
     * Computed once on first access; the data class is immutable, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TrackerConfigurationProto> {
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto =
            TrackerConfigurationProto.decodeWithImpl(u)

        /**
         * Assigned in init rather than inline, matching Tracker, whose descriptor is set up the
         * same way.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto>

        init {
            // The full name uses the proto package, not the Kotlin package, and must match the
            // schema for type lookups by name.
            descriptor = MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
                messageClass = TrackerConfigurationProto::class,
                messageCompanion = this@Companion,
                fields = listOf()
            )
        }
    }

    data class Tracker(
        val payload: Payload<*>?,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Base for the oneof variants; payload holds at most one variant, and null means none is
         * set.
         */
        abstract class Payload<V>(value: V) : Message.OneOf<V>(value)

        override operator fun plus(other: Message?): Tracker = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Tracker>
            get() = Tracker.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Target is nullable because the field tracks presence, so null means "not sent", which
         * differs from 0.
         */
        data class DailyStepsPayload(
            val target: Int? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): DailyStepsPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<DailyStepsPayload>
                get() = DailyStepsPayload.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<DailyStepsPayload> {
                val defaultInstance: DailyStepsPayload by lazy { DailyStepsPayload() }

                /**
                 * The field refers to its parent through a property reference, so the descriptor
                 * is not read while it is still being built.
                 */
                override val descriptor: MessageDescriptor<DailyStepsPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.DailyStepsPayload",
                    messageClass = DailyStepsPayload::class,
                    messageCompanion = this@Companion,
                    fields = listOf(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "target",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "target",
                        value = DailyStepsPayload::target
                    ))
                )

                override fun decodeWith(u: MessageDecoder): DailyStepsPayload =
                    DailyStepsPayload.decodeWithImpl(u)
            }
        }

        /**
         * Carries no fields and acts as a marker; equal instances differ only by unknown fields.
         */
        data class DailyStepsTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): DailyStepsTrackerPayload = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<DailyStepsTrackerPayload>
                get() = DailyStepsTrackerPayload.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<DailyStepsTrackerPayload> {
                val defaultInstance: DailyStepsTrackerPayload by lazy { DailyStepsTrackerPayload() }

                override val descriptor: MessageDescriptor<DailyStepsTrackerPayload> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.DailyStepsTrackerPayload",
                    messageClass = DailyStepsTrackerPayload::class,
                    messageCompanion = this@Companion,
                    fields = listOf()
                )

                override fun decodeWith(u: MessageDecoder): DailyStepsTrackerPayload =
                    DailyStepsTrackerPayload.decodeWithImpl(u)
            }
        }

        /**
         * Field numbers on the wire do not follow constructor order. Food color is field 1, and
         * the two calorie floats are 2 and 3.
         */
        data class FoodCalorieBar(
            val valueInCals: Float = 0f,
            val goalInCals: Float = 0f,
            val foodColor: FoodColorProto.Value? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): FoodCalorieBar = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<FoodCalorieBar>
                get() = FoodCalorieBar.descriptor

            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<FoodCalorieBar> {
                val defaultInstance: FoodCalorieBar by lazy { FoodCalorieBar() }

                /**
                 * The calorie floats lack presence, so a value of 0f is indistinguishable from
                 * unset and is left out on encode. The color is nullable and tracks presence.
                 */
                override val descriptor: MessageDescriptor<FoodCalorieBar> = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.FoodCalorieBar",
                    messageClass = FoodCalorieBar::class,
                    messageCompanion = this@Companion,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_color",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = FoodColorProto.Value.Companion,
                                hasPresence = true
                            ),
                            jsonName = "foodColor",
                            value = FoodCalorieBar::foodColor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value_in_cals",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                            jsonName = "valueInCals",
                            value = FoodCalorieBar::valueInCals
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "goal_in_cals",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Float(hasPresence = false),
                            jsonName = "goalInCals",
                            value = FoodCalorieBar::goalInCals
                        )
                    )
                )

                override fun decodeWith(u: MessageDecoder): FoodCalorieBar =
                    FoodCalorieBar.decodeWithImpl(u)
            }
        }

        companion object : Message.Companion<Tracker> {
            /**
             * The default has no payload, which is the same as an empty oneof.
             */
            val defaultInstance: Tracker by lazy { Tracker(payload = null) }

            override val descriptor: MessageDescriptor<Tracker>

            init {
                // The field list is empty, so the payload oneof has no field descriptors here.
                descriptor = MessageDescriptor(
                    fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                    messageClass = Tracker::class,
                    messageCompanion = this@Companion,
                    fields = listOf()
                )
            }

            override fun decodeWith(u: MessageDecoder): Tracker =
                Tracker.decodeWithImpl(u)
        }
    }
}
