/*
 * Converts a button proto into the domain Button. Missing text becomes an empty string, a missing
 * action stays null, and side effects that map to null are dropped rather than kept.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.components.Button
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ButtonComponentProto

internal fun ButtonComponentProto.toDomain() = Button(
  text = text?.text.orEmpty(),
  style = style.toDomain(),
  action = uiAction?.toDomain(),
  sideEffects = sideEffects.mapNotNull { sideEffect -> sideEffect.toDomain() }
)

private fun ButtonComponentProto.Style.toDomain() = when (this) {
  ButtonComponentProto.Style.POSITIVE -> Button.Style.Positive
  ButtonComponentProto.Style.NEGATIVE -> Button.Style.Negative
  // Neutral is the fallback, so unknown or unrecognized styles never fail the mapping.
  ButtonComponentProto.Style.NEUTRAL, ButtonComponentProto.Style.UNKNOWN_STYLE, is ButtonComponentProto.Style.UNRECOGNIZED -> Button.Style.Neutral
}
