/*
 * Represents an analytics event for a click on a checkout plan option as a protobuf message with
 * eight optional fields. Each field's wire number, proto name and JSON name are listed in the
 * companion's descriptor. Every field is nullable and declared with presence, so null means "not
 * set" and differs from zero, an empty string or false. The descriptor's field list is what the
 * protobuf runtime uses to encode, decode and map to JSON, so each new constructor property needs
 * a matching descriptor entry.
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
 * Being a data class, equality, hashing and copy cover every property, unknownFields included, so
 * two events that differ only in retained unknown fields are not equal.
 */
@Export
public data class CheckoutPlanSelectionClickedProto(
    val planCurrency: String? = null,
    val planDurationInMonths: Double? = null,
    val planId: String? = null,
    val planPrice: Double? = null,
    val planType: String? = null,
    val preSelected: Boolean? = null,
    val planDuration: Int? = null,
    val planDurationUnits: BillingIntervalProto.Unit? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl; the parameter stays the nullable
     * Message type because the interface requires it.
     */
    override operator fun plus(other: Message?): CheckoutPlanSelectionClickedProto = protoMergeImpl(other)

    /**
     * Each instance returns the companion's single descriptor, so all instances share one field
     * table instead of building their own.
     */
    override val descriptor: MessageDescriptor<CheckoutPlanSelectionClickedProto>
        get() = Companion.descriptor

    /**
     * Every property is a val, so the encoded size computed once by the inherited default stays
     * correct for the life of the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CheckoutPlanSelectionClickedProto> {
        /**
         * Built only on first access; every field is null and unknownFields is empty.
         */
        public val defaultInstance: CheckoutPlanSelectionClickedProto by lazy { CheckoutPlanSelectionClickedProto() }

        /**
         * Field numbers 1 to 8 identify fields on the wire, so renumbering one would misread
         * previously encoded data. Each messageDescriptor is passed as this::descriptor, a
         * reference, because this property is still being initialized at that point. With
         * presence, preSelected = false is written out, whereas preSelected = null is left out
         * entirely.
         */
        override val descriptor: MessageDescriptor<CheckoutPlanSelectionClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CheckoutPlanSelectionClickedProto",
                messageCompanion = this,
                messageClass = CheckoutPlanSelectionClickedProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_currency",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "planCurrency",
                        value = CheckoutPlanSelectionClickedProto::planCurrency
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_duration_in_months",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "planDurationInMonths",
                        value = CheckoutPlanSelectionClickedProto::planDurationInMonths
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "planId",
                        value = CheckoutPlanSelectionClickedProto::planId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_price",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "planPrice",
                        value = CheckoutPlanSelectionClickedProto::planPrice
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_type",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "planType",
                        value = CheckoutPlanSelectionClickedProto::planType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pre_selected",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "preSelected",
                        value = CheckoutPlanSelectionClickedProto::preSelected
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_duration",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "planDuration",
                        value = CheckoutPlanSelectionClickedProto::planDuration
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_duration_units",
                        number = 8,
                        type = FieldDescriptor.Type.Enum<BillingIntervalProto.Unit>(
                            enumCompanion = BillingIntervalProto.Unit.Companion,
                            hasPresence = true
                        ),
                        jsonName = "planDurationUnits",
                        value = CheckoutPlanSelectionClickedProto::planDurationUnits
                    )
                )
            )

        /**
         * Decoding from the supplied decoder u is handed to decodeWithImpl, which builds the
         * message from the fields described above.
         */
        override fun decodeWith(u: MessageDecoder): CheckoutPlanSelectionClickedProto = decodeWithImpl(u)
    }
}
