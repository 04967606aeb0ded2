/*
 * Converts an animation proto into the domain Animation, copying only its url.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.Animation
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.AnimationComponentProto

internal fun AnimationComponentProto.toDomain() = Animation(
  url = url,
)
