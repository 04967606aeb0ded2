/*
 * Declares the boolean feature-flag keys used by the messaging screens, each identified by a fixed
 * string name. Four keys also get an extension on Parameters that reads the flag through get,
 * while the rest are read elsewhere by passing the key directly.
 */
package com.solveren.messaging

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

val AiChatProfileEnabled = BooleanParameterKey("isAiChatProfileEnabled")

val AiChatEligible = BooleanParameterKey("AI_CHAT_ELIGIBLE")
fun Parameters.isAiChatEligible(): Boolean = get(AiChatEligible)

val AiChatSummitPurchaseEnabled = BooleanParameterKey("isAiChatProfileSummitPurchaseEnabled")

val RefreshCoachesProfilesOnMessagesInit = BooleanParameterKey("COACHES_PROFILES_REFRESH_ON_MESSAGES_INIT")

val QuickTopicsMessagingScreenEnabled = BooleanParameterKey("QUICK_TOPICS_MESSAGING_SCREEN_ENABLED")
fun Parameters.areQuickTopicsMessagingScreenEnabled(): Boolean = get(QuickTopicsMessagingScreenEnabled)

val AiChatDisclaimerEnabled = BooleanParameterKey("AI_CHAT_DISCLAIMER")
fun Parameters.isAiChatDisclaimerEnabled(): Boolean = get(AiChatDisclaimerEnabled)

/**
 * The key's string comes from the name of the proto enum constant, so renaming that constant
 * changes which flag is read.
 */
val AiClearChatHistoryEnabled = BooleanParameterKey(requireNotNull(FeatureFlagKeyProto.Value.AI_CLEAR_CHAT_HISTORY.name))
fun Parameters.isAiClearChatHistoryEnabled(): Boolean = get(AiClearChatHistoryEnabled)
