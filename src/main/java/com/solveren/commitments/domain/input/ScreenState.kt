/*
 * Sealed root of screen states, so implementations stay within this package and module.
 */
package com.solveren.commitments.domain.input

sealed interface ScreenState
