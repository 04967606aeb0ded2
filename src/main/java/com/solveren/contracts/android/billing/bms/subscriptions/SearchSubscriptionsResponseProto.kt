/*
 * Models a protobuf response that holds a list of subscription messages, built on pbandk. The
 * companion's descriptor declares field 1 as repeated SubscriptionProto, so pbandk decodes each
 * occurrence through SubscriptionProto's companion and appends it to the list. decodeWith and plus
 * delegate to decodeWithImpl and protoMergeImpl. Wire fields that the descriptor does not list are
 * kept in unknownFields, so they survive being encoded again.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

@pbandk.Export
data class SearchSubscriptionsResponseProto(
        val subscriptions: List<com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsResponseProto>
      get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsResponseProto> {
        /**
         * Built on first access and then reused, so callers share one empty response instead of
         * constructing new ones.
         */
        val defaultInstance by lazy { com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsResponseProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.billing.bms.subscriptions.SearchSubscriptionsResponseProto",
                        messageClass = com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsResponseProto::class,
                        messageCompanion = this,
                        fields = buildList(1) {
                            add(
                                    pbandk.FieldDescriptor(
                                            messageDescriptor = this@Companion::descriptor,
                                            name = "subscriptions",
                                            number = 1,
                                            type = pbandk.FieldDescriptor.Type.Repeated<com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto>(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto.Companion)),
                                            jsonName = "subscriptions",
                                            value = com.solveren.contracts.android.billing.bms.subscriptions.SearchSubscriptionsResponseProto::subscriptions
                                    )
                            )
                        }
                )
    }
}
