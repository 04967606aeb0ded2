/*
 * Keeps debug switches as booleans in a preference file named DebugSettings. Each enable method
 * writes one key through PreferenceFileHelper, and each matching check reads it back, returning
 * false until it has been set.
 */
package com.lorbebex.noom.trainer.debug;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class DebugSettings {
    private PreferenceFileHelper helper;

    public final static String UPLOAD_GOALS = "UPLOAD_GOALS";
    /**
     * The stored key is TRAINER_LIST_VIEW_ACTIVE, not the constant's name, and the debug screen's
     * checkbox uses this same value.
     */
    public static final String TRAINER_LIST_VIEW_ENABLED = "TRAINER_LIST_VIEW_ACTIVE";
    public static final String ROTATING_GOAL_ICONS_ENABLED = "ROTATING_GOAL_ICONS_ENABLED";

    public DebugSettings(Context appContext) {
        helper = new PreferenceFileHelper(appContext, "DebugSettings");
    }

    public void enableTrainerListView(boolean enable) {
        helper.setBoolean(TRAINER_LIST_VIEW_ENABLED, enable);
    }

    public boolean isEnabledTrainerListView() {
        return helper.getBoolean(TRAINER_LIST_VIEW_ENABLED, false);
    }

    public void enableRotatingGoalIcons(boolean enable) {
        helper.setBoolean(ROTATING_GOAL_ICONS_ENABLED, enable);
    }

    public boolean isEnabledRotatingGoalIcons() {
        return helper.getBoolean(ROTATING_GOAL_ICONS_ENABLED, false);
    }
}
