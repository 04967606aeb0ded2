/*
 * Defines a protobuf message, built on the pbandk runtime, that carries four string fields: title,
 * button text, image URL and target URL. The data class holds the values, and each defaults to an
 * empty string. Fields it cannot map are kept in unknownFields. The companion supplies one
 * descriptor that ties each property to its wire field number and JSON name. Decoding and merging
 * are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor order matches field numbers 1 to 4 in the companion's descriptor, and
 * unknownFields has no descriptor entry.
 */
@Export
public data class SideNavMenuSmallContentProto(
    public val title: String = "",
    public val buttonText: String = "",
    public val imageUrl: String = "",
    public val targetUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the signature accepts a null other.
     */
    override operator fun plus(other: Message?): SideNavMenuSmallContentProto = protoMergeImpl(other)

    /**
     * Every instance returns the single descriptor stored on the companion, so all instances share
     * the same field metadata.
     */
    override val descriptor: MessageDescriptor<SideNavMenuSmallContentProto>
        get() = Companion.descriptor

    // Computed once on first access and cached.
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SideNavMenuSmallContentProto> {
        /**
         * Built lazily on first use, it is a message with every field at its empty default.
         */
        public val defaultInstance: SideNavMenuSmallContentProto by lazy { SideNavMenuSmallContentProto() }

        /**
         * Reading from the given MessageDecoder is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): SideNavMenuSmallContentProto = decodeWithImpl(u)

        /**
         * Each entry pairs a snake_case proto name with a camelCase jsonName and a getter; for
         * example, button_text is field 2, appears in JSON as buttonText and is read through
         * buttonText. messageDescriptor is passed as a property reference, so it is resolved only
         * after this property is assigned.
         */
        override val descriptor: MessageDescriptor<SideNavMenuSmallContentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.upsell_ad.api.SideNavMenuSmallContentProto",
                messageClass = SideNavMenuSmallContentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = SideNavMenuSmallContentProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "button_text",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "buttonText",
                        value = SideNavMenuSmallContentProto::buttonText
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_url",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "imageUrl",
                        value = SideNavMenuSmallContentProto::imageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "target_url",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "targetUrl",
                        value = SideNavMenuSmallContentProto::targetUrl
                    )
                )
            )
    }
}
