/*
 * Defines a pbandk protobuf message for a viewed checkout plan selection, holding repeated string
 * plan ids and types plus an optional double count. Unrecognised wire fields are kept in
 * unknownFields. The companion's descriptor ties each property to a wire field number and a JSON
 * name. Decoding and merging are handed off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
data class CheckoutPlanSelectionViewedProto(val planOptionIds: List<String> = emptyList(), val planOptionTypes: List<String> = emptyList(), val planOptionCount: Double? = null, override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()) : pbandk.Message {
    /**
     * Accepts any Message or null but returns this concrete type; the merge itself is done by
     * protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): CheckoutPlanSelectionViewedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CheckoutPlanSelectionViewedProto> get() = Companion.descriptor
    /**
     * Uses the inherited size computation, but only once, on first access, and then caches it; all
     * constructor properties are read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<CheckoutPlanSelectionViewedProto> {
        /**
         * Built lazily with every default: empty lists, a null count and no unknown fields.
         */
        val defaultInstance by lazy { CheckoutPlanSelectionViewedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CheckoutPlanSelectionViewedProto = CheckoutPlanSelectionViewedProto.decodeWithImpl(u)

        /**
         * Wire numbers follow this list, not constructor order: the count is field 1, ids field 2
         * and types field 3. Changing a number, name or jsonName breaks reading of data already
         * encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<CheckoutPlanSelectionViewedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CheckoutPlanSelectionViewedProto",
                messageClass = CheckoutPlanSelectionViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_option_count",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "planOptionCount",
                        value = CheckoutPlanSelectionViewedProto::planOptionCount
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_option_ids",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "planOptionIds",
                        value = CheckoutPlanSelectionViewedProto::planOptionIds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "plan_option_types",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated<String>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "planOptionTypes",
                        value = CheckoutPlanSelectionViewedProto::planOptionTypes
                    )
                )
            )
    }
}
