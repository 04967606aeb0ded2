/*
 * Models one payment action as a pbandk protobuf message: an optional amount, a period bounded by
 * start and end timestamps, a sale item id, and optional tax, discount and taxed-sale-item
 * sub-messages. The companion's descriptor maps each property to its wire number and type, and
 * decoding, merging and size calculation are driven by that table. A missing message field stays
 * null and a missing id stays empty. Fields the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.revrec.model.DiscountInfoProto
import com.solveren.contracts.android.billing.revrec.model.TaxEntryProto
import com.solveren.contracts.android.billing.tax.SaleItemWithTaxesProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class CreatePaymentActionProto(
    val amount: MoneyProto? = null,
    val periodStart: Timestamp? = null,
    val periodEnd: Timestamp? = null,
    val saleItemId: String = "",
    val taxEntry: TaxEntryProto? = null,
    val discountInfo: DiscountInfoProto? = null,
    val saleItemWithTaxes: SaleItemWithTaxesProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Returns a new merged message and leaves the receiver unchanged, since every property is a
     * val.
     */
    override operator fun plus(other: Message?): CreatePaymentActionProto = protoMergeImpl(other)
    /**
     * The encoded size is computed on first access and then cached, which is only correct because
     * the instance never changes.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<CreatePaymentActionProto> {
        /**
         * Built on first use, with null sub-messages, an empty id and no unknown fields.
         */
        val defaultInstance: CreatePaymentActionProto by lazy { CreatePaymentActionProto() }
        override fun decodeWith(u: MessageDecoder): CreatePaymentActionProto = decodeWithImpl(u)
        /**
         * Numbers 1 to 7 fix the wire format, so renumbering breaks data that was already encoded.
         * The false flag marks no field as a oneof member, and the final string is each field's
         * JSON name.
         */
        override val descriptor: MessageDescriptor<CreatePaymentActionProto> =
                MessageDescriptor(
                "noom_contracts.billing.bms.orders.CreatePaymentActionProto", CreatePaymentActionProto::class, CreatePaymentActionProto.Companion, listOf(
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "amount", 1, FieldDescriptor.Type.Message(MoneyProto.Companion), CreatePaymentActionProto::amount, false, "amount"),
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "period_start", 2, FieldDescriptor.Type.Message(Timestamp.Companion), CreatePaymentActionProto::periodStart, false, "periodStart"),
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "period_end", 3, FieldDescriptor.Type.Message(Timestamp.Companion), CreatePaymentActionProto::periodEnd, false, "periodEnd"),
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "sale_item_id", 4, FieldDescriptor.Type.Primitive.String(), CreatePaymentActionProto::saleItemId, false, "saleItemId"),
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "tax_entry", 5, FieldDescriptor.Type.Message(TaxEntryProto.Companion), CreatePaymentActionProto::taxEntry, false, "taxEntry"),
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "discount_info", 6, FieldDescriptor.Type.Message(DiscountInfoProto.Companion), CreatePaymentActionProto::discountInfo, false, "discountInfo"),
                FieldDescriptor(
                        CreatePaymentActionProto.Companion::descriptor, "sale_item_with_taxes", 7, FieldDescriptor.Type.Message(SaleItemWithTaxesProto.Companion), CreatePaymentActionProto::saleItemWithTaxes, false, "saleItemWithTaxes")
                ))
    }
}
