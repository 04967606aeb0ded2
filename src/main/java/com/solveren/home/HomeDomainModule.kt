/*
 * Dagger module wiring home-domain dependencies. It adds repositories to a shared
 * Set<InterstitialRepo> multibinding, declares a notification-card provider set that may stay
 * empty, binds the tools-preference interface to its implementation, and provides two qualified
 * private SharedPreferences files. The day-one fork repository joins the interstitial set only
 * when a Parameters flag is true.
 */
package com.solveren.home

import android.content.Context
import android.content.SharedPreferences
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.home.day1fork.Day1ForkInterstitialRepo
import com.solveren.home.day1fork.Day1ForkPreferences
import com.solveren.home.day1fork.NextLevelDay1And2ParameterKey
import com.solveren.home.interstitial.HighFivesInterstitialShownPreferences
import com.solveren.home.interstitial.PedometerInterstitialRepo
import com.solveren.home.nx1.DailyToolsInteractionPreferences
import com.solveren.home.nx1.DailyToolsInteractionPreferencesImpl
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import javax.inject.Singleton

@Module
abstract class HomeDomainModule {

    @IntoSet
    @Singleton
    @Binds
    internal abstract fun pedometerInterstitialRepo(impl: PedometerInterstitialRepo): InterstitialRepo

    @Multibinds
    internal abstract fun notificationCardProviders(): Set<NotificationCardProvider>

    @Binds
    internal abstract fun dailyToolsInteractionsPreferences(
        impl: DailyToolsInteractionPreferencesImpl
    ): DailyToolsInteractionPreferences

    companion object {
        @ElementsIntoSet
        @Provides
        @Singleton
        fun day1ForkInterstitialRepo(
            parameters: Parameters,
            impl: Day1ForkInterstitialRepo
        ) : Set<InterstitialRepo> {
            return when (parameters.get(NextLevelDay1And2ParameterKey)) {
                true -> setOf(impl)
                false -> emptySet()
            }
        }

        /**
         * The qualifier keeps this SharedPreferences binding apart from the other one. Each
         * binding opens its own named file in private mode.
         */
        @Provides
        @Singleton
        @Day1ForkPreferences
        fun day1ForkPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("day1Fork", Context.MODE_PRIVATE)

        @Provides
        @Singleton
        @HighFivesInterstitialShownPreferences
        fun highFivesInterstitialPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("highFivesInterstitial", Context.MODE_PRIVATE)
    }
}
