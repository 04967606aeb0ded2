/*
 * Declares a field-less protobuf message whose only role is to host a nested Value enum of
 * lifestyle categories. The companion on Value converts between wire integers or names and the
 * three named constants. An integer with no matching constant is wrapped as UNRECOGNIZED, while an
 * unmatched name raises an exception.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CurrentLifestyleEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CurrentLifestyleEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CurrentLifestyleEnumProto>
        get() = Companion.descriptor

    /**
     * Size is worked out once on first access and reused for later encodes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Two Values are equal whenever their integers match, even if one is an UNRECOGNIZED
         * wrapper; for example, UNRECOGNIZED(1) equals HEALTHY.
         */
        override fun equals(other: Any?): Boolean = other is CurrentLifestyleEnumProto.Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * Unnamed values fall back to the label UNRECOGNIZED, so the printed form always shows the
         * raw number.
         */
        override fun toString(): String = "CurrentLifestyleEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : CurrentLifestyleEnumProto.Value(0, "UNKNOWN")

        public object HEALTHY : CurrentLifestyleEnumProto.Value(1, "HEALTHY")

        public object LESS_HEALTHY : CurrentLifestyleEnumProto.Value(2, "LESS_HEALTHY")

        /**
         * Has no name, and keeps the raw integer so that it can be written back unchanged.
         */
        public class UNRECOGNIZED(value: Int) : CurrentLifestyleEnumProto.Value(value)

        public companion object : Message.Enum.Companion<CurrentLifestyleEnumProto.Value> {
            /**
             * Lists only the three named constants, in ascending integer order.
             */
            public val values: List<CurrentLifestyleEnumProto.Value> by lazy { listOf(UNKNOWN,
                    HEALTHY, LESS_HEALTHY) }

            /**
             * An input of 2 yields LESS_HEALTHY, while 5 yields UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): CurrentLifestyleEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matching is exact on the constant name, so "healthy" in lower case throws.
             */
            override fun fromName(name: String): CurrentLifestyleEnumProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<CurrentLifestyleEnumProto> {
        public val defaultInstance: CurrentLifestyleEnumProto by lazy { CurrentLifestyleEnumProto() }

        /**
         * No field descriptors are given, so anything on the wire ends up in unknownFields.
         */
        override val descriptor: MessageDescriptor<CurrentLifestyleEnumProto> =
            MessageDescriptor("noom_contracts.content.personalization.CurrentLifestyleEnumProto",
                CurrentLifestyleEnumProto::class, Companion, listOf())

        override fun decodeWith(u: MessageDecoder): CurrentLifestyleEnumProto = CurrentLifestyleEnumProto.decodeWithImpl(u)
    }
}
