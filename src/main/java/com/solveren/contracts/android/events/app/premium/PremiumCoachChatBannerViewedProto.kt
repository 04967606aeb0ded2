/*
 * Defines a pbandk protobuf message with one string field, banner_name, and any unknown fields.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl. The companion's
 * descriptor ties field number 1 to the bannerName property for pbandk's generic encoding and JSON
 * naming.
 */
package com.solveren.contracts.android.events.app.premium

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PremiumCoachChatBannerViewedProto(
    val bannerName: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging through plus goes to protoMergeImpl, and the suppression silences deprecation
     * warnings on this override.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PremiumCoachChatBannerViewedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then reused for this instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PremiumCoachChatBannerViewedProto> {
        /**
         * Built on first use, with bannerName "" and no unknown fields.
         */
        val defaultInstance: PremiumCoachChatBannerViewedProto by lazy { PremiumCoachChatBannerViewedProto() }

        override fun decodeWith(u: MessageDecoder): PremiumCoachChatBannerViewedProto = decodeWithImpl(u)

        /**
         * hasPresence = false means an empty banner name cannot be told apart from an unset one.
         */
        override val descriptor: MessageDescriptor<PremiumCoachChatBannerViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.premium.PremiumCoachChatBannerViewedProto",
                messageCompanion = this,
                messageClass = PremiumCoachChatBannerViewedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "banner_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "bannerName",
                        value = PremiumCoachChatBannerViewedProto::bannerName
                    )
                )
            )
    }
}
