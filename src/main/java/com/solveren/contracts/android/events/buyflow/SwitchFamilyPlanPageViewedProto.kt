/*
 * Models a protobuf message holding one optional boolean, hasFamilyPlan, at field number 1, for
 * the pbandk runtime. The companion's descriptor maps that field for encoding, decodeWith builds
 * instances from a decoder, and plus merges two messages via protoMergeImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SwitchFamilyPlanPageViewedProto(
    val hasFamilyPlan: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): SwitchFamilyPlanPageViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SwitchFamilyPlanPageViewedProto> get() = Companion.descriptor
    /**
     * Size is worked out on first access and then reused, since the fields never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SwitchFamilyPlanPageViewedProto> {
        override fun decodeWith(u: MessageDecoder): SwitchFamilyPlanPageViewedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SwitchFamilyPlanPageViewedProto> = MessageDescriptor(
            "noom_contracts.events.buyflow.SwitchFamilyPlanPageViewedProto", SwitchFamilyPlanPageViewedProto::class, this, listOf(
                FieldDescriptor(
                    this@Companion::descriptor, "has_family_plan", 1, FieldDescriptor.Type.Primitive.Bool(hasPresence = true), SwitchFamilyPlanPageViewedProto::hasFamilyPlan, false, "hasFamilyPlan"
                )
            )
        )

        /**
         * Built once when first read, with every field unset and no unknown fields.
         */
        val defaultInstance: SwitchFamilyPlanPageViewedProto by lazy { SwitchFamilyPlanPageViewedProto() }
    }
}

/**
 * The elvis falls back only on null, so an explicit false overrides: this true plus other false
 * gives false, while this true plus other null keeps true. Unknown fields are merged with the
 * incoming map taking precedence on duplicate keys.
 */
internal fun SwitchFamilyPlanPageViewedProto.protoMergeImpl(plus: pbandk.Message?): SwitchFamilyPlanPageViewedProto = (plus as? SwitchFamilyPlanPageViewedProto)?.let {
    it.copy(
        hasFamilyPlan = it.hasFamilyPlan ?: hasFamilyPlan,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
