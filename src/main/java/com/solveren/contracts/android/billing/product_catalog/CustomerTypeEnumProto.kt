/*
 * Defines a message with no fields of its own that holds a customer-type enum. Its companion
 * supplies the descriptor, the default instance and the decode hook that the protobuf runtime
 * calls, while plus routes merging to protoMergeImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CustomerTypeEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    abstract class Type private constructor(override val value: Int, override val name: String? = null) :
        Message.Enum {
        /**
         * Equality and hash use only the numeric value, so UNRECOGNIZED(1) equals CONSUMER.
         */
        override fun equals(other: Any?) = other is Type && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * Only UNRECOGNIZED instances have a null name, so only they print with the UNRECOGNIZED
         * label.
         */
        override fun toString() = "CustomerTypeEnumProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_VALUE : Type(0, "UNKNOWN_VALUE")

        object CONSUMER : Type(1, "CONSUMER")

        object TELEHEALTH_USER : Type(2, "TELEHEALTH_USER")

        /**
         * Keeps wire values outside the known set instead of failing. For example, fromValue(7)
         * returns UNRECOGNIZED(7).
         */
        class UNRECOGNIZED(value: Int) : Type(value)

        companion object : Message.Enum.Companion<Type> {
            val values: List<Type> by lazy { listOf(UNKNOWN_VALUE, CONSUMER, TELEHEALTH_USER) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, a name that is not in values throws. This includes the name
             * "UNRECOGNIZED".
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Type with name: $name")
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CustomerTypeEnumProto> {
        val defaultInstance: CustomerTypeEnumProto by lazy { CustomerTypeEnumProto() }
        /**
         * The field list is empty, so this message carries data only through unknownFields.
         */
        override val descriptor: MessageDescriptor<CustomerTypeEnumProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.CustomerTypeEnumProto",
                messageClass = CustomerTypeEnumProto::class,
                messageCompanion = this,
                fields = buildList(0) {
                }
            )

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
