/*
 * Defines an immutable request message holding one string, accessCode, as wire field 1. Its
 * companion supplies the default instance, decoding and the field descriptor used for encoding.
 */
package com.solveren.contracts.android.backend.user.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DeleteValidicUserRequestProto(
	public val accessCode: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

	override operator fun plus(other: Message?): DeleteValidicUserRequestProto = protoMergeImpl(other)

	/**
	 * The size is computed on first read and then cached, which stays correct because every
	 * property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object :
			Message.Companion<DeleteValidicUserRequestProto> {
		public val defaultInstance: DeleteValidicUserRequestProto by lazy { DeleteValidicUserRequestProto() }

		override fun decodeWith(u: MessageDecoder): DeleteValidicUserRequestProto =
				DeleteValidicUserRequestProto.decodeWithImpl(u)

		/**
		 * Maps proto field access_code, number 1, to the accessCode property, with accessCode also
		 * used as the JSON name.
		 */
		override val descriptor: MessageDescriptor<DeleteValidicUserRequestProto> =
				MessageDescriptor(
					"noom_contracts.backend.user.service.DeleteValidicUserRequestProto",
					DeleteValidicUserRequestProto::class,
					Companion,
					listOf(
						FieldDescriptor(
							Companion::descriptor,
							"access_code",
							1,
							FieldDescriptor.Type.Primitive.String(),
							DeleteValidicUserRequestProto::accessCode,
							false,
							"accessCode"))
				)
		}
}
