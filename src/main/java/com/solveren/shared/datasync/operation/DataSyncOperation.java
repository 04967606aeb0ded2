/*
 * Represents one synchronised change: an id, whether it upserts or deletes, when it happened, and
 * an optional payload of type T. Jackson picks the concrete subclass from the type property using
 * the name table on the class. Each subclass only fixes T and forwards its arguments here. Apart
 * from crudOperation, all state is final.
 */
package com.solveren.shared.datasync.operation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.common.utils.JsonUtils;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

/**
 * Each name here is the type value written to and read from JSON, so renaming one changes the wire
 * format. When the type property is absent or not in this table, defaultImpl makes Jackson build a
 * plain DataSyncOperation instead.
 */
@JsonSubTypes(value = {
@JsonSubTypes.Type(name = "DAILY_STEPS_ACTION", value = DailyStepActionDataSyncOperation.class),
@JsonSubTypes.Type(name = "DAILY_STEPS_ASSIGNMENT", value = DailyStepAssignmentDataSyncOperation.class),
@JsonSubTypes.Type(name = "WEIGH_IN_ACTION", value = WeighInActionDataSyncOperation.class),
@JsonSubTypes.Type(name = "WEIGH_IN_ASSIGNMENT", value = WeighInAssignmentDataSyncOperation.class),
@JsonSubTypes.Type(name = "BlOOD_GLUCOSE_ACTION", value = BloodGlucoseActionDataSyncOperation.class),
@JsonSubTypes.Type(name = "BLOOD_GLUCOSE_ASSIGNMENT", value = BloodGlucoseAssignmentDataSyncOperation.class),
@JsonSubTypes.Type(name = "BlOOD_PRESSURE_ACTION", value = BloodPressureActionDataSyncOperation.class),
@JsonSubTypes.Type(name = "BLOOD_PRESSURE_ASSIGNMENT", value = BloodPressureAssignmentDataSyncOperation.class),
@JsonSubTypes.Type(name = "MEDICATION_ACTION", value = MedicationActionDataSyncOperation.class),
@JsonSubTypes.Type(name = "SKIP_MEDICATION_ACTION", value = SkipMedicationActionDataSyncOperation.class),
@JsonSubTypes.Type(name = "MEDICATION_ASSIGNMENT", value = MedicationAssignmentDataSyncOperation.class),
@JsonSubTypes.Type(name = "USER_PROFILE", value = UserProfileDataSyncOperation.class),
@JsonSubTypes.Type(name = "SETTING", value = SettingDataSyncOperation.class),
@JsonSubTypes.Type(name = "FINISH_DAY", value = FinishDayEntryDataSyncOperation.class),
@JsonSubTypes.Type(name = "FOOD_ENTRY", value = FoodEntryDataSyncOperation.class),
@JsonSubTypes.Type(name = "SAVED_MEAL", value = SavedMealDataSyncOperation.class),
@JsonSubTypes.Type(name = "TASK", value = TaskDataSyncOperation.class),
@JsonSubTypes.Type(name = "IOS_TASK", value = IOSTaskDataSyncOperation.class),
@JsonSubTypes.Type(name = "IOS_NOTIFICATION", value = IOSNotificationSettingDataSyncOperation.class),
@JsonSubTypes.Type(name = "IOS_CUSTOM_DISH", value = IOSCustomDishDataSyncOperation.class),
@JsonSubTypes.Type(name = "IOS_USER_PROFILE", value = IOSUserProfileDataSyncOperation.class),
@JsonSubTypes.Type(name = "IOS_AUTO_MEAL_REMINDER", value = IOSAutoMealReminderDataSyncOperation.class),
@JsonSubTypes.Type(name = "SAVED_ARTICLE", value = SavedArticleDataSyncOperation.class),
@JsonSubTypes.Type(name = "SCHEDULED_MEDICATION_REFILL", value = ScheduledMedicationRefillDataSyncOperation.class),
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = DataSyncOperation.class)
public class DataSyncOperation<T> {

    @Nonnull
    private final UUID uuid;

    // Not final, so setCrudOperation can switch an existing operation, for example from UPSERT to
    // DELETE.
    @Nonnull
    private CrudOperation crudOperation;

    @Nonnull
    private final ZonedDateTime operationTime;

    // The only field allowed to be null.
    @Nullable
    private final T payload;

    // Jackson calls this constructor with the four named properties, and every subclass
    // constructor routes through it, so each instance gets its fields here.
    @JsonCreator
    public DataSyncOperation(@JsonProperty("uuid")@Nonnull UUID uuid,
                             @JsonProperty("crudOperation") @Nonnull CrudOperation crudOperation,
                             @JsonProperty("operationTime") @Nonnull ZonedDateTime operationTime,
                             @JsonProperty("payload")@Nullable T payload) {
        this.uuid = uuid;
        this.crudOperation = crudOperation;
        this.operationTime = operationTime;
        this.payload = payload;
    }

    // Resolves the registered type name for a class without needing an instance, by asking
    // JsonUtils for its subtype name under DataSyncOperation.
    public static <T extends DataSyncOperation> String getTypeName(Class<T> type) {
        return JsonUtils.getSubTypeName(DataSyncOperation.class, type);
    }

    @Nonnull
    public CrudOperation getCrudOperation() {
        return crudOperation;
    }

    @Nonnull
    public ZonedDateTime getOperationTime() {
        return operationTime;
    }

    @Nullable
    public T getPayload() {
        return payload;
    }

    // Ignored by Jackson, so no extra typeName property is written; the type id itself comes from
    // the type info annotation. It uses the runtime class, so a subclass instance reports its own
    // registered name.
    @JsonIgnore
    public String getTypeName() {
        return getTypeName(getClass());
    }

    @Nonnull
    public UUID getUuid() {
        return uuid;
    }

    public void setCrudOperation(@Nonnull CrudOperation crudOperation) {
        this.crudOperation = crudOperation;
    }
}
