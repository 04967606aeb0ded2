/*
 * Turns stored Android blood glucose log entries and tasks into datastore actions and assignments
 * during migration. Each log entry becomes a BloodGlucoseAction that keeps the entry's UUID, has
 * its timestamps set from the creation time, and has its source and time slot mapped to the
 * action's enums. Each non-extra task becomes a BloodGlucoseAssignment filled through
 * ConversionUtils. Mapping failures and validation problems are reported to the error handler
 * proxy rather than thrown, and the object is still added to the result.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.assignments.BloodGlucoseAssignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator.MigrationValidationErrorHandler;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy;
import com.solveren.shared.datastore.migrator.utils.ConversionUtils;
import com.solveren.shared.datastore.migrator.validator.AssignmentValidator;
import com.solveren.shared.datastore.migrator.validator.BloodGlucoseActionValidator;
import com.lorbebex.noom.trainer.goals.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class AndroidBloodGlucoseMeasurementConverter {
    /**
     * Covers five log time slots; any log slot missing here makes convertTimeSlot report an error
     * and return null.
     */
    private static final Map<BloodGlucoseLogEntry.BloodGlucoseTimeSlot, BloodGlucoseAction.BloodGlucoseTimeSlot> glucoseTimeSlotMapper = new HashMap<>();
    static {
        glucoseTimeSlotMapper.put(BloodGlucoseLogEntry.BloodGlucoseTimeSlot.FASTING,  BloodGlucoseAction.BloodGlucoseTimeSlot.FASTING);
        glucoseTimeSlotMapper.put(BloodGlucoseLogEntry.BloodGlucoseTimeSlot.OTHER, BloodGlucoseAction.BloodGlucoseTimeSlot.OTHER);
        glucoseTimeSlotMapper.put(BloodGlucoseLogEntry.BloodGlucoseTimeSlot.POST_MEAL, BloodGlucoseAction.BloodGlucoseTimeSlot.POST_MEAL);
        glucoseTimeSlotMapper.put(BloodGlucoseLogEntry.BloodGlucoseTimeSlot.PRE_MEAL, BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_MEAL);
        glucoseTimeSlotMapper.put(BloodGlucoseLogEntry.BloodGlucoseTimeSlot.PRE_SLEEP, BloodGlucoseAction.BloodGlucoseTimeSlot.PRE_SLEEP);
    }

    @Nonnull
    public static List<Action> convertBloodGlucoseLogEntriesToActions(@Nonnull List<BloodGlucoseLogEntry> bloodGlucoseLogEntryList,
                                                                      @Nonnull ZoneId deviceTimeZone,
                                                                      @Nonnull Source source,
                                                                      @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        List<Action> bloodGlucoseActionList = new ArrayList<>();
        // Output order follows input order, and entries that share a UUID are all kept.
        for(BloodGlucoseLogEntry bloodGlucoseLogEntry : bloodGlucoseLogEntryList){
            UUID uuid = bloodGlucoseLogEntry.getUuid();
            // Date and time of day both come from the entry's creation calendar, while timeCreated
            // below is built using deviceTimeZone.
            LocalDate dueDate = DateUtils.getLocalDateFromCalendar(bloodGlucoseLogEntry.getTimeCreated());
            LocalTime time = DateUtils.getLocalTimeFromCalendar(bloodGlucoseLogEntry.getTimeCreated());
            ZonedDateTime timeCreated = DateUtils.getZonedDateTimeFromCalendar(bloodGlucoseLogEntry.getTimeCreated(), deviceTimeZone);
            // Both conversions report a failure to the handler and return null, and the action is
            // still built with that null.
            BloodGlucoseAction.BloodGlucoseMeasurementSource measurementSource = convertLogSourceToMeasurementSource(bloodGlucoseLogEntry.getSource(),errorHandler);
            BloodGlucoseAction.BloodGlucoseTimeSlot timeSlot = convertTimeSlot(bloodGlucoseLogEntry.getGlucoseTimeSlot(),errorHandler);

            // The action constructor takes a ThreeTen date, so the java.time date from DateUtils
            // is converted back.
            BloodGlucoseAction bloodGlucoseAction = new BloodGlucoseAction(ThreeTenJavaTime.toThreeTen(dueDate), time, bloodGlucoseLogEntry.getGlucoseMgDl(), measurementSource, timeSlot);
            // The entry's UUID is reused, so the migrated action keeps the identity the log entry
            // had.
            bloodGlucoseAction.setUuid(uuid);
            // Insert and update times are both set to the creation time because the entry carries
            // no separate update time here.
            bloodGlucoseAction.setTimeInserted(timeCreated);
            bloodGlucoseAction.setTimeUpdated(timeCreated);

            bloodGlucoseAction.setSource(source);
            // The action is added before validation, so a failed validation is reported but does
            // not drop it from the list.
            bloodGlucoseActionList.add(bloodGlucoseAction);
            BloodGlucoseActionValidator.validate(bloodGlucoseAction, errorHandler);
        }
        return bloodGlucoseActionList;
    }

    @Nonnull
    private static BloodGlucoseAction.BloodGlucoseMeasurementSource convertLogSourceToMeasurementSource(@Nonnull BloodGlucoseLogEntry.BloodGlucoseLogSource logSource,
                                                                                                        @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        // Only IHEALTH_BG5 and MANUAL have a mapping; any other log source, including one named
        // OTHER, goes to the error path.
        if(logSource.equals(BloodGlucoseLogEntry.BloodGlucoseLogSource.IHEALTH_BG5)){
            return BloodGlucoseAction.BloodGlucoseMeasurementSource.IHEALTH_BG5;
        }else if(logSource.equals(BloodGlucoseLogEntry.BloodGlucoseLogSource.MANUAL)){
            return BloodGlucoseAction.BloodGlucoseMeasurementSource.MANUAL;
        }
        // Reported with ERROR severity and no exception; the caller receives null.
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
            // Extra tasks are skipped, so only regular tasks become assignments.
            if(!task.isExtraTask()){
                LocalDate dueDate = DateUtils.getLocalDateFromCalendar(task.getTime());

                // The assignment constructor takes a ThreeTen date, so the java.time date is
                // converted back before use.
                BloodGlucoseAssignment bloodGlucoseAssignment = new BloodGlucoseAssignment(ThreeTenJavaTime.toThreeTen(dueDate));
                // Shared fields are copied from the task before validation, so the validator sees
                // the filled-in assignment.
                ConversionUtils.populateCommonFields(bloodGlucoseAssignment, task, source, deviceTimeZone);

                assignmentList.add(bloodGlucoseAssignment);
                AssignmentValidator.validate(bloodGlucoseAssignment, errorHandler);
            }
        }
        return assignmentList;
    }

    private static BloodGlucoseAction.BloodGlucoseTimeSlot convertTimeSlot(@Nonnull BloodGlucoseLogEntry.BloodGlucoseTimeSlot timeSlot,
                                                                           @Nonnull MigrationValidationErrorHandlerProxy errorHandler) {
        // The key check comes first so an unmapped slot produces a message naming it instead of a
        // silent null from get.
        if(!glucoseTimeSlotMapper.containsKey(timeSlot)){
            String errorMessage = String.format("Couldn't convert the given blood glucose log time slot, %s.",timeSlot.name());
            errorHandler.handleError( MigrationValidationErrorHandler.Severity.ERROR, errorMessage,null);
            return null;
        }
        return glucoseTimeSlotMapper.get(timeSlot);
    }

}
