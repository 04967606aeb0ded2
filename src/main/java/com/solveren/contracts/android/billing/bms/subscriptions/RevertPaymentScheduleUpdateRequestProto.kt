/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries a single
 * subscription id string. The companion's descriptor maps that property to field number 1 with
 * JSON name subscriptionId, and the runtime reads this when it encodes, decodes or prints the
 * message.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RevertPaymentScheduleUpdateRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The merge operator passes the other message, which may be null, to protoMergeImpl and
     * returns its result.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first use; caching holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RevertPaymentScheduleUpdateRequestProto> {
        /**
         * Created lazily, so one shared instance with all default values is built on first access.
         */
        val defaultInstance by lazy { RevertPaymentScheduleUpdateRequestProto() }
        override fun decodeWith(u: MessageDecoder) = RevertPaymentScheduleUpdateRequestProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * initialised while this list is built.
         */
        override val descriptor: MessageDescriptor<RevertPaymentScheduleUpdateRequestProto> =
            MessageDescriptor(
                    fullName = "noom_contracts.billing.bms.subscriptions.RevertPaymentScheduleUpdateRequestProto",
                messageClass = RevertPaymentScheduleUpdateRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
        jsonName = "subscriptionId",
                        value = RevertPaymentScheduleUpdateRequestProto::subscriptionId
        )
                )
        )
    }
}
