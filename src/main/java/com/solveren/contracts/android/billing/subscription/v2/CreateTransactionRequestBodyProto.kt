/*
 * Defines the request body message for creating a transaction, which is serialized through the
 * pbandk protobuf runtime. Callers build an instance with named arguments. When encoding, sizing
 * or converting to JSON, pbandk reads the values back through the property references listed in
 * the companion's descriptor. Decoding enters through the companion's decodeWith, and merging two
 * messages goes through plus; both hand off to implementation functions outside this class. Fields
 * given no explicit value keep protobuf defaults, so an untouched instance equals defaultInstance.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.billing.TransactionDescriptorProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The nullable strings match descriptor entries with hasPresence = true, so null means the field
 * is absent while an empty string is still a set value. The non-null saleItemId and accessCode use
 * the empty string as their unset value, so an empty string cannot be told apart from absent.
 * Message-typed fields such as salesTaxAmount and discountAmount are null when unset.
 * unknownFields holds, keyed by field number, any fields this class does not declare, so they are
 * carried along rather than dropped.
 */
@Export
data class CreateTransactionRequestBodyProto(
    val paymentSource: PaymentSourceEnumProto.Value = PaymentSourceEnumProto.Value.fromValue(0),
    val transactionDescriptor: TransactionDescriptorProto? = null,
    val salesTaxAmount: MoneyProto? = null,
    val saleItemId: String = "",
    val discountAmount: MoneyProto? = null,
    val accessCode: String = "",
    val paymentMethodToken: String? = null,
    val tagsJson: String? = null,
    val extraDataJson: String? = null,
    val promoCode: String? = null,
    val shippingAddressId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl, which applies pbandk's message merge with other; the signature
     * also accepts a null other.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached per instance. This is sound only because every
     * property is a val. An instance made with copy() gets its own cache.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Every instance returns the single companion descriptor, so field metadata is built once and
     * shared rather than rebuilt per message.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<CreateTransactionRequestBodyProto> {
        /**
         * Built on first access with every field at its default. For example, paymentSource is the
         * enum entry for number 0, both money fields are null, and saleItemId is empty.
         */
        val defaultInstance by lazy { CreateTransactionRequestBodyProto() }
        /**
         * The entry point pbandk calls when decoding from binary or JSON input; the field-by-field
         * parsing lives in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = CreateTransactionRequestBodyProto.decodeWithImpl(u)
        /**
         * Lists fields in ascending field-number order, 3 through 13, which differs from the
         * constructor order. The numbers, not the list order, fix the wire encoding, so they must
         * not change. Each entry passes this::descriptor as a property reference because the
         * descriptor is still being constructed while this list is built, and reading its value at
         * that point would see null. The options on saleItemId, accessCode and shippingAddressId
         * carry field option 1052 only as raw unknown-field bytes.
         */
        override val descriptor: MessageDescriptor<CreateTransactionRequestBodyProto> =
            MessageDescriptor<CreateTransactionRequestBodyProto>(
                fullName = "noom_contracts.billing.subscription.v2.CreateTransactionRequestBodyProto",
                messageClass = CreateTransactionRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_source",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(PaymentSourceEnumProto.Value),
                        jsonName = "paymentSource",
                        value = CreateTransactionRequestBodyProto::paymentSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_method_token",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "paymentMethodToken",
                        value = CreateTransactionRequestBodyProto::paymentMethodToken
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transaction_descriptor",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = TransactionDescriptorProto.Companion
                        ),
                        jsonName = "transactionDescriptor",
                        value = CreateTransactionRequestBodyProto::transactionDescriptor
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tags_json",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "tagsJson",
                        value = CreateTransactionRequestBodyProto::tagsJson
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "extra_data_json",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "extraDataJson",
                        value = CreateTransactionRequestBodyProto::extraDataJson
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sales_tax_amount",
                        number = 8,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto.Companion
                        ),
                        jsonName = "salesTaxAmount",
                        value = CreateTransactionRequestBodyProto::salesTaxAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "saleItemId",
                        value = CreateTransactionRequestBodyProto::saleItemId,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promo_code",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "promoCode",
                        value = CreateTransactionRequestBodyProto::promoCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "discount_amount",
                        number = 11,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto.Companion
                        ),
                        jsonName = "discountAmount",
                        value = CreateTransactionRequestBodyProto::discountAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = CreateTransactionRequestBodyProto::accessCode,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = CreateTransactionRequestBodyProto::shippingAddressId,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))))
                    )
                )
            )
    }
}
