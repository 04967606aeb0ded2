/*
 * Holds one named setting value with its own UUID and the client-side time it was last updated,
 * annotated for Jackson. The name is kept as the raw string, and a typed SettingName is derived
 * from it when it matches. Only the raw string is written under the JSON key, so an unknown name
 * is written back as it was read. The two-argument constructor fills in a random UUID and the
 * current time.
 */
package com.solveren.shared;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorbebex.common.utils.EnumUtils;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.ZonedDateTime;

public class Setting {
        public final @Nonnull UUID uuid;
        /**
         * This field is skipped by Jackson and may be null. Check it before switching on it or
         * calling methods on it.
         */
        public final @JsonIgnore @Nullable SettingName name;
        /**
         * Written under the JSON key "name" in place of the ignored enum field, so the exact
         * string that was read is the one written back.
         */
        public final @JsonProperty("name") @Nonnull String nameString;
        public final String value;
        /**
         * The two-argument constructor sets this from the device clock through
         * ZonedDateTime.now(). The four-argument constructor takes it as given.
         */
        public final @Nonnull ZonedDateTime clientTimeUpdated;

        public Setting(final SettingName name, final String value) {
                // name must not be null, since calling toString on it would throw a
                // NullPointerException before delegation. For example, Setting(STEP_GOAL, v)
                // stores nameString "STEP_GOAL" and, through the lookup in the other constructor,
                // name STEP_GOAL.
                this(UUID.randomUUID(), name.toString(), value, ZonedDateTime.now());
        }

        public Setting(@JsonProperty("uuid") @Nonnull final UUID uuid,
                       @JsonProperty("name") @Nonnull final String name,
                       @JsonProperty("value") @Nonnull final String value,
                       @JsonProperty("clientTimeUpdated") @Nonnull final ZonedDateTime clientTimeUpdated) {
                this.uuid = uuid;
                // Unknown names map to null but the raw string is kept
                this.name = EnumUtils.safeValueOf(SettingName.class, name);
                this.nameString = name;
                this.value = value;
                this.clientTimeUpdated = clientTimeUpdated;
        }

        /**
         * The two-argument Setting constructor writes each constant out by its name. Renaming a
         * constant therefore changes the string stored for new settings.
         */
        public static enum SettingName {
                EMAIL_PERMISSION,
                WEIGHT_UNIT,
                USE_METRIC_UNITS,
                SAVED_MEALS_COUNT,
                STEP_GOAL,
                MEALS_TO_LOG,
                NEXT_MEAL_REMINDER_PROMPT_TIME,
                CURRENT_NOOM_LEVEL,
                SMARTSTEP_ACTIVE,
                TIMESTAMP_ACCEPTED_TERMS_OF_SERVICE,
                BUY_SCREEN_META_DATA,
                NICKNAME,
                EMAIL_ADDRESS,
                TASK_NOTIFICATION_ENABLED,
                MEAL_NOTIFICATION_ENABLED,
                TASK_NOTIFICATION_TIME,
                GROUPS_NOTIFICATION,
                NEW_CONTENT_NOTIFICATION_ENABLED,
                MEDICATION_NOTIFICATION_ENABLED,
                MEDICATION_NOTIFICATION_TIME,
                MEDICATION_PLAN,
                HCP_VISIT_DATE,
                FIRST_DAY_OF_TRAINING,
                NUM_RECIPES_PURCHASED,
                FIRST_DAY_SEEN_FINISH_DAY,
                FIRST_DAY_SEEN_PROGRAM,
                SHOWN_PROMOS,
                STEP_SOURCE,
                GROUPS_FEED_LAST_CLOSED_TIME,
                GDPR_MARKETING_CONSENT,
                BODY_TRACE_SCALE_SYNC_ENABLED,
                DID_USER_LEAVE_REVIEW,
                PROMPTED_REVIEW_REQUEST_IDS,
                SHOULD_LOCK_DOWN_APP,
                TOTAL_NOOM_POINTS,
                DATE_TOTAL_NOOM_POINTS_SAVED,
                SUBMITTED_CURVES_DATA,
                END_OF_DAY_CONGRATS_SHOWN,
                RECIPES_UNLOCKED_UUIDS
        }
}
