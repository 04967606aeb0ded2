/*
 * Immutable protobuf message holding an optional string and a list of strings, handled by pbandk's
 * generic code. The companion's descriptor maps each property to a field number and type. Size,
 * merging and decoding all forward to pbandk helpers that read that descriptor, and fields it does
 * not list are kept in unknownFields.
 */
package com.solveren.contracts.android.growth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetBrazeExternalIdsResponseProto(
	public val brazeExternalIds: List<String> = emptyList(),
	public val email: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override val protoSize: Int by lazy { super.protoSize }

	override operator fun plus(other: Message?): GetBrazeExternalIdsResponseProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<GetBrazeExternalIdsResponseProto> get() = Companion.descriptor

	public companion object : Message.Companion<GetBrazeExternalIdsResponseProto> {
		/**
		 * The fields point back through this::descriptor, a property reference, because the
		 * descriptor is still being built when they are created.
		 */
		override val descriptor: MessageDescriptor<GetBrazeExternalIdsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.growth.GetBrazeExternalIdsResponseProto",
				messageClass = GetBrazeExternalIdsResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "email",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "email",
						value = GetBrazeExternalIdsResponseProto::email,
						options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(wireType = 2, rawBytes = byteArrayOf(2, 8, 1))))))
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "braze_external_ids",
						number = 2,
						type = FieldDescriptor.Type.Repeated(
							valueType = FieldDescriptor.Type.Primitive.String(hasPresence = false),
							packed = false
						),
						jsonName = "brazeExternalIds",
						value = GetBrazeExternalIdsResponseProto::brazeExternalIds
					)
				)
			)
		public val defaultInstance: GetBrazeExternalIdsResponseProto by lazy { GetBrazeExternalIdsResponseProto() }

		override fun decodeWith(u: MessageDecoder): GetBrazeExternalIdsResponseProto = decodeWithImpl(u)
	}
}
