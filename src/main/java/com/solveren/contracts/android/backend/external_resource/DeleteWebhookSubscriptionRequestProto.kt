/*
 * A pbandk protobuf message holding one string field, id, with field number 1, plus any unknown
 * fields kept from decoding. The companion's descriptor drives encoding, decoding and JSON naming,
 * while merging and decoding go through the protoMergeImpl and decodeWithImpl helpers.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DeleteWebhookSubscriptionRequestProto(
    val id: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which returns a new instance.
     */
    override operator fun plus(other: Message?): DeleteWebhookSubscriptionRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteWebhookSubscriptionRequestProto> get() = Companion.descriptor
    /**
     * Caching the size with lazy is valid because every property is an immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object Companion : Message.Companion<DeleteWebhookSubscriptionRequestProto> {

        /**
         * A shared all-defaults instance, created once on first access.
         */
        val defaultInstance: DeleteWebhookSubscriptionRequestProto by lazy {  DeleteWebhookSubscriptionRequestProto() }

        override fun decodeWith(u: MessageDecoder): DeleteWebhookSubscriptionRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DeleteWebhookSubscriptionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.external_resource.DeleteWebhookSubscriptionRequestProto",
                messageClass = DeleteWebhookSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // With hasPresence false, a default id is not encoded and cannot be told apart
                    // from an absent one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "id",
                            value = DeleteWebhookSubscriptionRequestProto::id
                        )
                    )
                }
            )
    }
}
