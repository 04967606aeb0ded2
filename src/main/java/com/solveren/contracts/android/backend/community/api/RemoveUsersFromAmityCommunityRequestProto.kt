/*
 * Defines a protobuf message, using pbandk, that carries a community id and an optional nested
 * Body holding a list of access code strings. Each class publishes its schema through its
 * companion's descriptor, which maps field numbers, types and JSON names to the Kotlin properties,
 * and pbandk reads that descriptor to encode and decode. Fields not named in the descriptor are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
data class RemoveUsersFromAmityCommunityRequestProto(
	val communityId : String = "",
	val body : Body? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {

	override fun plus(other: pbandk.Message?): RemoveUsersFromAmityCommunityRequestProto = protoMergeImpl(other)

	override val descriptor get() = Companion.descriptor

	/**
	 * The size is computed on first access and then cached, which holds because every property is
	 * a val, so the encoded size cannot change after construction.
	 */
	override val protoSize by lazy { super.protoSize }

	data class Body(
		val accessCodes : List<String> = emptyList(),
		override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
	) : pbandk.Message {

		override fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)

		override val descriptor get() = Companion.descriptor

		override val protoSize by lazy { super.protoSize }

		companion object : pbandk.Message.Companion<Body> {
			/**
			 * The default Body has an empty access code list.
			 */
			val defaultInstance by lazy { Body() }

			override val descriptor: pbandk.MessageDescriptor<Body> =
				pbandk.MessageDescriptor(
					fullName = "noom_contracts.backend.community.api.RemoveUsersFromAmityCommunityRequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = listOf(
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "access_codes",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
							jsonName = "accessCodes",
							value = Body::accessCodes
						)
					)
				)

			/**
			 * Decoding fills accessCodes from every field-1 entry in the input.
			 */
			override fun decodeWith(u: pbandk.MessageDecoder): Body =
				decodeWithImpl(u)
		}
	}

	companion object : pbandk.Message.Companion<RemoveUsersFromAmityCommunityRequestProto> {
		/**
		 * The default request has an empty communityId and no body.
		 */
		val defaultInstance by lazy { RemoveUsersFromAmityCommunityRequestProto() }

		/**
		 * Nested field numbers are scoped per message, so Body's access_codes and this message's
		 * community_id both use number 1 without clashing, and body uses number 2.
		 */
		override val descriptor: pbandk.MessageDescriptor<RemoveUsersFromAmityCommunityRequestProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.backend.community.api.RemoveUsersFromAmityCommunityRequestProto",
				messageClass = RemoveUsersFromAmityCommunityRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "community_id",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "communityId",
						value = RemoveUsersFromAmityCommunityRequestProto::communityId
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
						jsonName = "body",
						value = RemoveUsersFromAmityCommunityRequestProto::body
					)
				)
			)

		/**
		 * A missing field 2 decodes to a null body.
		 */
		override fun decodeWith(u: pbandk.MessageDecoder): RemoveUsersFromAmityCommunityRequestProto =
			decodeWithImpl(u)
	}
}
