/*
 * Hosts StepSourcesFragment under the apps and devices title, with a light action bar, up
 * navigation and a side menu tagged as a settings launch.
 */
package com.solveren.ui.preferences.stepsources

import android.os.Bundle
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.settings.R
import com.solveren.util.serviceLocator

class StepSourcesActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityDecorator(this).run {
            setTitle(R.string.preferences_title_apps_and_devices)
            setActionBarIsDark(false)
            setDisplayHomeAsUpEnabled(true)

            // Each onCreate passes a new StepSourcesFragment, and the drawer is built by the
            // service locator's standalone nav drawer creator.
            setupFragmentWithSideMenu(
                StepSourcesFragment(),
                LaunchTag.SETTINGS,
                serviceLocator().standaloneNavDrawerCreator()
            )
        }
    }
}
