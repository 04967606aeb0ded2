/*
 * Defines the protobuf request for creating a recurring inbox event. It pairs an access-code
 * string with an optional nested RecurringInboxEventProto body. The companion descriptor lists
 * both fields with their wire numbers and JSON names, and pbandk drives encoding, decoding and
 * merging from that list. The decodeWith and plus methods delegate to helper functions.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The request for creating a recurring inbox event
 */
@Export
data class CreateRecurringInboxEventRequestProto(
	val ufcAccessCode: String = "",
	val body: RecurringInboxEventProto? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): CreateRecurringInboxEventRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<CreateRecurringInboxEventRequestProto> get() = Companion.descriptor
	/**
	 * Computed once per instance and cached, so it relies on the data class never changing after
	 * construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<CreateRecurringInboxEventRequestProto> {
		val defaultInstance: CreateRecurringInboxEventRequestProto by lazy { CreateRecurringInboxEventRequestProto() }
		override fun decodeWith(u: MessageDecoder): CreateRecurringInboxEventRequestProto =
			CreateRecurringInboxEventRequestProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<CreateRecurringInboxEventRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.coaching.CreateRecurringInboxEventRequestProto",
			messageClass = CreateRecurringInboxEventRequestProto::class,
			messageCompanion = this,
			fields = buildList(2) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "ufc_access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "ufcAccessCode",
						value = CreateRecurringInboxEventRequestProto::ufcAccessCode
					)
				)
				// The body is a nested message field, so its type names RecurringInboxEventProto's
				// companion to say how that part is read and written. A null body leaves the field
				// unset.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "body",
						number = 2,
						type = FieldDescriptor.Type.Message(messageCompanion = RecurringInboxEventProto.Companion),
						jsonName = "body",
						value = CreateRecurringInboxEventRequestProto::body
					)
				)
			}
		)
	}
}
