/*
 * Dagger component that injects MeetCoachActivity. It takes everything it provides from a
 * Dependencies instance instead of from modules.
 */
package com.solveren.meetcoach.di

import com.solveren.android.base.BaseComponent
import com.solveren.android.navigation.Router
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.meetcoach.MeetCoachActivity
import com.solveren.parameters.Parameters
import com.solveren.tea.flows.FlowEffectRunner
import dagger.Component

@Component(dependencies = [MeetCoachComponent.Dependencies::class])
interface MeetCoachComponent {
    fun inject(activity: MeetCoachActivity)

    /**
     * The application's component must implement this, adding the coaching repo, effect runner,
     * parameters and router to the base dependencies.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun coachingRepo(): CoachingRepo
        fun flowEffectRunner(): FlowEffectRunner
        fun parameters(): Parameters
        fun router(): Router
    }
}
