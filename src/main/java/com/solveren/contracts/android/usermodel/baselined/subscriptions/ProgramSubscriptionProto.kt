/*
 * Defines an immutable protobuf message for one subscription: its trial end time, whether it can
 * be fast-forwarded during the trial, the payment source used, and whether it is a multi-user
 * plan. Every field is nullable, so an absent value stays distinct from false or a default enum.
 * The message delegates merging and decoding to extension functions elsewhere in the package. The
 * companion's descriptor tells the pbandk runtime each field's wire number, type and JSON name.
 */
package com.solveren.contracts.android.usermodel.baselined.subscriptions

import com.solveren.contracts.android.billing.subscription.v2.PaymentSourceEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class ProgramSubscriptionProto(
	val trialEndTime: Timestamp? = null,
	val canBeFastforwardedWhileInTrial: Boolean? = null,
	val paymentSourceUsed: PaymentSourceEnumProto.Value? = null,
	val isMultiUserPlan: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Delegates to protoMergeImpl, which returns this unchanged when other is null or is a
	 * different message type.
	 */
	override operator fun plus(other: Message?): ProgramSubscriptionProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<ProgramSubscriptionProto>
		get() = Companion.descriptor

	/**
	 * Caches the encoded size on first read, which stays valid only because every property is a
	 * val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<ProgramSubscriptionProto> {
		/**
		 * Shared all-null instance that orDefault returns in place of null, created on first use.
		 */
		val defaultInstance: ProgramSubscriptionProto by lazy { ProgramSubscriptionProto() }
		override fun decodeWith(u: MessageDecoder): ProgramSubscriptionProto = decodeWithImpl(u)

		/**
		 * Field numbers 1 to 4 here must match the numbers in decodeWithImpl; changing one side
		 * alone would send decoded values to the wrong property.
		 */
		override val descriptor: MessageDescriptor<ProgramSubscriptionProto> =
			MessageDescriptor(
				fullName = "noom_contracts.usermodel.baselined.subscriptions.ProgramSubscriptionProto",
				messageClass = ProgramSubscriptionProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "trial_end_time",
						number = 1,
						type = FieldDescriptor.Type.Message(Timestamp),
						jsonName = "trialEndTime",
						value = ProgramSubscriptionProto::trialEndTime
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "can_be_fastforwarded_while_in_trial",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						jsonName = "canBeFastforwardedWhileInTrial",
						value = ProgramSubscriptionProto::canBeFastforwardedWhileInTrial
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "payment_source_used",
						number = 3,
						type = FieldDescriptor.Type.Enum(PaymentSourceEnumProto.Value, hasPresence = true),
						jsonName = "paymentSourceUsed",
						value = ProgramSubscriptionProto::paymentSourceUsed
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "is_multi_user_plan",
						number = 4,
						type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						jsonName = "isMultiUserPlan",
						value = ProgramSubscriptionProto::isMultiUserPlan
					)
				)
			)
	}
}
