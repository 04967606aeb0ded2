/*
 * Defines the banner-shown message, which has one optional string field, banner_name at number 1,
 * plus a map of unread fields. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl. The companion's descriptor ties the field number, JSON name and property getter
 * together for pbandk's generic encoding.
 */
package com.solveren.contracts.android.events.app.home

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HomeScreenBannerShownProto public constructor(
    public val bannerName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): HomeScreenBannerShownProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<HomeScreenBannerShownProto> get() = Companion.descriptor

    public companion object : Message.Companion<HomeScreenBannerShownProto> {
        /**
         * Lazily built empty message that orDefault returns in place of null.
         */
        public val defaultInstance: HomeScreenBannerShownProto by lazy { HomeScreenBannerShownProto() }

        override fun decodeWith(u: MessageDecoder): HomeScreenBannerShownProto = decodeWithImpl(u)

        /**
         * Field 1 is declared with presence, so a null bannerName counts as unset rather than as
         * an empty string. this::descriptor refers back to this same property.
         */
        override val descriptor: MessageDescriptor<HomeScreenBannerShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.home.HomeScreenBannerShownProto",
                messageClass = HomeScreenBannerShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "banner_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "bannerName",
                        value = HomeScreenBannerShownProto::bannerName
                    )
                )
            )
    }
}
