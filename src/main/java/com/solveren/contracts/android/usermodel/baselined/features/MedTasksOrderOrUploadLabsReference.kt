/*
 * Holds an unbound property reference to MedTasks.orderOrUploadLabs, visible only inside this
 * file.
 */
package com.solveren.contracts.android.usermodel.baselined.features

// Reference to TelehealthProgramProto$MedTasks.getOrderOrUploadLabs().
private object MedTasksOrderOrUploadLabsReference {
    val orderOrUploadLabsReference = TelehealthProgramProto.MedTasks::orderOrUploadLabs
}
