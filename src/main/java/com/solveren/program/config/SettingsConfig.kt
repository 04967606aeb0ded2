/*
 * Wraps an ordered list of settings items, which may be empty.
 */
package com.solveren.program.config

data class SettingsConfig(
  val items: List<SettingsItem>,
)
