/*
 * Protobuf response message, built on pbandk, that carries a list of community notification
 * setting results. Encoding, decoding and JSON naming are driven by the companion's descriptor.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchCommunityNotificationSettingsResponseProto(
	val results: List<CommunityNotificationSettingProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging with another message is handed to protoMergeImpl.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<PatchCommunityNotificationSettingsResponseProto> get() = Companion.descriptor
	/**
	 * The encoded size comes from the Message default, computed on first access and then reused.
	 */
	override val protoSize by lazy { super.protoSize }
	
	companion object : Message.Companion<PatchCommunityNotificationSettingsResponseProto> {
		val defaultInstance by lazy { PatchCommunityNotificationSettingsResponseProto() }
		override fun decodeWith(u: MessageDecoder) = PatchCommunityNotificationSettingsResponseProto.decodeWithImpl(u)
		
		/**
		 * Field number 1 is a repeated, unpacked field, since message-typed elements cannot be
		 * packed. Each element is read and written through CommunityNotificationSettingProto's
		 * companion.
		 */
		override val descriptor: MessageDescriptor<PatchCommunityNotificationSettingsResponseProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.community.api.PatchCommunityNotificationSettingsResponseProto",
			messageClass = PatchCommunityNotificationSettingsResponseProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor<PatchCommunityNotificationSettingsResponseProto, List<CommunityNotificationSettingProto>>(
					messageDescriptor = this::descriptor,
					name = "results",
					number = 1,
					type = FieldDescriptor.Type.Repeated<CommunityNotificationSettingProto>(
						FieldDescriptor.Type.Message(CommunityNotificationSettingProto.Companion),
						packed = false
					),
					jsonName = "results",
					value = PatchCommunityNotificationSettingsResponseProto::results
				)
			)
		)
	}
}
