package com.solveren.manualparameteroverride

/**
 * Marker interface with no members, so implementers have nothing to supply.
 */
interface ScreenState {

}
