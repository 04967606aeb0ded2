/*
 * Declares an immutable pbandk protobuf message with one string field, number 1. Its encode,
 * decode and merge steps all read the field layout from the companion's descriptor.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AiInsightLoadingErrorOccurredProto(
    val analyticsConversationId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Builds a new merged message through protoMergeImpl rather than mutating this one, since all
     * properties are vals.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * Cached lazily per instance; safe to reuse because the data class has no mutable state that
     * could change the encoded length.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object :
        Message.Companion<AiInsightLoadingErrorOccurredProto> {

        override fun decodeWith(u: MessageDecoder): AiInsightLoadingErrorOccurredProto =
            decodeWithImpl(u)

        val defaultInstance: AiInsightLoadingErrorOccurredProto by lazy { AiInsightLoadingErrorOccurredProto() }
        /**
         * The descriptor is built eagerly when the companion initializes. The field's
         * messageDescriptor is a property reference to it rather than its value, so the field can
         * point back to the descriptor that contains it.
         */
        override val descriptor: MessageDescriptor<AiInsightLoadingErrorOccurredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_insight.AiInsightLoadingErrorOccurredProto",
                messageClass = AiInsightLoadingErrorOccurredProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Any wire field whose number isn't 1 is not matched by this list and is held
                    // in unknownFields instead.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "analytics_conversation_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "analyticsConversationId",
                            value = AiInsightLoadingErrorOccurredProto::analyticsConversationId
                        )
                    )
                }
            )
    }
}
