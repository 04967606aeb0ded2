/*
 * Decodes and merges the upsell-ad protobuf messages for the pbandk runtime: a request with a
 * requester id and an optional ad location, a response holding a list of ad entries, and the
 * content messages those entries can carry. Each message type has a null-to-default helper, a
 * decoder and a merge function. Each decoder seeds local variables with defaults and lets
 * MessageDecoder.readMessage walk the bytes, calling back for each decoded field. It then builds
 * the immutable message from those locals and the unknown fields the reader returns. Each merge
 * starts from the incoming message and folds this one in: lists concatenate, nested messages
 * merge, and matching oneof cases merge.
 */
package com.solveren.contracts.android.offers.upsell_ad.api

import com.solveren.contracts.graphql.android.schema.type.UpsellAdTestimonial

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.offers.ButtonProto
import com.solveren.contracts.android.offers.UpsellAdLocationEnumProto
import com.solveren.contracts.android.offers.UpsellAdTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import com.solveren.contracts.android.offers.UpsellAdTestimonialProto

/**
 * Lets callers treat an absent message as the shared default instance, so a null request reads as
 * one with every field at its default; the other orDefault helpers below work the same way.
 */
@Export @JsName("orDefaultForGetUpsellAdDataRequestProto")
public fun GetUpsellAdDataRequestProto?.orDefault(): GetUpsellAdDataRequestProto = this ?: GetUpsellAdDataRequestProto.defaultInstance
/**
 * Rebuilds a request from the wire; the lambda only assigns locals, and the message is created
 * once, after readMessage has consumed the whole input.
 */
internal fun GetUpsellAdDataRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetUpsellAdDataRequestProto {
    // An empty string stands for "not sent", because a plain string field has no separate presence
    // flag here.
    var requesterId: String = ""
    // Unlike requesterId, this stays null when field 2 is absent, so callers can tell "no location
    // sent" from a location whose value is zero.
    var adLocation: UpsellAdLocationEnumProto.Value? = null

    // readMessage hands back whatever it did not pass to the callback, and that is kept so
    // re-encoding does not drop it.
    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                // A repeated occurrence overwrites the earlier one, so with two values for field 1
                // the last one on the wire wins.
                1 -> requesterId = _fieldValue as String
                2 -> adLocation = _fieldValue as UpsellAdLocationEnumProto.Value
            }
        }
    )

    // The arguments are positional, so their order must match the constructor's parameter order.
    return GetUpsellAdDataRequestProto(requesterId, adLocation, unknownFields)
}
/**
 * Merge with the incoming message as the base: requesterId always comes from plus, even when plus
 * holds an empty string, while adLocation keeps this value only when plus's is null. A plus that
 * is null or of another type returns this unchanged.
 */
internal fun GetUpsellAdDataRequestProto.protoMergeImpl(plus: Message?): GetUpsellAdDataRequestProto = (plus as? GetUpsellAdDataRequestProto)?.let {
    it.copy(
        adLocation = it.adLocation ?: adLocation,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForGetUpsellAdDataResponseProto")
public fun GetUpsellAdDataResponseProto?.orDefault(): GetUpsellAdDataResponseProto = this ?: GetUpsellAdDataResponseProto.defaultInstance
/**
 * Collects every ad entry in the response; the entries are decoded by the UpsellAdData decoder
 * further down and handed over as a sequence.
 */
internal fun GetUpsellAdDataResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetUpsellAdDataResponseProto {
    // The builder stays null until field 1 appears, so a response with no entries allocates
    // nothing here.
    var data: ListWithSize.Builder<GetUpsellAdDataResponseProto.UpsellAdData>? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                // The decoder may deliver field 1 in several chunks, and each one is appended to
                // the same builder, so all entries keep their wire order.
                1 -> data = (data ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<GetUpsellAdDataResponseProto.UpsellAdData>) }
            }
        }
    )

    // Freezes the collected entries into the message's list.
    return GetUpsellAdDataResponseProto(ListWithSize.Builder.fixed(data), unknownFields)
}
/**
 * Lists concatenate rather than replace: merging entries [a, b] with an incoming [c] gives [a, b,
 * c].
 */
internal fun GetUpsellAdDataResponseProto.protoMergeImpl(plus: Message?): GetUpsellAdDataResponseProto = (plus as? GetUpsellAdDataResponseProto)?.let {
    it.copy(
        data = data + it.data,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForGetUpsellAdDataResponseProtoUpsellAdData")
public fun GetUpsellAdDataResponseProto.UpsellAdData?.orDefault(): GetUpsellAdDataResponseProto.UpsellAdData = this ?: GetUpsellAdDataResponseProto.UpsellAdData.defaultInstance
/**
 * Decodes one ad entry: location, type, id and exactly one content variant, chosen by field number
 * 4 to 8.
 */
internal fun GetUpsellAdDataResponseProto.UpsellAdData.Companion.decodeWithImpl(u: MessageDecoder): GetUpsellAdDataResponseProto.UpsellAdData {
    // Both enums start at the value for zero, so an entry without fields 1 or 2 gets that value
    // rather than null.
    var adLocation: UpsellAdLocationEnumProto.Value = UpsellAdLocationEnumProto.Value.fromValue(0)
    var adType: UpsellAdTypeEnumProto.Value = UpsellAdTypeEnumProto.Value.fromValue(0)
    var uuid: String = ""
    // The oneof holder; it stays null when none of fields 4 to 8 is present.
    var content: GetUpsellAdDataResponseProto.UpsellAdData.Content<*>? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> adLocation = _fieldValue as UpsellAdLocationEnumProto.Value
                2 -> adType = _fieldValue as UpsellAdTypeEnumProto.Value
                3 -> uuid = _fieldValue as String
                // Each content field wraps its decoded message in the matching Content case and
                // overwrites any earlier case. If field 4 and then field 7 arrive, the entry ends
                // up as WeightGraphContent.
                4 -> content = GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeLargeContent(_fieldValue as HomeLargeContentProto)
                5 -> content = GetUpsellAdDataResponseProto.UpsellAdData.Content.HamburgerMenuSmallContent(_fieldValue as SideNavMenuSmallContentProto)
                6 -> content = GetUpsellAdDataResponseProto.UpsellAdData.Content.NavigationButtonContent(_fieldValue as NavigationButtonContentProto)
                7 -> content = GetUpsellAdDataResponseProto.UpsellAdData.Content.WeightGraphContent(_fieldValue as WeightGraphContentProto)
                8 -> content = GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeScreenCarouselTileContent(_fieldValue as HomeScreenCarouselTileContentProto)
            }
        }
    )

    // Constructor order is location, type, uuid, content, unknown fields, which follows the field
    // numbers.
    return GetUpsellAdDataResponseProto.UpsellAdData(adLocation, adType, uuid, content, unknownFields)
}
/**
 * Scalars come from plus. For the oneof, the two values merge with + only when both sides hold the
 * same case. Otherwise plus's case replaces this one, unless plus has none. Example: this
 * HomeLargeContent and plus WeightGraphContent gives WeightGraphContent; this HomeLargeContent and
 * plus null keeps HomeLargeContent.
 */
internal fun GetUpsellAdDataResponseProto.UpsellAdData.protoMergeImpl(plus: Message?): GetUpsellAdDataResponseProto.UpsellAdData = (plus as? GetUpsellAdDataResponseProto.UpsellAdData)?.let {
    it.copy(
        content = when (val lhs = content) {
            is GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeLargeContent -> when (val rhs = it.content) {
                is GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeLargeContent -> GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeLargeContent(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            is GetUpsellAdDataResponseProto.UpsellAdData.Content.HamburgerMenuSmallContent -> when (val rhs = it.content) {
                is GetUpsellAdDataResponseProto.UpsellAdData.Content.HamburgerMenuSmallContent -> GetUpsellAdDataResponseProto.UpsellAdData.Content.HamburgerMenuSmallContent(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            is GetUpsellAdDataResponseProto.UpsellAdData.Content.NavigationButtonContent -> when (val rhs = it.content) {
                is GetUpsellAdDataResponseProto.UpsellAdData.Content.NavigationButtonContent -> GetUpsellAdDataResponseProto.UpsellAdData.Content.NavigationButtonContent(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            is GetUpsellAdDataResponseProto.UpsellAdData.Content.WeightGraphContent -> when (val rhs = it.content) {
                is GetUpsellAdDataResponseProto.UpsellAdData.Content.WeightGraphContent -> GetUpsellAdDataResponseProto.UpsellAdData.Content.WeightGraphContent(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            is GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeScreenCarouselTileContent -> when (val rhs = it.content) {
                is GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeScreenCarouselTileContent -> GetUpsellAdDataResponseProto.UpsellAdData.Content.HomeScreenCarouselTileContent(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            else -> it.content ?: lhs
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForHomeLargeContentProto")
public fun HomeLargeContentProto?.orDefault(): HomeLargeContentProto = this ?: HomeLargeContentProto.defaultInstance
/**
 * Decodes the large home-screen card; unlike the other decoders it uses a trailing lambda and
 * named constructor arguments, so the order of the locals does not matter.
 */
internal fun HomeLargeContentProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): HomeLargeContentProto {
    var title: String = ""
    var buttonText: String = ""
    // Two of the seven fields are repeated: this one and the testimonial list at field 5. Both
    // start as null builders.
    var benefitKeysMarkdown: pbandk.ListWithSize.Builder<String>? = null
    var testimonialTitle: String = ""
    var upsellAdTestimonial: pbandk.ListWithSize.Builder<UpsellAdTestimonialProto>? = null
    var disclaimer: String = ""
    var targetUrl: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> title = _fieldValue as String
            2 -> buttonText = _fieldValue as String
            // += appends the whole delivered sequence, so repeated occurrences of field 3
            // accumulate instead of replacing each other.
            3 -> benefitKeysMarkdown = (benefitKeysMarkdown ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            4 -> testimonialTitle = _fieldValue as String
            5 -> upsellAdTestimonial = (upsellAdTestimonial ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<UpsellAdTestimonialProto> }
            6 -> disclaimer = _fieldValue as String
            7 -> targetUrl = _fieldValue as String
        }
    }

    // Named arguments bind each local to its parameter by name, so a reorder in the constructor
    // cannot swap two strings here.
    return HomeLargeContentProto(title = title, buttonText = buttonText, benefitKeysMarkdown = pbandk.ListWithSize.Builder.fixed(benefitKeysMarkdown), testimonialTitle = testimonialTitle, upsellAdTestimonial = pbandk.ListWithSize.Builder.fixed(upsellAdTestimonial), disclaimer = disclaimer, targetUrl = targetUrl, unknownFields = unknownFields)
}
/**
 * Only the two lists concatenate. Every plain string field, such as title and targetUrl, comes
 * from plus as is, so an empty title in plus replaces a filled one in this.
 */
internal fun HomeLargeContentProto.protoMergeImpl(plus: Message?): HomeLargeContentProto = (plus as? HomeLargeContentProto)?.let {
    it.copy(
        benefitKeysMarkdown = benefitKeysMarkdown + it.benefitKeysMarkdown,
        upsellAdTestimonial = upsellAdTestimonial + it.upsellAdTestimonial,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForNavigationButtonContentProto")
public fun NavigationButtonContentProto?.orDefault(): NavigationButtonContentProto = this ?: NavigationButtonContentProto.defaultInstance
/**
 * Decodes a two-string message; both strings default to empty when absent.
 */
internal fun NavigationButtonContentProto.Companion.decodeWithImpl(u: MessageDecoder): NavigationButtonContentProto {
    var offerTitle: String = ""
    var buttonText: String = ""

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> offerTitle = _fieldValue as String
                2 -> buttonText = _fieldValue as String
            }
        }
    )

    // Positional order: offerTitle, then buttonText.
    return NavigationButtonContentProto(offerTitle, buttonText, unknownFields)
}
/**
 * Nothing but unknown fields is combined, so the result's two strings are always plus's.
 */
internal fun NavigationButtonContentProto.protoMergeImpl(plus: Message?): NavigationButtonContentProto = (plus as? NavigationButtonContentProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForSideNavMenuSmallContentProto")
public fun SideNavMenuSmallContentProto?.orDefault(): SideNavMenuSmallContentProto = this ?: SideNavMenuSmallContentProto.defaultInstance
/**
 * Decodes the small side-menu offer card; all four fields are plain strings, defaulting to empty.
 */
internal fun SideNavMenuSmallContentProto.Companion.decodeWithImpl(u: MessageDecoder): SideNavMenuSmallContentProto {
    var offerTitle: String = ""
    var offerSubTitle: String = ""
    var oDHamburgerSideMenuIllustrationUrl: String = ""
    var buttonText: String = ""

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> offerTitle = _fieldValue as String
                2 -> offerSubTitle = _fieldValue as String
                3 -> oDHamburgerSideMenuIllustrationUrl = _fieldValue as String
                4 -> buttonText = _fieldValue as String
            }
        }
    )

    // The four strings are passed positionally in field-number order 1 to 4.
    return SideNavMenuSmallContentProto(offerTitle, offerSubTitle, oDHamburgerSideMenuIllustrationUrl, buttonText, unknownFields)
}
/**
 * As with the navigation button, every string in the result is plus's value, even when it is
 * empty.
 */
internal fun SideNavMenuSmallContentProto.protoMergeImpl(plus: Message?): SideNavMenuSmallContentProto = (plus as? SideNavMenuSmallContentProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForWeightGraphContentProto")
public fun WeightGraphContentProto?.orDefault(): WeightGraphContentProto = this ?: WeightGraphContentProto.defaultInstance
/**
 * Decodes the weight-graph ad: a list of screens and a string at field 2.
 */
internal fun WeightGraphContentProto.Companion.decodeWithImpl(u: MessageDecoder): WeightGraphContentProto {
    var screens: ListWithSize.Builder<WeightGraphContentProto.WeightGraphContentScreen>? = null
    var buttonLabelToAnalytics: String = ""

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                // Screens accumulate across repeated occurrences of field 1, in wire order.
                1 -> screens = (screens ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<WeightGraphContentProto.WeightGraphContentScreen>) }
                2 -> buttonLabelToAnalytics = _fieldValue as String
            }
        }
    )

    return WeightGraphContentProto(ListWithSize.Builder.fixed(screens), buttonLabelToAnalytics, unknownFields)
}
/**
 * Screens concatenate, so merging two screens with one more yields three. buttonLabelToAnalytics
 * is always plus's value.
 */
internal fun WeightGraphContentProto.protoMergeImpl(plus: Message?): WeightGraphContentProto = (plus as? WeightGraphContentProto)?.let {
    it.copy(
        screens = screens + it.screens,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForWeightGraphContentProtoWeightGraphContentScreen")
public fun WeightGraphContentProto.WeightGraphContentScreen?.orDefault(): WeightGraphContentProto.WeightGraphContentScreen = this ?: WeightGraphContentProto.WeightGraphContentScreen.defaultInstance
/**
 * Decodes one screen: a title plus a oneof whose case is chosen by field 2, 3 or 4.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.Companion.decodeWithImpl(u: MessageDecoder): WeightGraphContentProto.WeightGraphContentScreen {
    var offerTitle: String = ""
    var content: WeightGraphContentProto.WeightGraphContentScreen.Content<*>? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> offerTitle = _fieldValue as String
                // As with the ad entry, a later content field replaces an earlier one, so only the
                // last case read survives.
                2 -> content = WeightGraphContentProto.WeightGraphContentScreen.Content.BottomScreen(_fieldValue as WeightGraphContentProto.WeightGraphContentScreen.BottomScreen)
                3 -> content = WeightGraphContentProto.WeightGraphContentScreen.Content.PlateauAd(_fieldValue as WeightGraphContentProto.WeightGraphContentScreen.PlateauAd)
                4 -> content = WeightGraphContentProto.WeightGraphContentScreen.Content.ResourcesScreen(_fieldValue as WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen)
            }
        }
    )

    return WeightGraphContentProto.WeightGraphContentScreen(offerTitle, content, unknownFields)
}
/**
 * Same oneof rule as the ad entry: the values merge only when both sides hold the same screen
 * kind. Otherwise plus's kind wins, and this one stays only if plus has no content.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.protoMergeImpl(plus: Message?): WeightGraphContentProto.WeightGraphContentScreen = (plus as? WeightGraphContentProto.WeightGraphContentScreen)?.let {
    it.copy(
        content = when (val lhs = content) {
            is WeightGraphContentProto.WeightGraphContentScreen.Content.BottomScreen -> when (val rhs = it.content) {
                is WeightGraphContentProto.WeightGraphContentScreen.Content.BottomScreen -> WeightGraphContentProto.WeightGraphContentScreen.Content.BottomScreen(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            is WeightGraphContentProto.WeightGraphContentScreen.Content.PlateauAd -> when (val rhs = it.content) {
                is WeightGraphContentProto.WeightGraphContentScreen.Content.PlateauAd -> WeightGraphContentProto.WeightGraphContentScreen.Content.PlateauAd(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            is WeightGraphContentProto.WeightGraphContentScreen.Content.ResourcesScreen -> when (val rhs = it.content) {
                is WeightGraphContentProto.WeightGraphContentScreen.Content.ResourcesScreen -> WeightGraphContentProto.WeightGraphContentScreen.Content.ResourcesScreen(lhs.value + rhs.value)
                else -> rhs ?: lhs
            }
            else -> it.content ?: lhs
        },
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForWeightGraphContentProtoWeightGraphContentScreenBottomScreen")
public fun WeightGraphContentProto.WeightGraphContentScreen.BottomScreen?.orDefault(): WeightGraphContentProto.WeightGraphContentScreen.BottomScreen = this ?: WeightGraphContentProto.WeightGraphContentScreen.BottomScreen.defaultInstance
/**
 * Every field here is nullable, so absence stays visible as null instead of an empty string or a
 * default button.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.BottomScreen.Companion.decodeWithImpl(u: MessageDecoder): WeightGraphContentProto.WeightGraphContentScreen.BottomScreen {
    var title: String? = null
    var text: String? = null
    var buttonFirst: ButtonProto? = null
    var buttonSecond: ButtonProto? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> title = _fieldValue as String
                2 -> text = _fieldValue as String
                3 -> buttonFirst = _fieldValue as ButtonProto
                5 -> buttonSecond = _fieldValue as ButtonProto
            }
        }
    )

    // Positional order puts the buttons before the strings, unlike the field-number order, so the
    // arguments must follow the constructor and not the wire numbering.
    return WeightGraphContentProto.WeightGraphContentScreen.BottomScreen(buttonFirst, buttonSecond, title, text, unknownFields)
}
/**
 * A nested button merges recursively when this has one; if this has none, plus's button is taken,
 * even when that is null. The strings keep this value only where plus's is null.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.BottomScreen.protoMergeImpl(plus: Message?): WeightGraphContentProto.WeightGraphContentScreen.BottomScreen = (plus as? WeightGraphContentProto.WeightGraphContentScreen.BottomScreen)?.let {
    it.copy(
        buttonFirst = buttonFirst?.plus(it.buttonFirst) ?: it.buttonFirst,
        buttonSecond = buttonSecond?.plus(it.buttonSecond) ?: it.buttonSecond,
        title = it.title ?: title,
        text = it.text ?: text,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForWeightGraphContentProtoWeightGraphContentScreenPlateauAd")
public fun WeightGraphContentProto.WeightGraphContentScreen.PlateauAd?.orDefault(): WeightGraphContentProto.WeightGraphContentScreen.PlateauAd = this ?: WeightGraphContentProto.WeightGraphContentScreen.PlateauAd.defaultInstance
/**
 * Decodes the plateau ad; all eight fields are nullable, so an unsent weight stays null and is not
 * read as zero.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.PlateauAd.Companion.decodeWithImpl(u: MessageDecoder): WeightGraphContentProto.WeightGraphContentScreen.PlateauAd {
    var heading: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var text: String? = null
    var buttonLeft: ButtonProto? = null
    var buttonRight: ButtonProto? = null
    var medWeightInKg: Float? = null
    var medWeightDate: CivilDateProto? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> heading = _fieldValue as String
                2 -> title = _fieldValue as String
                3 -> imageUrl = _fieldValue as String
                4 -> text = _fieldValue as String
                5 -> buttonLeft = _fieldValue as ButtonProto
                6 -> buttonRight = _fieldValue as ButtonProto
                // The weight arrives as a Float; the cast fails if the decoder delivers any other
                // type for field 7.
                7 -> medWeightInKg = _fieldValue as Float
                8 -> medWeightDate = _fieldValue as CivilDateProto
            }
        }
    )

    // Constructor order is the three message fields first, then heading, title, imageUrl, text and
    // medWeightInKg, which differs from the field numbers.
    return WeightGraphContentProto.WeightGraphContentScreen.PlateauAd(buttonLeft, buttonRight, medWeightDate, heading, title, imageUrl, text, medWeightInKg, unknownFields)
}
/**
 * Buttons and the date merge field by field when this has them. For the scalars, plus wins when
 * non-null: this weight 80.5 with plus weight null keeps 80.5, and with plus weight 79.0 the
 * result is 79.0.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.PlateauAd.protoMergeImpl(plus: Message?): WeightGraphContentProto.WeightGraphContentScreen.PlateauAd = (plus as? WeightGraphContentProto.WeightGraphContentScreen.PlateauAd)?.let {
    it.copy(
        buttonLeft = buttonLeft?.plus(it.buttonLeft) ?: it.buttonLeft,
        buttonRight = buttonRight?.plus(it.buttonRight) ?: it.buttonRight,
        medWeightDate = medWeightDate?.plus(it.medWeightDate) ?: it.medWeightDate,
        heading = it.heading ?: heading,
        title = it.title ?: title,
        imageUrl = it.imageUrl ?: imageUrl,
        text = it.text ?: text,
        medWeightInKg = it.medWeightInKg ?: medWeightInKg,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForWeightGraphContentProtoWeightGraphContentScreenResourcesScreen")
public fun WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen?.orDefault(): WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen = this ?: WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.defaultInstance
/**
 * Decodes a resources screen: optional title and subtitle and a list of resource items.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.Companion.decodeWithImpl(u: MessageDecoder): WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen {
    var resources: ListWithSize.Builder<WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource>? = null
    var title: String? = null
    var subtitle: String? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> title = _fieldValue as String
                2 -> subtitle = _fieldValue as String
                // Items accumulate across occurrences of field 3, so a list split over several
                // chunks is kept whole and in order.
                3 -> resources = (resources ?: ListWithSize.Builder()).apply { this.addAll(_fieldValue as Sequence<WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource>) }
            }
        }
    )

    // The list comes first in the constructor even though it is field 3.
    return WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen(ListWithSize.Builder.fixed(resources), title, subtitle, unknownFields)
}
/**
 * Resources concatenate; title and subtitle keep this value only where plus's is null.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.protoMergeImpl(plus: Message?): WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen = (plus as? WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen)?.let {
    it.copy(
        resources = resources + it.resources,
        title = it.title ?: title,
        subtitle = it.subtitle ?: subtitle,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForWeightGraphContentProtoWeightGraphContentScreenResourcesScreenPlateauResource")
public fun WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource?.orDefault(): WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource = this ?: WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource.defaultInstance
/**
 * Decodes one resource item: title, button and image URL, each null until its field appears.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource.Companion.decodeWithImpl(u: MessageDecoder): WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource {
    var button: ButtonProto? = null
    var title: String? = null
    var imageUrl: String? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> title = _fieldValue as String
                2 -> button = _fieldValue as ButtonProto
                3 -> imageUrl = _fieldValue as String
            }
        }
    )

    // The button comes first positionally although it is field 2.
    return WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource(button, title, imageUrl, unknownFields)
}
/**
 * The button merges recursively when both sides have one; when this has none, plus's button
 * (possibly null) is used.
 */
internal fun WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource.protoMergeImpl(plus: Message?): WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource = (plus as? WeightGraphContentProto.WeightGraphContentScreen.ResourcesScreen.PlateauResource)?.let {
    it.copy(
        button = button?.plus(it.button) ?: it.button,
        title = it.title ?: title,
        imageUrl = it.imageUrl ?: imageUrl,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

@Export @JsName("orDefaultForHomeScreenCarouselTileContentProto")
public fun HomeScreenCarouselTileContentProto?.orDefault(): HomeScreenCarouselTileContentProto = this ?: HomeScreenCarouselTileContentProto.defaultInstance
/**
 * Decodes a carousel tile; every field is nullable, including the optional ad type at field 6.
 */
internal fun HomeScreenCarouselTileContentProto.Companion.decodeWithImpl(u: MessageDecoder): HomeScreenCarouselTileContentProto {
    var button: ButtonProto? = null
    var title: String? = null
    var imageUrl: String? = null
    var header: String? = null
    var text: String? = null
    // Null here means field 6 was absent, as opposed to the zero enum value that the ad entry's
    // decoder uses as its default.
    var upsellAdType: UpsellAdTypeEnumProto.Value? = null

    val unknownFields = u.readMessage(
        this,
        fun(fieldNumber: Int, _fieldValue: Any) {
            when (fieldNumber) {
                1 -> title = _fieldValue as String
                2 -> imageUrl = _fieldValue as String
                3 -> header = _fieldValue as String
                4 -> text = _fieldValue as String
                5 -> button = _fieldValue as ButtonProto
                6 -> upsellAdType = _fieldValue as UpsellAdTypeEnumProto.Value
            }
        }
    )

    // The button comes first in the constructor; the other fields follow in field-number order.
    return HomeScreenCarouselTileContentProto(button, title, imageUrl, header, text, upsellAdType, unknownFields)
}
/**
 * The button merges recursively; each other field keeps this value only when plus's is null, so a
 * tile merged with an all-null plus comes out unchanged apart from unknown fields.
 */
internal fun HomeScreenCarouselTileContentProto.protoMergeImpl(plus: Message?): HomeScreenCarouselTileContentProto = (plus as? HomeScreenCarouselTileContentProto)?.let {
    it.copy(
        button = button?.plus(it.button) ?: it.button,
        title = it.title ?: title,
        imageUrl = it.imageUrl ?: imageUrl,
        header = it.header ?: header,
        text = it.text ?: text,
        upsellAdType = it.upsellAdType ?: upsellAdType,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
