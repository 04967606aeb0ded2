/*
 * Describes feedback on a search result as an immutable pbandk protobuf message that holds one
 * 64-bit score, plus any unknown wire fields. The companion descriptor maps that score to wire
 * number 1 and to its JSON name, and decoding, merging and size calculation all work from it.
 */
package com.solveren.contracts.android.events.internal_projects

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class WtfSearchResultFeedbackProvidedProto (
    val wtfFeedbackScore: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override val protoSize by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<WtfSearchResultFeedbackProvidedProto>
        get() = WtfSearchResultFeedbackProvidedProto.descriptor

    companion object : Message.Companion<WtfSearchResultFeedbackProvidedProto> {
        /**
         * This instance is built lazily and shared, and it holds score 0 and no unknown fields.
         */
        val defaultInstance: WtfSearchResultFeedbackProvidedProto by lazy { WtfSearchResultFeedbackProvidedProto() }

        override fun decodeWith(u: MessageDecoder): WtfSearchResultFeedbackProvidedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<WtfSearchResultFeedbackProvidedProto> =
            MessageDescriptor(
                "noom_contracts.events.internal_projects.WtfSearchResultFeedbackProvidedProto",
                WtfSearchResultFeedbackProvidedProto::class,
                this,
                listOf(FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "wtf_feedback_score",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int64(),
                    jsonName = "wtfFeedbackScore",
                    value = WtfSearchResultFeedbackProvidedProto::wtfFeedbackScore
                ),)
            )
    }
}
