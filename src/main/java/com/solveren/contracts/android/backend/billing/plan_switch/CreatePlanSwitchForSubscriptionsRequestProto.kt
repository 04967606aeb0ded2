/*
 * Defines an immutable protobuf request message that carries one optional nested plan switch
 * payload. Its companion descriptor tells the pbandk library how to encode, decode, merge and size
 * the message.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CreatePlanSwitchForSubscriptionsRequestProto(
    val body: PlanSwitchProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the generated protoMergeImpl helper. Nothing in the receiver
     * changes, since all its properties are val.
     */
    override operator fun plus(other: Message?): CreatePlanSwitchForSubscriptionsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CreatePlanSwitchForSubscriptionsRequestProto> get() = Companion.descriptor
    /**
     * The size is computed by the default implementation on first access and then cached. Caching
     * is sound because the data class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CreatePlanSwitchForSubscriptionsRequestProto> {
        /**
         * Built lazily once and then shared; its body is null and it has no unknown fields.
         */
        public val defaultInstance: CreatePlanSwitchForSubscriptionsRequestProto by lazy { CreatePlanSwitchForSubscriptionsRequestProto() }

        override fun decodeWith(u: MessageDecoder): CreatePlanSwitchForSubscriptionsRequestProto = CreatePlanSwitchForSubscriptionsRequestProto.decodeWithImpl(u)

        /**
         * This field list drives encoding and decoding: each FieldDescriptor ties a wire number to
         * the property that supplies its value.
         */
        override val descriptor: MessageDescriptor<CreatePlanSwitchForSubscriptionsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.plan_switch.CreatePlanSwitchForSubscriptionsRequestProto",
                messageClass = CreatePlanSwitchForSubscriptionsRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is a nested message, so decoding builds it through PlanSwitchProto's
                    // companion; a null body means the field is absent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = PlanSwitchProto.Companion),
                            jsonName = "body",
                            value = CreatePlanSwitchForSubscriptionsRequestProto::body
                        )
                    )
                }
            )
    }
}
