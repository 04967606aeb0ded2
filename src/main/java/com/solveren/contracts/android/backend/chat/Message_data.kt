/*
 * Reads and merges the chat message-data protobuf messages with pbandk: a top-level payload
 * holding optional display options, a link preview, a carousel and bot metadata, plus the messages
 * nested in them. Each type gets three helpers. orDefault swaps null for the type's default
 * instance. decodeWithImpl collects fields from a MessageDecoder callback into locals and builds
 * the immutable message once reading ends. protoMergeImpl combines two instances, starting from a
 * copy of the incoming one, so incoming scalars win when set, nested messages are combined through
 * their own plus, and unknown fields from both sides are joined.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * A distinct JsName per receiver type keeps these same-named extensions from clashing when they
 * are exported to JavaScript.
 */
@Export
@JsName("orDefaultMessageDataProto")
public fun MessageDataProto?.orDefault(): MessageDataProto = this ?: MessageDataProto.defaultInstance

/**
 * Returns this unchanged when plus is null or a different message type. For each nested message, a
 * null on this side takes the incoming one as is; otherwise the two are combined, so a linkPreview
 * set on both sides is merged rather than replaced.
 */
internal fun MessageDataProto.protoMergeImpl(plus: Message?): MessageDataProto = (plus as? MessageDataProto)?.let {
	it.copy(
		displayOptions = displayOptions?.plus(plus.displayOptions) ?: plus.displayOptions,
		linkPreview = linkPreview?.plus(plus.linkPreview) ?: plus.linkPreview,
		carouselData = carouselData?.plus(plus.carouselData) ?: plus.carouselData,
		onWriteBotMetadata = onWriteBotMetadata?.plus(plus.onWriteBotMetadata) ?: plus.onWriteBotMetadata,
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

/**
 * Fields never read stay null, and a field seen twice keeps only its last value, since each arm
 * simply reassigns its local.
 */
internal fun MessageDataProto.Companion.decodeWithImpl(u: MessageDecoder): MessageDataProto {
	var displayOptions: DisplayOptionsProto? = null
	var linkPreview: LinkPreviewProto? = null
	var carouselData: CarouselDataProto? = null
	var onWriteBotMetadata: OnWriteBotMetadataProto? = null

	// Field numbers without an arm below are not kept in any local; the map that readMessage
	// returns carries what it did not match into the result.
	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> displayOptions = _fieldValue as DisplayOptionsProto
			2 -> linkPreview = _fieldValue as LinkPreviewProto
			3 -> carouselData = _fieldValue as CarouselDataProto
			4 -> onWriteBotMetadata = _fieldValue as OnWriteBotMetadataProto
		}
	}
	return MessageDataProto(displayOptions, linkPreview, carouselData, onWriteBotMetadata, unknownFields)
}

@Export
@JsName("orDefaultOnWriteBotMetadataProto")
public fun OnWriteBotMetadataProto?.orDefault(): OnWriteBotMetadataProto = this ?:
		OnWriteBotMetadataProto.defaultInstance

/**
 * A non-null incoming value replaces the current one, while an incoming null keeps it; for
 * example, merging toUser "a" with an incoming null leaves "a".
 */
internal fun OnWriteBotMetadataProto.protoMergeImpl(plus: Message?): OnWriteBotMetadataProto = (plus as? OnWriteBotMetadataProto)?.let {
	it.copy(
		toUser = plus.toUser ?: toUser,
		privateMessageUuid = plus.privateMessageUuid ?: privateMessageUuid,
		legacyInteractionType = plus.legacyInteractionType ?: legacyInteractionType,
		messageDeliveryType = plus.messageDeliveryType ?: messageDeliveryType,
		sendPushNotification = plus.sendPushNotification ?: sendPushNotification,
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

/**
 * All five fields are nullable, so an absent field stays distinguishable from an empty string or
 * false.
 */
internal fun OnWriteBotMetadataProto.Companion.decodeWithImpl(u: MessageDecoder): OnWriteBotMetadataProto {
	var toUser: String? = null
	var privateMessageUuid: String? = null
	var legacyInteractionType: String? = null
	var messageDeliveryType: String? = null
	var sendPushNotification: Boolean? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> toUser = _fieldValue as String
			2 -> privateMessageUuid = _fieldValue as String
			3 -> legacyInteractionType = _fieldValue as String
			4 -> messageDeliveryType = _fieldValue as String
			5 -> sendPushNotification = _fieldValue as Boolean
		}
	}
	return OnWriteBotMetadataProto(toUser, privateMessageUuid, legacyInteractionType, messageDeliveryType,
		sendPushNotification, unknownFields)
}

@Export
@JsName("orDefaultDisplayOptionsProto")
public fun DisplayOptionsProto?.orDefault(): DisplayOptionsProto = this ?:
		DisplayOptionsProto.defaultInstance

internal fun DisplayOptionsProto.protoMergeImpl(plus: Message?): DisplayOptionsProto = (plus as? DisplayOptionsProto)?.let {
	it.copy(
		hideMessageText = plus.hideMessageText ?: hideMessageText,
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

/**
 * hideMessageText stays null unless field 1 appears, which keeps "not set" apart from false.
 */
internal fun DisplayOptionsProto.Companion.decodeWithImpl(u: MessageDecoder): DisplayOptionsProto {
	var hideMessageText: Boolean? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> hideMessageText = _fieldValue as Boolean
		}
	}
	return DisplayOptionsProto(hideMessageText, unknownFields)
}

@Export
@JsName("orDefaultLinkPreviewProto")
public fun LinkPreviewProto?.orDefault(): LinkPreviewProto = this ?:
		LinkPreviewProto.defaultInstance

internal fun LinkPreviewProto.protoMergeImpl(plus: Message?): LinkPreviewProto = (plus as? LinkPreviewProto)?.let {
	it.copy(
		// Two display-data variants are merged; otherwise the incoming variant wins if set
		linkPreviewData = when {
			// Example: if this side holds HideLinkPreview(true) and plus holds DisplayData, the
			// result is plus's DisplayData; if plus has no variant, this side's variant is kept.
			linkPreviewData is LinkPreviewProto.LinkPreviewData.DisplayData && plus.linkPreviewData is LinkPreviewProto.LinkPreviewData.DisplayData ->
				LinkPreviewProto.LinkPreviewData.DisplayData(
					(linkPreviewData as LinkPreviewProto.LinkPreviewData.DisplayData).value +
						(plus.linkPreviewData as LinkPreviewProto.LinkPreviewData.DisplayData).value)
			else ->
				plus.linkPreviewData ?: linkPreviewData
		},
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun LinkPreviewProto.Companion.decodeWithImpl(u: MessageDecoder): LinkPreviewProto {
	var linkPreviewData: LinkPreviewProto.LinkPreviewData<*>? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// Fields 1 and 2 share one slot, so whichever arrives last decides the variant; a
			// stream with field 1 then field 2 decodes as HideLinkPreview.
			1 -> linkPreviewData = LinkPreviewProto.LinkPreviewData.DisplayData(_fieldValue as LinkPreviewProto.DisplayData)
			2 -> linkPreviewData = LinkPreviewProto.LinkPreviewData.HideLinkPreview(_fieldValue as Boolean)
		}
	}
	return LinkPreviewProto(linkPreviewData, unknownFields)
}

@Export
@JsName("orDefaultLinkPreviewProto\$DisplayData")
public fun LinkPreviewProto.DisplayData?.orDefault(): LinkPreviewProto.DisplayData = this ?:
		LinkPreviewProto.DisplayData.defaultInstance

/**
 * Because the copy is made from plus and url is not listed, url always comes from the incoming
 * message.
 */
internal fun LinkPreviewProto.DisplayData.protoMergeImpl(plus: Message?): LinkPreviewProto.DisplayData = (plus as? LinkPreviewProto.DisplayData)?.let {
	it.copy(
		imageUrl = plus.imageUrl ?: imageUrl,
		title = plus.title ?: title,
		description = plus.description ?: description,
		footer = plus.footer ?: footer,
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun LinkPreviewProto.DisplayData.Companion.decodeWithImpl(u: MessageDecoder): LinkPreviewProto.DisplayData {
	// url starts empty rather than null, so a missing field 1 decodes as an empty string.
	var url = ""
	var imageUrl: String? = null
	var title: String? = null
	var description: String? = null
	var footer: String? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> url = _fieldValue as String
			2 -> imageUrl = _fieldValue as String
			3 -> title = _fieldValue as String
			4 -> description = _fieldValue as String
			5 -> footer = _fieldValue as String
		}
	}
	return LinkPreviewProto.DisplayData(url, imageUrl, title, description, footer, unknownFields)
}

@Export
@JsName("orDefaultCarouselDataProto")
public fun CarouselDataProto?.orDefault(): CarouselDataProto = this ?: CarouselDataProto.defaultInstance

/**
 * Repeated items are concatenated with this side's cards first and no deduplication; two cards
 * merged with three give five.
 */
internal fun CarouselDataProto.protoMergeImpl(plus: Message?): CarouselDataProto = (plus as? CarouselDataProto)?.let {
	it.copy(
		items = items + plus.items,
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

@Suppress("UNCHECKED_CAST")
internal fun CarouselDataProto.Companion.decodeWithImpl(u: MessageDecoder): CarouselDataProto {
	var items: ListWithSize.Builder<CarouselCardProto>? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// The builder is created on first use, and each delivery of field 1 arrives as a
			// sequence of cards that is appended, so items spread over several occurrences
			// accumulate in wire order.
			1 -> items = (items ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<CarouselCardProto> }
		}
	}
	// fixed turns the collected builder into the list stored on the message.
	return CarouselDataProto(ListWithSize.Builder.fixed(items), unknownFields)
}

@Export
@JsName("orDefaultCarouselCardProto")
public fun CarouselCardProto?.orDefault(): CarouselCardProto = this ?:
		CarouselCardProto.defaultInstance

internal fun CarouselCardProto.protoMergeImpl(plus: Message?): CarouselCardProto = (plus as? CarouselCardProto)?.let {
	it.copy(
		// Two recipe variants are merged; otherwise the incoming variant wins if set
		value = when {
			// The decoder below creates only the Recipe variant; with both sides set to Recipe the
			// two merge, otherwise the incoming value wins, or the current one is kept when plus
			// has none.
			value is CarouselCardProto.Value.Recipe && plus.value is CarouselCardProto.Value.Recipe ->
				CarouselCardProto.Value.Recipe(
					(value as CarouselCardProto.Value.Recipe).value +
						(plus.value as CarouselCardProto.Value.Recipe).value)
			else ->
				plus.value ?: value
		},
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun CarouselCardProto.Companion.decodeWithImpl(u: MessageDecoder): CarouselCardProto {
	var value: CarouselCardProto.Value<*>? = null

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			// A repeated field 1 replaces the earlier card value instead of merging with it.
			1 -> value = CarouselCardProto.Value.Recipe(_fieldValue as CarouselCardProto.Recipe)
		}
	}
	return CarouselCardProto(value, unknownFields)
}

@Export
@JsName("orDefaultCarouselCardProto\$Recipe")
public fun CarouselCardProto.Recipe?.orDefault(): CarouselCardProto.Recipe = this ?:
		CarouselCardProto.Recipe.defaultInstance

/**
 * The copy is made from plus and lists no uuid, so the incoming uuid replaces the current one even
 * when it is an empty string.
 */
internal fun CarouselCardProto.Recipe.protoMergeImpl(plus: Message?): CarouselCardProto.Recipe = (plus as? CarouselCardProto.Recipe)?.let {
	it.copy(
		unknownFields = unknownFields + plus.unknownFields
	)
} ?: this

internal fun CarouselCardProto.Recipe.Companion.decodeWithImpl(u: MessageDecoder): CarouselCardProto.Recipe {
	// uuid defaults to an empty string when field 1 is absent.
	var uuid = ""

	val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
		when (_fieldNumber) {
			1 -> uuid = _fieldValue as String
		}
	}
	return CarouselCardProto.Recipe(uuid, unknownFields)
}
