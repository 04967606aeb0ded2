/*
 * Models a pbandk protobuf message whose only content is a repeated list of
 * GlobalNotificationSettingProto messages under field number 1. The companion's descriptor is the
 * single source that decoding, merging, size calculation and JSON mapping read to find that field.
 * Each instance reaches that descriptor through its descriptor property.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetGlobalNotificationSettingsResponseProto(
	val results: List<GlobalNotificationSettingProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): GetGlobalNotificationSettingsResponseProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<GetGlobalNotificationSettingsResponseProto>
		get() = Companion.descriptor

	/**
	 * Cached after the first access; every property is a val, so the cached size stays valid for
	 * the whole life of the instance.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<GetGlobalNotificationSettingsResponseProto> {
		public val defaultInstance: GetGlobalNotificationSettingsResponseProto by lazy { GetGlobalNotificationSettingsResponseProto() }

		override fun decodeWith(u: MessageDecoder): GetGlobalNotificationSettingsResponseProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<GetGlobalNotificationSettingsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.community.api.GetGlobalNotificationSettingsResponseProto",
				messageClass = GetGlobalNotificationSettingsResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "results",
						number = 1,
						type = FieldDescriptor.Type.Repeated<GlobalNotificationSettingProto>(
							valueType = FieldDescriptor.Type.Message(
								messageCompanion = GlobalNotificationSettingProto.Companion
							)
						),
						jsonName = "results",
						value = GetGlobalNotificationSettingsResponseProto::results
					)
				)
			)
	}
}
