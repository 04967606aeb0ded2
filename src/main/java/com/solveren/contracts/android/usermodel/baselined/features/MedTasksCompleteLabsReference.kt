/*
 * Holds an unbound property reference to MedTasks.completeLabs, visible only within this file.
 */
package com.solveren.contracts.android.usermodel.baselined.features

// Reference to TelehealthProgramProto$MedTasks.getCompleteLabs().
private object MedTasksCompleteLabsReference {
    val completeLabsReference = TelehealthProgramProto.MedTasks::completeLabs
}
