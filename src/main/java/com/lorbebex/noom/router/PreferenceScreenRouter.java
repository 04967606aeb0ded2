/*
 * Maps a settings screen type, given as an enum or as a string converted with
 * EnumUtils.safeValueOf, to the Intent that opens it. Five types open their own activities. Five
 * others open SimplePreferenceActivity, configured with a preference file name, that file's XML
 * resource id when one exists, and a title. VERSION, or a string that yields no type, produces
 * null, so callers must handle a null result.
 */
package com.lorbebex.noom.router;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorbebex.common.utils.EnumUtils;
import com.lorbebex.noom.R;
import com.lorbebex.noom.preferences.AccountPreferenceActivity;
import com.lorbebex.noom.preferences.CurriculumPreferenceActivity;
import com.lorbebex.noom.preferences.ExercisePreferenceActivity;
import com.lorbebex.noom.preferences.GroupProfileEditActivity;
import com.lorbebex.noom.preferences.GroupsNotificationPreferenceActivity;
import com.lorbebex.noom.preferences.SimplePreferenceActivity;
import com.solveren.wlc.ui.base.BasePreferenceFragment;

public class PreferenceScreenRouter {

    public enum PreferenceType {
        ACCOUNT,
        APPS_AND_DEVICES,
        CURRICULUM,
        GROUP_PROFILE,
        WEIGHT_LOSS_PLAN,
        EXERCISE_TRACKING,
        FOOD_LOGGING,
        NOTIFICATIONS,
        GROUP_NOTIFICATIONS,
        UNITS,
        VERSION
    }

    /**
     * Resolves both string resources and then delegates to the String-based builder.
     */
    private static Intent getIntent(Context context, int fileNameResourceId, int titleResourceId) {
        return getIntent(context, context.getString(fileNameResourceId), context.getString(titleResourceId));
    }

    /**
     * Returns null when safeValueOf yields null for the string, and otherwise defers to the enum
     * overload.
     */
    @Nullable
    public static Intent getIntentFromType(Context context, String preferenceType) {
        PreferenceType type = EnumUtils.safeValueOf(PreferenceType.class, preferenceType);
        if (type == null) {
            return null;
        }
        return getIntentFromType(context, type);
    }

    /**
     * SimplePreferenceActivity receives the preference file name and screen title as extras, keyed
     * by resource strings, and the XML resource of that file name.
     */
    private static Intent getIntent(Context context, String filename, String title) {
        Intent result = new Intent(context, SimplePreferenceActivity.class);
        result.putExtra(context.getString(R.string.key_preference_file_name), filename);
        // The screen loads its preferences from the XML resource of that file name.
        int xmlResId = context.getResources().getIdentifier(filename, "xml", context.getPackageName());
        // getIdentifier returns 0 when no XML resource has this name. In that case the resource-id
        // extra is left out and only the file name is passed.
        if (xmlResId != 0) {
            result.putExtra(BasePreferenceFragment.KEY_PREFERENCE_XML_RES_ID, xmlResId);
        }
        result.putExtra(context.getString(R.string.key_preference_settings_title), title);
        return result;
    }

    @Nullable
    public static Intent getIntentFromType(Context context, PreferenceType preferenceType) {
        // Switching on a null enum throws NullPointerException. The String overload never passes
        // null, because it returns early.
        switch (preferenceType) {
            case ACCOUNT:
                return new Intent(context, AccountPreferenceActivity.class);
            case APPS_AND_DEVICES:
                return getIntent(context,
                        R.string.preference_filename_apps_and_devices,
                        R.string.preferences_title_apps_and_devices
                );
            case CURRICULUM:
                return new Intent(context, CurriculumPreferenceActivity.class);
            case GROUP_PROFILE:
                return new Intent(context, GroupProfileEditActivity.class);
            case WEIGHT_LOSS_PLAN:
                return getIntent(context,
                        R.string.preference_filename_weight_loss,
                        R.string.preferences_title_weight_loss
                );
            case EXERCISE_TRACKING:
                return new Intent(context, ExercisePreferenceActivity.class);
            case FOOD_LOGGING:
                return getIntent(context,
                        R.string.preference_filename_food,
                        R.string.preferences_title_food_logging
                );
            case NOTIFICATIONS:
                return getIntent(context,
                        R.string.preference_filename_notifications,
                        R.string.preferences_title_notifications
                );
            case GROUP_NOTIFICATIONS:
                return new Intent(context, GroupsNotificationPreferenceActivity.class);
            case UNITS:
                return getIntent(context,
                        R.string.preference_filename_units,
                        R.string.preferences_title_units
                );
            // VERSION has no screen here, so it shares the default branch and yields null.
            case VERSION:
            default:
                return null;
        }
    }

}
