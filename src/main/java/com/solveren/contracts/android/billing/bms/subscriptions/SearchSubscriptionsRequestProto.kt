/*
 * Models a protobuf request that carries one string access code, built on pbandk. The companion's
 * descriptor maps field 1 to the accessCode property, and pbandk's generic encoding, decoding and
 * JSON code walk that descriptor. decodeWith and plus hand their work to decodeWithImpl and
 * protoMergeImpl. Every property is a val, so the cached size and the shared default instance stay
 * valid once created.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

@pbandk.Export
data class SearchSubscriptionsRequestProto(
        val accessCode: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the companion's one shared descriptor instead of building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsRequestProto>
      get() = Companion.descriptor
    /**
     * Computed on the first read and then cached, which holds because the message is immutable and
     * its encoded size can never change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsRequestProto> {
        val defaultInstance by lazy { com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsRequestProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.billing.bms.subscriptions.SearchSubscriptionsRequestProto",
                        messageClass = com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsRequestProto::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            add(
                                    pbandk.FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "access_code",
                                            number = 1,
                                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "accessCode",
                                            value = com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsRequestProto::accessCode
                                    )
                            )
                        }
                )
    }
}
