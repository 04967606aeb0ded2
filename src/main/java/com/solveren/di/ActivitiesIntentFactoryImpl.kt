/*
 * Implements ActivitiesIntentFactory by forwarding to feature-specific intent factories.
 * BaseIntentFactory members come through Kotlin class delegation to the injected instance, mood
 * logging intents go straight to MoodLoggingIntentFactory, and the toolbelt intent is built with a
 * fixed source.
 */
package com.solveren.di

import android.content.Context
import android.content.Intent

import com.solveren.activities.ui.ActivitiesIntentFactory
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory
import com.solveren.toolbelt.domain.ToolbeltSource
import com.solveren.toolbelt.ui.ToolbeltIntentFactory

import java.time.LocalDate

import javax.inject.Inject

class ActivitiesIntentFactoryImpl @Inject constructor(
    baseIntentFactory: BaseIntentFactory,
    private val moodLoggingIntentFactory: MoodLoggingIntentFactory,
    private val toolbeltIntentFactory: ToolbeltIntentFactory
) : ActivitiesIntentFactory, BaseIntentFactory by baseIntentFactory {

    override fun moodLoggingIntent(
        context: Context,
        origin: MoodLoggingOrigin,
        forDate: LocalDate?
    ): Intent = moodLoggingIntentFactory.moodLoggingIntent(context, origin, forDate)

    /**
     * Always tags the toolbelt launch with ToolbeltSource.Activity, so callers cannot pick another
     * source through this factory.
     */
    override fun coursepackToolbeltIntent(context: Context): Intent =
        toolbeltIntentFactory.coursepackToolbeltIntent(context, ToolbeltSource.Activity)
}
