/*
 * Defines an immutable protobuf message for the pbandk library that carries a single body scan
 * mode enum. The companion's descriptor ties wire field number 1 to the mode property, and merging
 * and decoding are handed to helper functions.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SetBodyScanModeSettingResponseProto(val mode: BodyScanModeEnumProto.Value = BodyScanModeEnumProto.Value.fromValue(0), override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Because every property is a val, the size is computed once and then reused.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<SetBodyScanModeSettingResponseProto> {
		val defaultInstance by lazy { SetBodyScanModeSettingResponseProto() }
		override val descriptor: MessageDescriptor<SetBodyScanModeSettingResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.external_measurements.body_scan.api.SetBodyScanModeSettingResponseProto",
				messageClass = SetBodyScanModeSettingResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "mode",
						number = 1,
						type = FieldDescriptor.Type.Enum(BodyScanModeEnumProto.Value),
						jsonName = "mode",
						value = SetBodyScanModeSettingResponseProto::mode
					)
				)
			)

		override fun decodeWith(u: MessageDecoder): SetBodyScanModeSettingResponseProto = decodeWithImpl(u)
	}
}
