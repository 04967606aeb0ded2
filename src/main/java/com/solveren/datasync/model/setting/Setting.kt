/*
 * Represents one named user setting with a string value and a client update time. Jackson builds
 * it through the annotated primary constructor, and local code builds it through the secondary
 * one. The raw name string is kept as received, and a typed, nullable enum name is derived from it
 * at construction.
 */
package com.solveren.datasync.model.setting

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.solveren.system.Clock
import com.lorbebex.common.utils.EnumUtils
import java.time.ZonedDateTime
import java.util.UUID

class Setting(
    @param:JsonProperty("uuid") @JvmField val uuid: UUID,
    @param:JsonProperty("name") @JvmField val nameString: String,
    @param:JsonProperty("value") @JvmField val value: String?,
    @param:JsonProperty("clientTimeUpdated") @JvmField val clientTimeUpdated: ZonedDateTime
) {
    enum class SettingName {
        EMAIL_PERMISSION,
        WEIGHT_UNIT,
        USE_METRIC_UNITS,
        SAVED_MEALS_COUNT,
        STEP_GOAL,
        MEALS_TO_LOG,
        NEXT_MEAL_REMINDER_PROMPT_TIME,
        CURRENT_NOOM_LEVEL,
        SMARTSTEP_ACTIVE,
        BUY_SCREEN_META_DATA,
        NICKNAME,
        EMAIL_ADDRESS,
        TASK_NOTIFICATION_ENABLED,
        MEAL_NOTIFICATION_ENABLED,
        TASK_NOTIFICATION_TIME,
        NEW_CONTENT_NOTIFICATION_ENABLED,
        NOOMCOIN_REMINDER_ENABLED,
        FIRST_DAY_OF_TRAINING,
        FIRST_DAY_SEEN_PROGRAM,
        SHOWN_PROMOS,
        STEP_SOURCE,
        GDPR_MARKETING_CONSENT,
        BODY_TRACE_SCALE_SYNC_ENABLED,
        DID_USER_LEAVE_REVIEW,
        PROMPTED_REVIEW_REQUEST_IDS,
        CCPA_OPT_OUT,
        LAST_REACHED_MODULE,
        LAST_REACHED_GRADUATION,
        END_OF_DAY_CONGRATS_SHOWN,
        FIRST_DAY_SEEN_FINISH_DAY,
        ;
    }

    /**
     * This field is excluded from JSON and derived once from nameString via EnumUtils. Its type is
     * nullable, so callers must handle a missing value.
     */
    @JvmField
    @JsonIgnore
    val name: SettingName? = EnumUtils.safeValueOf(SettingName::class.java, nameString)

    /**
     * Builds a new setting for a local change, with a fresh random UUID, the enum's toString as
     * the name, and the clock's current zoned time as the update time.
     */
    constructor(
        name: SettingName,
        value: String?,
        clock: Clock
    ) : this(
        uuid = UUID.randomUUID(),
        nameString = name.toString(),
        value = value,
        clientTimeUpdated = clock.zonedDateTime,
    )
}
