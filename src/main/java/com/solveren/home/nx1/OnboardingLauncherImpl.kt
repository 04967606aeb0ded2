/*
 * Opens onboarding destinations by starting activities from the caller's context: the course map
 * or the all-tools screen.
 */
package com.solveren.home.nx1

import android.content.Context
import com.solveren.nx1onboarding.OnboardingLauncher
import com.solveren.progress.api.ProgressIntentFactory
import com.solveren.userTools.allTools.AllUserToolsActivity

class OnboardingLauncherImpl(
    private val progressIntentFactory: ProgressIntentFactory,
) : OnboardingLauncher {
    override fun launchProgramProgress(context: Context) {
        // The intent is built entirely by the injected factory and is started unchanged.
        context.startActivity(progressIntentFactory.courseMapIntent(context))
    }

    override fun launchUserTools(context: Context) {
        context.startActivity(AllUserToolsActivity.intent(context))
    }
}
