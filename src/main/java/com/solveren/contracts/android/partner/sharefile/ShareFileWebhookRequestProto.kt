/*
 * Pairs an integer partner ID with a ShareFile webhook payload as a pbandk protobuf message. It
 * follows the payload message's pattern: instance members use the companion descriptor and
 * generated helpers. Field 2 refers to ShareFileWebhookPayloadProto through its companion, so that
 * nested message's descriptor governs its contents.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A ShareFile webhook payload together with the [partnerId] it belongs to.
 */
@Export
data class ShareFileWebhookRequestProto(
    val partnerId: Int = 0,
    val webhookData: ShareFileWebhookPayloadProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ShareFileWebhookRequestProto> {
        /**
         * A shared default instance is built once on first use, with partnerId 0, webhookData null
         * and no unknown fields.
         */
        val defaultInstance by lazy { ShareFileWebhookRequestProto() }

        override val descriptor: MessageDescriptor<ShareFileWebhookRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.ShareFileWebhookRequestProto",
                messageClass = ShareFileWebhookRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // partner_id is declared as int32, which matches Kotlin's Int range. Its JSON
                    // key is camelCase, unlike the capitalized keys inside the nested payload.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "partner_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "partnerId",
                            value = ShareFileWebhookRequestProto::partnerId
                        )
                    )
                    // webhookData is nullable, so a request may carry a partner ID with no
                    // payload. Callers must handle null here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "webhook_data",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = ShareFileWebhookPayloadProto.Companion),
                            jsonName = "webhookData",
                            value = ShareFileWebhookRequestProto::webhookData
                        )
                    )
                }
            )

        /**
         * pbandk calls this through the companion when decoding this message type. The generated
         * decodeWithImpl does the actual reading.
         */
        override fun decodeWith(u: MessageDecoder) = ShareFileWebhookRequestProto.decodeWithImpl(u)
    }
}
