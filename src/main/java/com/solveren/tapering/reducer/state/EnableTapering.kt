/*
 * Stateless TaperingAction singleton, matched in when branches by `is` or equality.
 */
package com.solveren.tapering.reducer.state

data object EnableTapering : TaperingAction
