/*
 * Holds a pbandk protobuf response message with two optional nested messages: a PHQ-4 form as
 * field 1 and a PHQ-4 result as field 2. Either is null when it is absent. The companion's
 * descriptor ties each field to the companion that pbandk uses to decode that nested message.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPhq4LatestResulstsResponseProto(
    val phq4Form: Phq4FormProto? = null,
    val phq4Result: Phq4ResultProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The size is cached after the first read, which works because the message is immutable.
	 */
	override val protoSize by lazy { super.protoSize }
	
	companion object : Message.Companion<GetPhq4LatestResulstsResponseProto> {
	
		/**
		 * The default instance has both nested messages set to null.
		 */
		val defaultInstance by lazy { GetPhq4LatestResulstsResponseProto() }
	
		override fun decodeWith(u: MessageDecoder) = GetPhq4LatestResulstsResponseProto.decodeWithImpl(u)
	
		/**
		 * Numbers 1 and 2 are the wire tags, so changing them breaks messages that were already
		 * encoded. The jsonName values set the JSON keys.
		 */
		override val descriptor: MessageDescriptor<GetPhq4LatestResulstsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.mood.api.GetPhq4LatestResulstsResponseProto",
				messageClass = GetPhq4LatestResulstsResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "phq4_form",
						number = 1,
						type = FieldDescriptor.Type.Message(messageCompanion = Phq4FormProto),
						jsonName = "phq4Form",
						value = GetPhq4LatestResulstsResponseProto::phq4Form
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "phq4_result",
						number = 2,
						type = FieldDescriptor.Type.Message(messageCompanion = Phq4ResultProto),
						jsonName = "phq4Result",
						value = GetPhq4LatestResulstsResponseProto::phq4Result
					)
				)
			)
	}
	
	
}
