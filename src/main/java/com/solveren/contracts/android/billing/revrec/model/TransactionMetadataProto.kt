/*
 * Defines the protobuf message for transaction metadata using the pbandk library. It holds an
 * optional trial section, an optional subscription section, and any wire fields the schema does
 * not know about. The companion's descriptor links wire field numbers 1 and 2 to those properties.
 * The descriptor, default instance and decoder are all reached through the companion. The `plus`
 * merge and the decoding are done by `protoMergeImpl` and `decodeWithImpl` in
 * TransactionmetadataKt.
 */
package com.solveren.contracts.android.billing.revrec.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TransactionMetadataProto(
    val trialMetadata: TrialMetadataProto? = null,
    val subscriptionMetadata: SubscriptionMetadataProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging keeps this message's nested sections and merges them with the other message's. Where
     * this side is null, the other side's value is used. A null argument, or one of another
     * message type, returns this instance unchanged.
     */
    override operator fun plus(other: Message?): TransactionMetadataProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TransactionMetadataProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which works because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TransactionMetadataProto> {
        /**
         * An instance with both sections null and no unknown fields, returned by `orDefault()` for
         * a null receiver.
         */
        public val defaultInstance: TransactionMetadataProto by lazy { TransactionMetadataProto() }

        override fun decodeWith(u: MessageDecoder): TransactionMetadataProto = decodeWithImpl(u)

        /**
         * The numbers 1 and 2 here must match the `when` branches in `decodeWithImpl`. The decoder
         * uses each field's Message type to build the value that those branches cast. The property
         * reference `this@Companion::descriptor` lets each field refer to the descriptor while it
         * is still being built.
         */
        override val descriptor: MessageDescriptor<TransactionMetadataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.revrec.model.TransactionMetadataProto",
                messageClass = TransactionMetadataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "trial_metadata",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = TrialMetadataProto
                        ),
                        jsonName = "trialMetadata",
                        value = TransactionMetadataProto::trialMetadata
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_metadata",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SubscriptionMetadataProto
                        ),
                        jsonName = "subscriptionMetadata",
                        value = TransactionMetadataProto::subscriptionMetadata
                    )
                )
            )
    }
}
