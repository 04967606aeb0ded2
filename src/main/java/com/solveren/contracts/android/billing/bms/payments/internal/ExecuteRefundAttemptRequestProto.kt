/*
 * Defines a pbandk protobuf request message whose only field is an optional nested Body, which
 * holds the refund details. Each message class pairs an immutable data class with a companion
 * whose MessageDescriptor lists its fields by wire number. Decoding enters through the companion's
 * decodeWith, merging goes through plus, and fields the descriptor does not list are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.billing.bms.payments.internal

import com.solveren.contracts.android.billing.payment_method.PaymentMethodProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ExecuteRefundAttemptRequestProto(
	val body: Body? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Delegates to protoMergeImpl and returns a new instance rather than changing this one.
	 */
	override operator fun plus(other: Message?): ExecuteRefundAttemptRequestProto = protoMergeImpl(other)
	/**
	 * The size is computed at most once per instance. Caching is sound because every property is a
	 * val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Only creditNoteId is nullable. The other scalars fall back to proto defaults, so an unset
	 * value and a default value look the same once encoded.
	 */
	data class Body(
		val psp: PaymentMethodProto.Source = PaymentMethodProto.Source.fromValue(0),
		val pspChargeId: String = "",
		val amount: MoneyProto? = null,
		val refundAttemptUuid: String = "",
		val creditNoteId: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }

		/**
		 * The companion provides the decoding entry point and the field metadata that pbandk
		 * relies on for Body.
		 */
		companion object : Message.Companion<Body> {
			val defaultInstance: Body by lazy { Body() }
			/**
			 * Delegates to decodeWithImpl, which builds Body from the decoder.
			 */
			override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

			/**
			 * Each FieldDescriptor points back through this::descriptor, a property reference, so
			 * it can name the descriptor still being built. Field numbers are the wire tags, and
			 * changing one breaks compatibility with data already encoded. For example,
			 * hasPresence = true lets field 5 tell an absent value (null) from an empty string.
			 */
			override val descriptor: MessageDescriptor<Body> =
				MessageDescriptor(
					fullName = "noom_contracts.billing.bms.payments.internal.ExecuteRefundAttemptRequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "psp",
							number = 1,
							type = FieldDescriptor.Type.Enum(enumCompanion = PaymentMethodProto.Source),
							jsonName = "psp",
							value = Body::psp,
							options = FieldOptions(
								unknownFields = mapOf(
									1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
								)
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "psp_charge_id",
							number = 2,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "pspChargeId",
							value = Body::pspChargeId,
							options = FieldOptions(
								unknownFields = mapOf(
									1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
								)
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "amount",
							number = 3,
							type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
							jsonName = "amount",
							value = Body::amount,
							options = FieldOptions(
								unknownFields = mapOf(
									1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
								)
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "refund_attempt_uuid",
							number = 4,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "refundAttemptUuid",
							value = Body::refundAttemptUuid,
							options = FieldOptions(
								unknownFields = mapOf(
									1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
								)
							)
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "credit_note_id",
							number = 5,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
							jsonName = "creditNoteId",
							value = Body::creditNoteId,
							options = FieldOptions(
								unknownFields = mapOf(
									1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
								)
							)
						)
					)
				)
		}
	}

	/**
	 * The companion for the outer message mirrors Body's companion but lists a single
	 * message-typed field.
	 */
	companion object : Message.Companion<ExecuteRefundAttemptRequestProto> {
		/**
		 * Created lazily on first access and then reused for later reads.
		 */
		val defaultInstance: ExecuteRefundAttemptRequestProto by lazy { ExecuteRefundAttemptRequestProto() }
		override fun decodeWith(u: MessageDecoder): ExecuteRefundAttemptRequestProto =
			ExecuteRefundAttemptRequestProto.decodeWithImpl(u)

		/**
		 * Field 1 is typed as a Body message, so decoding it goes through the Body companion. When
		 * the field is missing, body stays null.
		 */
		override val descriptor: MessageDescriptor<ExecuteRefundAttemptRequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.billing.bms.payments.internal.ExecuteRefundAttemptRequestProto",
				messageClass = ExecuteRefundAttemptRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 1,
						type = FieldDescriptor.Type.Message(messageCompanion = Body),
						jsonName = "body",
						value = ExecuteRefundAttemptRequestProto::body
					)
				)
			)
	}
}
