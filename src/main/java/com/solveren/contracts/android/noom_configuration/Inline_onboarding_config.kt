/*
 * Provides the helpers behind InlineOnboardingConfigProto: a null-safe default accessor, the merge
 * behind its plus operator and the decoder its companion calls.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver when non-null, otherwise the one lazily built default instance.
 */
@JsName("orDefaultInlineOnboardingConfigProto")
@Export
inline fun InlineOnboardingConfigProto?.orDefault() = this ?: com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto.defaultInstance

// Fields set in the other message win; unknown fields are combined.
internal fun com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto = (plus as? com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto)?.let {
	// A URL in the other message replaces this one unless it is null. For example, this "a" with
	// other null keeps "a", and other "b" gives "b". In the unknown-field map, the other message's
	// entry replaces this one's for a shared field number.
	copy(
		weighInsArticleUrl = it.weighInsArticleUrl ?: weighInsArticleUrl,
		mealLoggingArticleUrl = it.mealLoggingArticleUrl ?: mealLoggingArticleUrl,
		movementArticleUrl = it.movementArticleUrl ?: movementArticleUrl,
		waterLoggingArticleUrl = it.waterLoggingArticleUrl ?: waterLoggingArticleUrl,
		moodArticleUrl = it.moodArticleUrl ?: moodArticleUrl,
		unknownFields = unknownFields + it.unknownFields
	)
} ?: this

internal fun com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto {
	// Starting at null keeps any field missing from the input absent in the result.
	var weighInsArticleUrl: kotlin.String? = null
	var mealLoggingArticleUrl: kotlin.String? = null
	var movementArticleUrl: kotlin.String? = null
	var waterLoggingArticleUrl: kotlin.String? = null
	var moodArticleUrl: kotlin.String? = null

	// The lambda runs once per field read, and readMessage returns the unknown fields it
	// collected; a number seen twice keeps its last value.
	val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
		when (fieldNumber) {
			1 -> weighInsArticleUrl = fieldValue as kotlin.String
			2 -> mealLoggingArticleUrl = fieldValue as kotlin.String
			3 -> movementArticleUrl = fieldValue as kotlin.String
			4 -> waterLoggingArticleUrl = fieldValue as kotlin.String
			5 -> moodArticleUrl = fieldValue as kotlin.String
		}
	}

	return com.solveren.contracts.android.noom_configuration.InlineOnboardingConfigProto(weighInsArticleUrl, mealLoggingArticleUrl, movementArticleUrl, waterLoggingArticleUrl, moodArticleUrl, unknownFields)
}
