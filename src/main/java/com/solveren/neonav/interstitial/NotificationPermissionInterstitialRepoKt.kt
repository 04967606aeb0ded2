/*
 * Adds a Boolean property on Parameters, backed by a feature flag, that decides whether the
 * notification permission prompt appears as an interstitial.
 */
@file:JvmName("NotificationPermissionInterstitialRepoKt")

package com.solveren.neonav.interstitial

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

val Parameters.isNotificationsPermissionPromptShownAsInterstitial: Boolean by featureFlag(
    FeatureFlagKeyProto.Value.NOTIFICATIONS_PERMISSION_PROMPT_AS_INTERSTITIAL)
