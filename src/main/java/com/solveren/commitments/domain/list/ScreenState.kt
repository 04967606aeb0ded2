/*
 * Sealed root of the list screen's states, which includes Content and Loading.
 */
package com.solveren.commitments.domain.list

sealed interface ScreenState
