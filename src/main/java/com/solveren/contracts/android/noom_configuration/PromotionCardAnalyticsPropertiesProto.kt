/*
 * A pbandk protobuf message with two optional string fields, product and placement, plus any
 * unrecognised fields kept in unknownFields. Its companion builds the descriptor whose field list
 * pbandk uses to encode, decode and merge instances. Decoding enters through the companion's
 * decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Analytic properties related to this card
 */
@Export
public data class PromotionCardAnalyticsPropertiesProto(
    val product: String? = null,
    val placement: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which works from this message's descriptor.
     */
    override operator fun plus(other: Message?): PromotionCardAnalyticsPropertiesProto =
        protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PromotionCardAnalyticsPropertiesProto>
        get() = PromotionCardAnalyticsPropertiesProto.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PromotionCardAnalyticsPropertiesProto> {
        /**
         * The default instance has both strings null and no unknown fields.
         */
        public val defaultInstance: PromotionCardAnalyticsPropertiesProto by lazy {
            PromotionCardAnalyticsPropertiesProto()
        }

        override fun decodeWith(u: MessageDecoder): PromotionCardAnalyticsPropertiesProto =
            PromotionCardAnalyticsPropertiesProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PromotionCardAnalyticsPropertiesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PromotionCardAnalyticsPropertiesProto",
                messageClass = PromotionCardAnalyticsPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Numbers 1 and 2 are the wire tags, so changing them breaks reading of
                    // already encoded data. Because hasPresence is true, a null property means the
                    // field was absent, which is distinct from an empty string.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "product",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "product",
                            value = PromotionCardAnalyticsPropertiesProto::product
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "placement",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "placement",
                            value = PromotionCardAnalyticsPropertiesProto::placement
                        )
                    )
                }
            )
    }
}
