/*
 * Sealed root of tapering states; implementers share this module and package for exhaustive when.
 */
package com.solveren.tapering.reducer.state

sealed interface TaperingState
