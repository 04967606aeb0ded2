/*
 * A protobuf message, built on the pbandk library, that carries a single enum field numbered 1
 * naming one of six known page kinds. Integers that match no named constant are kept as
 * UNRECOGNIZED instead of being rejected. The companion's descriptor lists that field so the
 * library can encode, decode and merge instances, and decodeWith is where decoding starts.
 */
package com.solveren.contracts.android.noom_configuration.home

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HomeScreenCarouselPageProto(
    public val `value`: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging another message into this one is handed to protoMergeImpl.
     */
    override fun plus(other: Message?): HomeScreenCarouselPageProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HomeScreenCarouselPageProto> get() = Companion.descriptor

    public sealed class Value private constructor(
        override val `value`: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Only the integer counts, so UNRECOGNIZED(2) equals FOOD_COLOR_BREAKDOWN and has the same
         * hash.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * The name is null only for UNRECOGNIZED, so UNRECOGNIZED(9) prints
         * "HomeScreenCarouselPageProto.Value.UNRECOGNIZED(value=9)".
         */
        override fun toString(): String =
            "HomeScreenCarouselPageProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : Value(0, "UNKNOWN")

        public object CALORIE_BUDGET : Value(1, "CALORIE_BUDGET")

        public object FOOD_COLOR_BREAKDOWN : Value(2, "FOOD_COLOR_BREAKDOWN")

        public object PROTEIN_BUDGET : Value(3, "PROTEIN_BUDGET")

        public object PROTEIN_FOCUSED_MACRO_BUDGETS : Value(4, "PROTEIN_FOCUSED_MACRO_BUDGETS")

        public object MACRO_BUDGETS : Value(5, "MACRO_BUDGETS")

        /**
         * Wraps an integer with no named constant, so decoding such a value does not fail.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : Value(value)

        public companion object : Message.Enum.Companion<Value> {
            /**
             * Lookup table for fromValue and fromName; UNRECOGNIZED is not listed, so
             * fromName("UNRECOGNIZED") throws.
             */
            public val values: List<Value> by lazy { listOf(UNKNOWN, CALORIE_BUDGET,
                    FOOD_COLOR_BREAKDOWN, PROTEIN_BUDGET, PROTEIN_FOCUSED_MACRO_BUDGETS, MACRO_BUDGETS) }

            /**
             * Never throws: fromValue(3) gives PROTEIN_BUDGET, while fromValue(7) gives
             * UNRECOGNIZED(7).
             */
            override fun fromValue(`value`: Int): Value = values.firstOrNull { it.value == value }
                ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws, and matching is case-sensitive.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: ${name}")
        }
    }

    public companion object : Message.Companion<HomeScreenCarouselPageProto> {
        public val defaultInstance: HomeScreenCarouselPageProto by lazy { HomeScreenCarouselPageProto() }

        override val descriptor: MessageDescriptor<HomeScreenCarouselPageProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.home.HomeScreenCarouselPageProto",
            messageClass = HomeScreenCarouselPageProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(Value),
                        jsonName = "value",
                        value = HomeScreenCarouselPageProto::value
                        )
                    )
            }
        )

        override fun decodeWith(u: MessageDecoder): HomeScreenCarouselPageProto =
                decodeWithImpl(u)
    }

    /**
     * Computed once on first access; every field is a val, so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

}
