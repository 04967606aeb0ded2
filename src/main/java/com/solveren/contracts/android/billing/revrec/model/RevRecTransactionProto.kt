/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries one transaction
 * with its identifiers, payment method, two addresses, total amount, discount, tax entries,
 * subsidiary and PSP metadata. The companion's descriptor maps each property to a protobuf field
 * name, wire number, type and JSON name. Decoding, merging and size calculation all work from that
 * one descriptor. Plain string fields default to empty strings and message fields to null, while
 * baseSubscriptionId is nullable with presence, so null means absent and an empty string is still
 * a set value.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.billing.psp.PspMetadataProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Because this is a data class, equals, hashCode and copy cover every property, including
 * unknownFields, which holds wire fields whose numbers the descriptor does not list, keyed by
 * field number.
 */
@Export
public data class RevRecTransactionProto(
    public val transactionId: String = "",
    public val saleItemId: String = "",
    public val paymentMethod: PaymentMethodProto? = null,
    public val shippingAddress: AddressProto? = null,
    public val homeAddress: AddressProto? = null,
    public val totalAmount: MoneyProto? = null,
    public val discountInfo: DiscountInfoProto? = null,
    public val taxes: List<TaxEntryProto> = emptyList(),
    public val subsidiary: String = "",
    public val pspMetadata: PspMetadataProto? = null,
    public val baseSubscriptionId: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a new instance without
     * changing either operand; other may be null.
     */
    public override operator fun plus(other: Message?): RevRecTransactionProto = protoMergeImpl(other)

    /**
     * Returns the companion's descriptor, so every instance shares one field table instead of
     * building its own.
     */
    public override val descriptor: MessageDescriptor<RevRecTransactionProto>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then reused; this works because every
     * property is a val, and a copy() gets its own fresh cache.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the Message.Companion for this type, which is what other descriptors pass
     * as messageCompanion to decode nested fields of this type.
     */
    public companion object : Message.Companion<RevRecTransactionProto> {
        /**
         * Built on first use with every constructor default: empty strings, null messages, null
         * baseSubscriptionId and an empty taxes list.
         */
        public val defaultInstance: RevRecTransactionProto by lazy { RevRecTransactionProto() }

        /**
         * Builds an instance from the decoder's fields by delegating to decodeWithImpl, which
         * works from the descriptor below.
         */
        public override fun decodeWith(u: MessageDecoder): RevRecTransactionProto = decodeWithImpl(u)

        /**
         * The fields are listed by wire number, not by constructor order; for example,
         * base_subscription_id is number 6 although it is the last field declared. The numbers
         * must stay stable, because changing one breaks decoding of messages encoded earlier.
         * messageDescriptor is passed as a property reference because the descriptor is still
         * being built while each FieldDescriptor is created. taxes is a repeated field of
         * TaxEntryProto messages.
         */
        public override val descriptor: MessageDescriptor<RevRecTransactionProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.revrec.model.RevRecTransactionProto",
            messageClass = RevRecTransactionProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "transaction_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "transactionId",
                    value = RevRecTransactionProto::transactionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "sale_item_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "saleItemId",
                    value = RevRecTransactionProto::saleItemId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "payment_method",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = PaymentMethodProto.Companion),
                    jsonName = "paymentMethod",
                    value = RevRecTransactionProto::paymentMethod
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "shipping_address",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = AddressProto.Companion),
                    jsonName = "shippingAddress",
                    value = RevRecTransactionProto::shippingAddress
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "home_address",
                    number = 5,
                    type = FieldDescriptor.Type.Message(messageCompanion = AddressProto.Companion),
                    jsonName = "homeAddress",
                    value = RevRecTransactionProto::homeAddress
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "base_subscription_id",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "baseSubscriptionId",
                    value = RevRecTransactionProto::baseSubscriptionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "total_amount",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                    jsonName = "totalAmount",
                    value = RevRecTransactionProto::totalAmount
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "discount_info",
                    number = 8,
                    type = FieldDescriptor.Type.Message(messageCompanion = DiscountInfoProto.Companion),
                    jsonName = "discountInfo",
                    value = RevRecTransactionProto::discountInfo
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "taxes",
                    number = 9,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(messageCompanion = TaxEntryProto.Companion)
                    ),
                    jsonName = "taxes",
                    value = RevRecTransactionProto::taxes
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subsidiary",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subsidiary",
                    value = RevRecTransactionProto::subsidiary
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "psp_metadata",
                    number = 11,
                    type = FieldDescriptor.Type.Message(messageCompanion = PspMetadataProto.Companion),
                    jsonName = "pspMetadata",
                    value = RevRecTransactionProto::pspMetadata
                )
            )
        )
    }
}
