/*
 * Root of a family of sync operations that Jackson reads polymorphically: the type key of a JSON
 * object picks the concrete subclass from the registered name list, and the annotated constructor
 * binds uuid, crudOperation, operationTime and payload. Subclasses only fix the payload type and
 * pass the four values up unchanged. In the other direction, getType maps an instance's runtime
 * class back to its registered name through getTypeName, which asks JsonUtils for the subtype name
 * relative to this class. A new operation kind therefore needs both its own subclass and an entry
 * in the list below.
 */
package com.solveren.model.datasync.operation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.common.utils.JsonUtils;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;

import java.time.ZonedDateTime;
import java.util.UUID;

/**
 * With NAME ids and EXISTING_PROPERTY, Jackson reads the type key to choose the class when
 * deserializing, but it does not write a type key itself when serializing. The value written out
 * has to come from the object's own properties, and getType supplies that value under Jackson's
 * getter naming.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    property = "type"
)
@JsonSubTypes({
    // Each entry pairs the exact string expected in the type key with a class. Names need not echo
    // class names: a DailyStepActionDataSyncOperation is read and named as DAILY_STEPS_ACTION.
    // Changing a string stops JSON that carries the old string from mapping to that class. Most
    // activity kinds come in ACTION, ASSIGNMENT and SIMPLE_ACTION variants, while the last four
    // entries register only a SIMPLE_ACTION class.
    @JsonSubTypes.Type(name = "DAILY_STEPS_ACTION", value = DailyStepActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "DAILY_STEPS_ASSIGNMENT", value = DailyStepAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "WEIGH_IN_ACTION", value = WeighInActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "WEIGH_IN_ASSIGNMENT", value = WeighInAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "BlOOD_PRESSURE_ACTION", value = BloodPressureActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "BLOOD_PRESSURE_ASSIGNMENT", value = BloodPressureAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "WATER_LOGGING_ACTION", value = WaterLoggingActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "WATER_LOGGING_ASSIGNMENT", value = WaterLoggingAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "MOOD_LOGGING_ACTION", value = MoodLoggingActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "MOOD_LOGGING_ASSIGNMENT", value = MoodLoggingAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "STRESS_LOGGING_ACTION", value = StressLoggingActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "STRESS_LOGGING_ASSIGNMENT", value = StressLoggingAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "TASK", value = TaskDataSyncOperation.class),
    @JsonSubTypes.Type(name = "IOS_TASK", value = IOSTaskDataSyncOperation.class),
    @JsonSubTypes.Type(name = "IOS_NOTIFICATION", value = IOSNotificationSettingDataSyncOperation.class),
    @JsonSubTypes.Type(name = "IOS_CUSTOM_DISH", value = IOSCustomDishDataSyncOperation.class),
    @JsonSubTypes.Type(name = "IOS_USER_PROFILE", value = IOSUserProfileDataSyncOperation.class),
    @JsonSubTypes.Type(name = "IOS_AUTO_MEAL_REMINDER", value = IOSAutoMealReminderDataSyncOperation.class),
    @JsonSubTypes.Type(name = "SAVED_ARTICLE", value = SavedArticleDataSyncOperation .class),
    @JsonSubTypes.Type(name = "USER_GOAL", value = UserGoalDataSyncOperation.class),
    @JsonSubTypes.Type(name = "CURRICULUM_RESET", value = CurriculumResetDataSyncOperation.class),
    @JsonSubTypes.Type(name = "PROGRAM_PROGRESS", value = ProgramProgressDataSyncOperation.class),
    @JsonSubTypes.Type(name = "USER_EVENTS", value = UserEventDataSyncOperation.class),
    @JsonSubTypes.Type(name = "PROGRAM", value = ProgramDataSyncOperation.class),
    //Activity
    @JsonSubTypes.Type(name = "ACTIVITY_BRAIN_DUMP_ACTION", value = ActivityBrainDumpActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_BRAIN_DUMP_ASSIGNMENT", value = ActivityBrainDumpAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_BRAIN_DUMP_SIMPLE_ACTION", value = ActivityBrainDumpSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_DEFUSE_THOUGHTS_ACTION", value = ActivityDefuseActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_DEFUSE_THOUGHTS_ASSIGNMENT", value = ActivityDefuseAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_DEFUSE_THOUGHTS_SIMPLE_ACTION", value = ActivityDefuseSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES_ACTION", value = ActivityExperiencesActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES_ASSIGNMENT", value = ActivityExperiencesAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_POSITIVE_EXPERIENCES_SIMPLE_ACTION", value = ActivityExperiencesSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FEEL_FEELINGS_ACTION", value = ActivityFeelFeelingsActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FEEL_FEELINGS_ASSIGNMENT", value = ActivityFeelFeelingsAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FEEL_FEELINGS_SIMPLE_ACTION", value = ActivityFeelFeelingsSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FREE_FEELINGS_ACTION", value = ActivityFreeFeelingsActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FREE_FEELINGS_ASSIGNMENT", value = ActivityFreeFeelingsAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_FREE_FEELINGS_SIMPLE_ACTION", value = ActivityFreeFeelingsSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GAMETIME_ACTION", value = ActivityGameTimeActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GAMETIME_ASSIGNMENT", value = ActivityGameTimeAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GAMETIME_SIMPLE_ACTION", value = ActivityGameTimeSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GRATITUDE_REMIX_ACTION", value = ActivityGratitudeActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GRATITUDE_REMIX_ASSIGNMENT", value = ActivityGratitudeAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GRATITUDE_REMIX_SIMPLE_ACTION", value = ActivityGratitudeSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GET_GROUNDED_ACTION", value = ActivityGroundingActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GET_GROUNDED_ASSIGNMENT", value = ActivityGroundingAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_GET_GROUNDED_SIMPLE_ACTION", value = ActivityGroundingSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MOVE_ACTION", value = ActivityMoveActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MOVE_ASSIGNMENT", value = ActivityMoveAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MOVE_SIMPLE_ACTION", value = ActivityMoveSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_REFRAME_ACTION", value = ActivityReframeActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_REFRAME_ASSIGNMENT", value = ActivityReframeAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_REFRAME_SIMPLE_ACTION", value = ActivityReframeSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SELF_COMPASSION_BREAK_ACTION", value = ActivitySelfCompassionActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SELF_COMPASSION_BREAK_ASSIGNMENT", value = ActivitySelfCompassionAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SELF_COMPASSION_BREAK_SIMPLE_ACTION", value = ActivitySelfCompassionSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SLEEP_ACTION", value = ActivitySleepActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SLEEP_ASSIGNMENT", value = ActivitySleepAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SLEEP_SIMPLE_ACTION", value = ActivitySleepSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SOOTHE_ACTION", value = ActivitySootheActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SOOTHE_ASSIGNMENT", value = ActivitySootheAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SOOTHE_SIMPLE_ACTION", value = ActivitySootheSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_SPACE_ACTION", value = ActivitySpaceActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_SPACE_ASSIGNMENT", value = ActivitySpaceAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_CREATE_SPACE_SIMPLE_ACTION", value = ActivitySpaceSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SHARPEN_TOOLKIT_ACTION", value = ActivityToolkitActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SHARPEN_TOOLKIT_ASSIGNMENT", value = ActivityToolkitAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_SHARPEN_TOOLKIT_SIMPLE_ACTION", value = ActivityToolkitSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_WAVES_ACTION", value = ActivityWavesActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_WAVES_ASSIGNMENT", value = ActivityWavesAssignmentDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_WAVES_SIMPLE_ACTION", value = ActivityWavesSimpleActionDataSyncOperation.class),
    // BT Activity
    @JsonSubTypes.Type(name = "ACTIVITY_GUIDED_BREATHING_SIMPLE_ACTION", value = ActivityBreathingSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_MEDITATION_SIMPLE_ACTION", value = ActivityMeditationSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RAPID_RELIEF_SIMPLE_ACTION", value = ActivityRapidReliefSimpleActionDataSyncOperation.class),
    @JsonSubTypes.Type(name = "ACTIVITY_RIDE_THE_WAVE_SIMPLE_ACTION", value = ActivityRideTheWaveSimpleActionDataSyncOperation.class),
})
public class DataSyncOperation<T> extends AbstractDataSyncOperation<T> {

    // Jackson creates instances through this constructor, binding each JSON key named in
    // @JsonProperty to its parameter. Constructors are not inherited, so every concrete subclass
    // repeats the same four annotated parameters. Of the four, only payload is marked nullable.
    public DataSyncOperation(@JsonProperty("uuid") @NonNull UUID uuid,
            @JsonProperty("crudOperation") @NonNull CrudOperation crudOperation,
            @JsonProperty("operationTime") @NonNull ZonedDateTime operationTime,
            @JsonProperty("payload") @Nullable T payload) {
        // All four values go unchanged to AbstractDataSyncOperation; this class keeps no state of
        // its own.
        super(uuid, crudOperation, operationTime, payload);
    }

    // Maps an operation class to the string it is registered under in this class's subtype list.
    // For example, DailyStepActionDataSyncOperation.class should give DAILY_STEPS_ACTION. The
    // bound limits callers to DataSyncOperation classes.
    public static <T extends DataSyncOperation<?>> String getTypeName(Class<T> type) {
        // The base class passed is always DataSyncOperation.class, whichever subclass is given, so
        // the names come from the registrations on this class.
        return JsonUtils.getSubTypeName(DataSyncOperation.class, type);
    }

    // Reports the registered name of the runtime class, so no subclass needs a getType of its own.
    // Under EXISTING_PROPERTY this is the value meant to fill the type key when an instance is
    // written.
    @Override
    public String getType() {
        // When the lookup gives null, the method returns the value inherited from
        // AbstractDataSyncOperation rather than the null result.
        if (getTypeName(getClass()) == null) {
            return super.getType();
        }
        // The lookup runs a second time here instead of reusing the first result. Both calls take
        // the same class, so the name found by the check is the one returned.
        return getTypeName(getClass());
    }
}
