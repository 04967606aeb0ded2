/*
 * Defines a protobuf message, built on the pbandk library, that carries a tapped chat channel's
 * id, name and type, and keeps any fields it does not recognise in unknownFields. The companion's
 * descriptor ties each property to its wire field number (1 to 3) and JSON name, and decoding goes
 * through decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are empty strings and enum value 0; since no field tracks presence, an unset field
 * cannot be told apart from one set to its default.
 */
@Export
data class ChatChannelTappedProto(
	val chatChannelId: String = "",
	val chatChannelName: String = "",
	val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed once on first use, which holds because every property is a val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<ChatChannelTappedProto> {
		val defaultInstance by lazy { ChatChannelTappedProto() }
		override fun decodeWith(u: MessageDecoder) = ChatChannelTappedProto.decodeWithImpl(u)

		/**
		 * Each field's messageDescriptor is a property reference rather than a value, since the
		 * descriptor is still being built when the field list is created.
		 */
		override val descriptor: MessageDescriptor<ChatChannelTappedProto> = MessageDescriptor(
			fullName = "noom_contracts.events.app.chat.ChatChannelTappedProto",
			messageClass = ChatChannelTappedProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "chat_channel_id",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(
						hasPresence = false
					),
					jsonName = "chatChannelId",
					value = ChatChannelTappedProto::chatChannelId
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "chat_channel_name",
					number = 2,
					type = FieldDescriptor.Type.Primitive.String(
						hasPresence = false
					),
					jsonName = "chatChannelName",
					value = ChatChannelTappedProto::chatChannelName
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "chat_channel_type",
					number = 3,
					type = FieldDescriptor.Type.Enum(
						hasPresence = false,
						enumCompanion = ChatChannelTypeProto.Value.Companion,
					),
					jsonName = "chatChannelType",
					value = ChatChannelTappedProto::chatChannelType
				)
			)
		)
	}
}
