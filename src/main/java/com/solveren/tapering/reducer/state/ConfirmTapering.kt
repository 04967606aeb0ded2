/*
 * Field-less TaperingAction singleton, equal to any other reference to itself.
 */
package com.solveren.tapering.reducer.state

data object ConfirmTapering : TaperingAction
