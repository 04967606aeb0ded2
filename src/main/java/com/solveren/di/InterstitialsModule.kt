/*
 * Gathers the app's interstitial repositories into one Dagger multibound Set<InterstitialRepo>.
 * Each @Binds @IntoSet method adds one implementation to that set, so any class that injects
 * Set<InterstitialRepo> receives all of them without naming any. The interface holds the abstract
 * @Binds methods. The companion object holds the two @Provides methods that Dagger calls directly,
 * which expose InterstitialPersistenceRepoImpl and MoveInterstitialRepo under other interface
 * types. Adding a new interstitial means adding one more @Binds @IntoSet method here, and removing
 * one drops it from the injected set.
 */
package com.solveren.di

import com.solveren.healthconnect.data.HealthConnectPromptInterstitialRepo
import com.solveren.home.interstitial.ConfigurableInterstitialRepo
import com.solveren.home.interstitial.MoveDailyProgressInterstitialRepo
import com.solveren.home.interstitial.MoveInterstitialRepo
import com.solveren.home.interstitial.OpenToolbeltTooltipInterstitialRepo
import com.solveren.home.interstitial.PulseSurveySosInterstitialRepo
import com.solveren.home.interstitial.ReceivedHighFivesInterstitialRepo
import com.solveren.home.interstitial.RetroactiveTreatDayInterstitialRepo
import com.solveren.home.interstitial.WeeklyInsightsInterstitialRepo
import com.solveren.home.kickstart.KickstartCompletedInterstitialRepo
import com.solveren.home.kudos.ReceivedKudosInterstitialRepo
import com.solveren.home.moduleswitch.ModuleSwitchInterstitialRepo
import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo
import com.solveren.home.noomcoin.NoomcoinInterstitialRepo
import com.solveren.home.nx1.CapabilityUnlockedInterstitialRepo
import com.solveren.home.nx1.NX1WelcomeInterstitialRepo
import com.solveren.home.nx1.NoomcoinOnboardingInterstitialRepo
import com.solveren.home.nx1.ToolUnlockedInterstitialRepo
import com.solveren.home.treatday.TreatDayEarnedInterstitialRepo
import com.solveren.home.treatday.TreatDayNoomcoinEarnedInterstitialRepo
import com.solveren.home.treatday.TreatDayUnlockedInterstitialRepo
import com.solveren.home.treatday.TreatDayUpcomingInterstitialRepo
import com.solveren.home.treatday.TreatDayWelcomeBackInterstitialRepo
import com.solveren.home.weighinreminder.WeighInReminderInterstitialRepo
import com.solveren.interstitials.InterstitialRepo
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo
import com.solveren.interstitials.persistence.InterstitialPersistenceRepoImpl
import com.solveren.neonav.interstitial.DiabetesInterstitialRepo
import com.solveren.neonav.interstitial.NotificationPermissionInterstitialRepo
import com.solveren.neonav.interstitial.TabHighlightInterstitialRepo
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo
import com.solveren.repository.curriculum.CurriculumChangeRepo
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo
import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo
import com.solveren.repository.inappmessages.InAppMessageInterstitialRepo
import com.solveren.service.reputation.CcsatInterstitialRepo
import com.solveren.service.reputation.CsatInterstitialRepo
import com.solveren.service.reputation.FamilyPlanInterstitialRepo
import com.solveren.service.reputation.ReviewRequestInterstitialRepo
import com.solveren.waterlogging.data.WaterLoggingIntroductionRepo

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@dagger.Module
interface InterstitialsModule {

    companion object {
        @Provides
        @JvmName("interstitialPersistenceRepo") internal fun interstitialPersistenceRepo(
            impl: InterstitialPersistenceRepoImpl
        ): InterstitialPersistenceRepo {
            return impl
        }

        // The move interstitial also serves as the daily progress interstitial.
        @Provides
        fun moveDailyProgressInterstitialRepo(
            moveInterstitialRepo: MoveInterstitialRepo,
        ): MoveDailyProgressInterstitialRepo {
            // This compiles only while MoveInterstitialRepo implements
            // MoveDailyProgressInterstitialRepo. The @Singleton on moveInterstitialRepo below
            // scopes only the set entry, not this key, so whether both keys get one object depends
            // on MoveInterstitialRepo's own class scope.
            return moveInterstitialRepo
        }
    }

    @Binds
    @IntoSet
    fun autoOpenInterstitialRepo(
        impl: AutoOpenInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun capabilityUnlockedInterstitialRepo(
        impl: CapabilityUnlockedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun ccsatInterstitialRepo(
        impl: CcsatInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun configurableInterstitialRepo(
        it: ConfigurableInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun csatInterstitialRepo(
        impl: CsatInterstitialRepo
    ): InterstitialRepo

    /**
     * CurriculumChangeRepo joins the set alongside the interstitial classes, so it too must
     * implement InterstitialRepo.
     */
    @Binds
    @Singleton
    @IntoSet
    fun curriculumChangeRepo(
        impl: CurriculumChangeRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun diabetesInterstitialRepo(
        impl: DiabetesInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun familyPlanInterstitialRepo(
        impl: FamilyPlanInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun fullNoomcoinEarnedInterstitialRepo(
        impl: FullNoomcoinEarnedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun healthConnectPromptInterstitialRepo(
        impl: HealthConnectPromptInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun highFivesInterstitialRepo(
        impl: ReceivedHighFivesInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun inAppMessageInterstitialRepo(
        impl: InAppMessageInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun kickstartCompletedInterstitialRepo(
        impl: KickstartCompletedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun kudosIntestitialRepo(
        impl: ReceivedKudosInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun moduleSwitchInterstitialRepo(
        impl: ModuleSwitchInterstitialRepo
    ): InterstitialRepo

    /**
     * MoveInterstitialRepo enters the set here and is also exposed as
     * MoveDailyProgressInterstitialRepo by the companion method above, so one class serves two
     * keys.
     */
    @Binds
    @Singleton
    @IntoSet
    fun moveInterstitialRepo(
        impl: MoveInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun noomcoinInterstitialRepo(
        impl: NoomcoinInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun noomcoinOnboardingInterstitialRepo(
        impl: NoomcoinOnboardingInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun notificationPermissionInterstitialRepo(
        impl: NotificationPermissionInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun nx1WelcomeInterstitialRepo(
        impl: NX1WelcomeInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun openToolbeltTooltipInterstitialRepo(
        impl: OpenToolbeltTooltipInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun pulseSurveySosInterstitialRepo(
        impl: PulseSurveySosInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun readingStreaksInterstitialRepo(
        impl: ReadingStreaksInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun retroactiveTreatDayInterstitialRepo(
        impl: RetroactiveTreatDayInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun reviewRequestInterstitialRepo(
        impl: ReviewRequestInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun tabHighlightInterstitialRepo(
        impl: TabHighlightInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun toolUnlockedInterstitialRepo(
        impl: ToolUnlockedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun treatDayEarnedInterstitialRepo(
        impl: TreatDayEarnedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun treatDayNoomcoinEarnedInterstitialRepo(
        impl: TreatDayNoomcoinEarnedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun treatDayUnlockedInterstitialRepo(
        impl: TreatDayUnlockedInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun treatDayUpcomingInterstitialRepo(
        impl: TreatDayUpcomingInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun treatDayWelcomeBackInterstitialRepo(
        impl: TreatDayWelcomeBackInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun upgradePendingInterstitialRepo(
        impl: UpgradePendingInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun waterLoggingIntroductionInterstitialRepo(
        impl: WaterLoggingIntroductionRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun weeklyInsightsInterstitialRepo(
        impl: WeeklyInsightsInterstitialRepo
    ): InterstitialRepo

    @Binds
    @Singleton
    @IntoSet
    fun weighInReminderInterstitialRepo(
        impl: WeighInReminderInterstitialRepo
    ): InterstitialRepo
}
