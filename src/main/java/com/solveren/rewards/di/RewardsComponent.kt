/*
 * Wires the rewards feature's dependency graph: the component takes its upstream objects from a
 * Dependencies implementation supplied by the host, injects two activities, and installs one
 * module. That module binds the analytics interface and builds a ViewModelProvider.Factory,
 * qualified with @ViewModels, that creates four ViewModel classes from Dagger providers.
 */
package com.solveren.rewards.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.solveren.android.base.BaseComponent
import com.solveren.android.doze.DozeStateFlow
import com.solveren.android.navigation.Router
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.rewards.RewardsIntentFactory
import com.solveren.rewards.analytics.RewardsAnalytics
import com.solveren.rewards.analytics.RewardsAnalyticsImpl
import com.solveren.rewards.celebrations.modal.GamificationCelebrationActivity
import com.solveren.rewards.celebrations.modal.GamificationCelebrationViewModel
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueue
import com.solveren.rewards.levels.RewardsLevelsActivity
import com.solveren.rewards.levels.RewardsLevelsViewModel
import com.solveren.rewards.repo.DebugStreaksRepo
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.rewards.repo.StreaksRepo
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo
import com.solveren.rewards.streaks.StreakStatusView
import com.solveren.rewards.streaks.celebrations.commitment.StreakCommitment
import com.solveren.soundeffects.player.SoundEffectPlayer
import com.solveren.system.SystemRepo

import dagger.Component
import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Component(dependencies = [RewardsComponent.Dependencies::class], modules = [RewardsComponent.RewardsViewModelsModule::class])
interface RewardsComponent {
    /**
     * Extending BaseComponent.Dependencies means an implementation must also satisfy every
     * provision method declared there.
     */
    interface Dependencies : BaseComponent.Dependencies {
        fun rewardsIntentFactory(): RewardsIntentFactory
        fun router(): Router
        fun rewardsRepo(): RewardsRepo
        fun rewardInterstitialRepo(): RewardInterstitialRepo
        fun profileRepo(): ProfileRepo
        fun parameters(): Parameters
        fun streaksRepo(): StreaksRepo
        fun debugStreaksRepo(): DebugStreaksRepo
        fun systemRepo(): SystemRepo
        fun soundEffectPlayer(): SoundEffectPlayer
        fun dozeState(): DozeStateFlow
        fun gamificationCelebrationInterstitialRepo(): GamificationCelebrationInterstitialQueue
    }

    /**
     * The activity must call the matching inject method before it uses any of its injected
     * members.
     */
    fun inject(gamificationCelebrationActivity: GamificationCelebrationActivity)
    fun inject(rewardsLevelsActivity: RewardsLevelsActivity)

    @Module
    object RewardsViewModelsModule {

        // Exposes RewardsAnalyticsImpl under its interface, so Dagger must be able to build the
        // implementation itself.
        @Provides
        fun rewardsAnalytics(impl: RewardsAnalyticsImpl) : RewardsAnalytics = impl

        // Each initializer calls get() on its Provider only when the factory is asked for that
        // class, so no ViewModel is built up front; asking the built factory for a class not
        // registered here makes it throw.
        @ViewModels
        @Provides
        fun internalViewModels(
            rewardsLevelsVM: Provider<RewardsLevelsViewModel>,
            earnedCurrencyVM: Provider<GamificationCelebrationViewModel>,
            streakCommitmentVM: Provider<StreakCommitment.ViewModel>,
            streakStatusVM: Provider<StreakStatusView.ViewModel>
        ): ViewModelProvider.Factory =
            InitializerViewModelFactoryBuilder().apply {
                // For example, requesting RewardsLevelsViewModel::class runs this lambda and
                // returns whatever rewardsLevelsVM.get() yields.
                addInitializer(RewardsLevelsViewModel::class) { rewardsLevelsVM.get() }
                addInitializer(GamificationCelebrationViewModel::class) { earnedCurrencyVM.get() }
                addInitializer(StreakCommitment.ViewModel::class) { streakCommitmentVM.get() }
                addInitializer(StreakStatusView.ViewModel::class) { streakStatusVM.get() }
            }.build()
    }
}
