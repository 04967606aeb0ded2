/*
 * Singleton TaperingAction without fields; every reference shares the same instance.
 */
package com.solveren.tapering.reducer.state

data object CancelTapering : TaperingAction
