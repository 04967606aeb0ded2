/*
 * Payload-free TaperingAction singleton with no fields to carry.
 */
package com.solveren.tapering.reducer.state

data object ShowIntroduction : TaperingAction
