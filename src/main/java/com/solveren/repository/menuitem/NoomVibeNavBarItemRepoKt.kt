/*
 * Declares the feature flag gating the NoomVibe nav item and the JSON parameter key holding its
 * CTA config.
 */
@file:JvmName("NoomVibeNavBarItemRepoKt")

package com.solveren.repository.menuitem

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.NoomVibeCtaConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

internal val Parameters.noomVibeSideNavItemEnabled by
featureFlag(FeatureFlagKeyProto.Value.NOOM_VIBE_SIDE_NAV_ITEM_ENABLED)

/**
 * The repository reads only this payload's ctaUrl, and treats a missing entry as no item.
 */
internal val NOOM_VIBE_CTA_URL: JsonParameterKey<NoomVibeCtaConfigProto> = JsonParameterKey(
  name = "noomVibeCtaConfig",
  payloadType = NoomVibeCtaConfigProto::class.java,
)
