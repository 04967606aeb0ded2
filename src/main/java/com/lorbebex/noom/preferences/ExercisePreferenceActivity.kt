/*
 * Hosts the exercise settings fragment in an activity with a side menu and logs a screen-view
 * analytics event when created. onCreate injects dependencies first, because the decorator needs
 * the nav drawer creator and tracking needs the analytics client, then sets the title and
 * fragment, then tracks the event.
 */
package com.lorbebex.noom.preferences

import android.os.Bundle

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.base.StandaloneNavDrawerCreator
import com.solveren.android.settings.R
import com.solveren.android.settings.SettingsComponent
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto

import javax.inject.Inject

public class ExercisePreferenceActivity : BaseFragmentActivity() {
    @Inject
    lateinit var analyticsClient: InternalAnalyticsClient

    @Inject
    lateinit var standaloneNavDrawerCreator: StandaloneNavDrawerCreator

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsComponent(application, this).inject(this)
        ActivityDecorator(this).setTitle(R.string.preferences_title_exercise_tracking)
            .setActionBarIsDark(false)
            .setupFragmentWithSideMenu(ExercisePreferenceFragment(), LaunchTag.SETTINGS, standaloneNavDrawerCreator)
        // Missing extras and a missing source string both fall back to "unknown", so the event
        // always carries a source.
        val source: String = intent.extras?.getString("com.solveren.extra.source") ?: "unknown"
        val screenViewEvent: ScreenViewedProto = ScreenViewedProto("MovementSettings", source)
        analyticsClient.track(AppEventProto.EventType.ScreenViewed(screenViewEvent))
    }
}
