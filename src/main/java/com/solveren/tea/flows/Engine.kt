package com.solveren.tea.flows

/**
 * Can be used as a key in an [ExecutionContext] to allow communication with the currently-active
 * [InterpretationEngine].
 */
object Engine
