/*
 * Declares a protobuf message with no fields of its own, used as a holder for the nested Value
 * enum. Value has three named numbers (0, 1, 2) and a catch-all class for any other number.
 * Because the companion's descriptor lists no fields, an instance carries only unknownFields.
 * Decoding and merging are handed to pbandk's generated helpers. Enum lookups search the
 * companion's values list.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CoursePackNwPlusOrSummitNutritionEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CoursePackNwPlusOrSummitNutritionEnumProto =
        protoMergeImpl(other)

    /**
     * Computed once per instance on first access; the data class is immutable, so the cached size
     * cannot go stale.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<CoursePackNwPlusOrSummitNutritionEnumProto> get() = Companion.descriptor

    public companion object : Message.Companion<CoursePackNwPlusOrSummitNutritionEnumProto> {
        public override fun decodeWith(u: MessageDecoder): CoursePackNwPlusOrSummitNutritionEnumProto =
            decodeWithImpl(u)

        public val defaultInstance: CoursePackNwPlusOrSummitNutritionEnumProto by lazy { CoursePackNwPlusOrSummitNutritionEnumProto() }

        public override val descriptor: MessageDescriptor<CoursePackNwPlusOrSummitNutritionEnumProto> =
            MessageDescriptor(fullName = "noom_contracts.content.personalization.CoursePackNwPlusOrSummitNutritionEnumProto",
                messageClass =
                    CoursePackNwPlusOrSummitNutritionEnumProto::class,
                messageCompanion = this, fields = buildList(0) { })
    }

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals INCLUDED, and hashCode matches
         * this rule.
         */
        override fun equals(other: Any?): Boolean = other is Value && this.value == other.value

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED passes no name, so its string falls back to the literal, e.g.
         * "...Value.UNRECOGNIZED(value=9)".
         */
        override fun toString(): String =
            "CoursePackNwPlusOrSummitNutritionEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(value = 0, name = "UNKNOWN")

        public object INCLUDED : Value(value = 1, name = "INCLUDED")

        public object NOT_INCLUDED : Value(value = 2, name = "NOT_INCLUDED")

        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, INCLUDED, NOT_INCLUDED)
            }

            /**
             * Never throws: a number outside 0..2, such as 5, becomes a new UNRECOGNIZED(5) that
             * keeps the number for re-encoding.
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Matches only the three listed names, so even "UNRECOGNIZED" throws here.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?:
                   throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
