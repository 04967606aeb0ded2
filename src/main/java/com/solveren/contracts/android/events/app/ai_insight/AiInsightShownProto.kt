/*
 * Defines the analytics event message sent when an AI Insight is shown, carrying a conversation id
 * and an optional placement as a pbandk protobuf message. The companion's descriptor gives each
 * field's number, names and presence rule, and pbandk uses it to encode and size instances.
 * decodeWithImpl builds instances from a decoder, and protoMergeImpl combines them.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export

/**
 * Proto event model for showing an AI Insight.
 */
@Export
public data class AiInsightShownProto(
    public val analyticsConversationId: String = "",
    public val placement: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf(),
) : pbandk.Message {
    /**
     * Delegates + to protoMergeImpl so it follows protobuf merge rules.
     */
    override operator fun plus(other: pbandk.Message?): AiInsightShownProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<AiInsightShownProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read, which is sound because the properties are vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<AiInsightShownProto> {
        public val defaultInstance: AiInsightShownProto by lazy { AiInsightShownProto() }

        /**
         * Called by pbandk when this message type is decoded.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): AiInsightShownProto = decodeWithImpl(u)

        /**
         * placement is declared with hasPresence = true and typed String?, so null means the field
         * is absent. An empty string is a set value that still gets written.
         * analyticsConversationId has no presence, so its empty default is left out.
         */
        override val descriptor: pbandk.MessageDescriptor<AiInsightShownProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.ai_insight.AiInsightShownProto",
            messageClass = AiInsightShownProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "analytics_conversation_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "analyticsConversationId",
                    value = AiInsightShownProto::analyticsConversationId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "placement",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "placement",
                    value = AiInsightShownProto::placement
                )
            )
        )
    }
}
