/*
 * Payload-free action object, one case of the sealed TaperingAction hierarchy.
 */
package com.solveren.tapering.reducer.state

data object CloseIntroduction : TaperingAction
