/*
 * Declares a Dagger component for workout plans that depends on the application's component.
 * Dependencies lists what that component must expose. inject fills the routing activity's fields.
 * The extension functions cast the application's component to Dependencies and build a new
 * WorkoutPlansComponent on each call.
 */
package com.solveren.workoutplans

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseComponent
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import dagger.Component

@Component(dependencies = [WorkoutPlansComponent.Dependencies::class])
interface WorkoutPlansComponent {

    interface Dependencies : BaseComponent.Dependencies {
        fun fitnessWorkoutsIntentFactory(): FitnessWorkoutsIntentFactory

        fun inAppMessageRepo(): InAppMessageRepo

        fun parameters(): Parameters

        fun userModelService(): UserModelService

        fun webActivityIntentProvider(): WebActivityIntentProvider

        fun workoutPlansRepo(): WorkoutPlansRepo
    }

    fun inject(workoutPlanRoutingActivity: WorkoutPlanRoutingActivity)
}

/**
 * Delegates to the Application version, so each activity call builds its own component.
 */
fun Activity.workoutPlansComponent(): WorkoutPlansComponent =
    application.workoutPlansComponent()

fun Application.workoutPlansComponent(): WorkoutPlansComponent {
    // Throws ClassCastException if the application is not an ApplicationWithComponent or its
    // component does not implement Dependencies.
    val applicationComponent = (this as ApplicationWithComponent<*>).component
        as WorkoutPlansComponent.Dependencies

    // No caching happens here, so every call returns a newly built component.
    return DaggerWorkoutPlansComponent.builder()
        .dependencies(applicationComponent)
        .build()
}
