/*
 * Defines an immutable protobuf message that holds one optional program subscription and wires it
 * into pbandk's decoding, merging, sizing and reflection. The companion's descriptor tells the
 * library that field number 1 is a nested ProgramSubscriptionProto message, read from and written
 * to the programSubscription property. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.baselined.subscriptions

import pbandk.Export

/**
 * A grouping of subscription related information.
 */
@Export
public data class SubscriptionsProto(
    /**
     * Contains information about subscriptions for the Program.
     */
    val programSubscription: com.solveren.contracts.android.usermodel.baselined.subscriptions.ProgramSubscriptionProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, which must handle a null argument or a message of
     * another type.
     */
    override operator fun plus(other: pbandk.Message?): SubscriptionsProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SubscriptionsProto>
        get() = SubscriptionsProto.descriptor
    /**
     * The size is computed on first access and then cached, which holds because every field is a
     * val.
     */
    override val protoSize by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<SubscriptionsProto> {
        /**
         * The default has a null subscription and no unknown fields, and it is built lazily and
         * shared.
         */
        public val defaultInstance: SubscriptionsProto by lazy { SubscriptionsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SubscriptionsProto = SubscriptionsProto.decodeWithImpl(u)

        /**
         * The field is named program_subscription in protobuf text and programSubscription in
         * JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<SubscriptionsProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.subscriptions.SubscriptionsProto",
                messageClass = SubscriptionsProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_subscription",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.usermodel.baselined.subscriptions.ProgramSubscriptionProto
                        ),
                        jsonName = "programSubscription",
                        value = SubscriptionsProto::programSubscription
                    )
                )
            )
    }
}
