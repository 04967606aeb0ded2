/*
 * Mirrors the other personalization enum message with an empty field list and a three-member Value
 * enum (UNKNOWN=0, INCLUDED=1, NOT_INCLUDED=2). The companion supplies decoding, a lazily built
 * default instance and the descriptor. Value's companion maps wire numbers and names to the
 * singleton members. Unmatched numbers are kept in an UNRECOGNIZED wrapper rather than rejected.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CoursePackSummitNutritionEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CoursePackSummitNutritionEnumProto =
        protoMergeImpl(other)

    /**
     * Cached lazily, so protoSize is evaluated at most once for each instance.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<CoursePackSummitNutritionEnumProto> get() = Companion.descriptor

    public companion object : Message.Companion<CoursePackSummitNutritionEnumProto> {
        public override fun decodeWith(u: MessageDecoder): CoursePackSummitNutritionEnumProto =
            decodeWithImpl(u)

        public val defaultInstance: CoursePackSummitNutritionEnumProto by lazy { CoursePackSummitNutritionEnumProto() }

        public override val descriptor: MessageDescriptor<CoursePackSummitNutritionEnumProto> =
            MessageDescriptor(fullName = "noom_contracts.content.personalization.CoursePackSummitNutritionEnumProto",
                messageClass = CoursePackSummitNutritionEnumProto::class, messageCompanion = this,
                    fields = buildList(0) { })
    }

    public sealed class Value(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Compares numbers only, so a decoded UNRECOGNIZED(2) and NOT_INCLUDED count as equal in
         * sets and maps.
         */
        override fun equals(other: Any?): Boolean = other is Value && this.value == other.value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "CoursePackSummitNutritionEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(value = 0, name = "UNKNOWN")

        public object INCLUDED : Value(value = 1, name = "INCLUDED")

        public object NOT_INCLUDED : Value(value = 2, name = "NOT_INCLUDED")

        /**
         * Carries any number not listed in values; its name stays null.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, INCLUDED, NOT_INCLUDED)
            }

            /**
             * Linear search over three members; any miss, e.g. -1, yields UNRECOGNIZED(-1) instead
             * of an error.
             */
            public override fun fromValue(value: Int): Value = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Name matching is exact and case-sensitive, so "included" throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): Value = values.find { it.name == name } ?:
                   throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
