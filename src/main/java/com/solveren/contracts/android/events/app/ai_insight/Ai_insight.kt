/*
 * Handles null defaulting, decoding and merging for seven AI insight event messages on the pbandk
 * runtime. Decoding starts each field at its proto default and lets the MessageDecoder report each
 * field it reads. The message is then built from the final values plus any unrecognised fields.
 * Merging lays a same-typed message over the receiver.
 */
package com.solveren.contracts.android.events.app.ai_insight

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the receiver when non-null, otherwise the shared default instance. Each overload gets
 * its own JsName because all seven share the Kotlin name orDefault.
 */
@Export
@JsName("orDefaultAiInsightShownProto")
public fun AiInsightShownProto?.orDefault(): AiInsightShownProto = this ?: AiInsightShownProto.defaultInstance

@Export
@JsName("orDefaultAiInsightSuccessfullyLoadedProto")
public fun AiInsightSuccessfullyLoadedProto?.orDefault(): AiInsightSuccessfullyLoadedProto =
        this ?: AiInsightSuccessfullyLoadedProto.defaultInstance

@Export
@JsName("orDefaultAiInsightHideForTodaySelectedProto")
public fun AiInsightHideForTodaySelectedProto?.orDefault(): AiInsightHideForTodaySelectedProto =
        this ?: AiInsightHideForTodaySelectedProto.defaultInstance

@Export
@JsName("orDefaultAiInsightLoadingErrorOccurredProto")
public fun AiInsightLoadingErrorOccurredProto?.orDefault(): AiInsightLoadingErrorOccurredProto =
        this ?: AiInsightLoadingErrorOccurredProto.defaultInstance

@Export
@JsName("orDefaultAiInsightQuickTopicTappedProto")
public fun AiInsightQuickTopicTappedProto?.orDefault(): AiInsightQuickTopicTappedProto =
        this ?: AiInsightQuickTopicTappedProto.defaultInstance

@Export
@JsName("orDefaultAiInsightDismissedProto")
public fun AiInsightDismissedProto?.orDefault(): AiInsightDismissedProto =
        this ?: AiInsightDismissedProto.defaultInstance

@Export
@JsName("orDefaultAiInsightFeedbackProvidedProto")
public fun AiInsightFeedbackProvidedProto?.orDefault(): AiInsightFeedbackProvidedProto =
        this ?: AiInsightFeedbackProvidedProto.defaultInstance

/**
 * readMessage calls the lambda once per decoded field. Whatever it returns as unknownFields goes
 * to the constructor rather than being dropped.
 */
internal fun AiInsightShownProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightShownProto {
    // Absent fields keep these defaults. A null placement can be told apart from an empty one, but
    // a missing insight_id cannot.
    var insight_id = ""
    var placement: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each assignment overwrites, so if field 1 appears twice the later value wins. Field
            // numbers with no branch are skipped by this lambda.
            1 -> insight_id = fieldValue as String
            2 -> placement = fieldValue as String
        }
    }

    return AiInsightShownProto(insight_id, placement, unknownFields)
}

/**
 * This has the same shape with field 1 as the only mapped field. The loading-error, dismissed and
 * hide-for-today decoders repeat it.
 */
internal fun AiInsightSuccessfullyLoadedProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightSuccessfullyLoadedProto {
    var insight_id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> insight_id = fieldValue as String
        }
    }

    return AiInsightSuccessfullyLoadedProto(insight_id, unknownFields)
}

internal fun AiInsightLoadingErrorOccurredProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightLoadingErrorOccurredProto {
    var insight_id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> insight_id = fieldValue as String
        }
    }

    return AiInsightLoadingErrorOccurredProto(insight_id, unknownFields)
}

/**
 * Both fields default to empty strings, so a missing quick_topic_id decodes to "" rather than
 * null.
 */
internal fun AiInsightQuickTopicTappedProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightQuickTopicTappedProto {
    var insight_id = ""
    var quick_topic_id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> insight_id = fieldValue as String
            2 -> quick_topic_id = fieldValue as String
        }
    }

    return AiInsightQuickTopicTappedProto(insight_id, quick_topic_id, unknownFields)
}

internal fun AiInsightDismissedProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightDismissedProto {
    var insight_id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> insight_id = fieldValue as String
        }
    }

    return AiInsightDismissedProto(insight_id, unknownFields)
}

internal fun AiInsightFeedbackProvidedProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightFeedbackProvidedProto {
    var insight_id = ""
    // Starts from the enum entry for wire value 0, which is used when field 2 is absent.
    var feedback_type = AiInsightFeedbackProvidedProto.FeedbackType.fromValue(0)
    var thumbs_down_rationale: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> insight_id = fieldValue as String
            // Field 2 arrives as a FeedbackType and is cast directly, with no integer mapping
            // here.
            2 -> feedback_type = fieldValue as AiInsightFeedbackProvidedProto.FeedbackType
            // Like placement, this stays null unless field 3 is present.
            3 -> thumbs_down_rationale = fieldValue as String
        }
    }

    return AiInsightFeedbackProvidedProto(insight_id, feedback_type, thumbs_down_rationale, unknownFields)
}

internal fun AiInsightHideForTodaySelectedProto.Companion.decodeWithImpl(u: MessageDecoder): AiInsightHideForTodaySelectedProto {
    var insight_id = ""

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> insight_id = fieldValue as String
        }
    }

    return AiInsightHideForTodaySelectedProto(insight_id, unknownFields)
}

/**
 * The copy starts from plus, so plus's insightId wins even when empty. For example, a receiver
 * with "a" merged with a plus holding "" yields "". Only placement falls back to the receiver when
 * plus leaves it null, and both sides' unknown fields are joined. A null or differently typed plus
 * returns this unchanged.
 */
internal fun AiInsightShownProto.protoMergeImpl(plus: Message?): AiInsightShownProto = (plus as? AiInsightShownProto)?.let {
    it.copy(
        placement = plus.placement ?: placement,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Only unknownFields combine both sides; insightId comes from plus.
 */
internal fun AiInsightSuccessfullyLoadedProto.protoMergeImpl(plus: Message?): AiInsightSuccessfullyLoadedProto = (plus as? AiInsightSuccessfullyLoadedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun AiInsightLoadingErrorOccurredProto.protoMergeImpl(plus: Message?): AiInsightLoadingErrorOccurredProto = (plus as? AiInsightLoadingErrorOccurredProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun AiInsightQuickTopicTappedProto.protoMergeImpl(plus: Message?): AiInsightQuickTopicTappedProto = (plus as? AiInsightQuickTopicTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun AiInsightDismissedProto.protoMergeImpl(plus: Message?): AiInsightDismissedProto = (plus as? AiInsightDismissedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * thumbsDownRationale keeps the receiver's text when plus has none. insightId and feedbackType
 * come from plus.
 */
internal fun AiInsightFeedbackProvidedProto.protoMergeImpl(plus: Message?): AiInsightFeedbackProvidedProto = (plus as? AiInsightFeedbackProvidedProto)?.let {
    it.copy(
        thumbsDownRationale = plus.thumbsDownRationale ?: thumbsDownRationale,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Like the other single-field merges, plus supplies insightId and unknown fields are joined.
 */
internal fun AiInsightHideForTodaySelectedProto.protoMergeImpl(plus: Message?): AiInsightHideForTodaySelectedProto = (plus as? AiInsightHideForTodaySelectedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
