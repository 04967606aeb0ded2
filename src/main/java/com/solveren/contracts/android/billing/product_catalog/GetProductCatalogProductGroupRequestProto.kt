/*
 * Describes a request message that carries one product group name. Its descriptor maps wire field
 * 1 to that property for the protobuf runtime. The companion provides a lazily created default
 * instance and routes decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetProductCatalogProductGroupRequestProto(
    val productGroupName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access, and reuse is sound because both properties are
     * vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetProductCatalogProductGroupRequestProto> {
        val defaultInstance: GetProductCatalogProductGroupRequestProto by lazy { GetProductCatalogProductGroupRequestProto() }
        override val descriptor: MessageDescriptor<GetProductCatalogProductGroupRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.GetProductCatalogProductGroupRequestProto",
                messageClass = GetProductCatalogProductGroupRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product_group_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "productGroupName",
                            value = GetProductCatalogProductGroupRequestProto::productGroupName
                        )
                    )
                }
            )

        /**
         * Decoding is routed through the companion, so callers decode via the message type itself.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
    }
}
