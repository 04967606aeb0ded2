/*
 * Supplies this component's own bindings: the two @Binds entries map interfaces to implementations
 * and, being ActivitiesScope, yield one instance per component, while the companion @Provides
 * functions derive values from the bound Activity.
 */
package com.solveren.activities.di

import android.app.Activity
import android.content.Intent

import com.solveren.activities.di.ActivitiesComponent.ActivitiesScope
import com.solveren.activities.domain.ActivitiesAnalytics
import com.solveren.activities.domain.repo.ToolActivityFeedbackRepo
import com.solveren.activities.domain.repo.ToolActivityFeedbackRepoImpl
import com.solveren.activities.ui.ActivitiesAnalyticsImpl
import com.solveren.mediaplayer.CreateMediaItem

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class ActivitiesModule {

    @Binds
    @ActivitiesScope
    internal abstract fun toolActivityFeedbackRepo(impl: ToolActivityFeedbackRepoImpl): ToolActivityFeedbackRepo

    @Binds
    @ActivitiesScope
    internal abstract fun analytics(impl: ActivitiesAnalyticsImpl): ActivitiesAnalytics

    companion object {
        @Provides
        @JvmStatic
        internal fun selfIntent(activity: Activity): Intent {
            // Returns the Intent that started the Activity, which createMediaItem then receives as
            // its second argument.
            return activity.intent
        }

        @Provides
        @JvmStatic
        internal fun createMediaItem(activity: Activity, intent: Intent): CreateMediaItem {
            // Unscoped, so each injection site gets a new CreateMediaItem.
            return CreateMediaItem(activity, intent)
        }
    }
}
