/*
 * Holds one upsell-ad testimonial as an immutable pbandk protobuf message with an image URL, an
 * author, a whole number of kilograms lost and the testimony text. The companion's descriptor maps
 * each property to its wire name, number and scalar type. Decoding, merging and sizing go through
 * helpers that use that descriptor. All properties are non-null vals with defaults and no presence
 * flag, so an empty string or zero cannot be told apart from an unset field.
 */
package com.solveren.contracts.android.offers

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpsellAdTestimonialProto(
    val imageUrl: String = "",
    val author: String = "",
    val weightLostInKg: Int = 0,
    val testimony: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates merging with another message, which may be null, to protoMergeImpl.
     */
    override operator fun plus(other: Message?): UpsellAdTestimonialProto =
        protoMergeImpl(other)
    /**
     * Computed once on first access. This holds only because every property is a val, so the
     * encoded size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpsellAdTestimonialProto> {
        /**
         * Shared all-defaults instance, built on first use.
         */
        val defaultInstance: UpsellAdTestimonialProto by lazy { UpsellAdTestimonialProto() }
        override fun decodeWith(u: MessageDecoder): UpsellAdTestimonialProto =
            decodeWithImpl(u)

        /**
         * The wire numbers 1, 2, 3 and 5 and the snake_case names must stay fixed, or data already
         * encoded will no longer match. Each entry points back through this::descriptor, a
         * reference rather than a value, because the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<UpsellAdTestimonialProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.UpsellAdTestimonialProto",
                messageClass = UpsellAdTestimonialProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "imageUrl",
                        value = UpsellAdTestimonialProto::imageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "author",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "author",
                        value = UpsellAdTestimonialProto::author
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_lost_in_kg",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "weightLostInKg",
                        value = UpsellAdTestimonialProto::weightLostInKg
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "testimony",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "testimony",
                        value = UpsellAdTestimonialProto::testimony
                    )
                )
            )
    }
    /**
     * Returns the single companion descriptor, so every instance shares it.
     */
    override val descriptor: MessageDescriptor<UpsellAdTestimonialProto>
        get() = Companion.descriptor
}
