/*
 * Defines an immutable protobuf message for a completed signup event, holding plan, price,
 * currency, trial, promo and tier data, on top of the pbandk runtime. Each field is nullable and
 * declared with presence, so null means "not set" rather than a zero or empty default. Unknown tag
 * numbers read from the wire are kept in unknownFields. The companion's descriptor ties each
 * property to its field number, wire type and JSON name, and pbandk relies on it to encode, decode
 * and size the message. Adding two messages with plus goes through protoMergeImpl, which lays the
 * other message's set fields over this one.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The no-argument constructor gives a message with every field unset. Because this is a data
 * class, equality and hashing also compare unknownFields, so two messages with the same known
 * fields but different unknown entries are not equal.
 */
@Export
data class SignupCompletedProto(
    val hasTrial: Boolean? = null,
    val paymentMethod: String? = null,
    val planCurrency: String? = null,
    val planDurationMonth: Double? = null,
    val planId: String? = null,
    val planOriginalPriceUsd: Double? = null,
    val planPriceUsd: Double? = null,
    val program: String? = null,
    val promoCodeApplied: String? = null,
    val subscriptionId: String? = null,
    val trialFeeAmount: Double? = null,
    val tier: TierTypeEnumProto.TierType? = null,
    val planDuration: Int? = null,
    val planDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type returns this instance unchanged. Otherwise the
     * argument's set fields take precedence, as traced in protoMergeImpl.
     */
    override operator fun plus(other: Message?): SignupCompletedProto = protoMergeImpl(other)
    /**
     * The size is computed by the pbandk default once, on first access, and then reused. This
     * relies on the constructor properties being read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Every instance returns the one companion descriptor, so field metadata is built once per
     * class rather than per message.
     */
    override val descriptor: MessageDescriptor<SignupCompletedProto> get() = Companion.descriptor

    companion object : Message.Companion<SignupCompletedProto> {
        /**
         * This is created lazily on first use and equals SignupCompletedProto() with every field
         * unset.
         */
        val defaultInstance: SignupCompletedProto by lazy { SignupCompletedProto() }
        /**
         * Decoding is forwarded to decodeWithImpl, which builds the message from the decoder's
         * field stream.
         */
        override fun decodeWith(u: MessageDecoder): SignupCompletedProto = SignupCompletedProto.decodeWithImpl(u)

        /**
         * The numbers 1 to 14 are the wire tags, and the snake_case names are the proto field
         * names. Changing a number or a type would misread data already encoded with this schema.
         * Every entry sets hasPresence = true, which matches the nullable properties. The two enum
         * fields pass their enum companion so that wire integers can be mapped to enum values.
         */
        override val descriptor: MessageDescriptor<SignupCompletedProto> =
            MessageDescriptor(
                "noom_contracts.events.buyflow.SignupCompletedProto", SignupCompletedProto::class, this,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor, "has_trial", 1,
                        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        SignupCompletedProto::hasTrial,
                        jsonName = "hasTrial"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "payment_method", 2,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SignupCompletedProto::paymentMethod,
                        jsonName = "paymentMethod"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_currency", 3,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SignupCompletedProto::planCurrency,
                        jsonName = "planCurrency"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_duration_month", 4,
                        FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        SignupCompletedProto::planDurationMonth,
                        jsonName = "planDurationMonth"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_id", 5,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SignupCompletedProto::planId,
                        jsonName = "planId"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_original_price_usd", 6,
                        FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        SignupCompletedProto::planOriginalPriceUsd,
                        jsonName = "planOriginalPriceUsd"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_price_usd", 7,
                        FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        SignupCompletedProto::planPriceUsd,
                        jsonName = "planPriceUsd"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "program", 8,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SignupCompletedProto::program,
                        jsonName = "program"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "promo_code_applied", 9,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SignupCompletedProto::promoCodeApplied,
                        jsonName = "promoCodeApplied"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "subscription_id", 10,
                        FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        SignupCompletedProto::subscriptionId,
                        jsonName = "subscriptionId"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "trial_fee_amount", 11,
                        FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        SignupCompletedProto::trialFeeAmount,
                        jsonName = "trialFeeAmount"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "tier", 12,
                        FieldDescriptor.Type.Enum(
                            enumCompanion = TierTypeEnumProto.TierType.Companion,
                            hasPresence = true
                        ),
                        SignupCompletedProto::tier,
                        jsonName = "tier"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_duration", 13,
                        FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        SignupCompletedProto::planDuration,
                        jsonName = "planDuration"
                    ),
                    FieldDescriptor(
                        Companion::descriptor, "plan_duration_units", 14,
                        FieldDescriptor.Type.Enum(
                            enumCompanion = BillingIntervalProto.Unit.Companion,
                            hasPresence = true
                        ),
                        SignupCompletedProto::planDurationUnits,
                        jsonName = "planDurationUnits"
                    )
                )
            )
    }
}

/**
 * For each known field, the result takes the argument's value when it is non-null and otherwise
 * keeps the receiver's. For example, if the receiver has planId = "a" and program = null, and the
 * argument has planId = null and program = "x", the result has planId "a" and program "x". Map
 * addition merges unknownFields, so on a shared tag number the argument's entry replaces the
 * receiver's.
 */
internal fun SignupCompletedProto.protoMergeImpl(plus: pbandk.Message?): SignupCompletedProto = (plus as? SignupCompletedProto)?.let {
    // The copy starts from the argument, but every constructor property is reassigned below, so
    // nothing from the argument is kept without first passing the null check.
    it.copy(
        hasTrial = it.hasTrial ?: hasTrial,
        paymentMethod = it.paymentMethod ?: paymentMethod,
        planCurrency = it.planCurrency ?: planCurrency,
        planDurationMonth = it.planDurationMonth ?: planDurationMonth,
        planId = it.planId ?: planId,
        planOriginalPriceUsd = it.planOriginalPriceUsd ?: planOriginalPriceUsd,
        planPriceUsd = it.planPriceUsd ?: planPriceUsd,
        program = it.program ?: program,
        promoCodeApplied = it.promoCodeApplied ?: promoCodeApplied,
        subscriptionId = it.subscriptionId ?: subscriptionId,
        trialFeeAmount = it.trialFeeAmount ?: trialFeeAmount,
        tier = it.tier ?: tier,
        planDuration = it.planDuration ?: planDuration,
        planDurationUnits = it.planDurationUnits ?: planDurationUnits,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
