/*
 * Immutable protobuf message for a promotion card's display settings: a promotion, title,
 * highlighted title, image URL and four colour strings, all optional. It plugs into the pbandk
 * runtime, where the companion's descriptor maps each Kotlin property to its proto field number,
 * proto name and JSON name. Encoding, decoding, merging and size calculation are driven by that
 * descriptor. Each property is nullable, and null means the field was absent on the wire. Fields
 * the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

/**
 * Export marks the class for pbandk's export handling; the fields are plain vals, so changes go
 * through copy() and yield a new instance.
 */
@Export
data class PromotionCardUIConfigProto(
    val promotion: String? = null,
    val title: String? = null,
    val highlightedTitle: String? = null,
    val imageUrl: String? = null,
    val promotionTitleColor: String? = null,
    val promotionBackgroundColor: String? = null,
    val highlightColor: String? = null,
    val imageBackgroundColor: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the single companion descriptor, so it is built once per class, not
     * per message.
     */
    override val descriptor: pbandk.MessageDescriptor<PromotionCardUIConfigProto> get() = Companion.descriptor
    /**
     * Cached on first access. This holds because every constructor property is a val, and copy()
     * creates a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the pbandk entry point for this type, used as the decoding factory and the
     * descriptor owner.
     */
    companion object : pbandk.Message.Companion<PromotionCardUIConfigProto> {
        /**
         * All eight fields are null and unknownFields is empty, created once on first use.
         */
        val defaultInstance by lazy { PromotionCardUIConfigProto() }
        /**
         * Decoding is delegated to decodeWithImpl on the given decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = PromotionCardUIConfigProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 8 are the wire tags and must stay stable for compatibility. Name
         * holds the snake_case proto name and jsonName the camelCase JSON key. hasPresence=true
         * keeps null distinct from a set value, and this::descriptor is a property reference so
         * each field can point back to a descriptor still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<PromotionCardUIConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PromotionCardUIConfigProto",
                messageClass = PromotionCardUIConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promotion",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "promotion",
                        value = PromotionCardUIConfigProto::promotion
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "title",
                        value = PromotionCardUIConfigProto::title
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "highlighted_title",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "highlightedTitle",
                        value = PromotionCardUIConfigProto::highlightedTitle
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_url",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = PromotionCardUIConfigProto::imageUrl
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promotion_title_color",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "promotionTitleColor",
                        value = PromotionCardUIConfigProto::promotionTitleColor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "promotion_background_color",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "promotionBackgroundColor",
                        value = PromotionCardUIConfigProto::promotionBackgroundColor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "highlight_color",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "highlightColor",
                        value = PromotionCardUIConfigProto::highlightColor
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_background_color",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageBackgroundColor",
                        value = PromotionCardUIConfigProto::imageBackgroundColor
                    )
                )
            )
    }
}
