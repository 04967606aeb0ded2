/*
 * Defines an immutable pbandk protobuf message that carries a user id, an access code and a count
 * of uploaded labs. Encoding, decoding, merging and size calculation all use pbandk's generic
 * implementations, which read the companion's descriptor. Each field descriptor ties a wire number
 * and a JSON name to a property getter.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthLabsUploadedProto(
	val growthUserId: String = "", // wire_number = 1
	val accessCode: String = "", // wire_number = 2
	val uploadedLabsCount: Int = 0, // wire_number = 3
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is handed to pbandk's protoMergeImpl, which goes through the descriptor's fields.
	 */
	override operator fun plus(other: Message?): TelehealthLabsUploadedProto = protoMergeImpl(other)
	/**
	 * The size is computed once, on first access, and then reused; all properties are vals, so it
	 * cannot go stale.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	
	override val descriptor: MessageDescriptor<TelehealthLabsUploadedProto>
		get() = Companion.descriptor
	
	companion object : Message.Companion<TelehealthLabsUploadedProto> {
		/**
		 * A shared instance is built on first use, with every field at its default.
		 */
		val defaultInstance: TelehealthLabsUploadedProto by lazy { TelehealthLabsUploadedProto() }
		
		/**
		 * Decoding uses this same descriptor to match wire numbers 1 to 3 to fields.
		 */
		override fun decodeWith(u: MessageDecoder): TelehealthLabsUploadedProto = decodeWithImpl(u)
		
		override val descriptor: MessageDescriptor<TelehealthLabsUploadedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.telehealth.TelehealthLabsUploadedProto",
				messageClass = TelehealthLabsUploadedProto::class,
				messageCompanion = this,
				fields = buildList(3) {
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "growth_user_id",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "growthUserId",
							value = TelehealthLabsUploadedProto::growthUserId
						)
					)
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "access_code",
							number = 2,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "accessCode",
							value = TelehealthLabsUploadedProto::accessCode
						)
					)
					// The count is declared as Int32, so it is encoded as a signed 32-bit varint.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "uploaded_labs_count",
							number = 3,
							type = FieldDescriptor.Type.Primitive.Int32(),
							jsonName = "uploadedLabsCount",
							value = TelehealthLabsUploadedProto::uploadedLabsCount
						)
					)
				}
			)
	}
}
