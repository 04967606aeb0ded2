/*
 * Maps a side-effect proto to a ConfigurableSideEffect; only interstitial rescheduling is handled,
 * carrying its days-elapsed value, and any other side effect gives null.
 */
package com.solveren.configurableui.config.mappings

import com.solveren.configurableui.sideeffects.ConfigurableSideEffect
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.SideEffectProto

internal fun SideEffectProto.toDomain(): ConfigurableSideEffect? = when {
  rescheduleInterstitial != null -> rescheduleInterstitial?.let { reschedule -> ConfigurableSideEffect.RescheduleInterstitial(reschedule.rescheduleAfterDaysElapsed) }
  else -> null
}
