/*
 * Immutable protobuf message that holds an optional channel, a list of members and any
 * unrecognized fields. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl.
 * The companion's descriptor maps field 1 to the channel and field 2 to the repeated member list,
 * which drives serialization, sizing and JSON naming.
 */
package com.solveren.contracts.android.events.sendbird.webhook_events

import com.solveren.contracts.android.sendbird.ChannelProto
import com.solveren.contracts.android.sendbird.MemberProto

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GroupChannelFreezeUnfreezeProto(
	val sendbirdChannel: ChannelProto? = null,
	val sendbirdChannelMembers: List<MemberProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)

	override val descriptor get() = Companion.descriptor
	/**
	 * Computed once on first access and reused afterward, which relies on the properties being
	 * vals.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<GroupChannelFreezeUnfreezeProto> {
		/**
		 * Built lazily on first use and then reused for every later access.
		 */
		val defaultInstance by lazy { GroupChannelFreezeUnfreezeProto() }

		override fun decodeWith(u: MessageDecoder): GroupChannelFreezeUnfreezeProto = decodeWithImpl(u)

		/**
		 * Field numbers and types must match the wire format for decoding and encoding to line up.
		 * jsonName supplies the camelCase key used in JSON.
		 */
		override val descriptor: MessageDescriptor<GroupChannelFreezeUnfreezeProto> =
			MessageDescriptor(
				"noom_contracts.events.sendbird.webhook_events.GroupChannelFreezeUnfreezeProto",
				GroupChannelFreezeUnfreezeProto::class,
				Companion,
				listOf(
					FieldDescriptor(
						Companion::descriptor,
						"sendbird_channel",
						1,
						FieldDescriptor.Type.Message(ChannelProto),
						GroupChannelFreezeUnfreezeProto::sendbirdChannel,
						jsonName = "sendbirdChannel"
					),
					FieldDescriptor(
						Companion::descriptor,
						"sendbird_channel_members",
						2,
						FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MemberProto)),
						GroupChannelFreezeUnfreezeProto::sendbirdChannelMembers,
						jsonName = "sendbirdChannelMembers"
					)
				)
			)
	}
}
