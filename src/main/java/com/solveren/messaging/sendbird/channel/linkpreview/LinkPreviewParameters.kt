/*
 * Declares a boolean parameter key named after the CHAT_LINK_STYLING feature flag and an extension
 * that reads it from Parameters.
 */
package com.solveren.messaging.sendbird.channel.linkpreview

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

private val areLinkPreviewsEnabled = BooleanParameterKey(requireNotNull(FeatureFlagKeyProto.Value.CHAT_LINK_STYLING.name))

fun Parameters.areLinkPreviewsEnabled() = get(areLinkPreviewsEnabled)
