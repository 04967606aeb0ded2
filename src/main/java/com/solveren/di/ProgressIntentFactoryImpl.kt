/*
 * Decides where progress links lead. When Parameters.neoNavProgressEnabled is on, both methods
 * build a NeoNav host intent whose Progress deep-link config names the page wanted; when it is
 * off, both open ProgramProgressActivity. The flag is read on each call, so a change applies to
 * the next intent built.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent
import com.solveren.neonav.nav.NeoNavDeepLinkConfig.Progress
import com.solveren.neonav.nav.NeoNavDeepLinkConfig.Progress.Page.CourseMap
import com.solveren.neonav.nav.NeoNavDeepLinkConfig.Progress.Page.Trends
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.neonav.nav.neoNavProgressEnabled
import com.solveren.parameters.Parameters
import com.solveren.programprogress.ui.ProgramProgressActivity
import com.solveren.progress.api.ProgressIntentFactory
import javax.inject.Inject

class ProgressIntentFactoryImpl @Inject constructor(
    private val parameters: Parameters,
    private val neoNavHostLauncher: NeoNavHostLauncher,
) : ProgressIntentFactory {
    override fun courseMapIntent(context: Context): Intent =
        if (parameters.neoNavProgressEnabled) {
            // The course map never asks for the treat-day intro, unlike trendsIntent, which passes
            // the caller's choice.
            neoNavHostLauncher.getIntentToLaunchNeoNavHost(
                context = context,
                deepLinkConfig = Progress(
                    page = CourseMap,
                    shouldOpenTreatDayIntro = false,
                )
            )
        } else {
            ProgramProgressActivity.getIntent(context)
        }

    /**
     * shouldAutoOpenTreatDayIntro is passed through as shouldOpenTreatDayIntro and only matters
     * when the flag is on.
     */
    override fun trendsIntent(
        context: Context,
        shouldAutoOpenTreatDayIntro: Boolean
    ): Intent =
        if (parameters.neoNavProgressEnabled) {
            neoNavHostLauncher.getIntentToLaunchNeoNavHost(
                context = context,
                deepLinkConfig = Progress(
                    page = Trends,
                    shouldOpenTreatDayIntro = shouldAutoOpenTreatDayIntro,
                )
            )
        } else {
            // This is the same intent as courseMapIntent's fallback, so with the flag off, neither
            // the Trends page nor the intro choice has any effect.
            ProgramProgressActivity.getIntent(context)
        }
}
