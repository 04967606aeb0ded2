/*
 * Supplies the stress-specific pieces the shared mood graph screen asks for. The logging intent is
 * delegated to the injected factory together with the caller's origin, and the toolbar title comes
 * from a string resource.
 */
package com.solveren.stresslogging.graph

import android.content.Context
import android.content.Intent
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.graph.MoodGraphResources
import com.solveren.stresslogging.R
import com.solveren.stresslogging.StressLoggingIntentFactory
import javax.inject.Inject

class StressGraphResources @Inject constructor(
    private val stressLoggingIntentFactory: StressLoggingIntentFactory,
) : MoodGraphResources {
    override fun loggingIntent(context: Context, origin: MoodLoggingOrigin): Intent =
        stressLoggingIntentFactory.stressLoggingIntent(context, origin)

    /**
     * This returns the resource id as an Int, not the resolved text.
     */
    override fun toolbarTitle(): Int = R.string.home_tab_stress_logging_graph
}
