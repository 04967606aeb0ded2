/*
 * Defines the immutable message for a received community webhook event, which holds an event type
 * string and a raw JSON payload. Its companion supplies the default instance and a decode entry
 * point that delegates to decodeWithImpl. The companion also holds a descriptor that maps each
 * property to its field number and JSON name, and merging delegates to protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.community

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AmityWebhookEventReceivedProto(val amityEventType: String = "", val jsonData: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<AmityWebhookEventReceivedProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AmityWebhookEventReceivedProto> {
        /**
         * Built on first use and then shared, so orDefault returns the same instance each time.
         */
        val defaultInstance by lazy { AmityWebhookEventReceivedProto() }
        override fun decodeWith(u: MessageDecoder): AmityWebhookEventReceivedProto = AmityWebhookEventReceivedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<AmityWebhookEventReceivedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.community.AmityWebhookEventReceivedProto",
                messageClass = AmityWebhookEventReceivedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "amity_event_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = AmityWebhookEventReceivedProto::amityEventType,
                        jsonName = "amityEventType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "json_data",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = AmityWebhookEventReceivedProto::jsonData,
                        jsonName = "jsonData"
                    )
                )
            )
    }
}
