/*
 * Defines a protobuf message with no fields of its own; it carries only the unknown fields it is
 * built with, plus a nested enum Value that maps the integers 0 to 4 to named constants. Decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl, and the companion's descriptor
 * registers an empty field list. Looking up an enum constant by number never fails, because
 * numbers outside the list become UNRECOGNIZED, while looking one up by name throws when no
 * constant has that name.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class WithingsScaleEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): WithingsScaleEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<WithingsScaleEnumProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then reused for every later read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object US_HAS_SCALE : Value(1, "US_HAS_SCALE")

        public object US_HAS_NO_SCALE : Value(2, "US_HAS_NO_SCALE")

        public object NON_US_HAS_SCALE : Value(3, "NON_US_HAS_SCALE")

        public object NON_US_HAS_NO_SCALE : Value(4, "NON_US_HAS_NO_SCALE")

        /**
         * UNRECOGNIZED has no name, so toString shows it as UNRECOGNIZED and fromName can never
         * return it.
         */
        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Constants are compared by number alone, so UNRECOGNIZED(1) equals US_HAS_SCALE and has
         * the same hash code.
         */
        override fun equals(other: Any?): Boolean {
            return other is Value && other.value == value
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "WithingsScaleEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Only named constants are listed here, and both lookups search this list in order.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, US_HAS_SCALE, US_HAS_NO_SCALE, NON_US_HAS_SCALE,
                    NON_US_HAS_NO_SCALE) }

            /**
             * For example, fromValue(3) returns NON_US_HAS_SCALE, while fromValue(9) returns a new
             * UNRECOGNIZED(9) that keeps the number.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Any name not in values throws IllegalArgumentException, including the text
             * UNRECOGNIZED.
             */
            override fun fromName(name: String): Value = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    public companion object : Message.Companion<WithingsScaleEnumProto> {
        override val descriptor: MessageDescriptor<WithingsScaleEnumProto> = MessageDescriptor(
            "noom_contracts.content.personalization.WithingsScaleEnumProto",
            WithingsScaleEnumProto::class,
            this,
            buildList<FieldDescriptor<WithingsScaleEnumProto, *>>(0) { }
        )

        override fun decodeWith(u: MessageDecoder): WithingsScaleEnumProto = decodeWithImpl(u)

        /**
         * The empty instance is built lazily on first use and then shared.
         */
        public val defaultInstance: WithingsScaleEnumProto by lazy { WithingsScaleEnumProto() }
    }
}
