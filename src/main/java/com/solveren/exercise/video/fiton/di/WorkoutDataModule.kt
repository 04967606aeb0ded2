/*
 * Maps the workout-level interfaces to their Impl classes, including analytics, base URL,
 * URL-to-intent and browse-URL building, and exercise logging, so injecting code depends only on
 * the interfaces.
 */
package com.solveren.exercise.video.fiton.di

import com.solveren.exercise.video.fiton.data.GetBaseUrl
import com.solveren.exercise.video.fiton.data.GetBaseUrlImpl
import com.solveren.exercise.video.fiton.data.GetFeatures
import com.solveren.exercise.video.fiton.data.GetFeaturesImpl
import com.solveren.exercise.video.fiton.data.GetIntentForUrl
import com.solveren.exercise.video.fiton.data.GetIntentForUrlImpl
import com.solveren.exercise.video.fiton.data.GetWebBrowseUrl
import com.solveren.exercise.video.fiton.data.GetWebBrowseUrlImpl
import com.solveren.exercise.video.fiton.data.LogExercise
import com.solveren.exercise.video.fiton.data.LogExerciseImpl
import com.solveren.exercise.video.fiton.data.WorkoutAnalyticsClient
import com.solveren.exercise.video.fiton.data.WorkoutAnalyticsClientImpl
import dagger.Binds
import dagger.Module

@Module
interface WorkoutDataModule {
    @Binds
    fun workoutAnalytics(impl: WorkoutAnalyticsClientImpl): WorkoutAnalyticsClient

    /**
     * GetFeatures is bound in DataModule too, and a graph may take only one of these bindings.
     */
    @Binds
    fun features(impl: GetFeaturesImpl): GetFeatures

    @Binds
    fun baseUrl(impl: GetBaseUrlImpl): GetBaseUrl

    @Binds
    fun intentForUri(impl: GetIntentForUrlImpl): GetIntentForUrl

    @Binds
    fun webBrowseUrlFactory(impl: GetWebBrowseUrlImpl): GetWebBrowseUrl

    @Binds
    fun logExercise(impl: LogExerciseImpl): LogExercise
}
