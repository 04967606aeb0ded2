/*
 * Declares remote parameter keys for premium upsell and survey entry points, and exposes each one
 * as a Parameters extension through the parameter delegate. The Boolean keys switch individual
 * upsell surfaces on or off, and the JSON keys are mapped into proto config classes.
 */
package com.solveren.premium

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.survey.SurveyEntryPointsConfigProto
import com.solveren.contracts.android.noom_configuration.upsell.UpsellEntryPointsConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private val PREMIUM_UPSELL_ENABLED = BooleanParameterKey("TIERING_PREMIUM_ENABLED")
private val PREMIUM_SIDE_MENU_UPSELL_ENABLED =
    BooleanParameterKey("TIERING_PREMIUM_UPSELL_SIDE_MENU")
private val PREMIUM_CHAT_LOBBY_UPSELL_ENABLED =
    BooleanParameterKey("TIERING_CHAT_LOBBY_PREMIUM_ENABLED")
/**
 * The JSON value stored under this name is mapped to UpsellEntryPointsConfigProto.
 */
private val PREMIUM_UPSELL_ENTRYPOINT_CONFIG = JsonParameterKey(
    "upsellEntryPointsConfig",
    UpsellEntryPointsConfigProto::class.java
)
private val SURVEY_ENTRYPOINT_CONFIG = JsonParameterKey(
    "surveyEntryPointsConfig",
    SurveyEntryPointsConfigProto::class.java
)

/**
 * The key name comes from the feature flag enum constant instead of a literal, so renaming that
 * constant changes the key that is looked up.
 */
private val PREMIUM_PLUS_CHAT_CHANNEL_UPSELL =
    BooleanParameterKey(requireNotNull(FeatureFlagKeyProto.Value.TIERING_PREMIUM_PLUS_ENABLED.name))

val Parameters.premiumUpsellEnabled by parameter(PREMIUM_UPSELL_ENABLED)

val Parameters.premiumSideMenuUpsellEnabled by parameter(PREMIUM_SIDE_MENU_UPSELL_ENABLED)

val Parameters.premiumChatLobbyUpsellEnabled by parameter(PREMIUM_CHAT_LOBBY_UPSELL_ENABLED)

val Parameters.premiumUpsellEntryPointsConfig by parameter(PREMIUM_UPSELL_ENTRYPOINT_CONFIG)

val Parameters.surveyEntryPointsConfig by parameter(SURVEY_ENTRYPOINT_CONFIG)

val Parameters.premiumPlusChatChannelUpsell by parameter(PREMIUM_PLUS_CHAT_CHANNEL_UPSELL)
