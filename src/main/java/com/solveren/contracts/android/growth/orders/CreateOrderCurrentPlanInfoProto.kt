/*
 * Defines a protobuf message carrying an order's current base plan price and billing interval,
 * read and written through pbandk. The companion's descriptor lists both fields with their wire
 * numbers and JSON names, and pbandk's decoding, merging and sizing work from that list. Both
 * fields are optional and stay null when absent.
 */
package com.solveren.contracts.android.growth.orders

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("MemberVisibilityCanBePrivate")
@OptIn(ExperimentalUnsignedTypes::class)
public data class CreateOrderCurrentPlanInfoProto(
    public val basePlanPrice: MoneyProto? = null,
    public val billingInterval: BillingIntervalProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Points every instance at the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<CreateOrderCurrentPlanInfoProto> get() = Companion.descriptor
    override operator fun plus(other: Message?): CreateOrderCurrentPlanInfoProto = protoMergeImpl(other)
    /**
     * Computed on first access and then cached; because every property is a val, the cached size
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreateOrderCurrentPlanInfoProto> {
        override fun decodeWith(u: MessageDecoder): CreateOrderCurrentPlanInfoProto = decodeWithImpl(u)

        /**
         * Both fields are null here, which is the same as an empty decoded message.
         */
        public val defaultInstance: CreateOrderCurrentPlanInfoProto by lazy { CreateOrderCurrentPlanInfoProto() }

        /**
         * Each field refers back to this descriptor through a property reference, which lets the
         * fields name the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CreateOrderCurrentPlanInfoProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.orders.CreateOrderCurrentPlanInfoProto",
                messageClass = CreateOrderCurrentPlanInfoProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<CreateOrderCurrentPlanInfoProto, *>>(2) {
                    // Field number 1 is the wire tag; renumbering it breaks decoding of data
                    // already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "base_plan_price",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto),
                            jsonName = "basePlanPrice",
                            value = CreateOrderCurrentPlanInfoProto::basePlanPrice
                        )
                    )
                    // Tag 2 must stay distinct from tag 1 and must not be reused for another type.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "billing_interval",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = BillingIntervalProto),
                            jsonName = "billingInterval",
                            value = CreateOrderCurrentPlanInfoProto::billingInterval
                        )
                    )
                }
            )
    }
}
