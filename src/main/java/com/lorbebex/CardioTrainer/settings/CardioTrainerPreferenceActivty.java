/*
 * Base for settings screens that replace the platform title bar with a decorated top navigation
 * bar. While started, it counts itself among the application's visible activities.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Window;

import com.lorbebex.CardioTrainer.CardioTrainerApplication;
import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.lorbebex.common.android.ui.decoration.TopNavigationBar;
import com.lorbebex.resources.R;

public abstract class CardioTrainerPreferenceActivty extends PreferenceActivity {
    private ActivityDecorator activityDecorator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate, so the no-title request and the
        // decorator's feature requests come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        activityDecorator = new ActivityDecorator(this, -1)
                .addTopNavigationBar(R.string.top_bar_settings)
                .requestParentActivityFeatures();

        super.onCreate(savedInstanceState);

        PreferenceUtils.initCustomPreferenceActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Wraps any layout in the navigation-bar content layout; it relies on activityDecorator,
        // which is assigned only in onCreate.
        activityDecorator.setupActivityUi(TopNavigationBar.createContentLayout(this, layoutResID));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrease in onStop so the visible count stays balanced over each start
        // and stop.
        CardioTrainerApplication.getApplication(this).increaseVisibleActivities(this);
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
        CardioTrainerApplication.getApplication(this).decreaseVisibleActivities(this);
    }
    
    public void setSettingsPageTitle(final int id) {
        activityDecorator.setTitle(id);
    }
}
