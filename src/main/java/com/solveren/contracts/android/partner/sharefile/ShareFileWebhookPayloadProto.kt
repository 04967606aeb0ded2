/*
 * Models a ShareFile webhook delivery as an immutable pbandk protobuf message with a subscription
 * ID and two optional nested messages, account info and event. The companion's descriptor gives
 * each field's proto name, wire number, type and JSON key. The instance members and decodeWith
 * pass the work to generated helpers. Nested fields point to their own companions, so handling
 * this message also covers AccountInfoProto and ShareFileEventProto.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The payload of a webhook sent by ShareFile.
 */
@Export
data class ShareFileWebhookPayloadProto(
    /** The ShareFile webhook subscription ID. */
    val webhookSubscriptionId: String = "",
    /** The ShareFile account information. */
    val accountInfo: AccountInfoProto? = null,
    /** Information about the ShareFile event. */
    val event: ShareFileEventProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * The generated protoMergeImpl helper merges the other message in and returns the result. This
     * instance is not changed, because every field is a val.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused for this instance. Caching holds
     * because the fields never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ShareFileWebhookPayloadProto> {
        val defaultInstance by lazy { ShareFileWebhookPayloadProto() }

        /**
         * Each field descriptor gets this@Companion::descriptor as a property reference, not a
         * value. The descriptor is still being built while the list is filled, so reading it
         * directly then would see it uninitialized.
         */
        override val descriptor: MessageDescriptor<ShareFileWebhookPayloadProto> =
            MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.ShareFileWebhookPayloadProto",
                messageClass = ShareFileWebhookPayloadProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Wire numbers 1 to 3 must stay fixed so that already-encoded data still
                    // decodes. The JSON keys are capitalized, such as WebHookSubscriptionId, and
                    // do not match the Kotlin property names.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "webhook_subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "WebHookSubscriptionId",
                            value = ShareFileWebhookPayloadProto::webhookSubscriptionId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "account_info",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = AccountInfoProto.Companion),
                            jsonName = "AccountInfo",
                            value = ShareFileWebhookPayloadProto::accountInfo
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "event",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = ShareFileEventProto.Companion),
                            jsonName = "Event",
                            value = ShareFileWebhookPayloadProto::event
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder) = ShareFileWebhookPayloadProto.decodeWithImpl(u)
    }
}
