/*
 * Defines an immutable protobuf response message with one optional nested field, subscription,
 * number 1, of type SubscriptionProto. pbandk encodes, decodes and merges it by reading the
 * companion's descriptor. That descriptor names SubscriptionProto's companion, so nested bytes are
 * decoded as that message type. A null subscription means the field was never set. Unrecognised
 * fields found while decoding are carried in unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DisableRenewalResponseProto(
    public val subscription: SubscriptionProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Combines this message with another by delegating to pbandk's merge helper, which follows the
     * descriptor's field list.
     */
    public override operator fun plus(other: Message?): DisableRenewalResponseProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<DisableRenewalResponseProto>
        get() = Companion.descriptor

    /**
     * Cached after the first computation, because the immutable fields can never change the
     * encoded length.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DisableRenewalResponseProto> {
        /**
         * Entry point that pbandk calls when this type appears at the top level or nested in
         * another message.
         */
        public override fun decodeWith(u: MessageDecoder): DisableRenewalResponseProto =
                DisableRenewalResponseProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<DisableRenewalResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.DisableRenewalResponseProto",
            messageClass = DisableRenewalResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto.Companion),
                            jsonName = "subscription",
                            value = DisableRenewalResponseProto::subscription
                    )
                )
            }
        )

        /**
         * Lazily built empty response, in which subscription is null.
         */
        public val defaultInstance: DisableRenewalResponseProto by lazy { DisableRenewalResponseProto() }
    }
}
