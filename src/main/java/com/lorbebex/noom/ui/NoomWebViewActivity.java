/*
 * Wraps the shared web view screen so each start and stop updates the app-wide count of visible
 * activities, after the superclass call.
 */
package com.lorbebex.noom.ui;

import com.solveren.android.common.ApplicationForegroundUtils;
import com.lorbebex.common.android.uiutils.WebViewActivity;

public class NoomWebViewActivity extends WebViewActivity {

    @Override
    protected void onStart() {
        super.onStart();
        ApplicationForegroundUtils.increaseVisibleActivities(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationForegroundUtils.decreaseVisibleActivities(this);
    }
}
