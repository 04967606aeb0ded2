package com.solveren.repository.usertasks

import com.solveren.measurement.Frequency
import com.solveren.measurement.Measurement
import com.solveren.measurement.Pressure
import com.solveren.shared.datastore.actions.BloodPressureAction
import com.solveren.shared.datastore.assignments.BloodPressureAssignment
import com.solveren.usertasks.BloodPressureAssignedDayTask
import com.solveren.usertasks.BloodPressureDayTask
import com.solveren.usertasks.BloodPressureSource
import com.solveren.usertasks.BloodPressureUserInitiatedDayTask
import com.solveren.usertasks.RecordingSource
import com.solveren.usertasks.mapper.toRecordingTime
import java.time.LocalDate
import kotlin.ranges.ClosedRange

fun bloodPressureDayTasks(
    assignments: List<BloodPressureAssignment>,
    actions: List<BloodPressureAction>
): List<BloodPressureDayTask> {
    val assignmentsByDate = assignments.groupBy { it.startDate }
    val actionsByDate = actions.groupBy { it.date }

    // The union of keys keeps days that have only actions or only assignments; mapNotNull drops
    // days where neither yields a task.
    return (assignmentsByDate.keys + actionsByDate.keys).mapNotNull { day ->
        bloodPressureDayTask(
            assignment = assignmentsByDate[day].orEmpty().maxByOrNull { it.timeUpdated },
            actions = actionsByDate[day].orEmpty()
        )
    }
}

fun bloodPressureDayTask(
    assignment: BloodPressureAssignment?,
    actions: List<BloodPressureAction>
): BloodPressureDayTask? {
    // With no assignment, the most recently updated action becomes a user-initiated task; no
    // actions gives null.
    return if (assignment == null) {
        actions.maxByOrNull { it.timeUpdated }?.bloodPressureUserInitiatedDayTask()
    } else {
        // Only actions listed in linkedActions count, so other actions on an assigned day are
        // dropped and the record is null when none are linked.
        bloodPressureAssignedDayTask(
            assignment = assignment,
            action = actions
                .filter { it.uuid in assignment.linkedActions }
                .maxByOrNull { it.timeUpdated }
        )
    }
}

private fun BloodPressureAssignment.bloodPressureAssignedDayTask(
    action: BloodPressureAction?
): BloodPressureAssignedDayTask {
    return BloodPressureAssignedDayTask(
        date = startDate,
        recording = action?.toRecord(taskPeriod = startDate..endDate)
    )
}

private fun BloodPressureAction.bloodPressureUserInitiatedDayTask(): BloodPressureUserInitiatedDayTask {
    val day = date

    return BloodPressureUserInitiatedDayTask(
        date = day,
        recording = toRecord(taskPeriod = day..day)
    )
}

private fun BloodPressureAction.toRecord(
    taskPeriod: ClosedRange<LocalDate>
): BloodPressureDayTask.Record {
    return BloodPressureDayTask.Record(
        systolicPressure = Measurement(systolicMmHg, Pressure.MillimetersOfMercury),
        diastolicPressure = Measurement(diastolicMmHg, Pressure.MillimetersOfMercury),
        heartRate = heartRate?.let { Measurement(it.toDouble(), Frequency.BeatsPerMinute) },
        source = measurementSource.toRecordingSource(),
        time = timeInserted.toLocalDateTime()
            .toRecordingTime(taskPeriod = taskPeriod),
    )
}

private fun BloodPressureAction.BloodPressureMeasurementSource.toRecordingSource(): BloodPressureSource {
    // This `when` has no else branch, so a new source value fails to compile until it is mapped.
    return when (this) {
        BloodPressureAction.BloodPressureMeasurementSource.MANUAL -> RecordingSource.Manual
        BloodPressureAction.BloodPressureMeasurementSource.IHEALTH_BP5 -> RecordingSource.IHealthBp5
        BloodPressureAction.BloodPressureMeasurementSource.OTHER -> RecordingSource.Other
    }
}
