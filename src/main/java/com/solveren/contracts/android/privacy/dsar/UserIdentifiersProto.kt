/*
 * Bundles the identifiers for one person as an immutable protobuf message: an optional email, plus
 * lists of access codes, integer user ids and external ids. The companion's descriptor maps each
 * property to its wire number, type and JSON name. The pbandk runtime uses that descriptor to
 * encode, decode, merge and size instances.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.UnknownField

@Export
data class UserIdentifiersProto(
    val accessCodes: List<String> = emptyList(),
    val userIds: List<Int> = emptyList(),
    val brazeExternalIds: List<String> = emptyList(),
    val email: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Merging returns a new combined instance and never changes the receiver, since all properties
	 * are vals.
	 */
	override operator fun plus(other: pbandk.Message?): UserIdentifiersProto = protoMergeImpl(other)
	/**
	 * The size is cached after the first read, which is sound only because the message is
	 * immutable.
	 */
	override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UserIdentifiersProto> {
        /**
         * A shared empty message, with empty lists and a null email, created only when it is first
         * requested.
         */
        val defaultInstance: UserIdentifiersProto by lazy { UserIdentifiersProto() }

		/**
		 * Decoding is handed to decodeWithImpl, which builds the message from the fields that the
		 * decoder reads.
		 */
		override fun decodeWith(u: pbandk.MessageDecoder): UserIdentifiersProto = UserIdentifiersProto.decodeWithImpl(u)

		/**
		 * Wire numbers come from this list, not from the constructor order: email is 1, access
		 * codes 2, external ids 3 and user ids 4. Reordering the properties changes nothing on the
		 * wire, but renumbering a field breaks compatibility with encoded data. Only email has
		 * presence, so null and an empty string stay distinct. User ids are packed into one
		 * length-delimited block, while strings cannot be packed. The email field carries a custom
		 * option kept as an unknown field.
		 */
		override val descriptor: pbandk.MessageDescriptor<UserIdentifiersProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.privacy.dsar.UserIdentifiersProto",
				messageCompanion = this,
				messageClass = UserIdentifiersProto::class,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "email",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(
							hasPresence = true
						),
						jsonName = "email",
						value = UserIdentifiersProto::email,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(20210608 to UnknownField(20210608,listOf(UnknownField.Value(2,byteArrayOf()))))
                        )
                    ),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_codes",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Repeated(
							valueType = pbandk.FieldDescriptor.Type.Primitive.String(
								hasPresence = false
							),
							packed = false
						),
						jsonName = "accessCodes",
						value = UserIdentifiersProto::accessCodes
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "braze_external_ids",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Repeated(
							valueType = pbandk.FieldDescriptor.Type.Primitive.String(
								hasPresence = false
							),
							packed = false
						),
						jsonName = "brazeExternalIds",
						value = UserIdentifiersProto::brazeExternalIds
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "user_ids",
						number = 4,
						type = pbandk.FieldDescriptor.Type.Repeated(
							valueType = pbandk.FieldDescriptor.Type.Primitive.Int32(),
							packed = true
						),
						jsonName = "userIds",
						value = UserIdentifiersProto::userIds
					)
				)
                )
	}
}
