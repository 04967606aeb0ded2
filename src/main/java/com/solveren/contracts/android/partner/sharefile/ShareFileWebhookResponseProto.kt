/*
 * Models a protobuf message that carries one optional string, message, encoded and decoded through
 * pbandk. The companion's descriptor declares that field as number 1 with presence tracking, and
 * each instance's descriptor returns that same companion object.
 */
package com.solveren.contracts.android.partner.sharefile

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ShareFileWebhookResponseProto(
    val message: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ShareFileWebhookResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ShareFileWebhookResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which relies on both properties being
     * vals fixed at construction.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public companion object : Message.Companion<ShareFileWebhookResponseProto> {
        /**
         * Built once on first use, with message left null so the field counts as absent.
         */
        public val defaultInstance: ShareFileWebhookResponseProto by lazy { ShareFileWebhookResponseProto() }

        override fun decodeWith(u: MessageDecoder): ShareFileWebhookResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ShareFileWebhookResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.partner.sharefile.ShareFileWebhookResponseProto",
                messageClass = ShareFileWebhookResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Because presence is tracked, a null message and an empty string are separate
                    // states rather than both meaning unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "message",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "message",
                            value = ShareFileWebhookResponseProto::message
                        )
                    )
                }
            )
    }
}
