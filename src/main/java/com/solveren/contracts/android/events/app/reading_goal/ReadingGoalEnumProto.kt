/*
 * Defines a pbandk message with no fields that acts as a namespace for the nested Value enum of
 * reading-goal ranges. Value is a sealed class of singleton objects plus UNRECOGNIZED, so numbers
 * outside the known set survive decoding instead of failing. The companion looks up values by
 * number or by name.
 */
package com.solveren.contracts.android.events.app.reading_goal

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ReadingGoalEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ReadingGoalEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ReadingGoalEnumProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ReadingGoalEnumProto> {
        val defaultInstance: ReadingGoalEnumProto by lazy { ReadingGoalEnumProto() }

        override fun decodeWith(u: MessageDecoder): ReadingGoalEnumProto = ReadingGoalEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ReadingGoalEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.reading_goal.ReadingGoalEnumProto",
                messageClass = ReadingGoalEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(2) equals FIVE_EIGHT, and two
         * separate UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == this.value

        override fun hashCode() = value.hashCode()

        /**
         * A null name, which only UNRECOGNIZED has, is printed as UNRECOGNIZED.
         */
        override fun toString(): String = "ReadingGoalEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy {
                listOf(
                    READING_GOAL_UNKNOWN,
                    ONE_FOUR,
                    FIVE_EIGHT,
                    NINE_TWELVE
                )
            }

            /**
             * Unknown numbers never throw: fromValue(7) finds no match in values and returns a new
             * UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, a name lookup has no fallback. UNRECOGNIZED is not in values and
             * carries a null name, so it can never be returned here.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }

        object READING_GOAL_UNKNOWN : Value(0, "READING_GOAL_UNKNOWN")

        object ONE_FOUR : Value(1, "ONE_FOUR")

        object FIVE_EIGHT : Value(2, "FIVE_EIGHT")

        object NINE_TWELVE : Value(3, "NINE_TWELVE")

        class UNRECOGNIZED(value: Int) : Value(value)
    }
}
