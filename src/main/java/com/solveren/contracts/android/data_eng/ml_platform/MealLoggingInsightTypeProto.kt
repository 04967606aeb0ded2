/*
 * Holds no fields of its own; its content is the nested Value enum, with six named insight kinds
 * keyed by wire integers and an UNRECOGNIZED case that keeps any other integer. The companion
 * gives the pbandk runtime the descriptor and decode entry point. Value's companion maps integers
 * and names back to constants.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MealLoggingInsightTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access, then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): MealLoggingInsightTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MealLoggingInsightTypeProto>
        get() = Companion.descriptor

    companion object : Message.Companion<MealLoggingInsightTypeProto> {
        val defaultInstance by lazy { MealLoggingInsightTypeProto() }

        override val descriptor: MessageDescriptor<MealLoggingInsightTypeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLoggingInsightTypeProto",
                messageClass = MealLoggingInsightTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )

        override fun decodeWith(u: MessageDecoder): MealLoggingInsightTypeProto =
            MealLoggingInsightTypeProto.decodeWithImpl(u)
    }

    /**
     * Two Values are equal whenever their integers match, so UNRECOGNIZED(7) equals another
     * UNRECOGNIZED(7). Only UNRECOGNIZED has a null name.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An unknown 9 prints as MealLoggingInsightTypeProto.Value.UNRECOGNIZED(value=9).
         */
        override fun toString(): String =
            "MealLoggingInsightTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * UNRECOGNIZED is not in this list, so lookups through it return only the six named
             * constants.
             */
            val values: List<Value> by lazy { listOf(
                UNKNOWN,
                IMPROVEMENT,
                ACTIONABLE,
                MEAL_TRENDS,
                PATTERNS,
                ENCOURAGEMENT
            ) }

            /**
             * A linear search; an integer with no constant, such as 9, yields a new
             * UNRECOGNIZED(9) instead of throwing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Names must match exactly; "UNRECOGNIZED" or any unlisted name throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String): Value =
                values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        object UNKNOWN : Value(0, "UNKNOWN")

        object IMPROVEMENT : Value(1, "IMPROVEMENT")

        object ACTIONABLE : Value(2, "ACTIONABLE")

        object MEAL_TRENDS : Value(3, "MEAL_TRENDS")

        object PATTERNS : Value(4, "PATTERNS")

        object ENCOURAGEMENT : Value(5, "ENCOURAGEMENT")

        class UNRECOGNIZED(value: Int) : Value(value)
    }
}
