/*
 * Holds an unbound property reference to ProgramStateChange.state, visible only within this file.
 */
package com.solveren.contracts.android.usermodel.baselined.features

// Reference to TelehealthProgramProto$ProgramStateChange.getState().
private object ProgramStateChangeStateReference {
    val stateReference = TelehealthProgramProto.ProgramStateChange::state
}
