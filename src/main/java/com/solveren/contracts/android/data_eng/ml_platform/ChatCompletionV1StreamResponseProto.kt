/*
 * Represents one item of a streamed chat completion: a piece of generated text plus an optional
 * escalation class, serialized through pbandk. The companion's descriptor lists both fields with
 * their wire numbers, and pbandk uses it both to decode incoming bytes (decodeWith) and to compute
 * the encoded size. Instances are immutable, so merging with plus returns a new message instead of
 * changing this one.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @property messagePart Generated message partial for the current stream iteration
 * @property escalationType What type of escalation this message is being classified as
 * @property unknownFields Unrecognized fields
 */
@Export
data class ChatCompletionV1StreamResponseProto(
    val messagePart: kotlin.String = "",
    val escalationType: EscalationTypeV1Proto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl; the result is a fresh instance built from this
     * message and other.
     */
    override operator fun plus(other: Message?): ChatCompletionV1StreamResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatCompletionV1StreamResponseProto> get() = Companion.descriptor
    /**
     * Cached on first access; this holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ChatCompletionV1StreamResponseProto> {
        /**
         * All defaults: empty messagePart, null escalationType, no unknown fields.
         */
        val defaultInstance: ChatCompletionV1StreamResponseProto by lazy { ChatCompletionV1StreamResponseProto() }

        override fun decodeWith(u: MessageDecoder): ChatCompletionV1StreamResponseProto = ChatCompletionV1StreamResponseProto.decodeWithImpl(u)

        /**
         * Declares two fields, which matches the capacity of 2 passed to buildList.
         */
        override val descriptor: MessageDescriptor<ChatCompletionV1StreamResponseProto> =
            MessageDescriptor(
                "noom_contracts.data_eng.ml_platform.ChatCompletionV1StreamResponseProto",
                ChatCompletionV1StreamResponseProto::class,
                this@Companion,
                buildList<FieldDescriptor<ChatCompletionV1StreamResponseProto, *>>(2) {
                    // Wire field 1 as a string; jsonName gives the camel-case key used for JSON.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "message_part",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            ChatCompletionV1StreamResponseProto::messagePart,
                            jsonName = "messagePart"
                        )
                    )
                    // The true flag pairs with the nullable property, so an absent escalation type
                    // stays null rather than becoming an enum default.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "escalation_type",
                            2,
                            FieldDescriptor.Type.Enum(EscalationTypeV1Proto.Value.Companion, true),
                            ChatCompletionV1StreamResponseProto::escalationType,
                            jsonName = "escalationType"
                        )
                    )
                }
            )
    }
}
