/*
 * Declares the dependency-injection surface for the NeoNav host activity. A Dependencies contract
 * lists the objects its graph must be given. A nested module maps two navigation interfaces to
 * their implementations. An inject entry point fills the activity's injected members. The
 * bottom-sheet view model's factory builder needs the FlowEffectRunner listed in that contract.
 */
package com.solveren.neonav.di

import com.solveren.analytics.AnalyticsPropertyUpdaterService
import com.solveren.android.base.BaseComponent
import com.solveren.android.base.interfaces.NavDrawerProvider
import com.solveren.community.NotificationTrayRepo
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer
import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics
import com.solveren.highfives.analytics.HighFivesAnalytics
import com.solveren.home.nx1.ToolUnlockedInterstitialRenderer
import com.solveren.interstitials.InterstitialService
import com.solveren.interstitials.LegacyInterstitialRenderService
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo
import com.solveren.mediaplayer.MediaPlayerViewModel
import com.solveren.neonav.CommunityWebFragmentProvider
import com.solveren.neonav.NeoNavConfigRepoImpl
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.neonav.NeoNavHostLauncherImpl
import com.solveren.neonav.NeoNavIntentFactory
import com.solveren.neonav.TodayFragmentViewBindingProvider
import com.solveren.neonav.WeightGraphFragmentProvider
import com.solveren.neonav.interstitial.DiabetesInterstitialRenderer
import com.solveren.neonav.interstitial.FullNoomcoinEarnedInterstitialRenderer
import com.solveren.neonav.interstitial.NoomcoinInterstitialRenderer
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo
import com.solveren.neonav.interstitial.TabHighlightInterstitialRenderer
import com.solveren.neonav.nav.NeoNavConfigRepo
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.neonav.nav.NeoNavTabNotificationProvider
import com.solveren.parameters.Parameters
import com.solveren.programdelivery.GenerationScheduler
import com.solveren.progress.main.ProgressViewModel
import com.solveren.rewards.repo.interstitial.RewardInterstitialRepo
import com.solveren.soundeffects.player.SoundEffectPlayer
import com.solveren.successkit.main.SuccessKitViewModel
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.userTools.UserToolsRepo
import com.solveren.util.coroutines.Io
import dagger.Binds
import dagger.Component
import kotlinx.coroutines.CoroutineScope

@Component
interface NeoNavComponent {

  /**
   * Each method is a provision the implementer must supply. Because this extends
   * BaseComponent.Dependencies, that contract's provisions are required as well.
   */
  interface Dependencies : BaseComponent.Dependencies {
    /**
     * Like the other FactoryBuilder provisions, this yields a builder rather than a view model
     * instance, so view models are still created through a ViewModelProvider factory.
     */
    fun mediaPlayerViewModelFactory(): MediaPlayerViewModel.FactoryBuilder

    fun legacyInterstitialRenderService(): LegacyInterstitialRenderService
    fun generationScheduler(): GenerationScheduler
    fun interstitialPersistenceRepo(): InterstitialPersistenceRepo
    fun neoNavIntentFactory(): NeoNavIntentFactory
    /**
     * Typed as a Set, so several tab notification providers can be supplied; a Set keeps no order
     * and may be empty.
     */
    fun neoNavTabNotificationProviders(): Set<NeoNavTabNotificationProvider>
    fun successKitViewModelFactory(): SuccessKitViewModel.FactoryBuilder
    fun externalDataProviderSyncer(): ExternalDataProviderSyncer
    fun rewardInterstitialRepo(): RewardInterstitialRepo

    fun communityWebFragmentProvider(): CommunityWebFragmentProvider
    fun diabetesInterstitialRenderer(): DiabetesInterstitialRenderer
    fun tabHighlightInterstitialRenderer(): TabHighlightInterstitialRenderer
    fun interstitialService(): InterstitialService
    fun navDrawerProvider(): NavDrawerProvider
    fun todayFragmentViewBindingProvider(): TodayFragmentViewBindingProvider
    fun notificationTrayRepo(): NotificationTrayRepo
    fun diabetesManagementIntentFactory(): DiabetesManagementIntentFactory
    /**
     * The method name does not match its return type; WeightGraphFragmentProvider is reached
     * through this name.
     */
    fun weightGraphFragmentViewBindingProvider(): WeightGraphFragmentProvider
    fun noomcoinInterstitialRenderer(): NoomcoinInterstitialRenderer
    fun fullNoomcoinEarnedInterstitialRenderer(): FullNoomcoinEarnedInterstitialRenderer
    fun notificationPermissionInterstitialRepo(): NotificationPermissionInterstitialRepo
    fun toolUnlockInterstitialRenderer(): ToolUnlockedInterstitialRenderer

    fun progressFactoryBuilder(): ProgressViewModel.FactoryBuilder
    fun analyticsPropertyUpdater(): AnalyticsPropertyUpdaterService
    fun parameters(): Parameters
    fun diabetesAlertsRepository(): DiabetesAlertsRepository
    fun diabetesNotificationProcessorHelper(): DiabetesNotificationProcessorHelper

    fun bloodGlucoseAnalytics(): BloodGlucoseAnalytics
    /**
     * The same runner type NeoNavHostBottomSheetViewModel.FactoryBuilder injects; the view model
     * then binds it to its own viewModelScope.
     */
    fun flowEffectRunner(): FlowEffectRunner
    fun soundEffectPlayer(): SoundEffectPlayer
    fun highFivesAnalytics(): HighFivesAnalytics

    @Io
    fun ioScope(): CoroutineScope

    fun userToolsRepo(): UserToolsRepo
  }

  /**
   * Written as dagger.Module in full, because the nested interface is itself named Module and the
   * short name would refer to it.
   */
  @dagger.Module
  interface Module {
    @Binds
    fun neoNavHostLauncher(impl: NeoNavHostLauncherImpl): NeoNavHostLauncher

    @Binds
    fun neoNavConfigRepo(impl: NeoNavConfigRepoImpl): NeoNavConfigRepo
  }

  /**
   * Members injection into the activity: its injected fields stay unset until this is called.
   */
  fun inject(neoNavActivity: NeoNavHostActivity)
}
