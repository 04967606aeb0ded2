/*
 * Defines an immutable protobuf message with a single string field, number 1, that pbandk encodes,
 * decodes and merges. The companion's descriptor lists that field's name, number, type and JSON
 * name. The instance's descriptor property and the companion's decodeWith both route through that
 * companion descriptor, so its field list is what serialization sees.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AiInsightHideForTodaySelectedProto(
    val analyticsConversationId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {

    /**
     * Returns a combined message built by protoMergeImpl; the receiver itself stays unchanged
     * because every property is a val.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is worked out once per instance on first access and then reused, which holds
     * because immutable fields can't change the encoding later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object :
        Message.Companion<AiInsightHideForTodaySelectedProto> {

        override fun decodeWith(u: MessageDecoder): AiInsightHideForTodaySelectedProto =
            decodeWithImpl(u)

        val defaultInstance: AiInsightHideForTodaySelectedProto by lazy { AiInsightHideForTodaySelectedProto() }
        override val descriptor: MessageDescriptor<AiInsightHideForTodaySelectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_insight.AiInsightHideForTodaySelectedProto",
                messageClass = AiInsightHideForTodaySelectedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Because hasPresence is false, a decoded message can't tell an unset field
                    // apart from one set to its default value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "analytics_conversation_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "analyticsConversationId",
                            value = AiInsightHideForTodaySelectedProto::analyticsConversationId
                        )
                    )
                }
            )
    }
}
