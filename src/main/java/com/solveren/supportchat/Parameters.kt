/*
 * Exposes support chat settings as internal extension properties on Parameters. Two are feature
 * flag lookups, and one is a config read through a JSON parameter key paired with
 * SupportChatConfigProto.
 */
package com.solveren.supportchat

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.SupportChatConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.parameters.parameter

internal val Parameters.hasSupportChat by featureFlag(FeatureFlagKeyProto.Value.HAS_SUPPORT_CHAT)
internal val Parameters.decagonEnabled by featureFlag(FeatureFlagKeyProto.Value.DECAGON_ENABLED)

// Declared before the delegate that uses it so it is initialized first.
private val supportChatConfigKey = JsonParameterKey(
    "supportChatConfig",
    SupportChatConfigProto::class.java
)

/**
 * The key pairs the "supportChatConfig" parameter name with the proto class.
 */
internal val Parameters.supportChatConfig by parameter(supportChatConfigKey)
