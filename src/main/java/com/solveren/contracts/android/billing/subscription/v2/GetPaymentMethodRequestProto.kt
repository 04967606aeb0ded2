/*
 * Defines an immutable protobuf request message that carries one string field. Its companion
 * descriptor is what pbandk's generic helpers use to encode, decode, merge and map the message to
 * JSON.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetPaymentMethodRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to pbandk's generic helper, which uses the companion descriptor to combine
     * this message's fields with those of other.
     */
    override operator fun plus(other: Message?): GetPaymentMethodRequestProto  = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetPaymentMethodRequestProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which stays correct only because every
     * property of this data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetPaymentMethodRequestProto> {
        override fun decodeWith(u: MessageDecoder): GetPaymentMethodRequestProto  = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetPaymentMethodRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.GetPaymentMethodRequestProto",
            messageClass = GetPaymentMethodRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = GetPaymentMethodRequestProto::subscriptionId
                    )
                )
            }
        )

        val defaultInstance: GetPaymentMethodRequestProto by lazy {  GetPaymentMethodRequestProto() }
    }
}
