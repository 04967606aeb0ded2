/*
 * Defines an immutable protobuf request message that holds a single string field,
 * newSubscriptionId. Its companion descriptor tells pbandk how to encode, decode, merge and size
 * it.
 */
package com.solveren.contracts.android.backend.billing.plan_switch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPlanSwitchForNewSubscriptionIdRequestProto(
    val newSubscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to the generated protoMergeImpl helper; the receiver itself is never
     * modified, since all its properties are val.
     */
    override operator fun plus(other: Message?): GetPlanSwitchForNewSubscriptionIdRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetPlanSwitchForNewSubscriptionIdRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and reused, which is valid because no property can
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetPlanSwitchForNewSubscriptionIdRequestProto> {
        /**
         * Created lazily on first use and then shared; every field holds its constructor default.
         */
        public val defaultInstance: GetPlanSwitchForNewSubscriptionIdRequestProto by lazy { GetPlanSwitchForNewSubscriptionIdRequestProto() }

        /**
         * This is the entry point pbandk calls to parse the message; the actual parsing is
         * delegated to the generated decodeWithImpl extension.
         */
        override fun decodeWith(u: MessageDecoder): GetPlanSwitchForNewSubscriptionIdRequestProto = GetPlanSwitchForNewSubscriptionIdRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPlanSwitchForNewSubscriptionIdRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.plan_switch.GetPlanSwitchForNewSubscriptionIdRequestProto",
                messageClass = GetPlanSwitchForNewSubscriptionIdRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is named new_subscription_id in the schema and newSubscriptionId in
                    // JSON. The value reference reads the property when the message is encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "newSubscriptionId",
                            value = GetPlanSwitchForNewSubscriptionIdRequestProto::newSubscriptionId
                        )
                    )
                }
            )
    }
}
