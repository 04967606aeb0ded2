/*
 * Payload-free TaperingAction singleton; data object gives value equality and readable toString.
 */
package com.solveren.tapering.reducer.state

data object Back : TaperingAction
