/*
 * Defines a protobuf message, built on pbandk, that describes switching a subscription to a sale
 * item, with nested messages for when the switch takes effect and three open enums for
 * immediate-switch settings. Each message keeps its data in immutable data-class properties. Its
 * companion holds a MessageDescriptor that maps field numbers, wire types and JSON names onto
 * those properties, and encoding, decoding and merging run through that descriptor by way of
 * decodeWithImpl and protoMergeImpl. SwitchTypeProto wraps a oneof, so a parent chooses between
 * the immediate and next-billing-cycle cases by setting one sealed subclass. The enums turn
 * unknown wire numbers into UNRECOGNIZED instances that keep the number, so decoding does not fail
 * on them.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.bms.common.RevertBehaviorProto
import pbandk.Export

/**
 * Top-level switch request. trialSaleItemId and shippingAddressId are nullable because their
 * descriptors set hasPresence = true, so null means the field was absent on the wire. saleItemId
 * has no presence and defaults to a non-null value. The constructor order differs from the wire
 * numbering: trialSaleItemId is field 2 and switchType is field 3, so read the descriptor, not
 * this list, for field numbers. unknownFields keeps any decoded field whose number is not in the
 * descriptor.
 */
@Export
data class SwitchOperationProto(
    val saleItemId: String = "",
    val switchType: SwitchTypeProto? = null,
    val discountSummary: DiscountSummaryProto? = null,
    val subscriptionModificationReason: SubscriptionModificationReasonProto.Value = SubscriptionModificationReasonProto.Value.fromValue(0),
    val trialSaleItemId: String? = null,
    val shippingAddressId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Settings for a switch that takes effect at once. Each enum defaults to fromValue(0), which
     * the companion scan resolves to that enum's UNSPECIFIED_* object. For example,
     * BillingCycleBehavior.fromValue(0) matches UNSPECIFIED_BILLING_CYCLE_BEHAVIOR, the first
     * entry in values.
     */
    data class ImmediateSwitchProto(
        val billingCycleBehavior: BillingCycleBehavior = BillingCycleBehavior.fromValue(0),
        val prorationBehavior: ProrationBehavior = ProrationBehavior.fromValue(0),
        val trialType: TrialType = TrialType.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Every instance hands back the one descriptor stored in the companion, so all instances
         * share a single field table and never build their own.
         */
        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<ImmediateSwitchProto>
            get() = Companion.descriptor

        /**
         * Computed on first access and then cached for this instance. Caching is sound because
         * every property is a val; a copy() makes a new instance that computes its own size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Merges another message into this one as the descriptor directs. Because the properties
         * are immutable, the result is a new instance and this one is left unchanged.
         */
        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        companion object : pbandk.Message.Companion<ImmediateSwitchProto> {
            // messageDescriptor is passed as the property reference this::descriptor, not as a
            // value, because the descriptor is still being built when its fields are created. Each
            // field's value is a property reference that the library calls to read that field from
            // an instance.
            override val descriptor: pbandk.MessageDescriptor<ImmediateSwitchProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.orders.SwitchOperationProto.ImmediateSwitchProto",
                    messageClass = ImmediateSwitchProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "billing_cycle_behavior",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = BillingCycleBehavior.Companion
                            ),
                            jsonName = "billingCycleBehavior",
                            value = ImmediateSwitchProto::billingCycleBehavior
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "proration_behavior",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = ProrationBehavior.Companion
                            ),
                            jsonName = "prorationBehavior",
                            value = ImmediateSwitchProto::prorationBehavior
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "trial_type",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = TrialType.Companion
                            ),
                            jsonName = "trialType",
                            value = ImmediateSwitchProto::trialType
                        )
                    )
                )

            // An instance with every field at its default, built once on first use.
            val defaultInstance: ImmediateSwitchProto by lazy { ImmediateSwitchProto() }

            // The companion is the decoding entry point: nested Message field types name this
            // companion, and the library calls decodeWith when it meets this type on the wire.
            override fun decodeWith(u: pbandk.MessageDecoder): ImmediateSwitchProto = ImmediateSwitchProto.decodeWithImpl(u)
        }
    }
    /**
     * Settings for a switch that waits for the next billing cycle. The single field is an enum
     * defined in another package, defaulting to whatever that enum maps 0 to.
     */
    data class NextBillingCycleSwitchProto(
        val revertBehavior: RevertBehaviorProto.Value = RevertBehaviorProto.Value.fromValue(0),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<NextBillingCycleSwitchProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        /**
         * Same wiring as ImmediateSwitchProto's companion, with a single enum field numbered 1.
         */
        companion object : pbandk.Message.Companion<NextBillingCycleSwitchProto> {
            override val descriptor: pbandk.MessageDescriptor<NextBillingCycleSwitchProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.orders.SwitchOperationProto.NextBillingCycleSwitchProto",
                    messageClass = NextBillingCycleSwitchProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "revert_behavior",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = RevertBehaviorProto.Value.Companion
                            ),
                            jsonName = "revertBehavior",
                            value = NextBillingCycleSwitchProto::revertBehavior
                        )
                    )
                )

            val defaultInstance: NextBillingCycleSwitchProto by lazy { NextBillingCycleSwitchProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): NextBillingCycleSwitchProto = NextBillingCycleSwitchProto.decodeWithImpl(u)
        }
    }
    /**
     * Holds which kind of switch applies. switchType is null when neither case is set, and the
     * sealed type allows at most one case at a time.
     */
    data class SwitchTypeProto(
        val switchType: SwitchType<*>? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        /**
         * Each subclass wraps the chosen nested message as OneOf.value. Because a SwitchTypeProto
         * holds a single SwitchType, setting one case replaces the other.
         */
        sealed class SwitchType<T : Any>(value: T) : pbandk.Message.OneOf<T>(value) {
            class NextBillingCycleSwitch(nextBillingCycleSwitch: com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.NextBillingCycleSwitchProto) : SwitchType<com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.NextBillingCycleSwitchProto>(nextBillingCycleSwitch)
            class ImmediateSwitch(immediateSwitch: com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.ImmediateSwitchProto) : SwitchType<com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.ImmediateSwitchProto>(immediateSwitch)
        }

        @Suppress("UNCHECKED_CAST")
        override val descriptor: pbandk.MessageDescriptor<SwitchTypeProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the nested message only when the active case is NextBillingCycleSwitch, and null
         * otherwise. For example, with switchType = ImmediateSwitch(x), this getter returns null
         * and immediateSwitch returns x. The descriptor reads the oneof through these getters.
         */
        val nextBillingCycleSwitch: com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.NextBillingCycleSwitchProto?
            get() = (switchType as? SwitchType.NextBillingCycleSwitch)?.value

        val immediateSwitch: com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.ImmediateSwitchProto?
            get() = (switchType as? SwitchType.ImmediateSwitch)?.value

        override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

        companion object : pbandk.Message.Companion<SwitchTypeProto> {
            // Both fields are flagged oneofMember and read through the getters above, which return
            // null for the inactive case, so only the chosen case yields a value.
            override val descriptor: pbandk.MessageDescriptor<SwitchTypeProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.orders.SwitchOperationProto.SwitchTypeProto",
                    messageClass = SwitchTypeProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "next_billing_cycle_switch",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.NextBillingCycleSwitchProto
                            ),
                            jsonName = "nextBillingCycleSwitch",
                            value = SwitchTypeProto::nextBillingCycleSwitch,
                            oneofMember = true
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "immediate_switch",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.ImmediateSwitchProto
                            ),
                            jsonName = "immediateSwitch",
                            value = SwitchTypeProto::immediateSwitch,
                            oneofMember = true
                        )
                    )
                )

            val defaultInstance: SwitchTypeProto by lazy { SwitchTypeProto() }

            override fun decodeWith(u: pbandk.MessageDecoder): SwitchTypeProto = SwitchTypeProto.decodeWithImpl(u)
        }
    }
    /**
     * Open enum. equals and hashCode compare only value, so a directly constructed UNRECOGNIZED(1)
     * equals START_NEW, even though fromValue(1) would return START_NEW itself.
     */
    sealed class BillingCycleBehavior(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: Any?): Boolean = other is BillingCycleBehavior && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED instances have a null name, so an unknown value 7 prints as
         * SwitchOperationProto.BillingCycleBehavior.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "SwitchOperationProto.BillingCycleBehavior.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED_BILLING_CYCLE_BEHAVIOR : BillingCycleBehavior(0, "UNSPECIFIED_BILLING_CYCLE_BEHAVIOR")
        object START_NEW : BillingCycleBehavior(1, "START_NEW")
        class UNRECOGNIZED(value: Int) : BillingCycleBehavior(value)

        companion object : pbandk.Message.Enum.Companion<BillingCycleBehavior> {
            /**
             * fromValue scans the known constants in list order and wraps any other number, for
             * example fromValue(5) gives UNRECOGNIZED(5). fromName matches names exactly and
             * throws IllegalArgumentException for anything else, including "UNRECOGNIZED", since
             * those instances have no name.
             */
            val values: List<BillingCycleBehavior> by lazy { listOf(UNSPECIFIED_BILLING_CYCLE_BEHAVIOR, START_NEW) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No BillingCycleBehavior with name: $name")
        }
    }
    /**
     * Open enum with the same value-only equality and UNRECOGNIZED fallback as
     * BillingCycleBehavior. It has three named values, 0 to 2.
     */
    sealed class ProrationBehavior(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: Any?): Boolean = other is ProrationBehavior && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "SwitchOperationProto.ProrationBehavior.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED_PRORATION_BEHAVIOR : ProrationBehavior(0, "UNSPECIFIED_PRORATION_BEHAVIOR")
        object NONE : ProrationBehavior(1, "NONE")
        object SEPARATE_CHARGE_AND_REFUND : ProrationBehavior(2, "SEPARATE_CHARGE_AND_REFUND")
        class UNRECOGNIZED(value: Int) : ProrationBehavior(value)

        companion object : pbandk.Message.Enum.Companion<ProrationBehavior> {
            /**
             * fromValue(2) returns SEPARATE_CHARGE_AND_REFUND, and fromValue(3) returns
             * UNRECOGNIZED(3) because no known constant has value 3.
             */
            val values: List<ProrationBehavior> by lazy { listOf(UNSPECIFIED_PRORATION_BEHAVIOR, NONE, SEPARATE_CHARGE_AND_REFUND) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ProrationBehavior with name: $name")
        }
    }
    /**
     * Open enum with four named values, 0 to 3, using the same equality and fallback rules as the
     * other enums here.
     */
    sealed class TrialType(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: Any?): Boolean = other is TrialType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "SwitchOperationProto.TrialType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNSPECIFIED_TRIAL_TYPE : TrialType(0, "UNSPECIFIED_TRIAL_TYPE")
        object NO_TRIAL : TrialType(1, "NO_TRIAL")
        object REGULAR_TRIAL : TrialType(2, "REGULAR_TRIAL")
        object MODIFICATION_TRIAL : TrialType(3, "MODIFICATION_TRIAL")
        class UNRECOGNIZED(value: Int) : TrialType(value)

        companion object : pbandk.Message.Enum.Companion<TrialType> {
            /**
             * The name match is case-sensitive: fromName("REGULAR_TRIAL") returns REGULAR_TRIAL,
             * but fromName("regular_trial") throws IllegalArgumentException.
             */
            val values: List<TrialType> by lazy { listOf(UNSPECIFIED_TRIAL_TYPE, NO_TRIAL, REGULAR_TRIAL, MODIFICATION_TRIAL) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TrialType with name: $name")
        }
    }

    /**
     * The top-level message also shares its companion's descriptor across all instances.
     */
    @Suppress("UNCHECKED_CAST")
    override val descriptor: pbandk.MessageDescriptor<SwitchOperationProto>
        get() = Companion.descriptor

    /**
     * Cached per instance, which holds because all constructor properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a merged copy; neither operand is modified.
     */
    override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    companion object : pbandk.Message.Companion<SwitchOperationProto> {
        // The fields are listed in wire-number order 1 to 6, and the JSON names are the camelCase
        // forms of the proto names. sale_item_id, trial_sale_item_id, switch_type and
        // shipping_address_id carry a custom field option stored as a raw unknown field under
        // number 1052, holding one byte each. discount_summary and
        // subscription_modification_reason carry no options.
        override val descriptor: pbandk.MessageDescriptor<SwitchOperationProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.orders.SwitchOperationProto",
                messageClass = SwitchOperationProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "saleItemId",
                        value = SwitchOperationProto::saleItemId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trial_sale_item_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "trialSaleItemId",
                        value = SwitchOperationProto::trialSaleItemId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "switch_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.bms.orders.SwitchOperationProto.SwitchTypeProto
                        ),
                        jsonName = "switchType",
                        value = SwitchOperationProto::switchType,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "discount_summary",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.billing.bms.orders.DiscountSummaryProto
                        ),
                        jsonName = "discountSummary",
                        value = SwitchOperationProto::discountSummary
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "shipping_address_id",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shippingAddressId",
                        value = SwitchOperationProto::shippingAddressId,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(1)))))
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_modification_reason",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = SubscriptionModificationReasonProto.Value.Companion
                        ),
                        jsonName = "subscriptionModificationReason",
                        value = SwitchOperationProto::subscriptionModificationReason
                    )
                )
            )

        // A message with every field at its default: null for the nullable fields, and the enum at
        // value 0.
        val defaultInstance: SwitchOperationProto by lazy { SwitchOperationProto() }

        // Decoding entry point the library calls for this type; it delegates to decodeWithImpl.
        override fun decodeWith(u: pbandk.MessageDecoder): SwitchOperationProto = SwitchOperationProto.decodeWithImpl(u)
    }
}
