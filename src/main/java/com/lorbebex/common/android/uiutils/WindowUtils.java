/*
 * Switches a window in or out of full screen and dims what lies behind a window.
 */
package com.lorbebex.common.android.uiutils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {

    public static void changeFullScreenMode(Activity activity, boolean enableFullScreen) {
        changeFullScreenMode(activity.getWindow(), enableFullScreen);
    }

    public static void changeFullScreenMode(Window window, boolean enableFullScreen) {
        // The two flags are swapped depending on the mode. For example, enabling full screen
        // clears FLAG_FORCE_NOT_FULLSCREEN and then sets FLAG_FULLSCREEN, so the opposite flag
        // never stays set alongside it.
        int clearFlag = !enableFullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN
            : WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        int setFlag = !enableFullScreen ? WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.clearFlags(clearFlag);
        window.setFlags(setFlag, setFlag);
    }

    /**
     * dimAmount runs from 0 for no dimming to 1 for fully dark. FLAG_DIM_BEHIND must be added for
     * it to take effect.
     */
    public static void dimWindowBackground(Window window, float dimAmount) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = dimAmount;
        window.setAttributes(layoutParams);
    }

}
