/*
 * Declares an immutable trigger-type message that carries only unknown fields, plus a nested enum
 * type mapping wire integers to named trigger kinds. Merge and decode delegate to the
 * protoMergeImpl and decodeWithImpl extensions, and the companion supplies the shared default
 * instance and the descriptor.
 */
package com.solveren.contracts.android.backend.experiments.common

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TriggerTypeProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TriggerTypeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TriggerTypeProto> get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) equals
         * USERPORTAL_AUTHENTICATED.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so its value 42 prints as
         * "TriggerTypeProto.Value.UNRECOGNIZED(value=42)".
         */
        override fun toString(): String = "TriggerTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object OPTIMIZELY : Value(1, "OPTIMIZELY")
        object CUSTOM : Value(2, "CUSTOM")
        object USERPORTAL_AUTHENTICATED : Value(3, "USERPORTAL_AUTHENTICATED")
        object ENROLLMENT : Value(4, "ENROLLMENT")
        object COACH_ASSIGNMENT : Value(5, "COACH_ASSIGNMENT")
        object FULL_FUNNEL : Value(6, "FULL_FUNNEL")
        object FIRST_APP_OPEN : Value(7, "FIRST_APP_OPEN")
        object FIRST_OPEN_OF_DAY : Value(8, "FIRST_OPEN_OF_DAY")
        /**
         * Holds any number outside 0 to 8, so unknown wire values survive decoding instead of
         * being dropped.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, OPTIMIZELY, CUSTOM, USERPORTAL_AUTHENTICATED, ENROLLMENT, COACH_ASSIGNMENT, FULL_FUNNEL, FIRST_APP_OPEN, FIRST_OPEN_OF_DAY) }
            /**
             * Searches the nine named constants linearly; fromValue(9) yields UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * UNRECOGNIZED instances are not in values, so fromName("UNRECOGNIZED") throws.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<TriggerTypeProto> {
        val defaultInstance: TriggerTypeProto by lazy { TriggerTypeProto() }
        override fun decodeWith(u: MessageDecoder): TriggerTypeProto = decodeWithImpl(u)

        /**
         * The field list is empty, which matches a decoder that stores every field as unknown.
         */
        override val descriptor: MessageDescriptor<TriggerTypeProto> =
            MessageDescriptor(
                "noom_contracts.backend.experiments.common.TriggerTypeProto",
                TriggerTypeProto::class,
                TriggerTypeProto.Companion,
                listOf()
            )
    }
}
