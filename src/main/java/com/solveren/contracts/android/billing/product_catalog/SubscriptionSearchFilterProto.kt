/*
 * Holds an immutable set of optional criteria for matching subscription products, such as billing
 * and trial intervals, currency, offer flags and installment settings, and ties them to pbandk's
 * protobuf encoding. Every criterion is nullable and defaults to null, so a filter carries only
 * the conditions a caller sets. The companion's descriptor maps each property to a wire name,
 * field number, type and JSON name. Decoding enters through decodeWith and merging through plus,
 * and both hand off to pbandk helpers. unknownFields carries entries, keyed by field number, that
 * have no property of their own here.
 */
package com.solveren.contracts.android.billing.product_catalog

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.billing.bms.common.InstallmentPlanTypeProto
import com.solveren.contracts.android.lib.DecimalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order does not follow field numbers: productName is wire field 1 yet fifth here, and
 * installmentPaymentInterval is field 20 yet fourth. Callers should therefore pass arguments by
 * name, since the descriptor's numbers, not this order, fix the encoding.
 */
@Export
data class SubscriptionSearchFilterProto(
	val billingInterval: BillingIntervalProto? = null,
	val trialDuration: BillingIntervalProto? = null,
	val fastForwardDiscountPercent: DecimalProto? = null,
	val installmentPaymentInterval: BillingIntervalProto? = null,
	val productName: String? = null,
	val experimentId: String? = null,
	val isExperiment: Boolean? = null,
	val currency: String? = null,
	val isWinback: Boolean? = null,
	val isVip: Boolean? = null,
	val isFastForward: Boolean? = null,
	val isPause: Boolean? = null,
	val isCounteroffer: Boolean? = null,
	val affiliateName: String? = null,
	val isAffiliate: Boolean? = null,
	val channel: String? = null,
	val tierGroupName: String? = null,
	val isInstallment: Boolean? = null,
	val installmentPlanType: InstallmentPlanTypeProto.Value? = null,
	val numberOfInstallments: Int? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Returns the result of protoMergeImpl applied to this message and other. The narrowed return
	 * type lets callers get a SubscriptionSearchFilterProto back without a cast.
	 */
	override operator fun plus(other: Message?): SubscriptionSearchFilterProto = protoMergeImpl(other)
	/**
	 * Computed on first read from the Message default and then cached. Every constructor property
	 * is a val, so the cached size stays tied to this instance, and copy() produces a new instance
	 * with its own cache that has not yet been computed.
	 */
	override val protoSize: Int by lazy { super<Message>.protoSize }
	/**
	 * Lists all twenty criteria plus unknownFields in constructor order and prints null for unset
	 * ones. For example, a filter with only currency set still shows billingInterval=null and
	 * productName=null.
	 */
	override fun toString(): String = "SubscriptionSearchFilterProto(billingInterval=$billingInterval, trialDuration=$trialDuration, fastForwardDiscountPercent=$fastForwardDiscountPercent, installmentPaymentInterval=$installmentPaymentInterval, productName=$productName, experimentId=$experimentId, isExperiment=$isExperiment, currency=$currency, isWinback=$isWinback, isVip=$isVip, isFastForward=$isFastForward, isPause=$isPause, isCounteroffer=$isCounteroffer, affiliateName=$affiliateName, isAffiliate=$isAffiliate, channel=$channel, tierGroupName=$tierGroupName, isInstallment=$isInstallment, installmentPlanType=$installmentPlanType, numberOfInstallments=$numberOfInstallments, unknownFields=$unknownFields)"

	/**
	 * Serves as the Message.Companion for this type, so it can be passed wherever such a companion
	 * is expected, the same way BillingIntervalProto and DecimalProto are passed in the field
	 * types below.
	 */
	companion object : Message.Companion<SubscriptionSearchFilterProto> {
		/**
		 * Built once on first access, with every criterion null and no unknown fields, giving a
		 * shared empty filter instead of a new one per call.
		 */
		val defaultInstance: SubscriptionSearchFilterProto by lazy { SubscriptionSearchFilterProto() }
		/**
		 * Entry point for reading a SubscriptionSearchFilterProto from a MessageDecoder;
		 * decodeWithImpl does the actual work.
		 */
		override fun decodeWith(u: MessageDecoder): SubscriptionSearchFilterProto = decodeWithImpl(u)

		/**
		 * Each FieldDescriptor points back through the property reference Companion::descriptor
		 * rather than its value, so nothing reads descriptor while it is still being initialised.
		 * Scalar and enum fields set hasPresence = true to match their nullable types, which keeps
		 * an explicit false, zero or empty string distinct from null. Message fields name their
		 * companion, so nested values decode as BillingIntervalProto or DecimalProto. Numbers 1
		 * through 20 and the snake_case names form the wire contract, and jsonName supplies the
		 * camelCase key used in JSON.
		 */
		override val descriptor: MessageDescriptor<SubscriptionSearchFilterProto> =
			MessageDescriptor(
				fullName = "noom_contracts.billing.product_catalog.SubscriptionSearchFilterProto", messageClass =
			SubscriptionSearchFilterProto::class, messageCompanion = this, fields = listOf<FieldDescriptor<SubscriptionSearchFilterProto, *>>(
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"product_name", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "productName",
					value = SubscriptionSearchFilterProto::productName
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"billing_interval", number = 2, type =
				FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto),
					jsonName = "billingInterval",
					value = SubscriptionSearchFilterProto::billingInterval
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"trial_duration", number = 3, type =
				FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto),
					jsonName = "trialDuration",
					value = SubscriptionSearchFilterProto::trialDuration
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"experiment_id", number = 4, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "experimentId",
					value = SubscriptionSearchFilterProto::experimentId
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_experiment", number = 5, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isExperiment",
					value = SubscriptionSearchFilterProto::isExperiment
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"currency", number = 6, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "currency",
					value = SubscriptionSearchFilterProto::currency
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_winback", number = 7, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isWinback",
					value = SubscriptionSearchFilterProto::isWinback
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_vip", number = 8, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isVip",
					value = SubscriptionSearchFilterProto::isVip
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_fast_forward", number = 9, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isFastForward",
					value = SubscriptionSearchFilterProto::isFastForward
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"fast_forward_discount_percent", number = 10, type =
				FieldDescriptor.Type.Message(messageCompanion = DecimalProto),
					jsonName = "fastForwardDiscountPercent",
					value = SubscriptionSearchFilterProto::fastForwardDiscountPercent
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_pause", number = 11, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isPause",
					value = SubscriptionSearchFilterProto::isPause
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_counteroffer", number = 12, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isCounteroffer",
					value = SubscriptionSearchFilterProto::isCounteroffer
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"affiliate_name", number = 13, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "affiliateName",
					value = SubscriptionSearchFilterProto::affiliateName
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_affiliate", number = 14, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isAffiliate",
					value = SubscriptionSearchFilterProto::isAffiliate
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"channel", number = 15, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "channel",
					value = SubscriptionSearchFilterProto::channel
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"tier_group_name", number = 16, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
					jsonName = "tierGroupName",
					value = SubscriptionSearchFilterProto::tierGroupName
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"is_installment", number = 17, type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
					jsonName = "isInstallment",
					value = SubscriptionSearchFilterProto::isInstallment
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"installment_plan_type", number = 18, type =
				FieldDescriptor.Type.Enum(enumCompanion = InstallmentPlanTypeProto.Value, hasPresence = true),
					jsonName = "installmentPlanType",
					value = SubscriptionSearchFilterProto::installmentPlanType
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"number_of_installments", number = 19, type =
				FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
					jsonName = "numberOfInstallments",
					value = SubscriptionSearchFilterProto::numberOfInstallments
				),
				FieldDescriptor(messageDescriptor = Companion::descriptor,  name =
				"installment_payment_interval", number = 20, type =
				FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto),
					jsonName = "installmentPaymentInterval",
					value = SubscriptionSearchFilterProto::installmentPaymentInterval
					)
			)
		)
	}
}
