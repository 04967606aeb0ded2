/*
 * Holds an optional nested SubscriptionProto as the sole field of a pbandk protobuf message. The
 * companion's descriptor drives encoding, decoding and JSON mapping, and hands the nested field to
 * SubscriptionProto's own companion.
 */
package com.solveren.contracts.android.billing.subscription.v2

@pbandk.Export
data class CancelModificationTrialResponseProto(
    val result: SubscriptionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CancelModificationTrialResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CancelModificationTrialResponseProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CancelModificationTrialResponseProto> {
        /**
         * Built on first access, with result null and no unknown fields.
         */
        val defaultInstance: CancelModificationTrialResponseProto by lazy { CancelModificationTrialResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CancelModificationTrialResponseProto = CancelModificationTrialResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<CancelModificationTrialResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.CancelModificationTrialResponseProto",
            messageClass = CancelModificationTrialResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "result",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                        jsonName = "result",
                        value = CancelModificationTrialResponseProto::result
                    )
                )
            }
        )
    }
}
