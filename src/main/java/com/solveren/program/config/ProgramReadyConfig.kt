/*
 * Wraps a single Boolean, isEnabled, in a value-compared data class.
 */
package com.solveren.program.config

data class ProgramReadyConfig(val isEnabled: Boolean)
