/*
 * Declares the Dagger component that injects ExplorePremiumActivity and receives its dependencies
 * from a parent-provided interface rather than from modules.
 */
package com.solveren.explorepremium.di

import com.solveren.android.base.BaseComponent
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.explorepremium.ExplorePremiumIntentProvider
import com.solveren.explorepremium.ui.ExplorePremiumActivity
import com.solveren.tea.flows.FlowEffectRunner
import dagger.Component

@Component(dependencies = [ExplorePremiumComponent.Dependencies::class])
interface ExplorePremiumComponent {

    fun inject(activity: ExplorePremiumActivity)

    /**
     * The application's component must implement this, supplying the coaching repo, intent
     * provider and effect runner the activity graph needs.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun coachingRepo(): CoachingRepo
        fun explorePremiumIntentProvider(): ExplorePremiumIntentProvider
        fun flowEffectRunner(): FlowEffectRunner
    }
}
