/*
 * Defines the analytics event message sent when a quick topic is tapped, carrying a conversation
 * id and the topic text as a pbandk protobuf message. The companion's descriptor lists each field
 * with its wire number, proto name and JSON name, and the pbandk runtime uses it to encode, size
 * and compare instances. Decoding and merging go through decodeWithImpl and protoMergeImpl.
 * unknownFields holds wire fields that have no property here, so they are kept with the instance.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export

/**
 * Proto event model for tapping a quick topic in the AI Insight experience.
 */
@Export
public data class AiInsightQuickTopicTappedProto(
    public val analyticsConversationId: String = "",
    public val topic: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = mapOf(),
) : pbandk.Message {
    /**
     * Gives + the protobuf merge meaning by handing the other message to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?): AiInsightQuickTopicTappedProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<AiInsightQuickTopicTappedProto>
        get() = Companion.descriptor

    /**
     * Worked out on first read and then reused; every property is a val, so the cached size
     * matches the instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<AiInsightQuickTopicTappedProto> {
        /**
         * One all-default instance, built on first use and then shared.
         */
        public val defaultInstance: AiInsightQuickTopicTappedProto by lazy { AiInsightQuickTopicTappedProto() }

        public override fun decodeWith(u: pbandk.MessageDecoder): AiInsightQuickTopicTappedProto = decodeWithImpl(u)

        /**
         * Fields match by number on the wire, so numbers 1 and 2 must stay fixed. hasPresence =
         * false means an empty string counts as unset and is not written out. this::descriptor is
         * a property reference, so it can be passed while the descriptor is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<AiInsightQuickTopicTappedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.app.ai_insight.AiInsightQuickTopicTappedProto",
            messageClass = AiInsightQuickTopicTappedProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "analytics_conversation_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "analyticsConversationId",
                    value = AiInsightQuickTopicTappedProto::analyticsConversationId
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "topic",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "topic",
                    value = AiInsightQuickTopicTappedProto::topic
                )
            )
        )
    }
}
