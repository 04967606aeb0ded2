/*
 * Implements MoodGraphResources. It passes the context and origin straight to
 * MoodLoggingIntentFactory to build the logging intent, and it always returns the same string
 * resource for the toolbar title.
 */
package com.solveren.moodlogging.ui.graph

import android.content.Context
import android.content.Intent
import com.solveren.moodlogging.R
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import javax.inject.Inject

class MoodGraphResourcesImpl @Inject constructor(
    private val moodLoggingIntentFactory: MoodLoggingIntentFactory,
) : MoodGraphResources {

    override fun loggingIntent(context: Context, origin: MoodLoggingOrigin): Intent =
        moodLoggingIntentFactory.moodLoggingIntent(context, origin)

    override fun toolbarTitle() = R.string.home_tab_mood_logging_graph
}
