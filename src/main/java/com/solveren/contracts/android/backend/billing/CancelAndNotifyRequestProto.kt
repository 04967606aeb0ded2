/*
 * Defines an immutable protobuf message carrying one subscription id string, which pbandk encodes,
 * decodes and merges through the companion object. The instance descriptor getter returns the
 * companion's descriptor, so field number 1 and its JSON name are declared once, in the companion.
 */
package com.solveren.contracts.android.backend.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class CancelAndNotifyRequestProto(
    val subscriptionId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first read and then reused, which holds because every property is a val, so the
     * encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): CancelAndNotifyRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CancelAndNotifyRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<CancelAndNotifyRequestProto> {
        /**
         * Holds subscriptionId "" and no unknown fields.
         */
        val defaultInstance: CancelAndNotifyRequestProto by lazy { CancelAndNotifyRequestProto() }
        override fun decodeWith(u: MessageDecoder): CancelAndNotifyRequestProto = CancelAndNotifyRequestProto.decodeWithImpl(u)

        /**
         * The string field has no presence, so an empty subscriptionId reads the same as an absent
         * one.
         */
        override val descriptor: MessageDescriptor<CancelAndNotifyRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.billing.CancelAndNotifyRequestProto",
                messageClass = CancelAndNotifyRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "subscriptionId",
                        value = CancelAndNotifyRequestProto::subscriptionId
                    )
                )
            )

    }
}
