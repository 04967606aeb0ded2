/*
 * Decodes and merges the protobuf messages behind a medication homepage card request and a
 * prescriptions card request, and gives each message type a helper that turns null into its
 * default instance. Each decodeWithImpl passes a callback to MessageDecoder.readMessage, stores
 * each field number it knows into a local variable, and builds the message from those locals at
 * the end; what readMessage returns is kept as unknownFields. Each protoMergeImpl combines the
 * receiver with another message of the same type: it starts from the other message's values,
 * appends repeated lists and merges nested messages. The two response types are built from the
 * smaller card, button, link, video and prescription messages, so decoding and merging them relies
 * on the smaller types' functions.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver, or the type's shared defaultInstance when it is null, so callers can read
 * fields without a null check; every orDefault below follows the same rule for its own type.
 */
@Export
@JsName(name = "orDefaultButtonProto")
fun ButtonProto?.orDefault(): ButtonProto = this ?: ButtonProto.defaultInstance

@Export
@JsName(name = "orDefaultCallToActionProto")
fun CallToActionProto?.orDefault(): CallToActionProto = this ?: CallToActionProto.defaultInstance

@Export
@JsName(name = "orDefaultCardInfoProto")
fun CardInfoProto?.orDefault(): CardInfoProto = this ?: CardInfoProto.defaultInstance

@Export
@JsName(name = "orDefaultContextLinkProto")
fun ContextLinkProto?.orDefault(): ContextLinkProto = this ?: ContextLinkProto.defaultInstance

@Export
@JsName(name = "orDefaultGetMedHomepageCardRequestProto")
fun GetMedHomepageCardRequestProto?.orDefault(): GetMedHomepageCardRequestProto =
    this ?: GetMedHomepageCardRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetMedHomepageCardResponseProto")
fun GetMedHomepageCardResponseProto?.orDefault(): GetMedHomepageCardResponseProto =
    this ?: GetMedHomepageCardResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetYourPrescriptionsCardRequestProto")
fun GetYourPrescriptionsCardRequestProto?.orDefault(): GetYourPrescriptionsCardRequestProto =
    this ?: GetYourPrescriptionsCardRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultGetYourPrescriptionsCardResponseProto")
fun GetYourPrescriptionsCardResponseProto?.orDefault(): GetYourPrescriptionsCardResponseProto =
    this ?: GetYourPrescriptionsCardResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultInstructionVideoProto")
fun InstructionVideoProto?.orDefault(): InstructionVideoProto = this ?: InstructionVideoProto.defaultInstance

@Export
@JsName(name = "orDefaultMedicationTrackerCardProto")
fun MedicationTrackerCardProto?.orDefault(): MedicationTrackerCardProto =
    this ?: MedicationTrackerCardProto.defaultInstance

@Export
@JsName(name = "orDefaultNavigationCtaProto")
fun NavigationCtaProto?.orDefault(): NavigationCtaProto = this ?: NavigationCtaProto.defaultInstance

@Export
@JsName(name = "orDefaultPrescriptionDigestInfoMenuItemProto")
fun PrescriptionDigestInfoMenuItemProto?.orDefault(): PrescriptionDigestInfoMenuItemProto =
    this ?: PrescriptionDigestInfoMenuItemProto.defaultInstance

@Export
@JsName(name = "orDefaultPrescriptionDigestInfoProto")
fun PrescriptionDigestInfoProto?.orDefault(): PrescriptionDigestInfoProto =
    this ?: PrescriptionDigestInfoProto.defaultInstance

/**
 * Field numbers map to: 1 title, 2 subtitle, 3 body, 4 iconUrl, 5 ctas (repeated), 6 style. Absent
 * title and iconUrl stay "", while absent subtitle, body and style stay null. If a single-valued
 * field appears twice, the later value replaces the earlier one. Field numbers not in the when are
 * ignored here and reach the message only through unknownFields.
 */
internal fun CardInfoProto.Companion.decodeWithImpl(u: MessageDecoder): CardInfoProto {
    var title: String = ""
    var ctas: ListWithSize.Builder<CallToActionProto>? = null
    var subtitle: String? = null
    var body: String? = null
    var lowerBlockText: String = ""
    var style: CardInfoProto.StyleTreatment? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> title = fieldValue as String
            2 -> subtitle = fieldValue as String
            3 -> body = fieldValue as String
            4 -> lowerBlockText = fieldValue as String
            // Each field-5 occurrence delivers a Sequence that is appended to a builder created on
            // first use. Two occurrences carrying 1 and 2 items give 3 ctas, in wire order.
            5 -> ctas = (ctas ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<CallToActionProto> }
            6 -> style = fieldValue as CardInfoProto.StyleTreatment
        }
    }

    return CardInfoProto(
        title = title,
        ctas = ListWithSize.Builder.fixed(ctas),
        subtitle = subtitle,
        body = body,
        iconUrl = lowerBlockText,
        style = style,
        unknownFields = unknownFields
    )
}

/**
 * When plus is not a CardInfoProto, including when it is null, the receiver is returned unchanged.
 * Otherwise copy starts from plus, so its title and iconUrl win even when they are "". The ctas
 * lists join as the receiver's items followed by plus's items. Each nullable field keeps the
 * receiver's value only when plus has null: a subtitle of "A" merged with null stays "A".
 */
internal fun CardInfoProto.protoMergeImpl(plus: Message?): CardInfoProto = (plus as? CardInfoProto)?.let {
    it.copy(
        ctas = ctas + it.ctas,
        subtitle = it.subtitle ?: subtitle,
        body = it.body ?: body,
        style = it.style ?: style,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 fills the nullable text and field 2 fills url, which stays "" when absent.
 */
internal fun CallToActionProto.Companion.decodeWithImpl(u: MessageDecoder): CallToActionProto {
    var label: String = ""
    var text: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> text = fieldValue as String
            2 -> label = fieldValue as String
        }
    }

    return CallToActionProto(
        url = label,
        text = text,
        unknownFields = unknownFields
    )
}

/**
 * The url always comes from plus. The text falls back to the receiver's value only when plus's
 * text is null.
 */
internal fun CallToActionProto.protoMergeImpl(plus: Message?): CallToActionProto = (plus as? CallToActionProto)?.let {
    it.copy(
        text = it.text ?: text,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The request carries one string, field 1, which becomes accessCode and is "" when absent.
 */
internal fun GetMedHomepageCardRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetMedHomepageCardRequestProto {
    var requestId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
        }
    }

    return GetMedHomepageCardRequestProto(
        accessCode = requestId,
        unknownFields = unknownFields
    )
}

/**
 * Only unknownFields are combined. Because accessCode has no fallback, the merged request always
 * takes plus's accessCode.
 */
internal fun GetMedHomepageCardRequestProto.protoMergeImpl(plus: Message?): GetMedHomepageCardRequestProto =
    (plus as? GetMedHomepageCardRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field 1 repeats, and each occurrence appends a Sequence of decoded cards to the builder.
 */
internal fun GetMedHomepageCardResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetMedHomepageCardResponseProto {
    var cards: ListWithSize.Builder<CardInfoProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> cards = (cards ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<CardInfoProto> }
        }
    }

    return GetMedHomepageCardResponseProto(
        cards = ListWithSize.Builder.fixed(cards),
        unknownFields = unknownFields
    )
}

/**
 * The merged cards keep order: the receiver's 2 cards merged with plus's 3 cards give 5, with the
 * receiver's cards first.
 */
internal fun GetMedHomepageCardResponseProto.protoMergeImpl(plus: Message?): GetMedHomepageCardResponseProto =
    (plus as? GetMedHomepageCardResponseProto)?.let {
        it.copy(
            cards = cards + it.cards,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Decodes the same way as the homepage request: field 1 becomes accessCode, "" if absent.
 */
internal fun GetYourPrescriptionsCardRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetYourPrescriptionsCardRequestProto {
    var requestId: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> requestId = fieldValue as String
        }
    }

    return GetYourPrescriptionsCardRequestProto(
        accessCode = requestId,
        unknownFields = unknownFields
    )
}

/**
 * As with the homepage request, plus's accessCode wins and only unknownFields are combined.
 */
internal fun GetYourPrescriptionsCardRequestProto.protoMergeImpl(plus: Message?): GetYourPrescriptionsCardRequestProto =
    (plus as? GetYourPrescriptionsCardRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field numbers map to: 1 prescription, 2 card, 3 instructionVideo, 4 contextLinks (repeated), 5
 * bottomButton, 6 medicationTrackerCard, 7 prescriptionList (repeated), 8 navigationCta, 9
 * navigationTitle. Every single-valued field stays null when absent.
 */
internal fun GetYourPrescriptionsCardResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetYourPrescriptionsCardResponseProto {
    var prescription: PrescriptionDigestInfoProto? = null
    var card: CardInfoProto? = null
    var instructionVideo: InstructionVideoProto? = null
    var contextLinks: ListWithSize.Builder<ContextLinkProto>? = null
    var bottomButton: ButtonProto? = null
    var medicationTrackerCard: MedicationTrackerCardProto? = null
    var prescriptionList: ListWithSize.Builder<PrescriptionDigestInfoProto>? = null
    var navigationCta: NavigationCtaProto? = null
    var navigationTitle: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // A second occurrence of a nested-message field replaces the first here rather than
            // merging with it. Nested messages are combined only in protoMergeImpl.
            1 -> prescription = fieldValue as PrescriptionDigestInfoProto
            2 -> card = fieldValue as CardInfoProto
            3 -> instructionVideo = fieldValue as InstructionVideoProto
            4 -> contextLinks = (contextLinks ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<ContextLinkProto>
            }
            5 -> bottomButton = fieldValue as ButtonProto
            6 -> medicationTrackerCard = fieldValue as MedicationTrackerCardProto
            7 -> prescriptionList = (prescriptionList ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<PrescriptionDigestInfoProto>
            }
            8 -> navigationCta = fieldValue as NavigationCtaProto
            9 -> navigationTitle = fieldValue as String
        }
    }

    return GetYourPrescriptionsCardResponseProto(
        prescription = prescription,
        card = card,
        instructionVideo = instructionVideo,
        contextLinks = ListWithSize.Builder.fixed(contextLinks),
        bottomButton = bottomButton,
        medicationTrackerCard = medicationTrackerCard,
        prescriptionList = ListWithSize.Builder.fixed(prescriptionList),
        navigationCta = navigationCta,
        navigationTitle = navigationTitle,
        unknownFields = unknownFields
    )
}

/**
 * For each nested message, plus is called on the receiver's value with the other value when the
 * receiver has one. When the receiver's value is null, the other message's value is taken as it
 * is. Both lists are concatenated with the receiver's entries first. navigationTitle keeps the
 * receiver's value only when plus's is null.
 */
internal fun GetYourPrescriptionsCardResponseProto.protoMergeImpl(plus: Message?): GetYourPrescriptionsCardResponseProto =
    (plus as? GetYourPrescriptionsCardResponseProto)?.let {
        it.copy(
            prescription = prescription?.plus(it.prescription) ?: it.prescription,
            card = card?.plus(it.card) ?: it.card,
            instructionVideo = instructionVideo?.plus(it.instructionVideo) ?: it.instructionVideo,
            contextLinks = contextLinks + it.contextLinks,
            bottomButton = bottomButton?.plus(it.bottomButton) ?: it.bottomButton,
            medicationTrackerCard = medicationTrackerCard?.plus(it.medicationTrackerCard) ?: it.medicationTrackerCard,
            prescriptionList = prescriptionList + it.prescriptionList,
            navigationCta = navigationCta?.plus(it.navigationCta) ?: it.navigationCta,
            navigationTitle = it.navigationTitle ?: navigationTitle,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field numbers map to: 1 title, 2 body, 3 ctas (repeated ButtonProto), 4 calendarIconUrl, 5
 * calendarIconDeeplink. Only calendarIconDeeplink stays null when absent; the other strings
 * default to "".
 */
internal fun MedicationTrackerCardProto.Companion.decodeWithImpl(u: MessageDecoder): MedicationTrackerCardProto {
    var title: String = ""
    var subtitle: String = ""
    var ctas: ListWithSize.Builder<ButtonProto>? = null
    var trackYourMedsSubtitle: String = ""
    var calendarIconDeeplink: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> title = fieldValue as String
            2 -> subtitle = fieldValue as String
            3 -> ctas = (ctas ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<ButtonProto> }
            4 -> trackYourMedsSubtitle = fieldValue as String
            5 -> calendarIconDeeplink = fieldValue as String
        }
    }

    return MedicationTrackerCardProto(
        title = title,
        body = subtitle,
        ctas = ListWithSize.Builder.fixed(ctas),
        calendarIconUrl = trackYourMedsSubtitle,
        calendarIconDeeplink = calendarIconDeeplink,
        unknownFields = unknownFields
    )
}

/**
 * The title, body and calendarIconUrl come from plus even when they are "". The ctas are appended
 * after the receiver's. calendarIconDeeplink falls back to the receiver's value only when plus's
 * is null.
 */
internal fun MedicationTrackerCardProto.protoMergeImpl(plus: Message?): MedicationTrackerCardProto =
    (plus as? MedicationTrackerCardProto)?.let {
        it.copy(
            ctas = ctas + it.ctas,
            calendarIconDeeplink = it.calendarIconDeeplink ?: calendarIconDeeplink,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field 1 becomes iconUrl, field 2 becomes text and field 3 becomes url. Each defaults to "" when
 * absent.
 */
internal fun PrescriptionDigestInfoMenuItemProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionDigestInfoMenuItemProto {
    var menuItemAssetsId: String = ""
    var menuItemName: String = ""
    var menuItemDeeplink: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> menuItemAssetsId = fieldValue as String
            2 -> menuItemName = fieldValue as String
            3 -> menuItemDeeplink = fieldValue as String
        }
    }

    return PrescriptionDigestInfoMenuItemProto(
        iconUrl = menuItemAssetsId,
        text = menuItemName,
        url = menuItemDeeplink,
        unknownFields = unknownFields
    )
}

/**
 * All three strings come from plus, and only unknownFields are combined.
 */
internal fun PrescriptionDigestInfoMenuItemProto.protoMergeImpl(plus: Message?): PrescriptionDigestInfoMenuItemProto =
    (plus as? PrescriptionDigestInfoMenuItemProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field numbers map to: 1 name, 2 dosing, 3 frequency, 4 iconUrl, 5 menuItems (repeated). The
 * strings default to "" when absent.
 */
internal fun PrescriptionDigestInfoProto.Companion.decodeWithImpl(u: MessageDecoder): PrescriptionDigestInfoProto {
    var imageAssetId: String = ""
    var prescriptionTitle: String = ""
    var prescriptionQuantity: String = ""
    var prescriptionDeeplink: String = ""
    var menuItems: ListWithSize.Builder<PrescriptionDigestInfoMenuItemProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> imageAssetId = fieldValue as String
            2 -> prescriptionTitle = fieldValue as String
            3 -> prescriptionQuantity = fieldValue as String
            4 -> prescriptionDeeplink = fieldValue as String
            // Menu items from repeated field-5 occurrences accumulate in wire order in one
            // builder.
            5 -> menuItems = (menuItems ?: ListWithSize.Builder()).apply {
                this += fieldValue as Sequence<PrescriptionDigestInfoMenuItemProto>
            }
        }
    }

    return PrescriptionDigestInfoProto(
        name = imageAssetId,
        dosing = prescriptionTitle,
        frequency = prescriptionQuantity,
        iconUrl = prescriptionDeeplink,
        menuItems = ListWithSize.Builder.fixed(menuItems),
        unknownFields = unknownFields
    )
}

/**
 * The strings come from plus, and the receiver's menuItems come before plus's menuItems.
 */
internal fun PrescriptionDigestInfoProto.protoMergeImpl(plus: Message?): PrescriptionDigestInfoProto =
    (plus as? PrescriptionDigestInfoProto)?.let {
        it.copy(
            menuItems = menuItems + it.menuItems,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field 1 becomes videoUrl and field 2 becomes thumbnailUrl, each "" when absent.
 */
internal fun InstructionVideoProto.Companion.decodeWithImpl(u: MessageDecoder): InstructionVideoProto {
    var instructionVideoAssetsId: String = ""
    var instructionVideoDuration: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> instructionVideoAssetsId = fieldValue as String
            2 -> instructionVideoDuration = fieldValue as String
        }
    }

    return InstructionVideoProto(
        videoUrl = instructionVideoAssetsId,
        thumbnailUrl = instructionVideoDuration,
        unknownFields = unknownFields
    )
}

/**
 * Both URLs come from plus, and only unknownFields are combined.
 */
internal fun InstructionVideoProto.protoMergeImpl(plus: Message?): InstructionVideoProto =
    (plus as? InstructionVideoProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Field 1 becomes name, field 2 becomes url and field 3 becomes iconUrl, each "" when absent.
 */
internal fun ContextLinkProto.Companion.decodeWithImpl(u: MessageDecoder): ContextLinkProto {
    var linkAssetsId: String = ""
    var linkName: String = ""
    var linkDeeplink: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> linkAssetsId = fieldValue as String
            2 -> linkName = fieldValue as String
            3 -> linkDeeplink = fieldValue as String
        }
    }

    return ContextLinkProto(
        name = linkAssetsId,
        url = linkName,
        iconUrl = linkDeeplink,
        unknownFields = unknownFields
    )
}

/**
 * All three strings come from plus, and only unknownFields are combined.
 */
internal fun ContextLinkProto.protoMergeImpl(plus: Message?): ContextLinkProto = (plus as? ContextLinkProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 becomes label and field 2 becomes url, each "" when absent.
 */
internal fun ButtonProto.Companion.decodeWithImpl(u: MessageDecoder): ButtonProto {
    var buttonText: String = ""
    var buttonDeeplink: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> buttonText = fieldValue as String
            2 -> buttonDeeplink = fieldValue as String
        }
    }

    return ButtonProto(
        label = buttonText,
        url = buttonDeeplink,
        unknownFields = unknownFields
    )
}

/**
 * label and url come from plus, and only unknownFields are combined.
 */
internal fun ButtonProto.protoMergeImpl(plus: Message?): ButtonProto = (plus as? ButtonProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 becomes url and field 2 becomes iconUrl, each "" when absent.
 */
internal fun NavigationCtaProto.Companion.decodeWithImpl(u: MessageDecoder): NavigationCtaProto {
    var text: String = ""
    var deeplink: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> text = fieldValue as String
            2 -> deeplink = fieldValue as String
        }
    }

    return NavigationCtaProto(
        url = text,
        iconUrl = deeplink,
        unknownFields = unknownFields
    )
}

/**
 * Both strings come from plus, and only unknownFields are combined.
 */
internal fun NavigationCtaProto.protoMergeImpl(plus: Message?): NavigationCtaProto = (plus as? NavigationCtaProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
