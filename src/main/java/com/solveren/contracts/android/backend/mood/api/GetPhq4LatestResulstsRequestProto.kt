/*
 * Holds a pbandk protobuf request message with one string field, accessCode, sent as field 1. Its
 * companion's descriptor lets pbandk encode and decode the field and name it accessCode in JSON.
 * Fields that the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPhq4LatestResulstsRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is worked out once, on first read, and then cached. This holds only because every
	 * property is a val.
	 */
	override val protoSize by lazy { super.protoSize }
	
	companion object : Message.Companion<GetPhq4LatestResulstsRequestProto> {
	
		val defaultInstance by lazy { GetPhq4LatestResulstsRequestProto() }
	
		override fun decodeWith(u: MessageDecoder) = GetPhq4LatestResulstsRequestProto.decodeWithImpl(u)
	
		/**
		 * The fields refer back through the property reference this::descriptor, so they can point
		 * at this descriptor while it is still being built.
		 */
		override val descriptor: MessageDescriptor<GetPhq4LatestResulstsRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.mood.api.GetPhq4LatestResulstsRequestProto",
				messageClass = GetPhq4LatestResulstsRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "accessCode",
						value = GetPhq4LatestResulstsRequestProto::accessCode
					)
				)
			)
	}
	
	
}
