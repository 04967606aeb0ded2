/*
 * Implements MoodLoggingIntentFactory by passing each call to a static helper on the logging
 * fragment, its template or the host launcher. No state is kept, and every BaseIntentFactory
 * member is delegated to the injected instance.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingGraphOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.moodlogging.ui.logging.MoodLoggingFragment
import com.solveren.moodlogging.ui.logging.MoodLoggingFragmentTemplate
import com.solveren.wlc.ui.HostActivityLauncher
import java.time.LocalDate
import javax.inject.Inject

class MoodLoggingIntentFactoryImpl @Inject constructor(
    baseIntentFactory: BaseIntentFactory
) : MoodLoggingIntentFactory, BaseIntentFactory by baseIntentFactory {

    /**
     * A null forDate is passed on unchanged; how it is stored in the bundle is left to
     * MoodLoggingFragmentTemplate.arguments.
     */
    override fun moodLoggingArguments(origin: MoodLoggingOrigin, forDate: LocalDate?): Bundle {
        return MoodLoggingFragmentTemplate.arguments(origin, forDate)
    }

    override fun moodLoggingFragment(): Class<out Fragment> {
        return MoodLoggingFragment::class.java
    }

    override fun moodLoggingIntent(context: Context, origin: MoodLoggingOrigin, forDate: LocalDate?): Intent {
        return MoodLoggingFragment.intent(context, origin, forDate)
    }

    override fun launchMoodGraphIntent(context: Context, origin: MoodLoggingGraphOrigin): Intent {
        return HostActivityLauncher.getIntentToLaunchMoodGraph(context)
            .apply {
                // The graph origin goes in under the plain key "origin", so the screen that reads
                // it must use that exact key.
                putExtra("origin", origin)
            }
    }
}
