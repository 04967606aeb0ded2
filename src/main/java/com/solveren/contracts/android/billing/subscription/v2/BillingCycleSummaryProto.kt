/*
 * Defines, with the pbandk protobuf library, a message that summarizes a billing cycle as a list
 * of line items, each with an optional price, tax summary, sale item id and trial flag. Each class
 * holds immutable data, and its companion carries a MessageDescriptor that ties each property to a
 * wire field number and JSON name. pbandk uses these descriptors to encode, decode and size
 * messages. The outer descriptor points at the inner companion, so line_items decode as nested
 * messages.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class BillingCycleSummaryProto(
    val lineItems: List<BillingCycleSummaryProto.LineItemSummaryProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {

    /**
     * A null property means the field is absent on the wire, as distinct from an empty string or
     * false.
     */
    data class LineItemSummaryProto(
        val price: MoneyProto? = null,
        val taxEntrySummary: TaxEntrySummaryProto? = null,
        val saleItemId: String? = null,
        val isTrial: Boolean? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<BillingCycleSummaryProto.LineItemSummaryProto> {
            /**
             * Generated entry point: pbandk calls this with a decoder, and decodeWithImpl builds
             * the instance field by field.
             */
            override fun decodeWith(u: MessageDecoder): BillingCycleSummaryProto.LineItemSummaryProto = 
                BillingCycleSummaryProto.LineItemSummaryProto.decodeWithImpl(u)

            /**
             * Created once on first access; every field is null and unknownFields is empty.
             */
            val defaultInstance by lazy { BillingCycleSummaryProto.LineItemSummaryProto() }
            /**
             * The wire numbers differ from the constructor order: sale_item_id is 2, is_trial is 3
             * and tax_entry_summary is 4. Encoding follows these numbers, so they must stay fixed
             * while the Kotlin parameters are reordered. The true flag on the primitive types
             * marks the fields as having presence. The this::descriptor references let each field
             * point back to the descriptor it is part of while that descriptor is still being
             * built.
             */
            override val descriptor: MessageDescriptor<BillingCycleSummaryProto.LineItemSummaryProto> = MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.BillingCycleSummaryProto.LineItemSummaryProto",
                messageClass = BillingCycleSummaryProto.LineItemSummaryProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "price",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        jsonName = "price",
                        value = BillingCycleSummaryProto.LineItemSummaryProto::price
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "saleItemId",
                        value = BillingCycleSummaryProto.LineItemSummaryProto::saleItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_trial",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(true),
                        jsonName = "isTrial",
                        value = BillingCycleSummaryProto.LineItemSummaryProto::isTrial
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tax_entry_summary",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = TaxEntrySummaryProto
                        ),
                        jsonName = "taxEntrySummary",
                        value = BillingCycleSummaryProto.LineItemSummaryProto::taxEntrySummary
                    )
                )
            )
        }

        /**
         * Delegates the field-by-field merge of two line items to protoMergeImpl.
         */
        override operator fun plus(other: Message?): BillingCycleSummaryProto.LineItemSummaryProto = 
            protoMergeImpl(other)

        /**
         * Computed from the descriptor on first read and then cached, which relies on every
         * property being a val.
         */
        override val protoSize: Int by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<BillingCycleSummaryProto.LineItemSummaryProto>
            get() = Companion.descriptor
    }

    /**
     * Merging goes through protoMergeImpl, which combines the line item lists of both messages.
     */
    override operator fun plus(other: Message?): BillingCycleSummaryProto = 
        protoMergeImpl(other)

    /**
     * Cached like the line item size, so the encoded size of all nested line items is computed
     * only once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<BillingCycleSummaryProto>
        get() = Companion.descriptor

    companion object : Message.Companion<BillingCycleSummaryProto> {
        override fun decodeWith(u: MessageDecoder): BillingCycleSummaryProto = 
            BillingCycleSummaryProto.decodeWithImpl(u)

        val defaultInstance by lazy { BillingCycleSummaryProto() }
        /**
         * line_items is field 1 and repeated, with each element decoded through the line item
         * companion. A missing field therefore yields the default empty list rather than null.
         */
        override val descriptor: MessageDescriptor<BillingCycleSummaryProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.BillingCycleSummaryProto",
            messageClass = BillingCycleSummaryProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "line_items",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = BillingCycleSummaryProto.LineItemSummaryProto
                        )
                    ),
                    jsonName = "lineItems",
                    value = BillingCycleSummaryProto::lineItems
                )
            )
        )
    }
}
