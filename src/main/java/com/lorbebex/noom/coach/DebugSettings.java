/*
 * Reads and writes developer toggles kept in the preference file named by FILE_NAME, the same name
 * DebugSettingsActivity gives its preference screen, so checkbox changes made there are what these
 * getters see.
 */
package com.lorbebex.noom.coach;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class DebugSettings {

    public static final String KEY_ENABLE_NATIVE_WEBTASK_HEADER_FOOTER = "KEY_ENABLE_NATIVE_WEBTASK_HEADER_FOOTER";
    public static final String KEY_USE_SLIDE_OVER_TRANSITION = "KEY_USE_SLIDE_OVER_TRANSITION";
    public static final String KEY_USE_WHEEL_TASK_LIST = "KEY_USE_WHEEL_TASK_LIST";
    public static final String KEY_USE_HORIZONTAL_SCROLL_VIEW_FOR_DRAWER = "KEY_USE_HORIZONTAL_SCROLL_VIEW_FOR_DRAWER";
    public static final String KEY_ENABLE_MOVING_CLICKED_ITEM_TO_TOP = "KEY_ENABLE_MOVING_CLICKED_ITEM_TO_TOP";
    public static final String FILE_NAME = "couch2";
    private final PreferenceFileHelper helper;


    public DebugSettings(Context appContext) {
        helper = new PreferenceFileHelper(appContext, FILE_NAME);
    }

    /**
     * Each getter's default applies only while its key has never been written.
     */
    public boolean allowNativeHeaderAndFooter() {
        return helper.getBoolean(KEY_ENABLE_NATIVE_WEBTASK_HEADER_FOOTER, true);
    }

    public boolean useWheelTaskList() {
        return helper.getBoolean(KEY_USE_WHEEL_TASK_LIST, false);
    }

    public boolean useHorizontalScrollViewForDrawer() {
        return helper.getBoolean(KEY_USE_HORIZONTAL_SCROLL_VIEW_FOR_DRAWER, true);
    }

    /**
     * Reads the current value, default included, and stores its negation.
     */
    public void toggleUseHorizontalScrollViewForDrawer() {
    	helper.setBoolean(KEY_USE_HORIZONTAL_SCROLL_VIEW_FOR_DRAWER, !useHorizontalScrollViewForDrawer());
    }

	public boolean useMoveClickedElementToTop() {
		return helper.getBoolean(KEY_ENABLE_MOVING_CLICKED_ITEM_TO_TOP, true);
	}

}
