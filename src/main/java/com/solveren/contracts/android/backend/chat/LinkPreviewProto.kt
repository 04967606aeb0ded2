/*
 * Defines protobuf messages, via pbandk, for a chat link preview. The outer message holds one
 * oneof that either carries the preview's display fields or a flag to hide the preview. Each
 * message pairs an immutable data class with a companion descriptor that lists field numbers,
 * types and JSON names; pbandk reads that descriptor to decode through decodeWith and to merge
 * through plus. Getters on the outer message unwrap whichever oneof case is set.
 */
package com.solveren.contracts.android.backend.chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LinkPreviewProto(
	val linkPreviewData: LinkPreviewData<*>? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<LinkPreviewProto> get() = Companion.descriptor
	/**
	 * Size is computed on first access and then reused, which holds because every property is a
	 * val.
	 */
	override val protoSize by lazy { super.protoSize }
	companion object : Message.Companion<LinkPreviewProto> {
		val defaultInstance: LinkPreviewProto by lazy { LinkPreviewProto() }
		override fun decodeWith(u: MessageDecoder): LinkPreviewProto = LinkPreviewProto.decodeWithImpl(u)
		/**
		 * Both fields are oneof members backing the single linkPreviewData property. Field 2 has
		 * presence, so an explicit false is kept apart from an unset field.
		 */
		override val descriptor: MessageDescriptor<LinkPreviewProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.chat.LinkPreviewProto",
				messageClass = LinkPreviewProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "display_data",
						number = 1,
						type = FieldDescriptor.Type.Message(DisplayData),
						oneofMember = true,
						jsonName = "displayData",
						value = LinkPreviewProto::displayData
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "hide_link_preview",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						oneofMember = true,
						jsonName = "hideLinkPreview",
						value = LinkPreviewProto::hideLinkPreview
					)
				)
			)
	}
	/**
	 * linkUrl is a plain string that defaults to an empty string. The other four fields are
	 * nullable and have presence, so null means the field was not sent.
	 */
	data class DisplayData(
		val linkUrl: String = "",
		val imageUrl: String? = null,
		val title: String? = null,
		val description: String? = null,
		val footer: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<DisplayData> get() = Companion.descriptor
		override val protoSize by lazy { super.protoSize }
		companion object : Message.Companion<DisplayData> {
			val defaultInstance: DisplayData by lazy { DisplayData() }
			override fun decodeWith(u: MessageDecoder): DisplayData = DisplayData.decodeWithImpl(u)
			/**
			 * Field numbers 1 to 5 fix the wire format, so renaming a property here is harmless
			 * but renumbering a field is not.
			 */
			override val descriptor: MessageDescriptor<DisplayData> =
				MessageDescriptor(
					fullName =
					"noom_contracts.backend.chat.LinkPreviewProto.DisplayData",
					messageClass = DisplayData::class,
					messageCompanion = this,
					fields = listOf(FieldDescriptor(messageDescriptor = this::descriptor, name = "link_url", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName =
					"linkUrl", value = DisplayData::linkUrl), FieldDescriptor(messageDescriptor = this::descriptor, name = "image_url", number = 2, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "imageUrl", value = DisplayData::imageUrl), FieldDescriptor(messageDescriptor = this::descriptor, name = "title", number = 3, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "title", value = DisplayData::title), FieldDescriptor(messageDescriptor = this::descriptor, name = "description", number = 4, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "description", value = DisplayData::description), FieldDescriptor(messageDescriptor = this::descriptor, name = "footer", number = 5, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "footer", value = DisplayData::footer)))
		}
	}
	// Oneof holding either the preview contents or a flag to hide the preview
	sealed class LinkPreviewData<V>(value: V) : Message.OneOf<V>(value) {
		/**
		 * This case class shares its name with the nested message, so the message type must be
		 * written as LinkPreviewProto.DisplayData.
		 */
		class DisplayData(displayData: LinkPreviewProto.DisplayData) : LinkPreviewData<LinkPreviewProto.DisplayData>(displayData)
		class HideLinkPreview(hideLinkPreview: Boolean = false) : LinkPreviewData<Boolean>(hideLinkPreview)
	}
	/**
	 * Returns null when the oneof is unset or holds the other case. For example, with
	 * HideLinkPreview(true), displayData is null and hideLinkPreview is true.
	 */
	val displayData: DisplayData? get() = (linkPreviewData)?.let { it as? LinkPreviewData.DisplayData }?.value
	val hideLinkPreview: Boolean? get() = (linkPreviewData)?.let { it as? LinkPreviewData.HideLinkPreview }?.value
}
