/*
 * Defines the protobuf response message that carries a list of plan switch messages, with pbandk
 * hooks for encoding, decoding and merging. Decoding enters through the companion's decodeWith.
 * The descriptor's single repeated field tells the codec to read each element with
 * PlanSwitchProto's companion. Field numbers that the descriptor does not declare are kept in
 * unknownFields, so they survive a decode and re-encode.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListPlanSwitchesForAccessCodeResponseProto(
    val result: List<PlanSwitchProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ListPlanSwitchesForAccessCodeResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ListPlanSwitchesForAccessCodeResponseProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first read and reused by later encodes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ListPlanSwitchesForAccessCodeResponseProto> {
        /**
         * A shared instance with an empty result and no unknown fields, created on first use.
         */
        val defaultInstance: ListPlanSwitchesForAccessCodeResponseProto by lazy { ListPlanSwitchesForAccessCodeResponseProto() }

        override fun decodeWith(u: MessageDecoder): ListPlanSwitchesForAccessCodeResponseProto =
            ListPlanSwitchesForAccessCodeResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ListPlanSwitchesForAccessCodeResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.plan_switch.ListPlanSwitchesForAccessCodeResponseProto",
                messageClass = ListPlanSwitchesForAccessCodeResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "result",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<PlanSwitchProto>(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = PlanSwitchProto.Companion
                                )
                            ),
                            jsonName = "result",
                            value = ListPlanSwitchesForAccessCodeResponseProto::result
                        )
                    )
                }
            )
    }
}
