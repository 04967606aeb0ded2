/*
 * Describes one configurable interstitial: its identifier, a disabled flag, the rule attached to
 * it and the components it renders.
 */
package com.solveren.configurableui.interstitial

import com.solveren.configurableui.components.ConfigurableComponent
import com.solveren.configurableui.rules.ConfigurableRule

data class ConfigurableInterstitialData(
  val id: Id,
  val isDisabled: Boolean,
  val rule: ConfigurableRule,
  val components: List<ConfigurableComponent>,
) {
  /**
   * Inline wrapper that keeps identifiers from being mixed up with other strings.
   */
  @JvmInline
  value class Id(val value: String)
}
