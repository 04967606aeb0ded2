/*
 * Defines an immutable protobuf message, built on pbandk, for one carousel tile's content: four
 * optional strings, an optional nested ButtonProto, an optional UpsellAdTypeEnumProto value, and
 * any unrecognised wire fields kept in unknownFields. Decoding goes through the companion's
 * decodeWith and merging through plus, and both hand off to generated helpers. The companion's
 * descriptor gives the wire numbers and JSON names those helpers rely on. Every property is a val,
 * which is why protoSize can be computed once and cached.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import com.solveren.contracts.android.offers.ButtonProto
import com.solveren.contracts.android.offers.UpsellAdTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HomeScreenCarouselTileContentProto(
    public val button: ButtonProto? = null,
    public val title: String? = null,
    public val imageUrl: String? = null,
    public val header: String? = null,
    public val text: String? = null,
    public val upsellAdType: UpsellAdTypeEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging hands off to protoMergeImpl and returns this concrete type, so merged results can be
     * chained without casts.
     */
    override operator fun plus(other: Message?): HomeScreenCarouselTileContentProto = protoMergeImpl(other)

    /**
     * The size comes from Message's default calculation on first read and is then reused; this
     * holds only because no property can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean {
        // The class is final, so this type check rejects every other class outright.
        if (other !is HomeScreenCarouselTileContentProto) return false
        // unknownFields is compared too, so two tiles that differ only in fields this code does
        // not recognise are not equal.
        return button == other.button &&
            title == other.title &&
            imageUrl == other.imageUrl &&
            header == other.header &&
            text == other.text &&
            upsellAdType == other.upsellAdType &&
            unknownFields == other.unknownFields
    }

    /**
     * Folds the same seven properties as equals, in the same order, with multiplier 31, and a null
     * counts as 0; for an all-default instance each step gives 31*0+0, and an empty map hashes to
     * 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = button?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (upsellAdType?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String = "HomeScreenCarouselTileContentProto(button=$button, title=$title, imageUrl=$imageUrl, header=$header, text=$text, upsellAdType=$upsellAdType, unknownFields=$unknownFields)"

    public companion object : Message.Companion<HomeScreenCarouselTileContentProto> {
        /**
         * Built on first use with every field null and no unknown fields.
         */
        public val defaultInstance: HomeScreenCarouselTileContentProto by lazy { HomeScreenCarouselTileContentProto() }

        override fun decodeWith(u: MessageDecoder): HomeScreenCarouselTileContentProto = decodeWithImpl(u)

        /**
         * Wire numbers 1 to 6 follow the schema rather than constructor order (button is declared
         * first but is number 5), and changing a number would break reading of already-encoded
         * data. this::descriptor is passed as a property reference, so the descriptor is not read
         * while it is still being built. hasPresence on the strings and the enum lets an unset
         * field (null) be told apart from an empty or default value.
         */
        override val descriptor: MessageDescriptor<HomeScreenCarouselTileContentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.upsell_ad.api.HomeScreenCarouselTileContentProto",
                messageClass = HomeScreenCarouselTileContentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "title",
                        value = HomeScreenCarouselTileContentProto::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "image_url",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = HomeScreenCarouselTileContentProto::imageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "header",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "header",
                        value = HomeScreenCarouselTileContentProto::header
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "text",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "text",
                        value = HomeScreenCarouselTileContentProto::text
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "button",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ButtonProto
                        ),
                        jsonName = "button",
                        value = HomeScreenCarouselTileContentProto::button
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "upsell_ad_type",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(enumCompanion = UpsellAdTypeEnumProto.Value, hasPresence = true),
                        jsonName = "upsellAdType",
                        value = HomeScreenCarouselTileContentProto::upsellAdType
                    )
                )
            )
    }
}
