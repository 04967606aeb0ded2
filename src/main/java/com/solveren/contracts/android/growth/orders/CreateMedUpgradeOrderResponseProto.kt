/*
 * Holds the result of creating an upgrade order as an immutable pbandk protobuf message: an order
 * UUID, an optional refund amount, an order status, and optional subscription, trial and
 * current-plan details. The companion's descriptor maps each property to its wire number, protobuf
 * name and JSON name, and pbandk uses that map to encode and decode the message. Decoding and
 * merging are passed to protoMergeImpl and decodeWithImpl. Wire fields that do not match the
 * descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.growth.orders

import com.solveren.contracts.android.billing.bms.orders.OrderProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fields missing from the wire keep these defaults, so a message carrying only field 1 decodes
 * with refundAmount, subscriptionInfo, trialInfo and currentPlanInfo all null and status set to
 * the enum entry for value 0.
 */
@Export
data class CreateMedUpgradeOrderResponseProto(
    val orderUuid: String = "",
    val refundAmount: MoneyProto? = null,
    val status: OrderProto.Status = OrderProto.Status.fromValue(0),
    val subscriptionInfo: CreateOrderSubscriptionInfoProto? = null,
    val trialInfo: CreateOrderTrialInfoProto? = null,
    val currentPlanInfo: CreateOrderCurrentPlanInfoProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done by protoMergeImpl; the result is typed as this message class.
     */
    override operator fun plus(other: Message?): CreateMedUpgradeOrderResponseProto = protoMergeImpl(other)
    /**
     * Each instance returns the single descriptor held by the companion, so all instances share
     * one field table.
     */
    override val descriptor: MessageDescriptor<CreateMedUpgradeOrderResponseProto>
        get() = Companion.descriptor
    /**
     * The size is computed once per instance on first use; this works because every property is a
     * read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<CreateMedUpgradeOrderResponseProto> {
        /**
         * Built lazily on first access, with every property at its default.
         */
        val defaultInstance: CreateMedUpgradeOrderResponseProto by lazy { CreateMedUpgradeOrderResponseProto() }
        override fun decodeWith(u: MessageDecoder): CreateMedUpgradeOrderResponseProto = decodeWithImpl(u)
        /**
         * Each field refers back through the this::descriptor property reference, so the fields
         * can link to the descriptor while it is still being built. Numbers 1 to 6 are the wire
         * tags, so changing one would break reading of data already encoded.
         */
        override val descriptor: MessageDescriptor<CreateMedUpgradeOrderResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.orders.CreateMedUpgradeOrderResponseProto",
                messageClass = CreateMedUpgradeOrderResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "orderUuid",
                        value = CreateMedUpgradeOrderResponseProto::orderUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refund_amount",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                        jsonName = "refundAmount",
                        value = CreateMedUpgradeOrderResponseProto::refundAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = OrderProto.Status.Companion),
                        jsonName = "status",
                        value = CreateMedUpgradeOrderResponseProto::status
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_info",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateOrderSubscriptionInfoProto.Companion),
                        jsonName = "subscriptionInfo",
                        value = CreateMedUpgradeOrderResponseProto::subscriptionInfo
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "trial_info",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateOrderTrialInfoProto.Companion),
                        jsonName = "trialInfo",
                        value = CreateMedUpgradeOrderResponseProto::trialInfo
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_plan_info",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = CreateOrderCurrentPlanInfoProto.Companion),
                        jsonName = "currentPlanInfo",
                        value = CreateMedUpgradeOrderResponseProto::currentPlanInfo
                    )
                )
            )
    }
}
