/*
 * Defines the base record for a logged user action, along with the Jackson mapping that turns a
 * JSON object's "type" name into the matching subclass. Each action carries a random UUID, a
 * calendar date, insert and update timestamps, an optional source and optional attribution data;
 * non-null attribution marks the action as coming from an external data source. The public
 * constructors set timeUpdated equal to timeInserted, and the other setters never move it.
 * getTypeName maps a subclass back to its registered name through JsonUtils.
 */
package com.solveren.shared.datastore;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeId;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.datastore.actions.ActivityBrainDumpAction;
import com.solveren.shared.datastore.actions.ActivityBrainDumpSimpleAction;
import com.solveren.shared.datastore.actions.ActivityBreathingSimpleAction;
import com.solveren.shared.datastore.actions.ActivityDefuseAction;
import com.solveren.shared.datastore.actions.ActivityDefuseSimpleAction;
import com.solveren.shared.datastore.actions.ActivityExperiencesAction;
import com.solveren.shared.datastore.actions.ActivityExperiencesSimpleAction;
import com.solveren.shared.datastore.actions.ActivityFeelFeelingsAction;
import com.solveren.shared.datastore.actions.ActivityFeelFeelingsSimpleAction;
import com.solveren.shared.datastore.actions.ActivityFreeFeelingsAction;
import com.solveren.shared.datastore.actions.ActivityFreeFeelingsSimpleAction;
import com.solveren.shared.datastore.actions.ActivityGameTimeAction;
import com.solveren.shared.datastore.actions.ActivityGameTimeSimpleAction;
import com.solveren.shared.datastore.actions.ActivityGratitudeAction;
import com.solveren.shared.datastore.actions.ActivityGratitudeSimpleAction;
import com.solveren.shared.datastore.actions.ActivityGroundingAction;
import com.solveren.shared.datastore.actions.ActivityGroundingSimpleAction;
import com.solveren.shared.datastore.actions.ActivityMeditationSimpleAction;
import com.solveren.shared.datastore.actions.ActivityMoveAction;
import com.solveren.shared.datastore.actions.ActivityMoveSimpleAction;
import com.solveren.shared.datastore.actions.ActivityRapidReliefSimpleAction;
import com.solveren.shared.datastore.actions.ActivityReframeAction;
import com.solveren.shared.datastore.actions.ActivityReframeSimpleAction;
import com.solveren.shared.datastore.actions.ActivityReframeToolSimpleAction;
import com.solveren.shared.datastore.actions.ActivityRideTheWaveSimpleAction;
import com.solveren.shared.datastore.actions.ActivitySelfCompassionAction;
import com.solveren.shared.datastore.actions.ActivitySelfCompassionSimpleAction;
import com.solveren.shared.datastore.actions.ActivitySleepAction;
import com.solveren.shared.datastore.actions.ActivitySleepSimpleAction;
import com.solveren.shared.datastore.actions.ActivitySootheAction;
import com.solveren.shared.datastore.actions.ActivitySootheSimpleAction;
import com.solveren.shared.datastore.actions.ActivitySpaceAction;
import com.solveren.shared.datastore.actions.ActivitySpaceSimpleAction;
import com.solveren.shared.datastore.actions.ActivityToolkitAction;
import com.solveren.shared.datastore.actions.ActivityToolkitSimpleAction;
import com.solveren.shared.datastore.actions.ActivityWavesAction;
import com.solveren.shared.datastore.actions.ActivityWavesSimpleAction;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.MedicationAction;
import com.solveren.shared.datastore.actions.MoodLoggingAction;
import com.solveren.shared.datastore.actions.SkipMedicationAction;
import com.solveren.shared.datastore.actions.StressLoggingAction;
import com.solveren.shared.datastore.actions.WaterLoggingAction;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.UUID;

/**
 * Subtypes are chosen by name from the "type" property when reading, and a missing or unregistered
 * name falls back to a plain Action instead of failing. visible=true also passes the name into the
 * type field, so it survives a read-then-write round trip.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = Action.class,
    visible = true
)
@JsonSubTypes({
    // These names are the strings stored in type. Several of them (BLOOD_PRESSURE, MOOD, STRESS
    // and others) also name subtypes in Assignment's list, and most activities pair a full name
    // and a _SIMPLE name bound to different classes. Renaming an entry breaks the reading of JSON
    // already written under the old name.
    @JsonSubTypes.Type(name = "BLOOD_PRESSURE", value = BloodPressureAction.class),
    @JsonSubTypes.Type(name = "BLOOD_GLUCOSE", value = BloodGlucoseAction.class),
    @JsonSubTypes.Type(name = "DAILY_STEPS", value = DailyStepAction.class),
    @JsonSubTypes.Type(name = "WEIGH_IN", value = WeighInAction.class),
    @JsonSubTypes.Type(name = "WATER_LOGGING", value = WaterLoggingAction.class),
    @JsonSubTypes.Type(name = "MOOD", value = MoodLoggingAction.class),
    @JsonSubTypes.Type(name = "STRESS", value = StressLoggingAction.class),
    @JsonSubTypes.Type(name = "MEDICATION", value = MedicationAction.class),
    @JsonSubTypes.Type(name = "MEDICATION_SKIP", value = SkipMedicationAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_BRAIN_DUMP", value = ActivityBrainDumpAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_BRAIN_DUMP_SIMPLE", value = ActivityBrainDumpSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_DEFUSE_THOUGHTS", value = ActivityDefuseAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_DEFUSE_THOUGHTS_SIMPLE", value = ActivityDefuseSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES", value = ActivityExperiencesAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES_SIMPLE", value = ActivityExperiencesSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FEEL_FEELINGS", value = ActivityFeelFeelingsAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FEEL_FEELINGS_SIMPLE", value = ActivityFeelFeelingsSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FREE_FEELINGS", value = ActivityFreeFeelingsAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FREE_FEELINGS_SIMPLE", value = ActivityFreeFeelingsSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GAMETIME", value = ActivityGameTimeAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GAMETIME_SIMPLE", value = ActivityGameTimeSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GRATITUDE_REMIX", value = ActivityGratitudeAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GRATITUDE_REMIX_SIMPLE", value = ActivityGratitudeSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GET_GROUNDED", value = ActivityGroundingAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GET_GROUNDED_SIMPLE", value = ActivityGroundingSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MOVE", value = ActivityMoveAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MOVE_SIMPLE", value = ActivityMoveSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_REFRAME", value = ActivityReframeAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_REFRAME_SIMPLE", value = ActivityReframeSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SELF_COMPASSION_BREAK", value = ActivitySelfCompassionAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SELF_COMPASSION_BREAK_SIMPLE", value = ActivitySelfCompassionSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SLEEP", value = ActivitySleepAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SLEEP_SIMPLE", value = ActivitySleepSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SOOTHE", value = ActivitySootheAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SOOTHE_SIMPLE", value = ActivitySootheSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_SPACE", value = ActivitySpaceAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_SPACE_SIMPLE", value = ActivitySpaceSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SHARPEN_TOOLKIT", value = ActivityToolkitAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SHARPEN_TOOLKIT_SIMPLE", value = ActivityToolkitSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_WAVES", value = ActivityWavesAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_WAVES_SIMPLE", value = ActivityWavesSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GUIDED_BREATHING_SIMPLE", value = ActivityBreathingSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MEDITATION_SIMPLE", value = ActivityMeditationSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RAPID_RELIEF_SIMPLE", value = ActivityRapidReliefSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_THE_WAVE_SIMPLE", value = ActivityRideTheWaveSimpleAction.class),
    @JsonSubTypes.Type(name = "ACTIVITY_REFRAME_TOOL_SIMPLE", value = ActivityReframeToolSimpleAction.class)
})
public class Action extends JsonSerializableWithUnknownPropertySupport {
    // Null unless set; fromExternalDataSource reports only whether this field is non-null.
    private BaseAttributionData attributionData;
    // Optional origin tag. No constructor sets it, so it stays null until setSource is called.
    private Source source;
    // Serves as both the JSON "type" property and the type id. @JsonTypeId makes Jackson write
    // this field's value as the discriminator, so the value must match a name registered above for
    // the subclass to be restored on reading.
    @JsonProperty("type")
    @JsonTypeId
    private String type;
    // Random when built through the public constructors. The protected constructor leaves it null
    // until JSON or setUuid fills it.
    private UUID uuid;
    // The calendar day the action counts for, kept separate from the insert and update instants.
    private LocalDate date;
    private ZonedDateTime timeInserted;
    // Starts equal to timeInserted and nothing here advances it, so callers must set it themselves
    // when they change the action. ActionUtils.getLatestUpdatedAction compares actions by this
    // value.
    private ZonedDateTime timeUpdated;

    // Example: new Action("MOOD", day, t) yields a fresh UUID with timeInserted and timeUpdated
    // both equal to t, and with source and attribution null.
    public Action(String type, LocalDate date, ZonedDateTime timeInserted) {
        this.type = type;
        this.uuid = UUID.randomUUID();
        this.date = date;
        this.timeInserted = timeInserted;
        this.timeUpdated = timeInserted;
    }

    // Inserted now.
    public Action(String type, LocalDate date) {
        // Uses the current time in the system default zone.
        this(type, date, ZonedDateTime.now());
    }

    /**
     * Create an empty action with a null date.
     */
    protected Action() {}

    /**
     * Get type name of the {@code Action}.
     */
    public static String getTypeName(Class<? extends Action> actionClass) {
        // Static, so no instance is needed; the lookup is done by JsonUtils.getSubTypeName with
        // Action.class as the base type.
        return JsonUtils.getSubTypeName(Action.class, actionClass);
    }

    /**
     * Whether this action came from an external data source
     */
    public boolean fromExternalDataSource() {
        // Example: an action built in code has null attribution and returns false. After
        // setAttributionData(x) with a non-null x it returns true, and setAttributionData(null)
        // turns it back to false.
        return attributionData != null;
    }

    public BaseAttributionData getAttributionData() {
        return attributionData;
    }

    public LocalDate getDate() {
        return date;
    }

    public Source getSource() {
        return source;
    }

    public ZonedDateTime getTimeInserted() {
        return timeInserted;
    }

    public ZonedDateTime getTimeUpdated() {
        return timeUpdated;
    }

    @JsonIgnore
    public String getType() {
        // Null for an instance made by the protected constructor until Jackson sets the field.
        return type;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setAttributionData(BaseAttributionData attributionData) {
        this.attributionData = attributionData;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    // Does not move timeUpdated, so after this call timeUpdated can be earlier than timeInserted.
    public void setTimeInserted(ZonedDateTime instant) {
        this.timeInserted = instant;
    }

    public void setTimeUpdated(ZonedDateTime timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    // Overwrites the UUID assigned at construction. Anything keyed by the old UUID, such as an
    // Assignment's linkedActions, will no longer match this action.
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }
}
