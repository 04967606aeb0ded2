/*
 * Defines an empty protobuf message for the pbandk runtime whose only content is a nested enum of
 * subscription modification reasons. The message carries nothing but unknown fields, and its
 * descriptor lists no fields. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl. The nested enum maps wire integers to singleton objects and falls back to an
 * UNRECOGNIZED instance for integers outside its list, so values it does not know still survive
 * decoding.
 */
package com.solveren.contracts.android.billing

import pbandk.Export

@Export
data class SubscriptionModificationReasonProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): SubscriptionModificationReasonProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SubscriptionModificationReasonProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because every property of this
     * data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<SubscriptionModificationReasonProto> {
        /**
         * Shared empty instance, created on first use, which orDefault returns in place of null.
         */
        val defaultInstance: SubscriptionModificationReasonProto by lazy { SubscriptionModificationReasonProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionModificationReasonProto = decodeWithImpl(u)

        /**
         * The field list is empty, so every tag read while decoding this message lands in
         * unknownFields.
         */
        override val descriptor: pbandk.MessageDescriptor<SubscriptionModificationReasonProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.SubscriptionModificationReasonProto",
            messageClass = SubscriptionModificationReasonProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    /**
     * Reasons a subscription was modified.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the integer, so a hand-built UNRECOGNIZED(3) would equal
         * TIER_DOWNGRADE.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED instances have a null name, so fromValue(14) prints as
         * SubscriptionModificationReasonProto.Value.UNRECOGNIZED(value=14).
         */
        override fun toString(): String = "SubscriptionModificationReasonProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED_REASON : Value(0, "UNSPECIFIED_REASON")

        object TRIAL_FAST_FORWARD : Value(1, "TRIAL_FAST_FORWARD")

        object TIER_UPGRADE : Value(2, "TIER_UPGRADE")

        object TIER_DOWNGRADE : Value(3, "TIER_DOWNGRADE")

        object MODIFICATION_REVERTED : Value(4, "MODIFICATION_REVERTED")

        object DISCOUNT_APPLIED : Value(5, "DISCOUNT_APPLIED")

        object SUPPORTLAND_IMMEDIATE_SWITCH : Value(6, "SUPPORTLAND_IMMEDIATE_SWITCH")

        object SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH : Value(7, "SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH")

        object SELF_SERVE : Value(8, "SELF_SERVE")

        object REACTIVATED_SUBSCRIPTION : Value(9, "REACTIVATED_SUBSCRIPTION")

        object TRIAL_EXTENSION : Value(10, "TRIAL_EXTENSION")

        object COUNTEROFFER : Value(11, "COUNTEROFFER")

        object MED_3_MONTH_TO_WEEKLY_PLAN_MIGRATION : Value(12, "MED_3_MONTH_TO_WEEKLY_PLAN_MIGRATION")

        object MULTIUSER_UPGRADE : Value(13, "MULTIUSER_UPGRADE")

        /**
         * A value that has no known name.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : pbandk.Message.Enum.Companion<Value> {
            /**
             * Serves lookups in both directions; a named value missing from this list would have
             * its integer mapped to UNRECOGNIZED by fromValue.
             */
            val values: List<Value> by lazy { listOf(UNSPECIFIED_REASON, TRIAL_FAST_FORWARD, TIER_UPGRADE, TIER_DOWNGRADE, MODIFICATION_REVERTED, DISCOUNT_APPLIED, SUPPORTLAND_IMMEDIATE_SWITCH, SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH, SELF_SERVE, REACTIVATED_SUBSCRIPTION, TRIAL_EXTENSION, COUNTEROFFER, MED_3_MONTH_TO_WEEKLY_PLAN_MIGRATION, MULTIUSER_UPGRADE) }
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue there is no fallback here: an unknown name, including the text
             * UNRECOGNIZED, throws.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
