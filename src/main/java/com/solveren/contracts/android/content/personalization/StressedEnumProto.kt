/*
 * An empty protobuf message that serves as the home of a nested Value enum describing stress
 * state, with codes 0 to 2. The message declares no fields and holds only its unknownFields map.
 * Value's companion translates between wire integers, names and enum objects.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class StressedEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): StressedEnumProto = protoMergeImpl(other)
    /**
     * Computed on first read and then cached per instance, since every property is a val and the
     * size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object IS_STRESSED : Value(1, "IS_STRESSED")

        public object IS_NOT_STRESSED : Value(2, "IS_NOT_STRESSED")

        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing look only at the integer, so UNRECOGNIZED(1) equals IS_STRESSED,
         * and two UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * A value without a name prints as UNRECOGNIZED, e.g. fromValue(5) shows as
         * StressedEnumProto.Value.UNRECOGNIZED(value=5).
         */
        override fun toString(): String = "StressedEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy { listOf(UNKNOWN, IS_STRESSED, IS_NOT_STRESSED) }
            /**
             * Searches the three known codes in order. Any other integer, such as 5 or -1, becomes
             * a fresh UNRECOGNIZED carrying that number instead of an error.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches names exactly and is case-sensitive. UNRECOGNIZED has a null name, so it is
             * never returned here.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<StressedEnumProto> get() = Companion.descriptor
    public companion object : Message.Companion<StressedEnumProto> {
        override fun decodeWith(u: MessageDecoder): StressedEnumProto = StressedEnumProto.decodeWithImpl(u)

        public val defaultInstance: StressedEnumProto by lazy { StressedEnumProto() }

        override val descriptor: MessageDescriptor<StressedEnumProto> =
            MessageDescriptor(
            fullName = "noom_contracts.content.personalization.StressedEnumProto",
            messageClass = StressedEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
