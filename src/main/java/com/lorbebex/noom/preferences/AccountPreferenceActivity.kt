/*
 * Shows the account settings screen. onCreate injects the nav drawer creator, then sets the
 * account title and a non-dark action bar. It places an AccountPreferenceFragment inside a side
 * menu tagged SETTINGS.
 */
package com.lorbebex.noom.preferences

import android.os.Bundle
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.base.StandaloneNavDrawerCreator
import com.solveren.android.settings.R
import com.solveren.android.settings.SettingsComponent
import javax.inject.Inject

class AccountPreferenceActivity : BaseFragmentActivity() {

    @Inject lateinit var standaloneNavDrawerCreator: StandaloneNavDrawerCreator

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before setupFragmentWithSideMenu, which reads the lateinit field.
        // In the other order, that read would throw.
        SettingsComponent(application, this).inject(this)
        ActivityDecorator(this)
            .setTitle(R.string.preferences_title_account)
            .setActionBarIsDark(false)
            .setupFragmentWithSideMenu(AccountPreferenceFragment(), LaunchTag.SETTINGS, standaloneNavDrawerCreator)
    }
}
