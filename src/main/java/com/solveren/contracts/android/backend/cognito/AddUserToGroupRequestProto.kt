/*
 * Defines a protobuf request message with an access code and a group name, built on pbandk.
 * Encoding, decoding, merging and sizing all run off the companion's descriptor, which maps wire
 * fields 1 and 2 to the two properties.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class AddUserToGroupRequestProto(
	val cduAccessCode: String = "",
	val groupName: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is handed to pbandk's generic helper, which walks the descriptor's fields.
	 */
	override operator fun plus(other: Message?): AddUserToGroupRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<AddUserToGroupRequestProto> get() = Companion.descriptor
	/**
	 * Caching the size holds because every property is a val, so the message never changes after
	 * construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<AddUserToGroupRequestProto> {
		val defaultInstance: AddUserToGroupRequestProto by lazy { AddUserToGroupRequestProto() }

		override fun decodeWith(u: MessageDecoder): AddUserToGroupRequestProto = decodeWithImpl(u)

		/**
		 * Key of the raw option entry attached to both fields below, which is kept as unknown
		 * bytes rather than interpreted.
		 */
		private val tag = 1052

		override val descriptor: MessageDescriptor<AddUserToGroupRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.cognito.AddUserToGroupRequestProto",
				messageClass = AddUserToGroupRequestProto::class,
				messageCompanion = this,
				fields = buildList(2) {
					// With hasPresence false, an empty string counts as unset and is not written;
					// ::descriptor lets each field refer back to a descriptor still being built.
					add(
						FieldDescriptor(
							messageDescriptor = ::descriptor,
							name = "cdu_access_code",
							number = 1,
							type = Type.Primitive.String(hasPresence = false, )
							,
							jsonName = "cduAccessCode",
							value = AddUserToGroupRequestProto::cduAccessCode,
							options = FieldOptions(unknownFields = mapOf(tag to UnknownField(tag, listOf(UnknownField.Value(0, byteArrayOf(0x02)))))),
						)
					)
					add(
						FieldDescriptor(
							messageDescriptor = ::descriptor,
							name = "group_name",
							number = 2,
							type = Type.Primitive.String(hasPresence = false, )
							,
							jsonName = "groupName",
							value = AddUserToGroupRequestProto::groupName,
							options = FieldOptions(unknownFields = mapOf(tag to UnknownField(tag, listOf(UnknownField.Value(0, byteArrayOf(0x02)))))),
						)
					)
				}
			)
	}
}
