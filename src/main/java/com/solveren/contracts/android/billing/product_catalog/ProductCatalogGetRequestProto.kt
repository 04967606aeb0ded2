/*
 * Defines an immutable protobuf request message that carries one sale item id string for the
 * pbandk runtime. The companion descriptor drives encoding and decoding of that field. decodeWith
 * delegates parsing to the generated decoder, and plus merges through protoMergeImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProductCatalogGetRequestProto(
    val saleItemId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProductCatalogGetRequestProto {
		return protoMergeImpl(other)
	}
    override val descriptor: MessageDescriptor<ProductCatalogGetRequestProto>
        get() = Companion.descriptor
    /**
     * The size is cached once per instance, which is valid because the message never changes after
     * it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ProductCatalogGetRequestProto> {
        /**
         * A shared default instance is created lazily on first use.
         */
        val defaultInstance: ProductCatalogGetRequestProto by lazy { ProductCatalogGetRequestProto() }
        override fun decodeWith(u: MessageDecoder): ProductCatalogGetRequestProto = ProductCatalogGetRequestProto.decodeWithImpl(u)

        /**
         * Number 1 is the tag written on the wire. Changing it would stop this message from
         * matching peers that use the same schema, while jsonName only sets the JSON key.
         */
        override val descriptor: MessageDescriptor<ProductCatalogGetRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ProductCatalogGetRequestProto",
                messageClass = ProductCatalogGetRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "sale_item_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "saleItemId",
						value = ProductCatalogGetRequestProto::saleItemId
					)
                )
            )
    }
}
