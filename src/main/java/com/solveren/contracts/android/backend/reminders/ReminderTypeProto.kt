/*
 * Defines a protobuf message with no fields of its own, plus a nested Value type that maps
 * reminder-kind numbers to named constants. The message holds only the unknown fields it was
 * decoded with. Decoding and merging are handled by decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.reminders

import pbandk.Export

@Export
data class ReminderTypeProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    abstract class Value private constructor(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals MEDICATION.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean = other is Value && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString(): kotlin.String = "ReminderTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")

        object MEDICATION : Value(1, "MEDICATION")

        /**
         * Catches numbers not listed in values, so an unfamiliar number is kept rather than
         * rejected.
         */
        class UNRECOGNIZED(value: kotlin.Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * fromValue(7) yields UNRECOGNIZED(7). fromName throws instead, because UNRECOGNIZED
             * has no name to match.
             */
            override fun fromValue(value: kotlin.Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: kotlin.String) = values.firstOrNull { it.name == name } ?: throw kotlin.IllegalArgumentException("No Value with name: $name")
            val values: kotlin.collections.List<Value> by lazy { listOf(UNKNOWN, MEDICATION) }
        }
    }

    override fun plus(other: pbandk.Message?): ReminderTypeProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ReminderTypeProto> get() = Companion.descriptor
    /**
     * Caching the size is sound because instances are immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<ReminderTypeProto> {
        val defaultInstance: ReminderTypeProto by lazy { ReminderTypeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ReminderTypeProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ReminderTypeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.reminders.ReminderTypeProto",
                messageClass = ReminderTypeProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
