/*
 * Holds the response to a request for upsell ad data as immutable pbandk messages: a response with
 * a repeated list of ad entries, each carrying a location enum, a type enum, an identifier string
 * and one optional content payload. Each companion's descriptor lists every field's number, wire
 * type, JSON name and property getter, and the pbandk runtime reads it to encode, decode, size and
 * map the message to JSON. Decoding enters through each companion's decodeWith. The content choice
 * is a single oneof field, read through typed getters that the descriptor also uses.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import com.solveren.contracts.android.offers.UpsellAdLocationEnumProto
import com.solveren.contracts.android.offers.UpsellAdTypeEnumProto
import pbandk.Export

/**
 * Top-level response message. Its only payload is the repeated data field. A response with no
 * entries decodes to the default empty list, not to null.
 */
@Export
data class GetUpsellAdDataResponseProto(
    val data: List<UpsellAdData> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl with the other message. The result is a new instance,
     * because every property here is a val.
     */
    override operator fun plus(other: pbandk.Message?): GetUpsellAdDataResponseProto = protoMergeImpl(other)
    /**
     * Computed once, on first access, from the descriptor's fields. Caching is valid only because
     * the instance is immutable, so its encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The companion is the type's entry point for the pbandk runtime. The nested UpsellAdData
     * descriptor refers to its own companion in the same way to decode each list element.
     */
    companion object : pbandk.Message.Companion<GetUpsellAdDataResponseProto> {
        /**
         * Built only on first access. It has an empty data list and no unknown fields.
         */
        val defaultInstance: GetUpsellAdDataResponseProto by lazy { GetUpsellAdDataResponseProto() }
        /**
         * The runtime calls this to build an instance from a decoder. The field-by-field work is
         * delegated to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): GetUpsellAdDataResponseProto = GetUpsellAdDataResponseProto.decodeWithImpl(u)

        /**
         * messageDescriptor takes the property reference this::descriptor rather than its value.
         * The descriptor is still being built at this point, so its value would not yet be
         * available.
         */
        override val descriptor: pbandk.MessageDescriptor<GetUpsellAdDataResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.offers.upsell_ad.api.GetUpsellAdDataResponseProto",
                messageClass = GetUpsellAdDataResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "data",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = UpsellAdData)),
                        jsonName = "data",
                        value = GetUpsellAdDataResponseProto::data
                    )
                )
            )
    }

    /**
     * One ad entry. Two enums and an identifier select where the ad goes and which ad it is, and
     * the content oneof carries the payload for one presentation style.
     */
    @Export
    data class UpsellAdData(
        val upsellAdLocation: UpsellAdLocationEnumProto.Value = UpsellAdLocationEnumProto.Value.fromValue(0),
        val upsellAdType: UpsellAdTypeEnumProto.Value = UpsellAdTypeEnumProto.Value.fromValue(0),
        val upsellAdIdentifier: String = "",
        val content: Content<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Same merge delegation as the outer message, typed to UpsellAdData.
         */
        override operator fun plus(other: pbandk.Message?): UpsellAdData = protoMergeImpl(other)
        /**
         * Cached for the same reason as the outer protoSize: every field is immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Oneof wrapper. Each subclass wraps one content message type, and the nullable content
         * property holds at most one of them. Setting a new variant replaces the previous one
         * instead of adding to it.
         */
        sealed class Content<V> (value: V) : pbandk.Message.OneOf<V>(value) {
            class HomeLargeContent(homeLargeContent: HomeLargeContentProto) : Content<HomeLargeContentProto>(homeLargeContent)
            class HamburgerMenuSmallContent(hamburgerMenuSmallContent: SideNavMenuSmallContentProto) : Content<SideNavMenuSmallContentProto>(hamburgerMenuSmallContent)
            class NavigationButtonContent(navigationButtonContent: NavigationButtonContentProto) : Content<NavigationButtonContentProto>(navigationButtonContent)
            class WeightGraphContent(weightGraphContent: WeightGraphContentProto) : Content<WeightGraphContentProto>(weightGraphContent)
            class HomeScreenCarouselTileContent(homeScreenCarouselTileContent: HomeScreenCarouselTileContentProto) : Content<HomeScreenCarouselTileContentProto>(homeScreenCarouselTileContent)
        }
    
        /**
         * Each getter returns the wrapped value only if content is that subclass, and null
         * otherwise. For example, with content = HomeLargeContent(x), homeLargeContent returns x
         * and this getter returns null.
         */
        val hamburgerMenuSmallContent: SideNavMenuSmallContentProto? get() = (content as? Content.HamburgerMenuSmallContent)?.value
        val homeLargeContent: HomeLargeContentProto? get() = (content as? Content.HomeLargeContent)?.value
        val homeScreenCarouselTileContent: HomeScreenCarouselTileContentProto? get() = (content as? Content.HomeScreenCarouselTileContent)?.value
        val navigationButtonContent: NavigationButtonContentProto? get() = (content as? Content.NavigationButtonContent)?.value
        val weightGraphContent: WeightGraphContentProto? get() = (content as? Content.WeightGraphContent)?.value
        
        /**
         * Companion for the entry type. The outer descriptor passes it as the value type of the
         * repeated data field.
         */
        companion object : pbandk.Message.Companion<UpsellAdData> {
            /**
             * Built lazily. Both enums come from fromValue(0), the identifier is empty and content
             * is null.
             */
            val defaultInstance: UpsellAdData by lazy { UpsellAdData() }
            override fun decodeWith(u: pbandk.MessageDecoder): UpsellAdData = UpsellAdData.decodeWithImpl(u)
    
            /**
             * Fields 4 to 8 are marked oneofMember and read through the typed getters above. For a
             * given entry, only the getter that matches the content variant is non-null.
             */
            override val descriptor: pbandk.MessageDescriptor<UpsellAdData> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.offers.upsell_ad.api.GetUpsellAdDataResponseProto.UpsellAdData",
                    messageClass = UpsellAdData::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upsell_ad_location",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = UpsellAdLocationEnumProto.Value.Companion),
                            jsonName = "upsellAdLocation",
                            value = UpsellAdData::upsellAdLocation
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upsell_ad_type",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = UpsellAdTypeEnumProto.Value.Companion),
                            jsonName = "upsellAdType",
                            value = UpsellAdData::upsellAdType
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upsell_ad_identifier",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "upsellAdIdentifier",
                            value = UpsellAdData::upsellAdIdentifier
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "home_large_content",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeLargeContentProto),
                            jsonName = "homeLargeContent",
                            value = UpsellAdData::homeLargeContent,
                            oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "hamburger_menu_small_content",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SideNavMenuSmallContentProto),
                            jsonName = "hamburgerMenuSmallContent",
                            value = UpsellAdData::hamburgerMenuSmallContent,
                            oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "navigation_button_content",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = NavigationButtonContentProto),
                            jsonName = "navigationButtonContent",
                            value = UpsellAdData::navigationButtonContent,
                            oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "weight_graph_content",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightGraphContentProto),
                            jsonName = "weightGraphContent",
                            value = UpsellAdData::weightGraphContent,
                            oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "home_screen_carousel_tile_content",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = HomeScreenCarouselTileContentProto),
                            jsonName = "homeScreenCarouselTileContent",
                            value = UpsellAdData::homeScreenCarouselTileContent,
                            oneofMember = true
                        )
                    )
                )
        }
    }
}
