package com.solveren.upsell.ads

import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.parameters.JsonParameterKey

/**
 * Reads the "upsellAdEntryPointsConfig" parameter as JSON into UpsellAdEntryPointsConfigProto.
 */
val upsellAdEntryPointsConfig =
  JsonParameterKey(
    key = "upsellAdEntryPointsConfig",
    type = UpsellAdEntryPointsConfigProto::class.java
  )
