/*
 * Defines a protobuf message with no fields whose role is to hold the nested risk-tier enum Value;
 * the message itself carries only unknown fields. Value maps wire numbers to four named
 * singletons, and fromValue turns any other number into an UNRECOGNIZED instance that keeps the
 * raw number.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class MedProtocolRiskTierLevelEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedProtocolRiskTierLevelEnumProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MedProtocolRiskTierLevelEnumProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing look only at the number, so UNRECOGNIZED(1) equals HIGH and hashes
         * the same.
         */
        override fun equals(other: Any?) = other is Value && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * MedProtocolRiskTierLevelEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString() = "MedProtocolRiskTierLevelEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")  // Will default here unless a value is provided at creation.
        object HIGH : Value(1, "HIGH")
        object INTERMEDIATE : Value(2, "INTERMEDIATE")
        object LOW : Value(3, "LOW")

        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * Both lookups scan this list in order, and it is built on first access.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, HIGH, INTERMEDIATE, LOW) }
            /**
             * Never throws: 2 yields INTERMEDIATE, while 9 yields a new UNRECOGNIZED(9) on each
             * call.
             */
            override fun fromValue(value: Int) = Value.values.firstOrNull { it.value == value } ?: Value.UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws, and so does "UNRECOGNIZED", because that
             * class has a null name and is not in values.
             */
            override fun fromName(name: String) = Value.values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    companion object : Message.Companion<MedProtocolRiskTierLevelEnumProto> {
        override val descriptor: MessageDescriptor<MedProtocolRiskTierLevelEnumProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.MedProtocolRiskTierLevelEnumProto",
            messageCompanion = this,
            messageClass = MedProtocolRiskTierLevelEnumProto::class,
            fields = listOf()
        )
        override fun decodeWith(u: MessageDecoder) = MedProtocolRiskTierLevelEnumProto.decodeWithImpl(u)
        /**
         * Holds the empty message, built once on first read.
         */
        val defaultInstance: MedProtocolRiskTierLevelEnumProto by lazy { MedProtocolRiskTierLevelEnumProto() }
    }
}
