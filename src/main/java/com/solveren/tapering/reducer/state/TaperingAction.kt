/*
 * Sealed root for tapering actions, so a when over it can be exhaustive.
 */
package com.solveren.tapering.reducer.state

sealed interface TaperingAction
