/*
 * Supplies the decode, null-fallback and merge functions for AiInsightFeedbackTypeProto, whose
 * only content is its unknownFields map.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

// The message has no known fields; everything read ends up in unknownFields.
internal fun AiInsightFeedbackTypeProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightFeedbackTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return AiInsightFeedbackTypeProto(unknownFields)
}

@Export
@JsName("orDefaultAiInsightFeedbackTypeProto")
fun AiInsightFeedbackTypeProto?.orDefault() = this ?: AiInsightFeedbackTypeProto.defaultInstance

/**
 * Merging combines both unknownFields maps, with other's entries replacing any that share a key. A
 * non-matching or null argument returns this unchanged.
 */
internal fun AiInsightFeedbackTypeProto.protoMergeImpl(plus: Message?): AiInsightFeedbackTypeProto = (plus as? AiInsightFeedbackTypeProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
