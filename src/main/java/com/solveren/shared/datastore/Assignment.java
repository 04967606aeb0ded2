/*
 * Defines the base record for a user assignment: a date range to which actions of given classes
 * can be linked, with its Jackson mapping chosen by the "type" name. The assignment keeps the
 * UUIDs of its linked actions plus a score. update turns a list of actions into UUIDs and a score
 * of 0 or 1, and updateLinkedActionsAndScore stores these only when they differ from the current
 * values. The accepted action classes and the expanded action objects live only in memory and are
 * never written to JSON, so after a read they come only from the constructors and
 * setExpandedActions.
 */
package com.solveren.shared.datastore;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeId;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.datastore.assignments.ActivityBrainDumpAssignment;
import com.solveren.shared.datastore.assignments.ActivityDefuseAssignment;
import com.solveren.shared.datastore.assignments.ActivityExperiencesAssignment;
import com.solveren.shared.datastore.assignments.ActivityFeelFeelingsAssignment;
import com.solveren.shared.datastore.assignments.ActivityFreeFeelingsAssignment;
import com.solveren.shared.datastore.assignments.ActivityGameTimeAssignment;
import com.solveren.shared.datastore.assignments.ActivityGratitudeAssignment;
import com.solveren.shared.datastore.assignments.ActivityGroundingAssignment;
import com.solveren.shared.datastore.assignments.ActivityMoveAssignment;
import com.solveren.shared.datastore.assignments.ActivityReframeAssignment;
import com.solveren.shared.datastore.assignments.ActivitySelfCompassionAssignment;
import com.solveren.shared.datastore.assignments.ActivitySleepAssignment;
import com.solveren.shared.datastore.assignments.ActivitySootheAssignment;
import com.solveren.shared.datastore.assignments.ActivitySpaceAssignment;
import com.solveren.shared.datastore.assignments.ActivityToolkitAssignment;
import com.solveren.shared.datastore.assignments.ActivityWavesAssignment;
import com.solveren.shared.datastore.assignments.BloodGlucoseAssignment;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.shared.datastore.assignments.BodyScanAssignment;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.assignments.MoodLoggingAssignment;
import com.solveren.shared.datastore.assignments.StressLoggingAssignment;
import com.solveren.shared.datastore.assignments.WaterLoggingAssignment;
import com.solveren.shared.datastore.assignments.WeighInAssignment;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * PUBLIC_ONLY field detection does not pick up the private fields on its own; the annotated type
 * field and the public accessors define the JSON properties. The type settings match Action's, and
 * a missing or unknown name falls back to a plain Assignment.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = Assignment.class,
    visible = true
)
@JsonSubTypes({
        // Reuses Action's type names (BLOOD_PRESSURE, MOOD, the ACTIVITY_ names) for the matching
        // assignment classes, but adds BODY_SCAN and has no _SIMPLE or medication entries. The
        // names are kept in the JSON, so renaming one breaks the reading of data already written.
        @JsonSubTypes.Type(name = "BLOOD_PRESSURE", value = BloodPressureAssignment.class),
        @JsonSubTypes.Type(name = "BLOOD_GLUCOSE", value = BloodGlucoseAssignment.class),
        @JsonSubTypes.Type(name = "BODY_SCAN", value = BodyScanAssignment.class),
        @JsonSubTypes.Type(name = "DAILY_STEPS", value = DailyStepAssignment.class),
        @JsonSubTypes.Type(name = "WEIGH_IN", value = WeighInAssignment.class),
        @JsonSubTypes.Type(name = "WATER_LOGGING", value = WaterLoggingAssignment.class),
        @JsonSubTypes.Type(name = "MOOD", value = MoodLoggingAssignment.class),
        @JsonSubTypes.Type(name = "STRESS", value = StressLoggingAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_BRAIN_DUMP", value = ActivityBrainDumpAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_DEFUSE_THOUGHTS", value = ActivityDefuseAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES", value = ActivityExperiencesAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_FEEL_FEELINGS", value = ActivityFeelFeelingsAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_FREE_FEELINGS", value = ActivityFreeFeelingsAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_GAMETIME", value = ActivityGameTimeAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_GRATITUDE_REMIX", value = ActivityGratitudeAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_GET_GROUNDED", value = ActivityGroundingAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_MOVE", value = ActivityMoveAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_REFRAME", value = ActivityReframeAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_SELF_COMPASSION_BREAK", value = ActivitySelfCompassionAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_SLEEP", value = ActivitySleepAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_SOOTHE", value = ActivitySootheAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_CREATE_SPACE", value = ActivitySpaceAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_SHARPEN_TOOLKIT", value = ActivityToolkitAssignment.class),
        @JsonSubTypes.Type(name = "ACTIVITY_RIDE_WAVES", value = ActivityWavesAssignment.class),
})
public class Assignment<TActionType extends Action> extends JsonSerializableWithUnknownPropertySupport {
    // Set to 0 or 1 by update. updateLinkedActionsAndScore is protected, so subclasses can store
    // other values, which it compares within 1e-5. There is no setter.
    private float score;
    private Source source;
    // UUIDs of the linked actions, which form the persisted link, as opposed to expandedActions,
    // which holds the loaded objects.
    private List<UUID> linkedActions;
    // Transient and ignored, so it is never part of the JSON. It starts as an empty list and stays
    // in step with linkedActions only if callers use setExpandedActions, because update does not
    // touch it.
    @JsonIgnore
    private transient List<TActionType> expandedActions;
    @JsonProperty("type")
    @JsonTypeId
    private String type;
    // Random when built through the public constructors; null for the protected ones until JSON or
    // setUuid fills it.
    private UUID uuid;
    private LocalDate startDate;
    private LocalDate endDate;
    // Never serialized. Only the constructors set it, as an unmodifiable copy, and the private
    // no-arg constructor leaves it null, so isAssignmentFor needs an assignment built through one
    // of the other constructors.
    @JsonIgnore
    private transient Set<Class<? extends TActionType>> actionTypes;
    private ZonedDateTime timeInserted;
    // Starts equal to timeInserted and is not advanced by update, even when update returns true.
    private ZonedDateTime timeUpdated;

    public Assignment(
        String type,
        Class<? extends TActionType> actionTypes,
        LocalDate startDate,
        LocalDate endDate,
        ZonedDateTime timeInserted
    ) {
        // Wraps the single class in a one-element set and delegates to the collection constructor.
        this(type, Collections.singleton(actionTypes), startDate, endDate, timeInserted);
    }

    public Assignment(
        String type,
        Collection<Class<? extends TActionType>> actionTypes,
        LocalDate startDate,
        LocalDate endDate,
        ZonedDateTime timeInserted
    ) {
        this.type = type;
        this.uuid = UUID.randomUUID();
        this.startDate = startDate;
        this.endDate = endDate;
        this.linkedActions = new ArrayList<>();
        // Starts empty to match the empty linkedActions.
        this.expandedActions = new ArrayList<>();
        // Copying into a new HashSet drops duplicates and detaches the set from the caller's
        // collection, and the unmodifiable wrapper makes getActionTypes read-only. Example:
        // passing [A, A, B] stores {A, B}.
        this.actionTypes = Collections.unmodifiableSet(new HashSet<>(actionTypes));
        this.timeInserted = timeInserted;
        this.timeUpdated = timeInserted;
    }

    /**
     * Create an empty assignment.
     */
    private Assignment() {
        // Both lists start empty because updateLinkedActionsAndScore builds a HashSet from
        // linkedActions and cannot take null. type, uuid, the dates, source and actionTypes stay
        // null.
        this.linkedActions = new ArrayList<>();
        this.expandedActions = new ArrayList<>();
    }

    /**
     * Create an empty assignment for a collection of action types.
     * This is used by child classes to create appropriate assignments.
     */
    protected Assignment(Collection<Class<? extends TActionType>> actionTypes) {
        // Runs the private constructor first to get the empty lists, then sets actionTypes.
        this();
        this.actionTypes = Collections.unmodifiableSet(new HashSet<>(actionTypes));
    }

    /**
     * Create an empty assignment for an action type
     * This is used by child classes to create appropriate assignments.
     */
    protected Assignment(Class<? extends TActionType> actionType) {
        this(Collections.singleton(actionType));
    }

    /**
     * Get type name of the {@code Assignment}.
     */
    public static String getTypeName(Class<? extends Assignment> assignmentClass) {
        // Same lookup as Action.getTypeName, but against Assignment's subtype list.
        return JsonUtils.getSubTypeName(Assignment.class, assignmentClass);
    }

    public Set<Class<? extends TActionType>> getActionTypes() {
        return this.actionTypes;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    // Returns the live list, not a copy, so edits by the caller change this assignment.
    public List<TActionType> getExpandedActions() {
        return this.expandedActions;
    }

    // Also the live list; after an update that returns true, it is the very list that update
    // built.
    public List<UUID> getLinkedActions() {
        return linkedActions;
    }

    public float getScore() {
        return score;
    }

    public Source getSource() {
        return source;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public ZonedDateTime getTimeInserted() {
        return timeInserted;
    }

    public ZonedDateTime getTimeUpdated() {
        return timeUpdated;
    }

    @JsonIgnore
    public String getType() {
        return type;
    }

    public UUID getUuid() {
        return uuid;
    }

    // Keeps the input order and yields one UUID per action, duplicates included. The list and each
    // action in it must be non-null.
    protected List<UUID> getUuidsFromActions(List<TActionType> linkedActions) {
        List<UUID> uuids = new ArrayList<>(linkedActions.size());
        for (TActionType action : linkedActions) {
            uuids.add(action.getUuid());
        }
        return uuids;
    }

    public boolean isAssignmentFor(Action action) {
        // Matches the exact class through getClass, so a subclass of a listed action class does
        // not match. Example: with actionTypes {BloodPressureAction.class}, a BloodPressureAction
        // returns true and a plain Action returns false.
        return actionTypes.contains(action.getClass());
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setExpandedActions(List<TActionType> actions) {
        this.expandedActions = actions;
    }

    public void setLinkedActions(List<UUID> linkedActions) {
        this.linkedActions = linkedActions;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setTimeInserted(ZonedDateTime timeInserted) {
        this.timeInserted = timeInserted;
    }

    public void setTimeUpdated(ZonedDateTime timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Update Assignment by updating "linkedActions" field and calculated field "score".
     * return true if assignment actually updated.
     */
    public boolean update(List<TActionType> linkedActions) {
        List<UUID> newLinkedActions = getUuidsFromActions(linkedActions);
        // Any linked action gives full credit. Example: two actions give two UUIDs and a score of
        // 1.0. An empty list gives a score of 0, and if linkedActions was already empty with a
        // score of 0, the call returns false.
        float newScore = !newLinkedActions.isEmpty() ? 1.0f : 0;
        return updateLinkedActionsAndScore(newLinkedActions, newScore);
    }

    protected boolean updateLinkedActionsAndScore(List<UUID> linkedActions, float score) {
        final float eps = 1e-5f;
        // Order and duplicates are ignored because both sides go through a HashSet. Example: with
        // current [a, b] and score 1.0, passing [b, a, a] with 1.0 returns false and keeps the old
        // list, while passing [a] returns true. Both lists must be non-null.
        boolean updated = Math.abs(this.score - score) > eps
                            || !new HashSet<>(linkedActions).equals(new HashSet<>(  this.linkedActions));
        if (updated) {
            // Stores the caller's list object itself, so later changes to that list show through
            // getLinkedActions.
            this.linkedActions = linkedActions;
            this.score = score;
        }
        return updated;
    }
}
