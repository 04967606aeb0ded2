package com.solveren.program.config

/** Tutorial configuration. */
data class TutorialConfig(
    val programReady: ProgramReadyConfig,
    val helpPath: String,
)
