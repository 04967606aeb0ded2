/*
 * Defines a protobuf message for the pbandk library that wraps an optional search request body and
 * keeps any unknown fields it decodes. Its companion supplies decoding, a lazily built default
 * instance and the descriptor that pbandk reads to encode, size and merge it.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProductCatalogSearchRequestProto(
    val body: ProductCatalogSearchRequestBodyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): ProductCatalogSearchRequestProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access and then cached, which works because the data class's
     * properties are immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<ProductCatalogSearchRequestProto> {
        override fun decodeWith(u: MessageDecoder): ProductCatalogSearchRequestProto =
            ProductCatalogSearchRequestProto.decodeWithImpl(u)

        /**
         * Built only on first use: body is null and unknownFields is empty.
         */
        val defaultInstance: ProductCatalogSearchRequestProto by lazy {
            ProductCatalogSearchRequestProto()
        }

        override val descriptor: MessageDescriptor<ProductCatalogSearchRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.ProductCatalogSearchRequestProto",
                messageClass = ProductCatalogSearchRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Number 1 is the wire tag, so changing it breaks reading data that has
                    // already been encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = ProductCatalogSearchRequestBodyProto.Companion),
                            jsonName = "body",
                            value = ProductCatalogSearchRequestProto::body
                        )
                    )
                },
            )
    }
}
