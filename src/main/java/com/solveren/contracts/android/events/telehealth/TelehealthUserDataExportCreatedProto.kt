/*
 * Defines an immutable pbandk protobuf message carrying one string, access_code, as field 1 under
 * the JSON name accessCode. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl. The companion exposes a lazily built default instance and the descriptor that
 * links the field to its property.
 */
package com.solveren.contracts.android.events.telehealth

@pbandk.Export
data class TelehealthUserDataExportCreatedProto(
	val accessCode: String = "",
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	/**
	 * The cached size stays valid for the object's lifetime, since no field can change after
	 * construction.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<TelehealthUserDataExportCreatedProto> {
		override fun decodeWith(u: pbandk.MessageDecoder): TelehealthUserDataExportCreatedProto = decodeWithImpl(u)

		val defaultInstance: TelehealthUserDataExportCreatedProto by lazy { TelehealthUserDataExportCreatedProto() }
		override val descriptor: pbandk.MessageDescriptor<TelehealthUserDataExportCreatedProto> =
			pbandk.MessageDescriptor(
				"noom_contracts.events.telehealth.TelehealthUserDataExportCreatedProto",
				TelehealthUserDataExportCreatedProto::class,
				Companion,
				listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "accessCode",
						value = TelehealthUserDataExportCreatedProto::accessCode
					)
				)
			)
	}
}
