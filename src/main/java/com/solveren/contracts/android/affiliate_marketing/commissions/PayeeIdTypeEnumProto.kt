/*
 * Defines a protobuf message with no declared fields that wraps the PayeeIdType enum and keeps
 * only unknown fields. Its companion supplies the descriptor and decoding, and merging goes
 * through protoMergeImpl. PayeeIdType maps integers to three named constants and wraps any other
 * integer in UNRECOGNIZED.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PayeeIdTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PayeeIdTypeEnumProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because unknownFields is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PayeeIdTypeEnumProto>
        get() = Companion.descriptor

    companion object : Message.Companion<PayeeIdTypeEnumProto> {
        override val descriptor: MessageDescriptor<PayeeIdTypeEnumProto> =
            MessageDescriptor(
                "noom_contracts.affiliate_marketing.commissions.PayeeIdTypeEnumProto",
                PayeeIdTypeEnumProto::class, Companion,
                buildList(0) { }
            )

        val defaultInstance: PayeeIdTypeEnumProto by lazy { PayeeIdTypeEnumProto() }
        override fun decodeWith(u: MessageDecoder): PayeeIdTypeEnumProto {
            return PayeeIdTypeEnumProto.decodeWithImpl(u)
        }
    }

    abstract class PayeeIdType private constructor(override val value: Int, override val name: String? = null) :
        Message.Enum {
        object UNKNOWN_PAYEE_ID_TYPE : PayeeIdType(0, "UNKNOWN_PAYEE_ID_TYPE")
        object ACCESS_CODE : PayeeIdType(1, "ACCESS_CODE")
        object EMAIL : PayeeIdType(2, "EMAIL")
        class UNRECOGNIZED(value: Int) : PayeeIdType(value)

        companion object Companion : Message.Enum.Companion<PayeeIdType> {
            val values: List<PayeeIdType> by lazy { listOf(UNKNOWN_PAYEE_ID_TYPE, ACCESS_CODE, EMAIL) }
            /**
             * An unknown number is kept rather than rejected: fromValue(5) returns
             * UNRECOGNIZED(5), while fromName throws for an unknown name.
             */
            override fun fromValue(value: Int): PayeeIdType = values.find { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String): PayeeIdType = values.find { it.name == name }
                ?: throw IllegalArgumentException("No PayeeIdType with name: $name")
        }

        /**
         * Equality uses only value, so UNRECOGNIZED(1) equals ACCESS_CODE.
         */
        override fun equals(other: Any?): Boolean = other is PayeeIdType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * EMAIL prints as "PayeeIdTypeEnumProto.PayeeIdType.EMAIL(value=2)".
         */
        override fun toString(): String = "PayeeIdTypeEnumProto.PayeeIdType.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
