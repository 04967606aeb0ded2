/*
 * Converts a close-button proto into the domain CloseButton; a missing action stays null and side
 * effects that map to null are dropped.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.CloseButton
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.CloseButtonComponentProto

internal fun CloseButtonComponentProto.toDomain() = CloseButton(
  action = uiAction?.toDomain(),
  sideEffects = sideEffects.mapNotNull { sideEffect -> sideEffect.toDomain() }
)
