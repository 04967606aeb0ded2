/*
 * Migrates Android weigh-in data: tasks become WeighInAssignments, and user weigh-ins become
 * WeighInActions keyed by UUID. After all weigh-ins are converted, each task from an external data
 * source has its attribution data converted and attached to the matching action. The match is made
 * by the task's weigh-in UUID or, when that is null, by the latest updated action. Unknown
 * platforms and missing matches are reported to the error handler proxy instead of stopping the
 * migration.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.ActionUtils;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData;
import com.solveren.shared.datastore.attribution.SHealthAttributionData;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator.MigrationValidationErrorHandler;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy;
import com.solveren.shared.datastore.migrator.utils.ConversionUtils;
import com.solveren.shared.datastore.migrator.validator.AssignmentValidator;
import com.solveren.shared.datastore.migrator.validator.WeighInActionValidator;
import com.solveren.shared.profiles.model.UserWeighIn;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.deprecated.TaskAttributionData;
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class AndroidWeighInConverter {
    @Nonnull
    public static List<Assignment> convertTasksToWeighInAssignments(@Nonnull List<Task> taskList,
                                                                    @Nonnull ZoneId deviceTimeZone,
                                                                    @Nonnull Source source,
                                                                    @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        List<Assignment> assignmentList = new ArrayList<>();
        for(Task task : taskList) {
            // Only non-extra tasks become assignments, each with its due date and zoned time taken
            // from the task's calendar.
            if(!task.isExtraTask()){
                LocalDate assignmentDueDate = DateUtils.getLocalDateFromCalendar(task.getTime());
                WeighInAssignment assignment = new WeighInAssignment(assignmentDueDate, DateUtils.getZonedDateTimeFromCalendar(task.getTime(), deviceTimeZone));
                ConversionUtils.populateCommonFields(assignment, task, source, deviceTimeZone);

                assignmentList.add(assignment);
                AssignmentValidator.validate(assignment, errorHandler);
            }
        }
        return assignmentList;
    }

    @Nonnull
    public static List<Action> convertUserWeighInsToWeighInActions(@Nonnull List<UserWeighIn> userWeighInList,
                                                                   @Nullable UUID loggedInUserWeighInUuid,
                                                                   @Nonnull List<Task> assignmentsWithExternalSources,
                                                                   @Nonnull ZoneId deviceTimeZone,
                                                                   @Nonnull Source source,
                                                                   @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        // Keyed by UUID so attribution can find a weigh-in by id; a repeated UUID keeps only the
        // last weigh-in.
        Map<UUID, WeighInAction> bmConnectActionMap = new HashMap<>();
        for(UserWeighIn userWeighIn : userWeighInList){
            UUID uuid = userWeighIn.getUuid();
            // The due date comes from the weigh-in date, while both timestamps come from its
            // separate update time.
            LocalDate dueDate = DateUtils.getLocalDateFromCalendar(userWeighIn.getDate());
            ZonedDateTime timeUpdated =  DateUtils.getZonedDateTimeFromCalendar(userWeighIn.getTimeUpdated(), deviceTimeZone);
            WeighInAction weighInAction = new WeighInAction(dueDate, userWeighIn.getWeightInKg(), timeUpdated);

            weighInAction.setUuid(uuid);
            weighInAction.setTimeInserted(timeUpdated);
            weighInAction.setTimeUpdated(timeUpdated);

            weighInAction.setSource(source);
            // Comparing from uuid means a null loggedInUserWeighInUuid simply matches nothing.
            if(uuid.equals(loggedInUserWeighInUuid)){
                weighInAction.setLoggedInSignupFlow(true);
            }
            bmConnectActionMap.put(uuid, weighInAction);
            WeighInActionValidator.validate(weighInAction, errorHandler);
        }

        // The list is cast without checking, so every element must be a WeighInTask or the loop
        // throws ClassCastException.
        for(WeighInTask task : (List<WeighInTask>)(List<?>)assignmentsWithExternalSources){
            if(!task.isExternalDataSource()){
                continue;
            }
            // Conversion happens before the lookup, so an unknown platform is reported even when
            // no action matches, and a null result is still attached when one does.
            BaseAttributionData attributionData = convertTaskAttributionData(task.getAttributionData(),errorHandler);
            Action actionToAttribute = findActionToAttribute(bmConnectActionMap, task.getWeighInUuid());
            if(actionToAttribute == null){
                // A missing match is only a WARNING; the task is skipped and the rest continue.
                errorHandler.handleError(MigrationValidationErrorHandler.Severity.WARNING,"WeighInTask is from external source but matching weigh-in is missing: "+task.toJson(),null);
                continue;
            }
            // Several tasks that resolve to the same action overwrite each other, so the last one
            // processed wins.
            actionToAttribute.setAttributionData(attributionData);
        }

        return new ArrayList<>(bmConnectActionMap.values());
    }

    @Nullable
    private static Action findActionToAttribute(@Nonnull Map<UUID, WeighInAction> actions,@Nullable UUID connectUuid){
        // With a UUID the lookup is exact and may return null; without one it falls back to what
        // ActionUtils.getLatestUpdatedAction picks from all converted weigh-ins.
        if(connectUuid!=null){
            return actions.get(connectUuid);
        }
        return ActionUtils.getLatestUpdatedAction(new ArrayList<Action>(actions.values()));
    }

    @Nullable
    public static BaseAttributionData convertTaskAttributionData(@Nonnull TaskAttributionData taskAttributionData,
                                                                 @Nonnull MigrationValidationErrorHandlerProxy errorHandler){
        String platformName = taskAttributionData.getPlatform();
        // Platform names are compared ignoring case, and both spellings of Google Fit are
        // accepted.
        if(platformName.equalsIgnoreCase("S-Health")){
            return new SHealthAttributionData( taskAttributionData.getUuid(), taskAttributionData.getPackageName());
        }else if(platformName.equalsIgnoreCase("Google Fit") || platformName.equalsIgnoreCase("GoogleFit")){
            return new GoogleFitAttributionData( taskAttributionData.getWeighInTime(), taskAttributionData.getPackageName(), taskAttributionData.getSourceName());
        }
        // For any other platform the attribution data is written to JSON only to build the error
        // message.
        JSONObject attributionJson = new JSONObject();
        String jsonMessage;
        try {
            taskAttributionData.putJson(attributionJson);
            jsonMessage = attributionJson.toString();
        } catch (JSONException e) {
            // If serialization fails, fixed text replaces the JSON so the error is still reported.
            jsonMessage = "Cannot show JSON, error occurred creating exception message.";
        }
        errorHandler.handleError(MigrationValidationErrorHandler.Severity.ERROR, "Cannot parse attribution data platform: "+jsonMessage,null);
        // A null return means no attribution; the caller still attaches it to the matched action.
        return null;
    }
}
