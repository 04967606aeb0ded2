/*
 * Groups several rules under one combining Type, either All or Any.
 */
package com.solveren.configurableui.rules

data class CompositeRule(
  val rules: List<ConfigurableRule>,
  val type: Type,
) : ConfigurableRule {
  enum class Type { All, Any }
}
