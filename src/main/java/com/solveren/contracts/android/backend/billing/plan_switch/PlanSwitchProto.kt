/*
 * Holds one plan switch record as an immutable protobuf message for the pbandk runtime. The record
 * carries three subscription ids, a reason, a facilitator and an optional numeric id. The
 * companion's descriptor lists each field's wire number, type and property getter. Decoding
 * through the companion's decodeWith and merging through the instance's plus operator are handed
 * off to decodeWithImpl and protoMergeImpl. PlanSwitchReason is an open enum: known numbers map to
 * singleton objects, and fromValue keeps any other number as an UNRECOGNIZED value instead of
 * failing.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Constructor order differs from wire numbering: id is field 1 but comes last here, so positional
 * construction must not assume proto order. Defaults stand for unset fields, and reason defaults
 * to fromValue(0), which is UNKNOWN_VALUE. id is nullable because its descriptor gives it
 * presence, so null (absent) and 0 are different values.
 */
@Export
public data class PlanSwitchProto(
    public val oldSubscriptionId: String = "",
    public val newSubscriptionId: String = "",
    public val initialSubscriptionId: String = "",
    public val reason: PlanSwitchProto.PlanSwitchReason = PlanSwitchProto.PlanSwitchReason.fromValue(0),
    public val facilitator: PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator = PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator.fromValue(0),
    public val id: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge operator required by Message; the result comes from protoMergeImpl, and other may be
     * null.
     */
    public override operator fun plus(other: Message?): PlanSwitchProto = protoMergeImpl(other)

    /**
     * Computed on the first read and then cached per instance. Caching holds because every
     * property is a val, so the size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one shared companion descriptor, so field metadata is not rebuilt
     * per message.
     */
    public override val descriptor: MessageDescriptor<PlanSwitchProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<PlanSwitchProto> {
        /**
         * Built on first access; it equals any PlanSwitchProto() because this is a data class with
         * all defaults.
         */
        public val defaultInstance: PlanSwitchProto by lazy { PlanSwitchProto() }

        /**
         * Decoding is delegated to decodeWithImpl with the given decoder.
         */
        public override fun decodeWith(u: MessageDecoder): PlanSwitchProto = decodeWithImpl(u)

        /**
         * Fields are listed by wire number, 1 to 6. Each entry passes this::descriptor, a property
         * reference rather than its value, so entries can point back to this descriptor while it
         * is still being built. value names the getter used to read the field. The string fields
         * have no presence, so under proto3 rules their default cannot be told apart from unset,
         * while id keeps presence. The options hold an extension entry as raw bytes in
         * unknownFields.
         */
        public override val descriptor: MessageDescriptor<PlanSwitchProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.plan_switch.PlanSwitchProto",
                messageClass = PlanSwitchProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "id",
                        value = PlanSwitchProto::id,
                        options =
                        FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3)))))),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "old_subscription_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "oldSubscriptionId",
                        value = PlanSwitchProto::oldSubscriptionId,
                        options =
                        FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x2)))))),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_subscription_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "newSubscriptionId",
                        value = PlanSwitchProto::newSubscriptionId,
                        options =
                        FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x2)))))),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_subscription_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "initialSubscriptionId",
                        value = PlanSwitchProto::initialSubscriptionId,
                        options =
                        FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x3)))))),
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PlanSwitchProto.PlanSwitchReason),
                        jsonName = "reason",
                        value = PlanSwitchProto::reason,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "facilitator",
                        number = 6,
                        type =
                        FieldDescriptor.Type.Enum(enumCompanion =
                            PlanSwitchFacilitatorEnumProto.PlanSwitchFacilitator),
                        jsonName = "facilitator",
                        value = PlanSwitchProto::facilitator,
                    ),
                ),
            )
    }

    /**
     * Open enum: the private constructor limits subclasses to the objects below and UNRECOGNIZED.
     * Unlike an enum class, it can hold numbers not listed here. name is null only for
     * UNRECOGNIZED.
     */
    public abstract class PlanSwitchReason private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality is by number alone, so a directly built UNRECOGNIZED(5) equals
         * INSTALLMENT_PAYMENT_IMMEDIATE_SWITCH.
         */
        override fun equals(other: Any?): Boolean = other is PlanSwitchProto.PlanSwitchReason && other.value == value

        /**
         * Hashes only the number, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * Example: UNRECOGNIZED(99) prints as
         * PlanSwitchProto.PlanSwitchReason.UNRECOGNIZED(value=99), while COUNTEROFFER prints its
         * own name with value=1.
         */
        override fun toString(): String
                = "PlanSwitchProto.PlanSwitchReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0, the reason a new message gets when none is passed.
         */
        public object UNKNOWN_VALUE : PlanSwitchProto.PlanSwitchReason(0, "UNKNOWN_VALUE")

        public object COUNTEROFFER : PlanSwitchProto.PlanSwitchReason(1, "COUNTEROFFER")

        public object DISCOUNT_EXPIRED : PlanSwitchProto.PlanSwitchReason(2, "DISCOUNT_EXPIRED")

        public object EX763_MULTIUSER_PLAN_DURING_BUYFLOW : PlanSwitchProto.PlanSwitchReason(3,
                "EX763_MULTIUSER_PLAN_DURING_BUYFLOW")

        public object EXR87_MULTIUSER_PLAN_SWITCH : PlanSwitchProto.PlanSwitchReason(4,
                "EXR87_MULTIUSER_PLAN_SWITCH")

        public object INSTALLMENT_PAYMENT_IMMEDIATE_SWITCH : PlanSwitchProto.PlanSwitchReason(5,
                "INSTALLMENT_PAYMENT_IMMEDIATE_SWITCH")

        public object LIFE_MODE_ENABLE : PlanSwitchProto.PlanSwitchReason(6, "LIFE_MODE_ENABLE")

        public object MONTHLY_PLAN_SWITCH : PlanSwitchProto.PlanSwitchReason(7, "MONTHLY_PLAN_SWITCH")

        public object NOOM_PREMIUM_PLAN_SWITCH : PlanSwitchProto.PlanSwitchReason(8, "NOOM_PREMIUM_PLAN_SWITCH")

        public object OTHER : PlanSwitchProto.PlanSwitchReason(9, "OTHER")

        public object PAUSE_SUBSCRIPTION : PlanSwitchProto.PlanSwitchReason(10, "PAUSE_SUBSCRIPTION")

        public object PROGRAM_SWITCH : PlanSwitchProto.PlanSwitchReason(11, "PROGRAM_SWITCH")

        public object REACTIVATED_SUBSCRIPTION : PlanSwitchProto.PlanSwitchReason(12,
                "REACTIVATED_SUBSCRIPTION")

        public object SELF_SERVE : PlanSwitchProto.PlanSwitchReason(13, "SELF_SERVE")

        public object SUPPORTLAND_IMMEDIATE_SWITCH : PlanSwitchProto.PlanSwitchReason(14,
                "SUPPORTLAND_IMMEDIATE_SWITCH")

        public object SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH : PlanSwitchProto.PlanSwitchReason(15,
                "SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH")

        public object SXEN267_EA4_SWITCH : PlanSwitchProto.PlanSwitchReason(16, "SXEN267_EA4_SWITCH")

        public object SXEN386_ANNUAL_PLAN_SWITCH : PlanSwitchProto.PlanSwitchReason(17,
                "SXEN386_ANNUAL_PLAN_SWITCH")

        public object SXEN688_MULTIUSER_PLAN_IN_APP : PlanSwitchProto.PlanSwitchReason(18,
                "SXEN688_MULTIUSER_PLAN_IN_APP")

        public object TELEHEALTH_NEXT_BILLING_CYCLE_SWITCH : PlanSwitchProto.PlanSwitchReason(19,
                "TELEHEALTH_NEXT_BILLING_CYCLE_SWITCH")

        public object TRIAL_EXTENSION : PlanSwitchProto.PlanSwitchReason(20, "TRIAL_EXTENSION")

        public object TRIAL_FAST_FORWARD_DURING_BUYFLOW : PlanSwitchProto.PlanSwitchReason(21,
                "TRIAL_FAST_FORWARD_DURING_BUYFLOW")

        public object UNPAUSE_SUBSCRIPTION : PlanSwitchProto.PlanSwitchReason(22, "UNPAUSE_SUBSCRIPTION")

        public object EXPERIMENTAL_END_OF_PLAN_SWITCH : PlanSwitchProto.PlanSwitchReason(23,
                "EXPERIMENTAL_END_OF_PLAN_SWITCH")

        public object NICHOLS_EXTENSION : PlanSwitchProto.PlanSwitchReason(24, "NICHOLS_EXTENSION")

        public object TRIAL_FAST_FORWARD_FOR_TELEX154 : PlanSwitchProto.PlanSwitchReason(25,
                "TRIAL_FAST_FORWARD_FOR_TELEX154")

        public object NOOM_PREMIUM_TIER_DOWNGRADE : PlanSwitchProto.PlanSwitchReason(26,
                "NOOM_PREMIUM_TIER_DOWNGRADE")

        public object NOOM_PREMIUM_TIER_UPGRADE : PlanSwitchProto.PlanSwitchReason(27,
                "NOOM_PREMIUM_TIER_UPGRADE")

        /**
         * Number 28 is the highest listed; any larger number decodes through fromValue as
         * UNRECOGNIZED.
         */
        public object BMS_MIGRATION : PlanSwitchProto.PlanSwitchReason(28, "BMS_MIGRATION")

        /**
         * Wraps a number that has no matching object; its name stays null.
         */
        public class UNRECOGNIZED(value: Int) : PlanSwitchProto.PlanSwitchReason(value)

        public companion object : Message.Enum.Companion<PlanSwitchProto.PlanSwitchReason> {
            // Order here matches numbers 0 through 28, and each object appears once. A new object
            // must also be added here, or fromValue and fromName won't find it. Built lazily on
            // first use.
            public val values: List<PlanSwitchProto.PlanSwitchReason> by
                    lazy {
                            listOf(UNKNOWN_VALUE, COUNTEROFFER, DISCOUNT_EXPIRED, EX763_MULTIUSER_PLAN_DURING_BUYFLOW, EXR87_MULTIUSER_PLAN_SWITCH, INSTALLMENT_PAYMENT_IMMEDIATE_SWITCH, LIFE_MODE_ENABLE, MONTHLY_PLAN_SWITCH, NOOM_PREMIUM_PLAN_SWITCH, OTHER, PAUSE_SUBSCRIPTION, PROGRAM_SWITCH, REACTIVATED_SUBSCRIPTION, SELF_SERVE, SUPPORTLAND_IMMEDIATE_SWITCH, SUPPORTLAND_NEXT_BILLING_CYCLE_SWITCH, SXEN267_EA4_SWITCH, SXEN386_ANNUAL_PLAN_SWITCH, SXEN688_MULTIUSER_PLAN_IN_APP, TELEHEALTH_NEXT_BILLING_CYCLE_SWITCH, TRIAL_EXTENSION, TRIAL_FAST_FORWARD_DURING_BUYFLOW, UNPAUSE_SUBSCRIPTION, EXPERIMENTAL_END_OF_PLAN_SWITCH, NICHOLS_EXTENSION, TRIAL_FAST_FORWARD_FOR_TELEX154, NOOM_PREMIUM_TIER_DOWNGRADE, NOOM_PREMIUM_TIER_UPGRADE, BMS_MIGRATION)
                            }

            // Linear search over values. For example, 2 gives DISCOUNT_EXPIRED, while 99 or -1
            // gives a new UNRECOGNIZED on each call rather than an error.
            public override fun fromValue(value: Int): PlanSwitchProto.PlanSwitchReason =
                values.find { it.value == value } ?: UNRECOGNIZED(value)

            // Matches the exact, case-sensitive name, so "counteroffer" throws. UNRECOGNIZED
            // values can never be found by name because their name is null.
            public override fun fromName(name: String): PlanSwitchProto.PlanSwitchReason =
                values.find { it.name == name } ?: throw IllegalArgumentException("No PlanSwitchReason with name: $name")
        }
    }
}
