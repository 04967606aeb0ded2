/*
 * Defines a message that declares no fields and holds only unknown fields, plus a nested enum
 * Value. Value has five named constants and an UNRECOGNIZED class for any other integer. The
 * companion supplies a lazily built default instance, routes decoding to decodeWithImpl and
 * describes the message with an empty field list.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class BillingObjectTypeEnumProto(override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): BillingObjectTypeEnumProto = protoMergeImpl(other)
    /**
     * Computed on first access, then cached for this immutable instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BillingObjectTypeEnumProto> {
        val defaultInstance: BillingObjectTypeEnumProto by lazy { BillingObjectTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder): BillingObjectTypeEnumProto = BillingObjectTypeEnumProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BillingObjectTypeEnumProto> =
            MessageDescriptor("noom_contracts.billing.bms.common.BillingObjectTypeEnumProto", BillingObjectTypeEnumProto::class, Companion, listOf(
        ))
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the integer, so UNRECOGNIZED(2) equals PAYMENT and the two share a
         * hash code.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * BillingObjectTypeEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "BillingObjectTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
        object UNKNOWN : Value(0, "UNKNOWN")
        object SUBSCRIPTION : Value(1, "SUBSCRIPTION")
        object PAYMENT : Value(2, "PAYMENT")
        object INVOICE : Value(3, "INVOICE")
        object CREDIT_NOTE : Value(4, "CREDIT_NOTE")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, SUBSCRIPTION, PAYMENT, INVOICE, CREDIT_NOTE) }
            /**
             * fromValue never throws: fromValue(9) builds a new UNRECOGNIZED(9). fromName throws
             * for any other name, including "UNRECOGNIZED", because values lists only the named
             * objects.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
