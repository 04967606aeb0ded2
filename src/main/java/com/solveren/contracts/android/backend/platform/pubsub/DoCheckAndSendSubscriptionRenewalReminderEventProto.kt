/*
 * Defines an immutable protobuf message for a pub/sub renewal-reminder event: a subscription id, a
 * renewal timestamp and four optional flags. The companion's descriptor maps each Kotlin property
 * to its wire number, JSON name and type, and the pbandk runtime reads that table to encode,
 * decode and merge. Decoding enters through decodeWith and merging through plus. Fields not listed
 * in the table are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every property is nullable, so an unset field reads as null rather than false or an empty
 * string. The constructor order does not match the wire numbers; only the descriptor decides
 * those.
 */
@Export
data class DoCheckAndSendSubscriptionRenewalReminderEventProto(
	val renewalDate: Timestamp? = null,
	val subscriptionId: String? = null,
	val allowResend: Boolean? = null,
	val shouldTriggerOptInReminder: Boolean? = null,
	val isTriggeredByPlanSwitch: Boolean? = null,
	val isInstallmentExperimentSubscription: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * Merging is delegated to protoMergeImpl, and the return type is narrowed from Message so
	 * callers keep the concrete type.
	 */
	override operator fun plus(other: Message?): DoCheckAndSendSubscriptionRenewalReminderEventProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<DoCheckAndSendSubscriptionRenewalReminderEventProto> get() = Companion.descriptor
	/**
	 * The size is computed once per instance and cached. This is sound only because every property
	 * is a val, so the encoded size cannot change after construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<DoCheckAndSendSubscriptionRenewalReminderEventProto> {

		/**
		 * Built on first access; it is a message with every field unset and no unknown fields.
		 */
		val defaultInstance: DoCheckAndSendSubscriptionRenewalReminderEventProto by lazy { DoCheckAndSendSubscriptionRenewalReminderEventProto() }
		/**
		 * The runtime calls this to parse input, and decodeWithImpl does the work.
		 */
		override fun decodeWith(u: MessageDecoder): DoCheckAndSendSubscriptionRenewalReminderEventProto = DoCheckAndSendSubscriptionRenewalReminderEventProto.decodeWithImpl(u)

		override val descriptor: MessageDescriptor<DoCheckAndSendSubscriptionRenewalReminderEventProto> =
			MessageDescriptor(
				fullName = "noom_contracts.backend.platform.pubsub.DoCheckAndSendSubscriptionRenewalReminderEventProto",
				messageClass = DoCheckAndSendSubscriptionRenewalReminderEventProto::class,
				messageCompanion = this,
				fields = buildList(6) {
					// Wire number 1 is subscription_id even though renewalDate comes first in the
					// constructor. The wire format depends only on these numbers, so they must not
					// be changed or reused.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "subscription_id",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
							jsonName = "subscriptionId",
							value = DoCheckAndSendSubscriptionRenewalReminderEventProto::subscriptionId
						)
					)
					// renewal_date is a nested Timestamp message, so presence follows from null
					// versus non-null and needs no hasPresence flag.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "renewal_date",
							number = 2,
							type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
							jsonName = "renewalDate",
							value = DoCheckAndSendSubscriptionRenewalReminderEventProto::renewalDate
						)
					)
					// With hasPresence = true, a null value is left off the wire while an explicit
					// false is still written, so receivers can tell unset from false.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "allow_resend",
							number = 3,
							type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
							jsonName = "allowResend",
							value = DoCheckAndSendSubscriptionRenewalReminderEventProto::allowResend
						)
					)
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "should_trigger_opt_in_reminder",
							number = 4,
							type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
							jsonName = "shouldTriggerOptInReminder",
							value = DoCheckAndSendSubscriptionRenewalReminderEventProto::shouldTriggerOptInReminder
						)
					)
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "is_triggered_by_plan_switch",
							number = 5,
							type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
							jsonName = "isTriggeredByPlanSwitch",
							value = DoCheckAndSendSubscriptionRenewalReminderEventProto::isTriggeredByPlanSwitch
						)
					)
					// The six entries match the capacity passed to buildList. A new field needs
					// both a property and an entry with an unused number.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "is_installment_experiment_subscription",
							number = 6,
							type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
							jsonName = "isInstallmentExperimentSubscription",
							value = DoCheckAndSendSubscriptionRenewalReminderEventProto::isInstallmentExperimentSubscription
						)
					)
				}
			)

	}
}
