package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

// Members declared in other parts that this code uses:
//   class Type : Message (in Tracker and in Cadence)
//   abstract class Payload<V> : Message.OneOf<V> (in Tracker and in Cadence)
//   class UniqueCadencePayload : Message
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    companion object : Message.Companion<TrackerConfigurationProto> {
        /**
         * Built on first use and then shared, because instances are immutable.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        /**
         * No fields are declared, so every field read from the wire lands in unknownFields and is
         * written back unchanged on re-encode. The full name must match the schema's package path,
         * because JSON and Any type URLs identify the type by it.
         */
        override val descriptor: MessageDescriptor<TrackerConfigurationProto> = MessageDescriptor(
            "noom_contracts.content.curriculum.TrackerConfigurationProto",
            TrackerConfigurationProto::class,
            this,
            emptyList()
        )

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)
    }

    data class Tracker(
        val type: Type.Value? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }
            /**
             * Only type is described here, so JSON and reflection see field 1 alone for Tracker.
             */
            override val descriptor: MessageDescriptor<Tracker> = MessageDescriptor(
                "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                Tracker::class,
                this,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "type",
                        1,
                        FieldDescriptor.Type.Enum(
                            enumCompanion = Type.Value.Companion,
                            hasPresence = true
                        ),
                        Tracker::type,
                        jsonName = "type"
                    )
                )
            )

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)
        }

        data class Cadence(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = mapOf()
        ) : Message {
            /**
             * Payload is a oneof, so at most one of these three getters returns non-null. Each one
             * yields null when payload holds another case or is unset.
             */
            val dayIntervalCadencePayload: DayIntervalCadencePayload?
                get() = (payload as? Payload.DayIntervalCadencePayload)?.value
            val dayOfWeekCadencePayload: DayOfWeekCadencePayload?
                get() = (payload as? Payload.DayOfWeekCadencePayload)?.value
            val uniqueCadencePayload: UniqueCadencePayload?
                get() = (payload as? Payload.UniqueCadencePayload)?.value

            /**
             * Follows protobuf merge rules: scalars set in other replace these values, nested
             * messages merge, and repeated fields append.
             */
            override operator fun plus(other: Message?): Cadence = protoMergeImpl(other)
            /**
             * Every instance returns the companion's single descriptor instead of building its
             * own.
             */
            override val descriptor: MessageDescriptor<Cadence> get() = Companion.descriptor
            /**
             * Computed once on first access. This holds because the data class is immutable, so
             * the encoded size cannot change after construction.
             */
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence> {
                val defaultInstance: TrackerConfigurationProto.Tracker.Cadence by lazy { TrackerConfigurationProto.Tracker.Cadence() }
                /**
                 * Field numbers 1 to 4 are the wire identity, and renumbering or reusing them
                 * breaks decoding of already-encoded Cadence data. Fields 2 to 4 share the payload
                 * oneof, and if several arrive, the last one read wins.
                 */
                override val descriptor: MessageDescriptor<TrackerConfigurationProto.Tracker.Cadence> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence",
                    Cadence::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            this::descriptor,
                            "type",
                            1,
                            FieldDescriptor.Type.Enum(
                                enumCompanion = Type.Value.Companion,
                                hasPresence = true
                            ),
                            Cadence::type,
                            jsonName = "type"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "day_interval_cadence_payload",
                            2,
                            FieldDescriptor.Type.Message(messageCompanion = DayIntervalCadencePayload.Companion),
                            Cadence::dayIntervalCadencePayload,
                            oneofMember = true,
                            jsonName = "dayIntervalCadencePayload"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "day_of_week_cadence_payload",
                            3,
                            FieldDescriptor.Type.Message(messageCompanion = DayOfWeekCadencePayload.Companion),
                            Cadence::dayOfWeekCadencePayload,
                            oneofMember = true,
                            jsonName = "dayOfWeekCadencePayload"
                        ),
                        FieldDescriptor(
                            this::descriptor,
                            "unique_cadence_payload",
                            4,
                            FieldDescriptor.Type.Message(messageCompanion = UniqueCadencePayload.Companion),
                            Cadence::uniqueCadencePayload,
                            oneofMember = true,
                            jsonName = "uniqueCadencePayload"
                        )
                    )
                )

                /**
                 * Fields are routed by number through the descriptor above. Unrecognised numbers
                 * are kept in unknownFields rather than dropped.
                 */
                override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(u)
            }

            data class DayIntervalCadencePayload(
                val dayInterval: Int? = null,
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): DayIntervalCadencePayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<DayIntervalCadencePayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload> {
                    val defaultInstance: TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload by lazy { TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload() }
                    /**
                     * hasPresence keeps dayInterval null when absent, so an unset interval stays
                     * distinct from an explicit 0. Only non-null values are written.
                     */
                    override val descriptor: MessageDescriptor<TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload> = MessageDescriptor(
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.DayIntervalCadencePayload",
                        DayIntervalCadencePayload::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this::descriptor,
                                "day_interval",
                                1,
                                FieldDescriptor.Type.Primitive.Int32(
                                    hasPresence = true
                                ),
                                DayIntervalCadencePayload::dayInterval,
                                jsonName = "dayInterval"
                            )
                        )
                    )

                    override fun decodeWith(u: MessageDecoder): DayIntervalCadencePayload = decodeWithImpl(u)
                }
            }

            data class DayOfWeekCadencePayload(
                val dayOfWeek: List<Int> = emptyList(),
                override val unknownFields: Map<Int, UnknownField> = mapOf()
            ) : Message {
                override operator fun plus(other: Message?): DayOfWeekCadencePayload = protoMergeImpl(other)
                override val descriptor: MessageDescriptor<DayOfWeekCadencePayload> get() = Companion.descriptor
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload> {
                    val defaultInstance: TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload by lazy { TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload() }
                    /**
                     * day_of_week is a packed repeated int32, so all values go out as one
                     * length-delimited field 1. For example, [1, 3, 5] encodes as tag 0x0A, length
                     * 3, then bytes 01 03 05. Protobuf decoders also accept the unpacked form, and
                     * merging concatenates lists, so duplicates are kept.
                     */
                    override val descriptor: MessageDescriptor<TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload> = MessageDescriptor(
                        "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.DayOfWeekCadencePayload",
                        DayOfWeekCadencePayload::class,
                        this,
                        listOf(
                            FieldDescriptor(
                                this::descriptor,
                                "day_of_week",
                                1,
                                FieldDescriptor.Type.Repeated(
                                    FieldDescriptor.Type.Primitive.Int32(
                                        hasPresence = false
                                    ),
                                    packed = true
                                ),
                                DayOfWeekCadencePayload::dayOfWeek,
                                jsonName = "dayOfWeek"
                            )
                        )
                    )

                    override fun decodeWith(u: MessageDecoder): DayOfWeekCadencePayload = decodeWithImpl(u)
                }
            }
        }
    }
}
