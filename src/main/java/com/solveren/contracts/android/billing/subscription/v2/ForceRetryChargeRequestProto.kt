/*
 * Defines the request message that names, by a string ID, the subscription whose charge is
 * retried, as a pbandk Message. The companion descriptor maps field number 1 to the subscriptionId
 * property. That field has the wire name subscription_id and the JSON name subscriptionId.
 * decodeWith, plus and protoSize all work from that descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ForceRetryChargeRequestProto(
    public val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ForceRetryChargeRequestProto = protoMergeImpl(other)

    public companion object : Message.Companion<ForceRetryChargeRequestProto> {
        // Created lazily once and shared by all callers that need an empty request.
        public val defaultInstance: ForceRetryChargeRequestProto by lazy { ForceRetryChargeRequestProto() }

        override fun decodeWith(u: MessageDecoder): ForceRetryChargeRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ForceRetryChargeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.ForceRetryChargeRequestProto",
                messageClass = ForceRetryChargeRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = ForceRetryChargeRequestProto::subscriptionId
                    )
                )
            )
    }

    /**
     * Each instance returns the one shared companion descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<ForceRetryChargeRequestProto>
        get() = Companion.descriptor

    /**
     * Computed once on first use, which is valid because the fields cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
