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

    data class Tracker(
        val type: Type.Value? = null,
        val payload: Payload<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        data class Cadence(
            val type: Type.Value? = null,
            val payload: Payload<*>? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {

            /**
             * Oneof wrapper: a Cadence holds at most one of these payloads, or none when null.
             * Each wrapper shares its name with the message it holds, so the held type is written
             * as Cadence.X.
             */
            sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {

                class UniqueCadencePayload(uniqueCadencePayload: Cadence.UniqueCadencePayload) : Payload<Cadence.UniqueCadencePayload>(uniqueCadencePayload)

                class DayIntervalCadencePayload(dayIntervalCadencePayload: Cadence.DayIntervalCadencePayload) : Payload<Cadence.DayIntervalCadencePayload>(dayIntervalCadencePayload)

                class DayOfWeekCadencePayload(dayOfWeekCadencePayload: Cadence.DayOfWeekCadencePayload) : Payload<Cadence.DayOfWeekCadencePayload>(dayOfWeekCadencePayload)
            }

            data class UniqueCadencePayload(
                val trackerId: String? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                /**
                 * Merges other into this and returns a new message, leaving both operands
                 * unchanged.
                 */
                override operator fun plus(other: Message?): UniqueCadencePayload {
                    return protoMergeImpl(this, other)
                }

                override val descriptor: MessageDescriptor<UniqueCadencePayload> get() = Companion.descriptor

                /**
                 * Computed once per instance on first use. Every field is a val, so the cached
                 * size stays valid.
                 */
                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<UniqueCadencePayload> {
                    val defaultInstance: UniqueCadencePayload by lazy { UniqueCadencePayload() }

                    override fun decodeWith(u: MessageDecoder): UniqueCadencePayload = decodeWithImpl(this, u)

                    override val descriptor: MessageDescriptor<UniqueCadencePayload> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.UniqueCadencePayload",
                        messageClass = UniqueCadencePayload::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            // With presence tracked, a null trackerId is left off the wire, while
                            // an empty string is still written.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "tracker_id",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "trackerId",
                                    value = UniqueCadencePayload::trackerId
                                )
                            )
                        }
                    )
                }
            }

            /**
             * Carries no fields of its own. It only serves as the scope for the Value enum below.
             */
            data class Type(
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override operator fun plus(other: Message?): Type {
                    return protoMergeImpl(this, other)
                }

                override val descriptor: MessageDescriptor<Type> get() = Companion.descriptor

                override val protoSize: Int by lazy { super.protoSize }

                companion object : Message.Companion<Type> {
                    val defaultInstance: Type by lazy { Type() }

                    override fun decodeWith(u: MessageDecoder): Type = decodeWithImpl(this, u)

                    override val descriptor: MessageDescriptor<Type> = MessageDescriptor(
                        fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Cadence.Type",
                        messageClass = Type::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<Type, *>>(0) {
                        }
                    )
                }

                sealed class Value(
                    override val value: Int,
                    override val name: String? = null
                ) : Message.Enum {
                    /**
                     * Equality uses only the number, so UNRECOGNIZED(2) equals DAY_INTERVAL.
                     * hashCode uses the same number to stay consistent with this.
                     */
                    override fun equals(other: Any?): Boolean = other is Value && other.value == value

                    override fun hashCode(): Int = value.hashCode()

                    /**
                     * A null name, which only UNRECOGNIZED has, is printed as UNRECOGNIZED.
                     */
                    override fun toString(): String = "TrackerConfigurationProto.Tracker.Cadence.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

                    companion object : Message.Enum.Companion<Value> {
                        /**
                         * Built lazily so the list is not formed while Value and its nested
                         * objects are still being initialized.
                         */
                        val values: List<Value> by lazy { listOf(UNKNOWN, UNIQUE, DAY_INTERVAL, DAY_OF_WEEK) }

                        /**
                         * Never throws: an unlisted number becomes UNRECOGNIZED holding that
                         * number, so decoding a value this list lacks keeps it for re-encoding.
                         * fromName, by contrast, throws IllegalArgumentException for an unknown
                         * name.
                         */
                        override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
                        override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                    }

                    object UNKNOWN : Value(0, "UNKNOWN")
                    object UNIQUE : Value(1, "UNIQUE")
                    object DAY_INTERVAL : Value(2, "DAY_INTERVAL")
                    object DAY_OF_WEEK : Value(3, "DAY_OF_WEEK")
                    /**
                     * Only values missing from the list above are created here, and their name is
                     * left null.
                     */
                    class UNRECOGNIZED(value: Int) : Value(value)
                }
            }

            companion object : Message.Companion<Cadence> {
                val defaultInstance: Cadence by lazy { Cadence() }

                override fun decodeWith(u: MessageDecoder): Cadence = decodeWithImpl(this, u)

                override val descriptor: MessageDescriptor<Cadence>
            }
        }

        companion object : Message.Companion<Tracker> {
            val defaultInstance: Tracker by lazy { Tracker() }

            override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(this, u)

            override val descriptor: MessageDescriptor<Tracker>
        }
    }
    companion object : Message.Companion<TrackerConfigurationProto> {
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }

        override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(this, u)

        override val descriptor: MessageDescriptor<TrackerConfigurationProto>
    }
}
