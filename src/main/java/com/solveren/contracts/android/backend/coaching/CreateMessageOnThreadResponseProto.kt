/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that returns the id of a
 * message just created on a thread. The companion's descriptor declares its one string field, and
 * pbandk uses it to encode, decode and merge instances. The decodeWith and plus methods hand off
 * to helper functions.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Response object containing the message id of the sent message.
 */
@Export
data class CreateMessageOnThreadResponseProto(
	val messageId: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): CreateMessageOnThreadResponseProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<CreateMessageOnThreadResponseProto> get() = Companion.descriptor
	/**
	 * The encoded size is worked out on first access and then reused, which is consistent only
	 * because every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<CreateMessageOnThreadResponseProto> {
		val defaultInstance: CreateMessageOnThreadResponseProto by lazy { CreateMessageOnThreadResponseProto() }
		override fun decodeWith(u: MessageDecoder): CreateMessageOnThreadResponseProto =
			CreateMessageOnThreadResponseProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<CreateMessageOnThreadResponseProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.coaching.CreateMessageOnThreadResponseProto",
			messageClass = CreateMessageOnThreadResponseProto::class,
			messageCompanion = this,
			fields = buildList(1) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "message_id",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "messageId",
						value = CreateMessageOnThreadResponseProto::messageId
					)
				)
			}
		)
	}
}
