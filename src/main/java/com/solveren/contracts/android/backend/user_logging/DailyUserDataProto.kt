/*
 * Defines read-only pbandk protobuf messages that carry one user's step data for a single civil
 * date: an access code, the date, a step count and a step goal. The outer message nests the two
 * step messages. Each step message pairs an integer value with an update timestamp and a uuid, and
 * the count also carries attribution data. Encoding, decoding and merging all go through the
 * companion descriptors, which map each Kotlin property to its proto field name, wire number and
 * JSON name. Every property is a val, so merging or decoding yields a new object.
 */
package com.solveren.contracts.android.backend.user_logging

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Defaults follow proto3: an empty access code and null sub-messages mean the field was absent, so
 * a decoded message with no step count has stepCount == null rather than a zero-valued count.
 * unknownFields keeps fields whose numbers are not in the descriptor, so they are carried through
 * a decode and re-encode.
 */
@Export
data class DailyUserDataProto(
    val accessCode: String = "",
    val date: CivilDateProto? = null,
    val stepCount: StepCountProto? = null,
    val stepGoal: StepGoalProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through the generated protoMergeImpl helper and returns
     * a new instance.
     */
    override fun plus(other: Message?): DailyUserDataProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val and the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the shared companion descriptor, so every instance describes itself with the same
     * field table.
     */
    override val descriptor: MessageDescriptor<DailyUserDataProto>
        get() = Companion.descriptor
    companion object : Message.Companion<DailyUserDataProto> {
        val defaultInstance: DailyUserDataProto by lazy { DailyUserDataProto() }
        /**
         * Decoding delegates to decodeWithImpl, which reads fields from the decoder and builds the
         * message.
         */
        override fun decodeWith(u: MessageDecoder): DailyUserDataProto = DailyUserDataProto.decodeWithImpl(u)
        /**
         * Field numbers 1 to 4 are the wire tags, and changing or reusing one would make
         * previously encoded bytes decode into the wrong property. The this@Companion::descriptor
         * reference is passed instead of the value because the descriptor is still being built at
         * this point.
         */
        override val descriptor: MessageDescriptor<DailyUserDataProto> =
            MessageDescriptor(
                "noom_contracts.backend.user_logging.DailyUserDataProto",
                DailyUserDataProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        DailyUserDataProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "date",
                        2,
                        FieldDescriptor.Type.Message(
                            CivilDateProto.Companion
                        ),
                        DailyUserDataProto::date,
                        jsonName = "date"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "step_count",
                        3,
                        FieldDescriptor.Type.Message(
                            DailyUserDataProto.StepCountProto.Companion
                        ),
                        DailyUserDataProto::stepCount,
                        jsonName = "stepCount"
                    ),
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "step_goal",
                        4,
                        FieldDescriptor.Type.Message(
                            DailyUserDataProto.StepGoalProto.Companion
                        ),
                        DailyUserDataProto::stepGoal,
                        jsonName = "stepGoal"
                    )
                )
            )
    }

    /**
     * Holds the day's step count: value is the count, timeUpdated marks when it was set, and
     * attributionData is null when absent. As in the outer message, a missing value decodes as 0,
     * which cannot be told apart from an explicit zero.
     */
    data class StepCountProto(
        val value: Int = 0,
        val timeUpdated: Timestamp? = null,
        val uuid: String = "",
        val attributionData: AttributionDataProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
        override fun plus(other: Message?): StepCountProto = protoMergeImpl(other)
        /**
         * Cached once per instance, for the same reason as the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<StepCountProto>
            get() = Companion.descriptor
        companion object : Message.Companion<StepCountProto> {
            val defaultInstance: StepCountProto by lazy { StepCountProto() }
            override fun decodeWith(u: MessageDecoder): StepCountProto = StepCountProto.decodeWithImpl(u)
            /**
             * The full name nests this type under the outer message, and fields 1 to 4 here are
             * numbered independently of the outer message's fields.
             */
            override val descriptor: MessageDescriptor<StepCountProto> =
                MessageDescriptor(
                    "noom_contracts.backend.user_logging.DailyUserDataProto.StepCountProto",
                    StepCountProto::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "value",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(),
                            DailyUserDataProto.StepCountProto::value,
                            jsonName = "value"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "time_updated",
                            2,
                            FieldDescriptor.Type.Message(
                                Timestamp.Companion
                            ),
                            DailyUserDataProto.StepCountProto::timeUpdated,
                            jsonName = "timeUpdated"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "uuid",
                            3,
                            FieldDescriptor.Type.Primitive.String(),
                            DailyUserDataProto.StepCountProto::uuid,
                            jsonName = "uuid"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "attribution_data",
                            4,
                            FieldDescriptor.Type.Message(
                                AttributionDataProto.Companion
                            ),
                            DailyUserDataProto.StepCountProto::attributionData,
                            jsonName = "attributionData"
                        )
                    )
                )
        }
    }

    /**
     * Has the same layout as the count message without attribution data, so field 4 is not defined
     * here and would land in unknownFields if present on the wire.
     */
    data class StepGoalProto(
        val value: Int = 0,
        val timeUpdated: Timestamp? = null,
        val uuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override fun plus(other: Message?): StepGoalProto = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<StepGoalProto>
            get() = Companion.descriptor
        companion object : Message.Companion<StepGoalProto> {
            val defaultInstance: StepGoalProto by lazy { StepGoalProto() }
            override fun decodeWith(u: MessageDecoder): StepGoalProto = StepGoalProto.decodeWithImpl(u)
            /**
             * Uses the same numbers and names for fields 1 to 3 as the count descriptor, so value,
             * timestamp and uuid keep the same tags in both step messages.
             */
            override val descriptor: MessageDescriptor<StepGoalProto> =
                MessageDescriptor(
                    "noom_contracts.backend.user_logging.DailyUserDataProto.StepGoalProto",
                    StepGoalProto::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "value",
                            1,
                            FieldDescriptor.Type.Primitive.Int32(),
                            DailyUserDataProto.StepGoalProto::value,
                            jsonName = "value"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "time_updated",
                            2,
                            FieldDescriptor.Type.Message(
                                Timestamp.Companion
                            ),
                            DailyUserDataProto.StepGoalProto::timeUpdated,
                            jsonName = "timeUpdated"
                        ),
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "uuid",
                            3,
                            FieldDescriptor.Type.Primitive.String(),
                            DailyUserDataProto.StepGoalProto::uuid,
                            jsonName = "uuid"
                        )
                    )
                )
        }
    }
}
