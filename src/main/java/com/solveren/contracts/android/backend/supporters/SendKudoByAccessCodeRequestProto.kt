/*
 * Defines a pbandk protobuf request message that holds a sender access code, a receiver access
 * code and an optional nested Body with an integer kudo type id. Each message class pairs
 * immutable data fields with a companion whose MessageDescriptor lists each field's proto name,
 * wire number, type and JSON name. The outer descriptor's third field links to Body's companion,
 * so nested Body data is decoded through Body's own decodeWith.
 */
package com.solveren.contracts.android.backend.supporters

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SendKudoByAccessCodeRequestProto(
    val senderAccessCode: String = "",
    val receiverAccessCode: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {	
    /**
     * Merging is delegated to protoMergeImpl, and the result is typed as this same message class.
     */
    override operator fun plus(other: Message?): SendKudoByAccessCodeRequestProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<SendKudoByAccessCodeRequestProto> get() = Companion.descriptor
	/**
	 * The encoded size is computed on first access and then reused for the life of the instance,
	 * since every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Body is a separate nested message, so the outer request holds it as a nullable reference
	 * rather than inlining kudoTypeId.
	 */
	data class Body(
	    val kudoTypeId: Int = 0,
	    override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {	
	    override operator fun plus(other: Message?): Body = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<Body> {
			/**
			 * A lazily built instance with kudoTypeId set to 0 and no unknown fields.
			 */
			val defaultInstance: Body by lazy { Body() }
			override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

			override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
				fullName = "noom_contracts.backend.supporters.SendKudoByAccessCodeRequestProto.Body",
				messageClass = Body::class,
				messageCompanion = this,
				fields = buildList<FieldDescriptor<Body, *>>(1) {
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "kudo_type_id",
							number = 1,
							type = FieldDescriptor.Type.Primitive.Int32(),
							jsonName = "kudoTypeId",
							value = Body::kudoTypeId
						)
					)
				}
			)
		}
	}

	companion object : Message.Companion<SendKudoByAccessCodeRequestProto> {
		/**
		 * A lazily built instance with both access codes empty and body null.
		 */
		val defaultInstance: SendKudoByAccessCodeRequestProto by lazy { SendKudoByAccessCodeRequestProto() }
		override fun decodeWith(u: MessageDecoder): SendKudoByAccessCodeRequestProto = SendKudoByAccessCodeRequestProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<SendKudoByAccessCodeRequestProto> = MessageDescriptor(
			fullName = "noom_contracts.backend.supporters.SendKudoByAccessCodeRequestProto",
			messageClass = SendKudoByAccessCodeRequestProto::class,
			messageCompanion = this,
			fields = buildList<FieldDescriptor<SendKudoByAccessCodeRequestProto, *>>(3) {
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "sender_access_code",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "senderAccessCode",
						value = SendKudoByAccessCodeRequestProto::senderAccessCode
					)
				)
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "receiver_access_code",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						jsonName = "receiverAccessCode",
						value = SendKudoByAccessCodeRequestProto::receiverAccessCode
					)
				)
				// The field type is bound to Body.Companion, which tells the codec how to read and
				// write the nested message.
				add(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "body",
						number = 3,
						type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
						jsonName = "body",
						value = SendKudoByAccessCodeRequestProto::body
					)
				)
			}
		)
	}
}
