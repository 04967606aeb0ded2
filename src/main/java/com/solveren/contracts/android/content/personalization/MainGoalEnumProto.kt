/*
 * Defines a field-less pbandk message whose nested Value enum maps eleven goal codes, 0 to 10, to
 * named singleton constants. Callers translate a stored or received integer with fromValue, or a
 * text name with fromName, and get back one of those constants. An integer outside that range
 * becomes an UNRECOGNIZED wrapper instead of an error, while an unknown name throws. The companion
 * gives every instance the same descriptor and supplies a shared, lazily built empty default
 * instance.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MainGoalEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MainGoalEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MainGoalEnumProto> get() = Companion.descriptor
    /**
     * Computed at most once per instance; this is possible because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A class that represents the allowed values for MainGoalEnumProto.Value
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Compares by number only, so UNRECOGNIZED(10) equals NONE and has the same hash, and two
         * separate UNRECOGNIZED(42) objects are equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Known constants print their name, for example MainGoalEnumProto.Value.SLEEP-style names
         * as declared, while UNRECOGNIZED(42) prints as
         * MainGoalEnumProto.Value.UNRECOGNIZED(value=42) because its name is null.
         */
        override fun toString(): String = "MainGoalEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object IMPROVE_RELATIONSHIPS : Value(1, "IMPROVE_RELATIONSHIPS")

        object OVERCOME_LOSS : Value(2, "OVERCOME_LOSS")

        object SELF_CONFIDENCE : Value(3, "SELF_CONFIDENCE")

        object IMPROVE_SLEEP : Value(4, "IMPROVE_SLEEP")

        object FIND_PURPOSE : Value(5, "FIND_PURPOSE")

        object IMPROVE_FOCUS : Value(6, "IMPROVE_FOCUS")

        object LESS_NEGATIVE : Value(7, "LESS_NEGATIVE")

        object HEALTHY_HABITS : Value(8, "HEALTHY_HABITS")

        object OTHER : Value(9, "OTHER")

        object NONE : Value(10, "NONE")

        /**
         * Holds any integer that fromValue does not list, negatives included, and leaves its name
         * null.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Returns the shared object for 0 to 10. Any other value, such as 11 or -1, builds a
             * fresh UNRECOGNIZED on each call, so never compare the result by identity.
             */
            override fun fromValue(value: Int): Value = when (value) {
                0 -> UNKNOWN
                1 -> IMPROVE_RELATIONSHIPS
                2 -> OVERCOME_LOSS
                3 -> SELF_CONFIDENCE
                4 -> IMPROVE_SLEEP
                5 -> FIND_PURPOSE
                6 -> IMPROVE_FOCUS
                7 -> LESS_NEGATIVE
                8 -> HEALTHY_HABITS
                9 -> OTHER
                10 -> NONE
                else -> UNRECOGNIZED(value)
            }

            /**
             * Accepts only the exact upper-case names of the eleven constants. There is no entry
             * for UNRECOGNIZED, so an unlisted value cannot be recovered from its name.
             */
            override fun fromName(name: String): Value = when (name) {
                "UNKNOWN" -> UNKNOWN
                "IMPROVE_RELATIONSHIPS" -> IMPROVE_RELATIONSHIPS
                "OVERCOME_LOSS" -> OVERCOME_LOSS
                "SELF_CONFIDENCE" -> SELF_CONFIDENCE
                "IMPROVE_SLEEP" -> IMPROVE_SLEEP
                "FIND_PURPOSE" -> FIND_PURPOSE
                "IMPROVE_FOCUS" -> IMPROVE_FOCUS
                "LESS_NEGATIVE" -> LESS_NEGATIVE
                "HEALTHY_HABITS" -> HEALTHY_HABITS
                "OTHER" -> OTHER
                "NONE" -> NONE
                else -> throw IllegalArgumentException("No Value with name: $name")
            }

            /**
             * Holds the eleven named constants in numeric order, so each one's list index equals
             * its value. UNRECOGNIZED is not included.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    IMPROVE_RELATIONSHIPS,
                    OVERCOME_LOSS,
                    SELF_CONFIDENCE,
                    IMPROVE_SLEEP,
                    FIND_PURPOSE,
                    IMPROVE_FOCUS,
                    LESS_NEGATIVE,
                    HEALTHY_HABITS,
                    OTHER,
                    NONE
                )
            }
        }
    }

    companion object : Message.Companion<MainGoalEnumProto> {
        /**
         * Built on first use, with empty unknownFields.
         */
        val defaultInstance: MainGoalEnumProto by lazy { MainGoalEnumProto() }

        override fun decodeWith(u: MessageDecoder): MainGoalEnumProto =
            MainGoalEnumProto.decodeWithImpl(u)

        /**
         * Created when the companion initialises and refers back to this companion. Its field list
         * is empty because the message declares no fields.
         */
        override val descriptor: MessageDescriptor<MainGoalEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.content.personalization.MainGoalEnumProto",
                messageClass = MainGoalEnumProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MainGoalEnumProto, *>>(0) {}
            )
    }
}
