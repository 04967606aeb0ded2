/*
 * Defines an immutable protobuf message for an add-on sale item: an id, optional list and actual
 * prices as MoneyProto messages, a tax code, a product name and an optional experiment id. The
 * companion's descriptor ties each Kotlin property to its field number, type and JSON name, and
 * pbandk reads that table to encode, decode and size the message. Decoding starts from the
 * companion's decodeWith, merging goes through plus, and fields the descriptor does not list are
 * kept in unknownFields rather than dropped.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults stand for unset fields: empty strings for the plain string fields and null for both
 * prices and experimentId, so a no-argument instance equals defaultInstance.
 */
@Export
public data class AddOnSaleItemProto(
    public val saleItemId: String = "",
    public val listPrice: MoneyProto? = null,
    public val actualPrice: MoneyProto? = null,
    public val oneSourceTaxCode: String = "",
    public val productName: String = "",
    public val experimentId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and other is nullable.
     */
    override operator fun plus(other: Message?): AddOnSaleItemProto = protoMergeImpl(other)

    /**
     * Size is computed once on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AddOnSaleItemProto> {
        /**
         * Shared empty instance, created lazily on first use.
         */
        public val defaultInstance: AddOnSaleItemProto by lazy { AddOnSaleItemProto() }

        override fun decodeWith(u: MessageDecoder): AddOnSaleItemProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 identify fields in encoded data, so renaming a property changes
         * nothing there, while changing a number or type breaks reading of earlier encoded
         * messages. experimentId uses String(true) so an unset value stays null and differs from
         * an empty string, whereas for productName an empty string means unset.
         */
        override val descriptor: MessageDescriptor<AddOnSaleItemProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.AddOnSaleItemProto",
                messageClass = AddOnSaleItemProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "saleItemId",
                        value = AddOnSaleItemProto::saleItemId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "list_price",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        jsonName = "listPrice",
                        value = AddOnSaleItemProto::listPrice
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "actual_price",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = MoneyProto
                        ),
                        jsonName = "actualPrice",
                        value = AddOnSaleItemProto::actualPrice
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "one_source_tax_code",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "oneSourceTaxCode",
                        value = AddOnSaleItemProto::oneSourceTaxCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "product_name",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "productName",
                        value = AddOnSaleItemProto::productName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "experiment_id",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "experimentId",
                        value = AddOnSaleItemProto::experimentId
                    )
                )
            )
    }
}
