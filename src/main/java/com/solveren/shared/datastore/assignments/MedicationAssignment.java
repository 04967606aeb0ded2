/*
 * Tracks one medication's dosing schedule for a day and scores how much of it was followed. The
 * update method narrows the given actions to those with this assignment's medication name,
 * collects their ids, and computes the share of schedule slots that have a non-skip action. The
 * ids and score are then handed to the inherited updateLinkedActionsAndScore, whose return value
 * update passes back. Both MedicationAction and SkipMedicationAction are accepted as linked action
 * types.
 */
package com.solveren.shared.datastore.assignments;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.common.utils.StringUtils;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.MedicationActionBase;
import com.solveren.shared.datastore.actions.SkipMedicationAction;
import com.solveren.shared.medication.model.ScheduleSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.threeten.bp.LocalDate;

public class MedicationAssignment extends Assignment<MedicationActionBase> {
    public static final String TYPE_NAME = "MEDICATION";
    /**
     * The constructor keeps the caller's list as given, while setSchedule stores a copy.
     */
    private List<ScheduleSlot> schedule;

    private String name;

    private MedicationAssignment() {
        // Both concrete action classes must be listed so either kind can be linked after
        // deserialization.
        super(Arrays.asList(MedicationAction.class, SkipMedicationAction.class));
        // serialization
    }

    public MedicationAssignment(LocalDate dueDate, String medicationName, List<ScheduleSlot> schedule ) {
        super(TYPE_NAME, Arrays.asList(MedicationAction.class,SkipMedicationAction.class), ThreeTenJavaTime.toJavaTime(dueDate), ThreeTenJavaTime.toJavaTime(dueDate), java.time.ZonedDateTime.now());
        this.name = medicationName;
        this.schedule = schedule;

    }

    @Override
    public boolean update(List<MedicationActionBase> actions) {
        // The name filter runs first, so actions for other medications affect neither the linked
        // ids nor the score.
        List<MedicationActionBase> assignmentActions = filterAssignmentActions(actions);
        List<UUID> uuidList = getUuidsFromActions(assignmentActions);
        // Skip actions stay in the filtered list, so they are linked by id even though they add
        // nothing to the score.
        float score = computeScore(assignmentActions);
        return updateLinkedActionsAndScore(uuidList,score);
    }

    private List<MedicationActionBase> filterAssignmentActions(List<MedicationActionBase> actions) {
        List<MedicationActionBase> assignmentActions = new ArrayList<>();
        String assignmentName = getName();
        for(MedicationActionBase action : actions) {
            // Matching uses the project's StringUtils.equals on the names, so the action name must
            // equal this assignment's name exactly as the comparison defines.
            if(StringUtils.equals(action.getName(), assignmentName)){
                assignmentActions.add(action);
            }
        }
        return assignmentActions;
    }

    /**
     * Gets the fraction of scheduled slots covered by at least one non-skip action; for example, a
     * schedule of three slots with taken actions in two of them gives 2 / 3, about 0.667.
     */
    private float computeScore(List<MedicationActionBase> actions) {
        List<ScheduleSlot> scheduleSlots = new ArrayList<>(actions.size());
        for(MedicationActionBase action : actions) {
            if(action.isSkipAction()){
                continue;
            }
            ScheduleSlot slot = action.getScheduleSlot();
            // Null slots are dropped so they cannot match a scheduled slot.
            if(slot != null){
                scheduleSlots.add(slot);
            }
        }
        int takenAction = 0;
        // The loop runs over the schedule, not the actions, so two taken actions in one slot still
        // count once, while a slot listed twice in the schedule counts twice.
        for(ScheduleSlot scheduledSlot : schedule) {
            if(scheduleSlots.contains(scheduledSlot)){
                takenAction++;
            }
        }
        // The int is cast before dividing to get a fractional result; an empty schedule gives 0f /
        // 0, which is NaN.
        return (float) takenAction / schedule.size();
    }

    public String getName() {
        return name;
    }

    public List<ScheduleSlot> getSchedule() {
        return schedule;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchedule(List<ScheduleSlot> scheduledSlots) {
        // Copies the list, so later changes to the caller's list do not reach this assignment.
        this.schedule = new ArrayList<>(scheduledSlots);
    }
}
