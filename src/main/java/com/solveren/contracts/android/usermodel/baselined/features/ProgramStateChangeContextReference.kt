/*
 * Holds an unbound property reference to ProgramStateChange.context, visible only within this
 * file.
 */
package com.solveren.contracts.android.usermodel.baselined.features

// Reference to TelehealthProgramProto$ProgramStateChange.getContext().
private object ProgramStateChangeContextReference {
    val contextReference = TelehealthProgramProto.ProgramStateChange::context
}
