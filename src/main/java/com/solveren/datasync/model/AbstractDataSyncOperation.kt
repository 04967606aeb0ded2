/*
 * Base JSON model for one sync operation, read and written by Jackson. The type property selects
 * the concrete subclass from the names registered below, and an unregistered or missing name falls
 * back to this base class. When writing, type is computed from the runtime class, so each subclass
 * is written under the name it is registered with.
 */
package com.solveren.datasync.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudgetDataSyncOperation
import com.solveren.datasync.model.finishday.FinishDayEntryDataSyncOperation
import com.solveren.datasync.model.foodlogging.FoodEntryDataSyncOperation
import com.solveren.datasync.model.savedmeal.SavedMealDataSyncOperation
import com.solveren.datasync.model.setting.SettingDataSyncOperation
import com.solveren.datasync.model.userprofile.UserProfileDataSyncOperation
import java.time.ZonedDateTime
import java.util.UUID

/**
 * EXISTING_PROPERTY makes Jackson read the discriminator from the type property itself rather than
 * adding a field of its own.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.EXISTING_PROPERTY,
    defaultImpl = AbstractDataSyncOperation::class
)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = DailyCalorieBudgetDataSyncOperation::class,
        name = "DAILY_CALORIE_BUDGET"
    ),
    JsonSubTypes.Type(
        value = FinishDayEntryDataSyncOperation::class,
        name = "FINISH_DAY"
    ),
    JsonSubTypes.Type(
        value = FoodEntryDataSyncOperation::class,
        name = "FOOD_ENTRY"
    ),
    JsonSubTypes.Type(
        value = UserProfileDataSyncOperation::class,
        name = "USER_PROFILE"
    ),
    JsonSubTypes.Type(
        value = SavedMealDataSyncOperation::class,
        name = "SAVED_MEAL"
    ),
    JsonSubTypes.Type(
        value = SettingDataSyncOperation::class,
        name = "SETTING"
    )
)
open class AbstractDataSyncOperation<T>
/**
 * Each field maps to the JSON key of the same name; payload may be null, since a DELETE uses only
 * the uuid.
 */
@JsonCreator
constructor(
    @JsonProperty("uuid") val uuid: UUID,
    @JsonProperty("crudOperation") var crudOperation: CrudOperation,
    @JsonProperty("operationTime") val operationTime: ZonedDateTime,
    @JsonProperty("payload") val payload: T?,
) {

    /**
     * Computed from the runtime class on every read rather than stored, so a newly built operation
     * and a deserialized one report the same value.
     */
    open val type : String?
        get() = AbstractDataSyncOperation.getTypeName(this.javaClass)

    companion object {
        /**
         * Get type name of any subtype of [AbstractDataSyncOperation]
         * for serialization
         */
        fun <T : AbstractDataSyncOperation<*>> getTypeName(clazz : Class<T>?) : String? {
            return JsonUtils.getSubTypeName(AbstractDataSyncOperation::class.java, clazz)
        }
    }
}
