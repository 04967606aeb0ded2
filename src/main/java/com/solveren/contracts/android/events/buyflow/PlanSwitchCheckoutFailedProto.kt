/*
 * Defines an immutable protobuf message holding one optional error string. pbandk encodes, decodes
 * and merges it through the companion's descriptor, which gives the field's wire number, type and
 * JSON name.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
data class PlanSwitchCheckoutFailedProto(
    val error: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PlanSwitchCheckoutFailedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PlanSwitchCheckoutFailedProto> get() = Companion.descriptor

    /**
     * Computed on first use and then cached for this instance. Caching is sound because every
     * property of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PlanSwitchCheckoutFailedProto> {
        val defaultInstance: PlanSwitchCheckoutFailedProto by lazy { PlanSwitchCheckoutFailedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PlanSwitchCheckoutFailedProto = PlanSwitchCheckoutFailedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PlanSwitchCheckoutFailedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.PlanSwitchCheckoutFailedProto",
                messageClass = PlanSwitchCheckoutFailedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Tag 1 is the wire identity of error and must stay fixed once data has been
                    // encoded. hasPresence = true matches the nullable property, so null means the
                    // field is absent.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "error",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "error",
                            value = PlanSwitchCheckoutFailedProto::error
                        )
                    )
                }
            )
    }
}
