/*
 * Defines a protobuf request message for the pbandk library, with an access code string and an
 * optional nested Body that holds a phone number. Each message's companion supplies a descriptor
 * listing field names, numbers, JSON names and property getters, and the library encodes and
 * decodes through that descriptor. decodeWith and plus hand the work to decodeWithImpl and
 * protoMergeImpl. Fields the schema does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.user.service

import pbandk.Export

@Export
data class UpsertPhoneNumberRequestProto(
		val `accessCode`: kotlin.String = "",
		val `body`: Body? = null,
		override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Merging goes to protoMergeImpl, which produces a new instance rather than changing either
	 * operand.
	 */
	override operator fun plus(other: pbandk.Message?): UpsertPhoneNumberRequestProto = protoMergeImpl(other)
	/**
	 * The size is computed on first access and then cached, since every property is a val and
	 * cannot change afterwards.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	data class Body(
			val `phoneNumber`: kotlin.String = "",
			override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
	) : pbandk.Message {
		override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }
		companion object : pbandk.Message.Companion<Body> {
			/**
			 * The shared default has an empty phone number and no unknown fields.
			 */
			val defaultInstance: Body by lazy { Body() }
			override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

			/**
			 * hasPresence = false means an empty phone_number cannot be told apart from an unset
			 * one.
			 */
			override val descriptor: pbandk.MessageDescriptor<Body> =
					pbandk.MessageDescriptor(
							fullName = "noom_contracts.backend.user.service.UpsertPhoneNumberRequestProto.Body",
							messageClass = Body::class,
							messageCompanion = this,
							fields = listOf(
									pbandk.FieldDescriptor(
											messageDescriptor = this::descriptor,
											name = "phone_number",
											number = 1,
											type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
											jsonName = "phoneNumber",
											value = Body::phoneNumber,
											// custom field option 1052 carried as an unknown field
											options = pbandk.wkt.FieldOptions(
													unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
											)
									)
							)
					)
		}
	}
	companion object : pbandk.Message.Companion<UpsertPhoneNumberRequestProto> {
		/**
		 * The default has an empty access code and a null body.
		 */
		val defaultInstance: UpsertPhoneNumberRequestProto by lazy { UpsertPhoneNumberRequestProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): UpsertPhoneNumberRequestProto = UpsertPhoneNumberRequestProto.decodeWithImpl(u)

		/**
		 * Field numbers 1 and 2 identify the fields on the wire, so renaming a property is
		 * harmless but renumbering breaks compatibility. Unlike the string field, body can be
		 * null, so an absent body is distinct from an empty one.
		 */
		override val descriptor: pbandk.MessageDescriptor<UpsertPhoneNumberRequestProto> =
				pbandk.MessageDescriptor(
						fullName = "noom_contracts.backend.user.service.UpsertPhoneNumberRequestProto",
						messageClass = UpsertPhoneNumberRequestProto::class,
						messageCompanion = this,
						fields = listOf(
								pbandk.FieldDescriptor(
										messageDescriptor = this::descriptor,
										name = "access_code",
										number = 1,
										type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
										jsonName = "accessCode",
										value = UpsertPhoneNumberRequestProto::accessCode,
										// custom field option 1052 carried as an unknown field
										options = pbandk.wkt.FieldOptions(
												unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
										)
								),
								pbandk.FieldDescriptor(
										messageDescriptor = this::descriptor,
										name = "body",
										number = 2,
										type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UpsertPhoneNumberRequestProto.Body),
										jsonName = "body",
										value = UpsertPhoneNumberRequestProto::body
								)
						)
				)
	}
}
