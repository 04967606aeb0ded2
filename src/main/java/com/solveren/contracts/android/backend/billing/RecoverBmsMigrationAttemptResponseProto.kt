/*
 * Defines a protobuf response message that wraps one optional SubscriptionProto, plus the pbandk
 * glue for serializing it. The companion descriptor declares field 1 as a nested message whose
 * companion is SubscriptionProto, so pbandk builds the nested value through that companion. plus
 * hands merging to protoMergeImpl, and decodeWith hands decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.backend.billing

import com.solveren.contracts.android.billing.subscription.v2.SubscriptionProto
import pbandk.Export

@Export
public data class RecoverBmsMigrationAttemptResponseProto(
		public val subscription: SubscriptionProto? = null,
		@pbandk.Export.Exclude public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): RecoverBmsMigrationAttemptResponseProto = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<RecoverBmsMigrationAttemptResponseProto> get() = Companion.descriptor
	public override val protoSize: Int by lazy { super.protoSize }
	public companion object : pbandk.Message.Companion<RecoverBmsMigrationAttemptResponseProto> {
		/**
		 * Built on first access and then shared; every field holds its default, so subscription is
		 * null.
		 */
		public val defaultInstance: RecoverBmsMigrationAttemptResponseProto by lazy { RecoverBmsMigrationAttemptResponseProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): RecoverBmsMigrationAttemptResponseProto = RecoverBmsMigrationAttemptResponseProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<RecoverBmsMigrationAttemptResponseProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.backend.billing.RecoverBmsMigrationAttemptResponseProto",
				messageClass = RecoverBmsMigrationAttemptResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "subscription",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(
							messageCompanion = SubscriptionProto
						),
						jsonName = "subscription",
						value = RecoverBmsMigrationAttemptResponseProto::subscription
					)

				)
			)
	}
}
