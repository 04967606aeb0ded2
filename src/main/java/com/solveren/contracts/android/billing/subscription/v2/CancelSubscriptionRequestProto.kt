/*
 * Describes a protobuf request holding a single subscription ID string for pbandk to encode and
 * decode. Its shape matches the other single-string request here: one val, a lazily computed size
 * and a companion descriptor that lists field 1.
 */
package com.solveren.contracts.android.billing.subscription.v2

@pbandk.Export
data class CancelSubscriptionRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CancelSubscriptionRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CancelSubscriptionRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CancelSubscriptionRequestProto> {
        /**
         * The all-default message, created once on first use.
         */
        val defaultInstance: CancelSubscriptionRequestProto by lazy { CancelSubscriptionRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CancelSubscriptionRequestProto = CancelSubscriptionRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CancelSubscriptionRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.CancelSubscriptionRequestProto",
            messageClass = CancelSubscriptionRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = CancelSubscriptionRequestProto::subscriptionId
                    )
                )
            }
        )
    }
}
