/*
 * Contributes the rewards bindings to the app-wide graph: repository interfaces mapped to their
 * implementations, a reminder eligibility provider and an interstitial repo added to shared sets,
 * and the currency balance pill ViewModel exposed both through a qualified factory and through a
 * map keyed by class. StreaksRepoImpl backs both StreaksRepo and DebugStreaksRepo, and
 * GamificationCelebrationInterstitialQueueImpl backs both the queue and its consumer; whether each
 * pair shares one instance depends on how those implementation classes are scoped.
 */
package com.solveren.rewards.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import com.solveren.android.lifecycle.ViewModelKey
import com.solveren.interstitials.InterstitialRepo
import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider
import com.solveren.parameters.Parameters
import com.solveren.rewards.areRewardsEnabled
import com.solveren.rewards.currency.CurrencyBalancePill
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueue
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl
import com.solveren.rewards.gamification.GamificationRepo
import com.solveren.rewards.gamification.GamificationRepoImpl
import com.solveren.rewards.reminder.RewardsNoomcoinReminderEligibilityProvider
import com.solveren.rewards.repo.DebugStreaksRepo
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.rewards.repo.RewardsRepoImpl
import com.solveren.rewards.repo.StreaksRepo
import com.solveren.rewards.repo.StreaksRepoImpl
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

import javax.inject.Provider
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class RewardsGlobalModule {
    @Binds
    @Singleton
    internal abstract fun gamificationRepo(impl: GamificationRepoImpl): GamificationRepo

    companion object {
        @Provides
        fun rewardsRepo(impl: RewardsRepoImpl): RewardsRepo = impl

        @Provides
        fun streaksRepo(impl: StreaksRepoImpl): StreaksRepo = impl

        @Provides
        fun debugStreaksRepo(impl: StreaksRepoImpl): DebugStreaksRepo = impl

        @Provides
        @IntoSet
        fun rewardsNoomcoinReminderEligibilityProvider(impl: RewardsNoomcoinReminderEligibilityProvider): NoomcoinReminderEligibilityProvider = impl

        @Provides
        @Singleton
        @ElementsIntoSet
        fun rewardInterstitialRepo(parameters: Parameters, impl: RewardInterstitialRepo): Set<InterstitialRepo> = if (parameters.areRewardsEnabled) setOf(impl) else setOf()

        @Provides
        fun gamificationCelebrationInterstitialQueue(impl: GamificationCelebrationInterstitialQueueImpl): GamificationCelebrationInterstitialQueue = impl

        @Provides
        fun gamificationCelebrationInterstitialQueueConsumer(impl: GamificationCelebrationInterstitialQueueImpl): GamificationCelebrationInterstitialQueueConsumer = impl

        /**
         * This is the deprecated route; the same ViewModel is also keyed into the multibound map
         * below.
         */
        @RewardsViewModels
        @Provides
        fun viewModels(
            currencyBalancePillVM: Provider<CurrencyBalancePill.ViewModel>
        ): ViewModelProvider.Factory =
            InitializerViewModelFactoryBuilder().apply {
                addInitializer(CurrencyBalancePill.ViewModel::class) { currencyBalancePillVM.get() }
            }.build()

        @ViewModelKey(CurrencyBalancePill.ViewModel::class)
        @Provides
        @IntoMap
        @JvmStatic
        fun appViewModel(vm: CurrencyBalancePill.ViewModel): ViewModel = vm
    }
}
