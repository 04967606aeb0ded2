/*
 * Defines the IDs of two in-app messages and the feature-flag accessor that
 * CommunityIntroInAppCard checks to decide whether to show its card, under a fixed JVM class name.
 */
@file:JvmName("CommunityIntroInAppCardKt")

package com.solveren.community.inappcard

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.inappmessages.InAppMessageId
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag

internal val firebaseIntroCardId: InAppMessageId = InAppMessageId("7672516324031763785")

internal val firebaseStagingIntroCardId: InAppMessageId = InAppMessageId("8155079939369522537")

internal val Parameters.communityInAppAnnouncementEnabled: Boolean
    by featureFlag(key = FeatureFlagKeyProto.Value.COMMUNITY_IN_APP_ANNOUNCEMENT_ENABLED)
