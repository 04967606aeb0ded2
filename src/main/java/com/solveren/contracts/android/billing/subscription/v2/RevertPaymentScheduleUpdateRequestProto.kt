/*
 * Protobuf message type with one string field, subscription_id, which pbandk encodes, decodes and
 * merges through the descriptor in its companion. Instances are immutable data classes. Decoding
 * enters through Companion.decodeWith, and size, merging and serialization all read the field list
 * built once in Companion.descriptor.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RevertPaymentScheduleUpdateRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge operator from pbandk's Message interface; it delegates to protoMergeImpl, and the
     * other message may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RevertPaymentScheduleUpdateRequestProto> get() = Companion.descriptor
    /**
     * Computed on first read and then cached, which holds because every constructor property is
     * read-only.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<RevertPaymentScheduleUpdateRequestProto> {
        /**
         * Shared instance with every field at its default, built only on first access.
         */
        val defaultInstance by lazy { RevertPaymentScheduleUpdateRequestProto() }
        override fun decodeWith(u: MessageDecoder) =
            RevertPaymentScheduleUpdateRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<RevertPaymentScheduleUpdateRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.RevertPaymentScheduleUpdateRequestProto",
                messageClass = RevertPaymentScheduleUpdateRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire tag, so changing it would break reading data
                    // already encoded; value is the getter used to read the property when
                    // encoding.
                    add(
                        FieldDescriptor(
                            // Referenced lazily because the descriptor is still being built here
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subscriptionId",
                            value = RevertPaymentScheduleUpdateRequestProto::subscriptionId
                        )
                    )
                }
            )
    }
}
