/*
 * Defines an immutable protobuf message, handled by pbandk, that carries one subscription ID
 * string. Encoding, decoding and JSON mapping all read the single field entry in the companion's
 * descriptor, so the property, its field number and its two names must stay in step.
 */
package com.solveren.contracts.android.billing.subscription.v2

@pbandk.Export
data class CancelModificationTrialRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new instance rather than changing this one, since every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): CancelModificationTrialRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CancelModificationTrialRequestProto> get() = Companion.descriptor
    /**
     * Computed on first read and then reused, which holds because no property of this message can
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CancelModificationTrialRequestProto> {
        val defaultInstance: CancelModificationTrialRequestProto by lazy { CancelModificationTrialRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CancelModificationTrialRequestProto = CancelModificationTrialRequestProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CancelModificationTrialRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.CancelModificationTrialRequestProto",
            messageClass = CancelModificationTrialRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "subscriptionId",
                        value = CancelModificationTrialRequestProto::subscriptionId
                    )
                )
            }
        )
    }
}
