/*
 * Holds one record of an invoice's first collected payment (amount, invoice line items, billing
 * period, addresses, payment source) as an immutable pbandk protobuf message. The constructor
 * fields carry the data, and the companion's descriptor maps each field to its protobuf number,
 * wire type and JSON name. pbandk uses that descriptor to encode, decode and merge messages.
 * Decoding and merging defer to decodeWithImpl and protoMergeImpl. The unknownFields map keeps any
 * tags that the descriptor does not list, so they are not lost.
 */
package com.solveren.contracts.android.billing.revrec.model

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.wkt.Timestamp

/** This message represents revrec events for an invoice being paid for the first time. */
@pbandk.Export
data class InvoiceFirstPaymentCollectedProto(
    val invoiceId: String = "",
    val totalAmount: MoneyProto? = null,
    val userAccessCode: String = "",
    val subscriptionId: String = "",
    val createTime: Timestamp? = null,
    val lineItems: List<RevrecInvoiceLineItemProto> = emptyList(),
    /** Subscription period start and end date. */
    val periodStartTime: Timestamp? = null,
    val periodEndTime: Timestamp? = null,
    val billingAddress: AddressProto? = null,
    val shippingAddress: AddressProto? = null,
    val homeAddress: AddressProto? = null,
    val subsidiary: String = "",
    val paymentServiceProvider: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0),
    val paymentInstrument: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through protoMergeImpl with the other message, so `a + b` yields a new instance
     * and leaves both operands unchanged.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the one companion descriptor, so field metadata is never rebuilt per
     * message.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached for this instance, so later
     * reads skip the walk over all fourteen fields and unknownFields.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Acts as the factory pbandk looks up to decode bytes or JSON into this type and to read its
     * schema.
     */
    companion object : pbandk.Message.Companion<InvoiceFirstPaymentCollectedProto> {
        /**
         * Built on first use with every field at its default: empty strings, null messages, an
         * empty line-item list and the enum constant whose value is 0.
         */
        val defaultInstance by lazy { InvoiceFirstPaymentCollectedProto() }
        /**
         * Reading starts here, and decodeWithImpl maps each incoming field number to a constructor
         * argument.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = InvoiceFirstPaymentCollectedProto.decodeWithImpl(u)

        /**
         * The list order below follows the field numbers 1 to 14, but the wire identity of each
         * field comes from its number, not from its place in the list.
         */
        override val descriptor: pbandk.MessageDescriptor<InvoiceFirstPaymentCollectedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.InvoiceFirstPaymentCollectedProto",
                messageClass = InvoiceFirstPaymentCollectedProto::class,
                messageCompanion = this,
                fields = buildList {
                    // On the wire, field 1 is length-delimited (wire type 2), so its tag byte is
                    // (1 << 3) | 2 = 10. Each entry passes a reference to descriptor instead of
                    // its value because descriptor is still being built while this list runs.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "invoice_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "invoiceId",
                        value = InvoiceFirstPaymentCollectedProto::invoiceId
                    )
                    // Nullable message field, so a missing amount stays distinguishable from a
                    // present amount of zero.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_amount",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(MoneyProto),
                        jsonName = "totalAmount",
                        value = InvoiceFirstPaymentCollectedProto::totalAmount
                    )
                    // Each String entry encodes with tag (number << 3) | 2, and for field 3 that
                    // gives 26.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = InvoiceFirstPaymentCollectedProto::userAccessCode
                    )
                    // jsonName supplies the camelCase key for JSON, while name keeps the
                    // snake_case schema name.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = InvoiceFirstPaymentCollectedProto::subscriptionId
                    )
                    // A null createTime means the timestamp was absent, which differs from a
                    // Timestamp set to the epoch.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "create_time",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "createTime",
                        value = InvoiceFirstPaymentCollectedProto::createTime
                    )
                    // Repeated message field: each line item is written as its own entry with tag
                    // (6 << 3) | 2 = 50, and decoding appends the entries in the order they
                    // arrive.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "line_items",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                RevrecInvoiceLineItemProto
                            )
                        ),
                        jsonName = "lineItems",
                        value = InvoiceFirstPaymentCollectedProto::lineItems
                    )
                    // Start and end of the billing period are separate optional Timestamps, and
                    // nothing here checks that the start comes before the end.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "period_start_time",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "periodStartTime",
                        value = InvoiceFirstPaymentCollectedProto::periodStartTime
                    )
                    // Field 8 is length-delimited, so its tag is (8 << 3) | 2 = 66.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "period_end_time",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "periodEndTime",
                        value = InvoiceFirstPaymentCollectedProto::periodEndTime
                    )
                    // All three address fields share AddressProto but have distinct numbers (9,
                    // 10, 11), so each can be set or left null on its own.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "billing_address",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Message(AddressProto),
                        jsonName = "billingAddress",
                        value = InvoiceFirstPaymentCollectedProto::billingAddress
                    )
                    // Tag for field 10 is (10 << 3) | 2 = 82.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "shipping_address",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Message(AddressProto),
                        jsonName = "shippingAddress",
                        value = InvoiceFirstPaymentCollectedProto::shippingAddress
                    )
                    // Last of the address fields, so its tag is (11 << 3) | 2 = 90.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "home_address",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Message(AddressProto),
                        jsonName = "homeAddress",
                        value = InvoiceFirstPaymentCollectedProto::homeAddress
                    )
                    // The schema name and the JSON name are the same single word here, so both
                    // formats use "subsidiary".
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subsidiary",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subsidiary",
                        value = InvoiceFirstPaymentCollectedProto::subsidiary
                    )
                    // Enum fields encode as a varint (wire type 0), so field 13 has tag 13 << 3 =
                    // 104. PaymentMethodProto.Source maps the number back to a constant.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_service_provider",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Enum(PaymentMethodProto.Source),
                        jsonName = "paymentServiceProvider",
                        value = InvoiceFirstPaymentCollectedProto::paymentServiceProvider
                    )
                    // Highest field number in this message; its tag is (14 << 3) | 2 = 114.
                    this += pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payment_instrument",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "paymentInstrument",
                        value = InvoiceFirstPaymentCollectedProto::paymentInstrument
                    )
                }
            )
    }
}
