/*
 * Settings screen that shows the curriculum preference fragment under a titled, light action bar,
 * inside the side-menu layout.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.LaunchTag;
import com.solveren.ui.preferences.CurriculumPreferenceFragment;
import com.solveren.util.ContextExtensionsKt;

public class CurriculumPreferenceActivity extends BaseFragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. It hosts a new CurriculumPreferenceFragment tagged as a
        // SETTINGS launch and builds the side menu with the service locator's nav drawer creator.
        new ActivityDecorator(CurriculumPreferenceActivity.this)
                .setTitle(com.solveren.android.settings.R.string.preferences_title_curriculum)
                .setActionBarIsDark(false)
                .setupFragmentWithSideMenu(new CurriculumPreferenceFragment(), LaunchTag.SETTINGS, ContextExtensionsKt.serviceLocator(this).standaloneNavDrawerCreator());
    }
}
