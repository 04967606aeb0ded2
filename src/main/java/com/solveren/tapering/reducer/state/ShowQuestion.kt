/*
 * Stateless TaperingAction singleton; data object prints its name in toString.
 */
package com.solveren.tapering.reducer.state

data object ShowQuestion : TaperingAction
