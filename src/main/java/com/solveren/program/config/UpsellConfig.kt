package com.solveren.program.config

import java.net.URI

/** Upsell configuration. */
data class UpsellConfig(
    val url: URI,
    val showHint: Boolean,
    val daysSinceProgramStart: Int,
)
