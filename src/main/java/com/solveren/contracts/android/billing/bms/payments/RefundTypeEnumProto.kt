/*
 * Defines a protobuf message with no fields whose only job is to hold a refund-type enum, plugged
 * into the pbandk runtime through its companion descriptor. Decoding and merging go through pbandk
 * helpers, while the nested Value class maps wire integers to named cases and keeps unknown
 * numbers rather than failing.
 */
package com.solveren.contracts.android.billing.bms.payments

import kotlin.collections.emptyMap
import pbandk.Export

@Export
data class RefundTypeEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RefundTypeEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<RefundTypeEnumProto> get() = Companion.descriptor
    /**
     * The size is computed once on first read, which relies on unknownFields being an immutable
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RefundTypeEnumProto> {
        val defaultInstance: RefundTypeEnumProto by lazy { RefundTypeEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RefundTypeEnumProto = RefundTypeEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<RefundTypeEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.RefundTypeEnumProto",
                messageClass = RefundTypeEnumProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(1) equals REFUNDED.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "RefundTypeEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object REFUNDED : Value(1, "REFUNDED")
        object VOIDED : Value(2, "VOIDED")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            val values: List<Value> by lazy { listOf(UNKNOWN, REFUNDED, VOIDED) }
            /**
             * An unmatched number such as 7 becomes UNRECOGNIZED(7) with a null name, so toString
             * prints "RefundTypeEnumProto.Value.UNRECOGNIZED(value=7)".
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Name lookup has no fallback, so unknown names throw. Because UNRECOGNIZED has a null
             * name, "UNRECOGNIZED" also throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
