/*
 * Defines a protobuf message with no fields of its own, used only as a namespace for the nested
 * Value enum of four happiness levels. Value instances map to and from wire integers and names
 * through the companion lookups. Integers outside the known set are kept as UNRECOGNIZED rather
 * than rejected.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CurrentHappinessEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CurrentHappinessEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CurrentHappinessEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first read and cached afterwards, which relies on the message's properties never
     * being reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the integer, so UNRECOGNIZED(2) equals IS_NEUTRAL, and hashCode
         * agrees with this.
         */
        override fun equals(other: Any?): Boolean = other is CurrentHappinessEnumProto.Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has a null name, so fromValue(7) prints as
         * CurrentHappinessEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "CurrentHappinessEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : CurrentHappinessEnumProto.Value(0, "UNKNOWN")

        public object IS_UNHAPPY : CurrentHappinessEnumProto.Value(1, "IS_UNHAPPY")

        public object IS_NEUTRAL : CurrentHappinessEnumProto.Value(2, "IS_NEUTRAL")

        public object IS_HAPPY : CurrentHappinessEnumProto.Value(3, "IS_HAPPY")

        /**
         * Carries any integer not matched in values, so the original number survives decoding.
         */
        public class UNRECOGNIZED(value: Int) : CurrentHappinessEnumProto.Value(value)

        public companion object : Message.Enum.Companion<CurrentHappinessEnumProto.Value> {
            /**
             * UNRECOGNIZED is not listed here, so the lookups below only ever match the four named
             * objects.
             */
            public val values: List<CurrentHappinessEnumProto.Value> by lazy { listOf(UNKNOWN,
                    IS_UNHAPPY, IS_NEUTRAL, IS_HAPPY) }

            /**
             * Linear search by integer: 3 gives IS_HAPPY, and -1 gives a new UNRECOGNIZED(-1)
             * instead of failing.
             */
            override fun fromValue(value: Int): CurrentHappinessEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name such as "HAPPY" throws IllegalArgumentException.
             */
            override fun fromName(name: String): CurrentHappinessEnumProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<CurrentHappinessEnumProto> {
        public val defaultInstance: CurrentHappinessEnumProto by lazy { CurrentHappinessEnumProto() }

        /**
         * The empty field list means only unknownFields can hold decoded data.
         */
        override val descriptor: MessageDescriptor<CurrentHappinessEnumProto> =
            MessageDescriptor("noom_contracts.content.personalization.CurrentHappinessEnumProto",
                CurrentHappinessEnumProto::class, Companion, listOf())

        override fun decodeWith(u: MessageDecoder): CurrentHappinessEnumProto = CurrentHappinessEnumProto.decodeWithImpl(u)
    }
}
