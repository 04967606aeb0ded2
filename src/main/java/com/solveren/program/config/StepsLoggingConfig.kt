package com.solveren.program.config

/**
 * @property isHealthIntegrationV2Enabled
 * When `true`, it means the new health integration is enabled and that the
 * saved steps sources logic is phased out.
 */
data class StepsLoggingConfig(
  val isHealthIntegrationV2Enabled: Boolean,
)
