/*
 * Turns stored Android blood pressure log entries and tasks into datastore actions and assignments
 * during migration. Each log entry becomes a BloodPressureAction that keeps its UUID, systolic and
 * diastolic values, optional heart rate and a mapped measurement source, with its timestamps set
 * from the creation time. Each non-extra task becomes a BloodPressureAssignment filled through
 * ConversionUtils. Mapping failures and validation problems are sent to the error handler proxy,
 * and the converted object is still returned.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator.MigrationValidationErrorHandler;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy;
import com.solveren.shared.datastore.migrator.utils.ConversionUtils;
import com.solveren.shared.datastore.migrator.validator.AssignmentValidator;
import com.solveren.shared.datastore.migrator.validator.BloodPressureActionValidator;
import com.lorbebex.noom.trainer.goals.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class AndroidBloodPressureMeasurementConverter {
    @Nonnull
    public static List<Action> convertBloodPressureLogEntriesToActions(@Nonnull List<BloodPressureLogEntry> bloodPressureLogEntryList,
                                                                       @Nonnull ZoneId deviceTimeZone,
                                                                       @Nonnull Source source,
                                                                       @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        // Keyed by UUID, so when two entries share a UUID the later one replaces the earlier; with
        // entries A then B of the same UUID, only B is returned.
        Map<UUID, Action> bloodPressureActionMap = new HashMap<>();
        for(BloodPressureLogEntry bloodPressureLogEntry : bloodPressureLogEntryList){
            UUID uuid = bloodPressureLogEntry.getUuid();
            LocalDate dueDate = DateUtils.getLocalDateFromCalendar(bloodPressureLogEntry.getTimeCreated());
            ZonedDateTime timeCreated =  DateUtils.getZonedDateTimeFromCalendar(bloodPressureLogEntry.getTimeCreated(), deviceTimeZone);
            int systolicMMHg = bloodPressureLogEntry.getSystolicMMHg();
            int diastolicMMHg = bloodPressureLogEntry.getDiastolicMMHg();
            // Heart rate is boxed, so a missing value stays null instead of becoming zero.
            Integer heartRateBPM = bloodPressureLogEntry.getHeartRateBPM();
            BloodPressureAction.BloodPressureMeasurementSource measurementSource = convertLogSourceToMeasurementSource(bloodPressureLogEntry.getSource(), errorHandler);

            // This constructor takes the java.time date directly along with the zoned creation
            // time, with no ThreeTen conversion.
            BloodPressureAction bloodPressureAction = new BloodPressureAction(dueDate, systolicMMHg, diastolicMMHg, heartRateBPM, measurementSource, timeCreated);
            bloodPressureAction.setUuid(uuid);
            bloodPressureAction.setTimeInserted(timeCreated);
            bloodPressureAction.setTimeUpdated(timeCreated);

            bloodPressureAction.setSource(source);
            // Validation runs after the action is stored, so a failed check is reported but does
            // not remove it.
            bloodPressureActionMap.put(uuid, bloodPressureAction);
            BloodPressureActionValidator.validate(bloodPressureAction, errorHandler);
        }
        // The list follows HashMap iteration order, not the order of the input entries.
        return new ArrayList<>(bloodPressureActionMap.values());
    }

    @Nonnull
    private static BloodPressureAction.BloodPressureMeasurementSource convertLogSourceToMeasurementSource(@Nonnull BloodPressureLogEntry.BloodPressureLogSource logSource,
                                                                                                          @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        // Only IHEALTH_BP5 and MANUAL map; any other source is reported as an ERROR and yields
        // null.
        if(logSource.equals(BloodPressureLogEntry.BloodPressureLogSource.IHEALTH_BP5)){
            return BloodPressureAction.BloodPressureMeasurementSource.IHEALTH_BP5;
        }else if(logSource.equals(BloodPressureLogEntry.BloodPressureLogSource.MANUAL)){
            return BloodPressureAction.BloodPressureMeasurementSource.MANUAL;
        }
        errorHandler.handleError( MigrationValidationErrorHandler.Severity.ERROR, String.format("Couldn't convert the given log source, %s, to measurement source.", logSource.name()), null);
        return null;
    }

    @Nonnull
    public static List<Assignment> convertTasksToAssignments(@Nonnull List<Task> taskList,
                                                             @Nonnull ZoneId deviceTimeZone,
                                                             @Nonnull Source source,
                                                             @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        List<Assignment> assignmentList = new ArrayList<>();
        for(Task task : taskList) {
            // Extra tasks are left out; each other task yields exactly one assignment.
            if(!task.isExtraTask()){
                LocalDate dueDate = DateUtils.getLocalDateFromCalendar(task.getTime());

                // The assignment gets the task's date and its zoned time in the device zone, both
                // taken from the same calendar.
                BloodPressureAssignment bloodPressureAssignment = new BloodPressureAssignment(dueDate, DateUtils.getZonedDateTimeFromCalendar(task.getTime(), deviceTimeZone));
                ConversionUtils.populateCommonFields(bloodPressureAssignment, task, source, deviceTimeZone);

                assignmentList.add(bloodPressureAssignment);
                AssignmentValidator.validate(bloodPressureAssignment, errorHandler);
            }
        }
        return assignmentList;
    }
}
