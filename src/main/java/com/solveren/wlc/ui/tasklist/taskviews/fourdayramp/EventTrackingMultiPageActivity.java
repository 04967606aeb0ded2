/*
 * Adds event tracking to a multi-page activity: each page change sends an event with the subclass
 * name and the new page index. The nested tracker adds a fixed prefix to the class name and
 * forwards events only while the flag is on. The flag starts off, so nothing is sent until it
 * changes.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Context;

import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.WslEventTracker;

public class EventTrackingMultiPageActivity extends MultiPageActivity {
                
    public static final Flag<Boolean> IS_4DAY_RAMP_EVENT_TRACKING_ENABLED = Flag.setValue(false);
    
    public static class FourDayEventTracker {
        private static final String EVENT_PREFIX = "4day_flow:";

        public static void sendEventToServer(Context context, String className, String methodName, String eventDetails) {
            if (IS_4DAY_RAMP_EVENT_TRACKING_ENABLED.value()) {
                // The prefix is joined to the class name, so the server sees the class name with
                // the prefix in front.
                WslEventTracker.sendEventToServer(context, EVENT_PREFIX + className, methodName, eventDetails);
            }
        }
    }
    
    @Override
    protected void onPageChanging(int currentPageIndex, int oldPageIndex) {
        super.onPageChanging(currentPageIndex, oldPageIndex);
        // For example, a current page index of 2 gives the detail "screen=2".
        String screenId = String.valueOf(currentPageIndex);
        FourDayEventTracker.sendEventToServer(this, getClass().getSimpleName(), "onPageChanging", "screen=" + screenId);
    }
}
