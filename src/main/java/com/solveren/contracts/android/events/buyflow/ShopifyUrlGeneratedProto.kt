/*
 * Defines a pbandk protobuf message that carries a URL and five UTM strings, each an optional
 * field where null means the field is not set. The companion's descriptor maps each property to
 * its wire number, proto name and JSON name. The instance members delegate merging, decoding and
 * size calculation to helpers that work from that descriptor. Callers build instances with named
 * arguments, combine them with plus, and decode them through the companion.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property is a read-only val. unknownFields holds any field numbers that the descriptor
 * does not list, keyed by their number.
 */
@Export
data class ShopifyUrlGeneratedProto(
    val shopifyUrl: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val utmMedium: String? = null,
    val utmSource: String? = null,
    val utmTerm: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. The return type stays ShopifyUrlGeneratedProto, so
     * chained merges need no cast.
     */
    override operator fun plus(other: Message?): ShopifyUrlGeneratedProto = protoMergeImpl(other)
    /**
     * Every instance returns the same companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<ShopifyUrlGeneratedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access, by the inherited default and then cached. This
     * relies on every property being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ShopifyUrlGeneratedProto> {
        /**
         * This instance has every field null and no unknown fields, and it is built only on first
         * use.
         */
        val defaultInstance: ShopifyUrlGeneratedProto by lazy { ShopifyUrlGeneratedProto() }
        override fun decodeWith(u: MessageDecoder): ShopifyUrlGeneratedProto =
            decodeWithImpl(u)

        /**
         * Wire numbers 1 to 6 identify the fields in encoded data, so changing a number breaks
         * compatibility with bytes that were already written. hasPresence = true lets an unset
         * field stay distinct from a set one. this::descriptor is passed as a reference because
         * the descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<ShopifyUrlGeneratedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ShopifyUrlGeneratedProto",
                messageClass = ShopifyUrlGeneratedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shopify_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shopifyUrl",
                        value = ShopifyUrlGeneratedProto::shopifyUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_campaign",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmCampaign",
                        value = ShopifyUrlGeneratedProto::utmCampaign
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_content",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmContent",
                        value = ShopifyUrlGeneratedProto::utmContent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_medium",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmMedium",
                        value = ShopifyUrlGeneratedProto::utmMedium
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_source",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmSource",
                        value = ShopifyUrlGeneratedProto::utmSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_term",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "utmTerm",
                        value = ShopifyUrlGeneratedProto::utmTerm
                    )
                )
            )
    }
}
