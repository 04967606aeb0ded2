/*
 * Defines a pbandk protobuf message that holds a subscription id and an optional Timestamp field
 * named test_current_time. The companion decodes instances through decodeWithImpl. It also
 * publishes a descriptor whose two entries map proto names, wire numbers, types and JSON names
 * onto the class properties, and pbandk reads those entries to encode, decode and convert to JSON.
 * The plus operator merges another message into a new instance, since the properties are
 * read-only.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import pbandk.Export

@Export
data class RefreshSubscriptionRequestProto(
    val subscriptionId: kotlin.String = "",
    val testCurrentTime: pbandk.wkt.Timestamp? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): RefreshSubscriptionRequestProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, since the properties cannot change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<RefreshSubscriptionRequestProto> {
        val defaultInstance by lazy { RefreshSubscriptionRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): RefreshSubscriptionRequestProto = RefreshSubscriptionRequestProto.decodeWithImpl(u)

        /**
         * Each field points back through the property reference this@Companion::descriptor, so the
         * fields can be built before descriptor itself is assigned.
         */
        override val descriptor: pbandk.MessageDescriptor<RefreshSubscriptionRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.RefreshSubscriptionRequestProto",
                messageClass = RefreshSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<RefreshSubscriptionRequestProto, *>>(2) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = RefreshSubscriptionRequestProto::subscriptionId
                        )
                    )
                    // Wire number 2 holds a nested Timestamp; when testCurrentTime is null the
                    // field is absent from the encoding.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "test_current_time",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = pbandk.wkt.Timestamp
                            ),
                            jsonName = "testCurrentTime",
                            value = RefreshSubscriptionRequestProto::testCurrentTime
                        )
                    )
                }
            )
    }
}
