/*
 * Defines the protobuf request message that carries one access code for listing plan switches,
 * with pbandk hooks for encoding, decoding and merging. The companion's descriptor declares the
 * single string field. The instance's descriptor, size and merge all route through that
 * descriptor, so the wire tag, field name and JSON name are defined in one place.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListPlanSwitchesForAccessCodeRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new message instead of changing this one, because every field is a val.
     */
    override operator fun plus(other: Message?): ListPlanSwitchesForAccessCodeRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListPlanSwitchesForAccessCodeRequestProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read and then reused, since the fields cannot be
     * reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListPlanSwitchesForAccessCodeRequestProto> {
        val defaultInstance: ListPlanSwitchesForAccessCodeRequestProto by lazy { ListPlanSwitchesForAccessCodeRequestProto() }

        override fun decodeWith(u: MessageDecoder): ListPlanSwitchesForAccessCodeRequestProto =
            ListPlanSwitchesForAccessCodeRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListPlanSwitchesForAccessCodeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.plan_switch.ListPlanSwitchesForAccessCodeRequestProto",
                messageClass = ListPlanSwitchesForAccessCodeRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = ListPlanSwitchesForAccessCodeRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
