/*
 * Holds an unbound property reference to ProgramStateChange.timestamp, usable only inside this
 * source file.
 */
package com.solveren.contracts.android.usermodel.baselined.features

// Reference to TelehealthProgramProto$ProgramStateChange.getTimestamp().
private object ProgramStateChangeTimestampReference {
    val timestampReference = TelehealthProgramProto.ProgramStateChange::timestamp
}
