/*
 * Defines a protobuf message with no fields, whose nested Value type carries the goal identifier
 * enumeration and maps the wire integers 0 through 13 to named singleton objects. Decoding goes
 * through decodeWithImpl and merging through protoMergeImpl. The companion descriptor registers
 * the message name with an empty field list. Lookups go through the Value companion: fromValue
 * wraps any integer it cannot match in UNRECOGNIZED instead of failing, while fromName throws on
 * an unmatched name.
 */
package com.solveren.contracts.android.tools.goals

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GoalIdEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed by the default implementation on first read and then reused, and the
     * class holds only vals, so the cached figure stays in step with the data.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GoalIdEnumProto> {
        val defaultInstance by lazy { GoalIdEnumProto() }
        override fun decodeWith(u: MessageDecoder): GoalIdEnumProto = GoalIdEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GoalIdEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.tools.goals.GoalIdEnumProto",
            messageClass = GoalIdEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }

    /**
     * value is the wire number, and name is null only for UNRECOGNIZED instances.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : Value(0, "UNKNOWN")
        object LOG_MEALS_AT_LEAST_COUNT : Value(1, "LOG_MEALS_AT_LEAST_COUNT")
        object INGEST_BELOW_CALORIE_UNITS : Value(2, "INGEST_BELOW_CALORIE_UNITS")
        object DAILY_STEPS_AT_LEAST_COUNT : Value(3, "DAILY_STEPS_AT_LEAST_COUNT")
        object DRINK_AT_LEAST_WATER_UNITS : Value(4, "DRINK_AT_LEAST_WATER_UNITS")
        object LOG_MEDICATION_DOSE_AT_LEAST_COUNT : Value(5, "LOG_MEDICATION_DOSE_AT_LEAST_COUNT")
        object LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT : Value(6, "LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT")
        object LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT : Value(7, "LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT")
        object TAKE_AT_LEAST_MEDICATION_DOSE_COUNT : Value(8, "TAKE_AT_LEAST_MEDICATION_DOSE_COUNT")
        object LOG_VERY_HIGH_BLOOD_GLUCOSE_READING : Value(9, "LOG_VERY_HIGH_BLOOD_GLUCOSE_READING")
        object LOG_HIGH_BLOOD_GLUCOSE_READING : Value(10, "LOG_HIGH_BLOOD_GLUCOSE_READING")
        object LOG_LOW_BLOOD_GLUCOSE_READING : Value(11, "LOG_LOW_BLOOD_GLUCOSE_READING")
        object LOG_VERY_LOW_BLOOD_GLUCOSE_READING : Value(12, "LOG_VERY_LOW_BLOOD_GLUCOSE_READING")
        object LOG_GREEN_CALORIES_AT_LEAST_COUNT : Value(13, "LOG_GREEN_CALORIES_AT_LEAST_COUNT")
        /**
         * Holds any integer missing from values, so fromValue(42) returns UNRECOGNIZED(42) with a
         * null name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) equals
         * DAILY_STEPS_AT_LEAST_COUNT, and two UNRECOGNIZED(42) instances compare equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * UNRECOGNIZED(42) prints as GoalIdEnumProto.Value.UNRECOGNIZED(value=42).
         */
        override fun toString() = "GoalIdEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups scan this list linearly in number order. UNRECOGNIZED is not in it, so
             * fromName("UNRECOGNIZED") throws.
             */
            val values: List<Value> by lazy {
                listOf(
                    UNKNOWN,
                    LOG_MEALS_AT_LEAST_COUNT,
                    INGEST_BELOW_CALORIE_UNITS,
                    DAILY_STEPS_AT_LEAST_COUNT,
                    DRINK_AT_LEAST_WATER_UNITS,
                    LOG_MEDICATION_DOSE_AT_LEAST_COUNT,
                    LOG_BLOOD_GLUCOSE_READING_AT_LEAST_COUNT,
                    LOG_MEDICATION_METFORMIN_DOSE_AT_LEAST_COUNT,
                    TAKE_AT_LEAST_MEDICATION_DOSE_COUNT,
                    LOG_VERY_HIGH_BLOOD_GLUCOSE_READING,
                    LOG_HIGH_BLOOD_GLUCOSE_READING,
                    LOG_LOW_BLOOD_GLUCOSE_READING,
                    LOG_VERY_LOW_BLOOD_GLUCOSE_READING,
                    LOG_GREEN_CALORIES_AT_LEAST_COUNT,
                )
            }

            /**
             * For example, fromValue(2) returns INGEST_BELOW_CALORIE_UNITS and fromValue(-1)
             * returns UNRECOGNIZED(-1), so the result is never null.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
