/*
 * Defines an immutable protobuf message with one optional URL string, for a redirect that has
 * completed. Encoding, decoding and merging all run through pbandk and the companion's descriptor.
 * That descriptor declares field number 1, which pbandk reads through a property reference when
 * encoding and fills in when decodeWith builds an instance.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ShopifyRedirectCompletedProto(val shopifyUrl: String? = null, override val unknownFields: Map<Int,
        UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): ShopifyRedirectCompletedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ShopifyRedirectCompletedProto>
        get() = Companion.descriptor

    /**
     * Computed once on first read; every property is a val, so the cached size stays correct for
     * the instance's whole life.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ShopifyRedirectCompletedProto> {
        public val defaultInstance: ShopifyRedirectCompletedProto by lazy { ShopifyRedirectCompletedProto() }

        override fun decodeWith(u: MessageDecoder): ShopifyRedirectCompletedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ShopifyRedirectCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ShopifyRedirectCompletedProto",
                messageClass = ShopifyRedirectCompletedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                // Companion::descriptor is passed as a reference because this list is built while
                // descriptor is still being initialized. hasPresence = true keeps a null
                // shopifyUrl distinct from an empty string.
                add(
                FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "shopify_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shopifyUrl",
                        value = ShopifyRedirectCompletedProto::shopifyUrl
                    )
                )
            }
            )
    }
}
