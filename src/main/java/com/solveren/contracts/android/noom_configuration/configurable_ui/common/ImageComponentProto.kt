/*
 * Describes an image component as a protobuf message for the pbandk runtime: a URL, optional
 * spacing insets, and an optional width and height. The companion's descriptor ties each property
 * to its field number and wire type. Decoding and merging go through decodeWithImpl and
 * protoMergeImpl. Field numbers run url 1, width 2, height 3, insets 4, which differs from the
 * constructor order.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

@pbandk.Export
data class ImageComponentProto(
    val url: String = "",
    val insets: ComponentSpacingProto? = null,
    val width: Float? = null,
    val height: Float? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with another through protoMergeImpl; the argument is nullable.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size comes from pbandk's default calculation, runs on first access, and is then cached
     * for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<ImageComponentProto> {
        /**
         * Built on first use with an empty url, no insets, width or height, and no unknown fields.
         */
        val defaultInstance by lazy { ImageComponentProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
        /**
         * Each field refers back through this::descriptor, a property reference that doesn't read
         * the value while it is still being built. Width and height have presence, so null means
         * absent rather than 0.0f. The url has no presence, so an empty string is its unset state.
         */
        override val descriptor: pbandk.MessageDescriptor<ImageComponentProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.ImageComponentProto",
                messageClass = ImageComponentProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "url",
                        value = ImageComponentProto::url
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "width",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "width",
                        value = ImageComponentProto::width
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                        jsonName = "height",
                        value = ImageComponentProto::height
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insets",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = ComponentSpacingProto.Companion
                        ),
                        jsonName = "insets",
                        value = ImageComponentProto::insets
                    )
                )
            )
    }
}
