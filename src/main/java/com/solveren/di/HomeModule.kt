/*
 * Wires home-screen and review-prompt interfaces to their implementations in the Dagger graph, so
 * callers ask for an interface type and receive the class named here. Most entries are @Binds
 * aliases that build nothing themselves, so each impl must be constructible by the graph on its
 * own. Three groups behave differently. The comparator and the availability repository are
 * @Singleton. One reducer and six content-data handlers are collected into sets. The analytics
 * reducer is exposed through a @Provides function in the companion object.
 */
package com.solveren.di

import com.solveren.home.AddHomeChildReducer
import com.solveren.home.Home
import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepo
import com.solveren.home.noomTogether.NoomTogetherAvailabilityRepoImpl
import com.solveren.home.readinggoal.AchievedReadingGoalRepo
import com.solveren.home.readinggoal.AchievedReadingGoalRepoImpl
import com.solveren.neonav.CommunityWebFragmentProvider
import com.solveren.neonav.TodayFragmentViewBindingProvider
import com.solveren.neonav.WeightGraphFragmentProvider
import com.solveren.neonav.nav.HostActivityClassProvider
import com.solveren.repository.reputation.CcsatRepository
import com.solveren.repository.reputation.DefaultReviewRequestRepository
import com.solveren.repository.reputation.ReviewRequestRepository
import com.solveren.repository.reputation.SharedPreferenceCcsatRepository
import com.solveren.ui.community.CommunityWebFragmentProviderImpl
import com.solveren.ui.home.HomeAnalyticsReducer
import com.solveren.ui.home.NoomHomeItemComparator
import com.solveren.ui.home.TodayFragmentViewBindingProviderImpl
import com.solveren.ui.home.tasks.steps.AddStepsTrackerReducer
import com.solveren.wlc.ui.HostActivityClassProviderImpl
import com.solveren.wlc.ui.measurements.WeightGraphFragmentProviderImpl
import com.lorbebex.noom.trainer.goals.contentdata.AccountabilityBuddyHandler
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataHandler
import com.lorbebex.noom.trainer.goals.contentdata.DailyNotificationHandler
import com.lorbebex.noom.trainer.goals.contentdata.InternalAnalyticsHandler
import com.lorbebex.noom.trainer.goals.contentdata.StoreModuleChoiceHandler
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler
import com.lorbebex.noom.trainer.goals.contentdata.TimeGoalHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.Comparator
import javax.inject.Singleton

@Module
interface HomeModule {

    @Binds
    fun todayFragmentViewBindingProvider(
        impl: TodayFragmentViewBindingProviderImpl
    ): TodayFragmentViewBindingProvider

    @Binds
    fun communityWebFragmentProvider(
        impl: CommunityWebFragmentProviderImpl
    ): CommunityWebFragmentProvider

    @Binds
    fun weightGraphFragmentProvider(
        impl: WeightGraphFragmentProviderImpl
    ): WeightGraphFragmentProvider

    @Binds
    fun hostActivityClassProvider(
        impl: HostActivityClassProviderImpl
    ): HostActivityClassProvider

    @Binds
    fun achievedReadingGoalStateRepo(
        impl: AchievedReadingGoalRepoImpl
    ): AchievedReadingGoalRepo

    @Binds
    @Singleton
    fun homeItemComparator(impl: NoomHomeItemComparator): Comparator<HomeItem>

    @Binds
    @IntoSet
    fun addStepsTrackerReducer(impl: AddStepsTrackerReducer): AddHomeChildReducer

    @Binds
    @Singleton
    fun noomTogetherAvailabilityRepo(
        impl: NoomTogetherAvailabilityRepoImpl
    ): NoomTogetherAvailabilityRepo

    /**
     * Each of the six entries from here down contributes one handler to Set<ContentDataHandler>;
     * removing one drops that handler from the set without any compile error.
     */
    @Binds
    @IntoSet
    fun timeGoalHandler(impl: TimeGoalHandler): ContentDataHandler

    @Binds
    @IntoSet
    fun dailyNotificationHandler(impl: DailyNotificationHandler): ContentDataHandler

    @Binds
    @IntoSet
    fun storeModuleChoiceHandler(impl: StoreModuleChoiceHandler): ContentDataHandler

    @Binds
    @IntoSet
    fun supporterPlanArticleHandler(impl: SupporterPlanArticleHandler): ContentDataHandler

    @Binds
    @IntoSet
    fun internalAnalyticsHandler(impl: InternalAnalyticsHandler): ContentDataHandler

    @Binds
    @IntoSet
    fun accountabilityBuddyHandler(impl: AccountabilityBuddyHandler): ContentDataHandler

    @Binds
    fun bindReviewRequestRepository(repository: DefaultReviewRequestRepository): ReviewRequestRepository

    @Binds
    fun bindCcsatRepository(repository: SharedPreferenceCcsatRepository): CcsatRepository

    @Module
    companion object {

        @Provides
        internal fun provideHomeAnalyticsReducer(
            impl: HomeAnalyticsReducer
        ): Home.AnalyticsReducer = impl

    }
}
