/*
 * Defines a pbandk protobuf message with no declared fields. Its nested Value enum records whether
 * out-of-range blood glucose alerts are ENABLED, DISABLED or UNKNOWN. A message holds only unknown
 * fields, and every instance returns the single descriptor built in the companion. decodeWith is
 * the companion's decoding entry point, and Value's companion converts wire integers and names to
 * constants.
 */
package com.solveren.contracts.android.events.app.blood_glucose

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BloodGlucoseOutOfRangeAlertsToggleStateProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): BloodGlucoseOutOfRangeAlertsToggleStateProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BloodGlucoseOutOfRangeAlertsToggleStateProto> get() = Companion.descriptor

    /**
     * Cached per instance after the first read, so repeated size queries on the same message cost
     * nothing extra.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BloodGlucoseOutOfRangeAlertsToggleStateProto> {
        val defaultInstance: BloodGlucoseOutOfRangeAlertsToggleStateProto by lazy { BloodGlucoseOutOfRangeAlertsToggleStateProto() }

        override fun decodeWith(u: MessageDecoder): BloodGlucoseOutOfRangeAlertsToggleStateProto =
            BloodGlucoseOutOfRangeAlertsToggleStateProto.decodeWithImpl(u)

        /**
         * The empty field list means the descriptor declares no fields, so any data decoded into
         * this message can only land in unknownFields.
         */
        override val descriptor: MessageDescriptor<BloodGlucoseOutOfRangeAlertsToggleStateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.blood_glucose.BloodGlucoseOutOfRangeAlertsToggleStateProto",
                messageClass = BloodGlucoseOutOfRangeAlertsToggleStateProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: kotlin.String? = null) : Message.Enum {
        /**
         * Only the number takes part in equality and hashing, so UNRECOGNIZED(2) equals DISABLED
         * and hashes the same.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): kotlin.String = "BloodGlucoseOutOfRangeAlertsToggleStateProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object ENABLED : Value(1, "ENABLED")

        object DISABLED : Value(2, "DISABLED")

        /**
         * Its name stays null, so toString falls back to printing UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups below scan only this list, so any added constant must be listed here as
             * well.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, ENABLED, DISABLED) }

            /**
             * fromValue(2) returns DISABLED, while fromValue(5) returns a new UNRECOGNIZED(5)
             * instead of failing.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * fromName("ENABLED") returns ENABLED, while any name outside this list, including
             * "UNRECOGNIZED", throws IllegalArgumentException.
             */
            override fun fromName(name: kotlin.String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
