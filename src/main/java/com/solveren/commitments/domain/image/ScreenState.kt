/*
 * Sealed root of the screen's states, whose cases include Loading and Content.
 */
package com.solveren.commitments.domain.image

sealed interface ScreenState
