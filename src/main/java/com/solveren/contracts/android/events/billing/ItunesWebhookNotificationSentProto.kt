/*
 * Defines the webhook notification message as an immutable data class with three string fields
 * plus unknown fields. Its companion supplies decoding, a lazily built default instance and a
 * descriptor that maps each property to its wire number, proto name and JSON name. Merging and
 * decoding are delegated to the extension functions protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ItunesWebhookNotificationSentProto(
    val foreignSubscriptionId: String = "",
    val itunesNotificationKind: String = "",
    val webhookNotificationJsonString: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ItunesWebhookNotificationSentProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused for this instance, which holds only
     * because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<ItunesWebhookNotificationSentProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Built on first use and then shared, so orDefault returns this same object every time it
         * is given null.
         */
        val defaultInstance by lazy { ItunesWebhookNotificationSentProto() }

        override val descriptor: MessageDescriptor<ItunesWebhookNotificationSentProto> = MessageDescriptor(
            fullName = "noom_contracts.events.billing.ItunesWebhookNotificationSentProto",
            messageClass = ItunesWebhookNotificationSentProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foreign_subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foreignSubscriptionId",
                        value = ItunesWebhookNotificationSentProto::foreignSubscriptionId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "itunes_notification_kind",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "itunesNotificationKind",
                        value = ItunesWebhookNotificationSentProto::itunesNotificationKind
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "webhook_notification_json_string",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "webhookNotificationJsonString",
                        value = ItunesWebhookNotificationSentProto::webhookNotificationJsonString
                    )
                )
            }
        )
    }
}
