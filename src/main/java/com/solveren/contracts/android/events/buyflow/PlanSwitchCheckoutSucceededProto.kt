/*
 * Defines an immutable protobuf message that records the new and old plan ids of a plan switch,
 * each as an optional string. pbandk serializes, decodes and merges instances through the
 * companion's descriptor, which gives each field's tag, type and JSON name. defaultInstance leaves
 * both ids null.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
data class PlanSwitchCheckoutSucceededProto(
    val newPlanId: String? = null,
    val oldPlanId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PlanSwitchCheckoutSucceededProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PlanSwitchCheckoutSucceededProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PlanSwitchCheckoutSucceededProto> {
        val defaultInstance: PlanSwitchCheckoutSucceededProto by lazy { PlanSwitchCheckoutSucceededProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PlanSwitchCheckoutSucceededProto = PlanSwitchCheckoutSucceededProto.decodeWithImpl(u)

        /**
         * Each field descriptor points back through the property reference
         * this@Companion::descriptor instead of reading the value, because descriptor is still
         * being built while this list is constructed.
         */
        override val descriptor: pbandk.MessageDescriptor<PlanSwitchCheckoutSucceededProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.PlanSwitchCheckoutSucceededProto",
                messageClass = PlanSwitchCheckoutSucceededProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // new_plan_id takes tag 1 and old_plan_id takes tag 2. These tags, not the
                    // order of the Kotlin properties, identify the fields on the wire. Changing
                    // them would break data that is already encoded.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_plan_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "newPlanId",
                            value = PlanSwitchCheckoutSucceededProto::newPlanId
                        )
                    )
                    // name holds the snake_case schema field name, and jsonName holds the
                    // camelCase key used in JSON output.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "old_plan_id",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "oldPlanId",
                            value = PlanSwitchCheckoutSucceededProto::oldPlanId
                        )
                    )
                }
            )
    }
}
