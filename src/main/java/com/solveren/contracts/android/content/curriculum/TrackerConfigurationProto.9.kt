package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * No fields are declared, so unknownFields is the only state.
 */
@Export
data class TrackerConfigurationProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TrackerConfigurationProto {
        return protoMergeImpl(other)
    }

    override val descriptor: MessageDescriptor<TrackerConfigurationProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance. That is sound only because every property is an
     * immutable val.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    companion object : Message.Companion<TrackerConfigurationProto> {
        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto {
            return TrackerConfigurationProto.decodeWithImpl(u)
        }

        /**
         * One shared empty instance, created on first access.
         */
        val defaultInstance: TrackerConfigurationProto by lazy {
            TrackerConfigurationProto()
        }

        /**
         * Nothing here assigns this. Reading it before it is set throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var descriptor: MessageDescriptor<TrackerConfigurationProto>
    }

    data class Tracker(
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Tracker {
            return protoMergeImpl(other)
        }

        override val descriptor: MessageDescriptor<Tracker>
            get() = Companion.descriptor

        override val protoSize: Int by lazy {
            super.protoSize
        }

        companion object : Message.Companion<Tracker> {
            override fun decodeWith(u: MessageDecoder): Tracker {
                return Tracker.decodeWithImpl(u)
            }

            val defaultInstance: Tracker by lazy {
                Tracker()
            }

            /**
             * Same as the outer descriptor: it must be assigned before first use.
             */
            override lateinit var descriptor: MessageDescriptor<Tracker>
        }

        /**
         * The default dose status, fromValue(0), resolves to UNKNOWN.
         */
        data class MedicationTrackerPayload(
            val doseStatus: DoseStatus = DoseStatus.fromValue(0),
            val title: String = "",
            val subTitle: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MedicationTrackerPayload {
                return protoMergeImpl(other)
            }

            override val descriptor: MessageDescriptor<MedicationTrackerPayload>
                get() = Companion.descriptor

            override val protoSize: Int by lazy {
                super.protoSize
            }

            companion object : Message.Companion<MedicationTrackerPayload> {
                override fun decodeWith(u: MessageDecoder): MedicationTrackerPayload {
                    return MedicationTrackerPayload.decodeWithImpl(u)
                }

                val defaultInstance: MedicationTrackerPayload by lazy {
                    MedicationTrackerPayload()
                }

                override val descriptor: MessageDescriptor<MedicationTrackerPayload>

                init {
                    // The field descriptors take a property reference to descriptor instead of its
                    // value, so they can be built before this assignment completes.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MedicationTrackerPayload",
                        messageClass = MedicationTrackerPayload::class,
                        messageCompanion = this,
                        fields = buildList(3) {
                            // Field numbers 1 to 3 are the wire tags. Renumbering or reusing one
                            // breaks decoding of already encoded data.
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "dose_status",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(DoseStatus.Companion),
                                jsonName = "doseStatus",
                                value = MedicationTrackerPayload::doseStatus
                            )
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "title",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "title",
                                value = MedicationTrackerPayload::title
                            )
                            this += FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "sub_title",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "subTitle",
                                value = MedicationTrackerPayload::subTitle
                            )
                        }
                    )
                }
            }

            sealed class DoseStatus(
                override val value: Int, override val name: String? = null
            ) : Message.Enum {
                /**
                 * Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals
                 * LAST_DOSE_TAKEN and both land in the same hash bucket.
                 */
                override fun equals(other: Any?): Boolean {
                    return other is DoseStatus && other.value == value
                }

                override fun hashCode(): Int {
                    return value.hashCode()
                }

                override fun toString(): String {
                    // UNRECOGNIZED has a null name, so it prints as
                    // DoseStatus.UNRECOGNIZED(value=7) for the number 7.
                    return  "TrackerConfigurationProto.Tracker.MedicationTrackerPayload.DoseStatus.${name ?: "UNRECOGNIZED"}(value=$value)"
                }

                object UNKNOWN : DoseStatus(0, "UNKNOWN")

                object LAST_DOSE_TAKEN : DoseStatus(1, "LAST_DOSE_TAKEN")

                object LAST_DOSE_MISSED : DoseStatus(2, "LAST_DOSE_MISSED")

                class UNRECOGNIZED(value: Int) : DoseStatus(value)

                companion object : Message.Enum.Companion<DoseStatus> {
                    override fun fromValue(value: Int): DoseStatus {
                        // This never throws. A number outside the known three becomes a new
                        // UNRECOGNIZED that keeps that number in value, e.g. fromValue(7).value ==
                        // 7.
                        return values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    }

                    override fun fromName(name: String): DoseStatus {
                        // Unlike fromValue, this throws on an unknown name. UNRECOGNIZED is absent
                        // from values and has a null name, so the string "UNRECOGNIZED" is
                        // rejected too.
                        return values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No DoseStatus with name: $name")
                    }

                    val values: List<DoseStatus> by lazy { listOf(UNKNOWN, LAST_DOSE_TAKEN, LAST_DOSE_MISSED) }
                }
            }
        }

        data class MoodTrackerPayload(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): MoodTrackerPayload {
                return protoMergeImpl(other)
            }

            override val descriptor: MessageDescriptor<MoodTrackerPayload>
                get() = Companion.descriptor

            override val protoSize: Int by lazy {
                super.protoSize
            }

            companion object : Message.Companion<MoodTrackerPayload> {
                override fun decodeWith(u: MessageDecoder): MoodTrackerPayload {
                    return MoodTrackerPayload.decodeWithImpl(u)
                }

                val defaultInstance: MoodTrackerPayload by lazy {
                    MoodTrackerPayload()
                }

                override val descriptor: MessageDescriptor<MoodTrackerPayload>

                init {
                    // This message declares no fields, so only unknownFields can hold data.
                    descriptor = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.MoodTrackerPayload",
                        messageClass = MoodTrackerPayload::class,
                        messageCompanion = this,
                        fields = buildList(0) {
                        }
                    )
                }
            }
        }

        /**
         * This is a oneof, so a Tracker holds at most one payload variant, and a null payload
         * means none is set. The variant names shadow the payload message types, which is why
         * those types are qualified with Tracker.
         */
        sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
            class MedicationTrackerPayload(medicationTrackerPayload: Tracker.MedicationTrackerPayload) : Payload<Tracker.MedicationTrackerPayload>(medicationTrackerPayload)

            class MoodTrackerPayload(moodTrackerPayload: Tracker.MoodTrackerPayload) : Payload<Tracker.MoodTrackerPayload>(moodTrackerPayload)
        }
    }
}
