/*
 * Defines an immutable protobuf message for a multi-user plan purchase event, built on pbandk. It
 * has four optional fields and a map of unknown fields. The companion's descriptor binds each
 * property to a field number, wire type and JSON name. Merging and decoding are delegated to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import com.solveren.contracts.android.billing.BillingIntervalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MultiUserPlanPurchasedProto(
    val newPlanId: kotlin.String? = null,
    val noomPlanDuration: kotlin.Double? = null,
    val originalPlanId: kotlin.String? = null,
    val noomPlanDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and always returns this message type.
     */
    override operator fun plus(other: Message?): MultiUserPlanPurchasedProto = protoMergeImpl(other)

    /**
     * The encoded size is computed on first access and then cached. This works because every
     * property is a val, so the size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<MultiUserPlanPurchasedProto> get() = Companion.descriptor

    companion object : Message.Companion<MultiUserPlanPurchasedProto> {
        /**
         * Has all four fields null and no unknown fields, and is built only when first read.
         */
        val defaultInstance: MultiUserPlanPurchasedProto by lazy { MultiUserPlanPurchasedProto() }

        override fun decodeWith(u: MessageDecoder): MultiUserPlanPurchasedProto = MultiUserPlanPurchasedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 fix the wire layout, so changing a number breaks compatibility with
         * data already encoded. Each field sets hasPresence = true, matching its nullable
         * property, so null means absent rather than an empty string or 0.0.
         */
        override val descriptor: MessageDescriptor<MultiUserPlanPurchasedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.MultiUserPlanPurchasedProto",
                messageClass = MultiUserPlanPurchasedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Each entry passes a reference to the descriptor property rather than its
                    // value, since the descriptor is still being built at this point.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_plan_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newPlanId",
                            value = MultiUserPlanPurchasedProto::newPlanId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_plan_duration",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                            jsonName = "noomPlanDuration",
                            value = MultiUserPlanPurchasedProto::noomPlanDuration
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "original_plan_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "originalPlanId",
                            value = MultiUserPlanPurchasedProto::originalPlanId
                        )
                    )
                    // Stores the unit for the number in field 2 and is read through the
                    // BillingIntervalProto.Unit companion.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_plan_duration_units",
                            number = 4,
                            type = FieldDescriptor.Type.Enum(enumCompanion = BillingIntervalProto.Unit, hasPresence = true),
                            jsonName = "noomPlanDurationUnits",
                            value = MultiUserPlanPurchasedProto::noomPlanDurationUnits
                        )
                    )
                }
            )
    }
}
