/*
 * Reads the AI message feedback feature flag as a boolean parameter keyed by the flag enum's name;
 * the adapter checks it when creating rows.
 */
package com.solveren.messaging.sendbird.channel.feedback

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

private val isAiMessageFeedbackEnabledKey: BooleanParameterKey = BooleanParameterKey(
    requireNotNull(FeatureFlagKeyProto.Value.AI_MESSAGE_FEEDBACK_ENABLED.name)
)

fun Parameters.isAiMessageFeedbackEnabled(): Boolean = get(isAiMessageFeedbackEnabledKey)
