/*
 * Wires the noomcoin feature into Dagger. The nested module binds each implementation class to its
 * interface: analytics, repo, levels provider and requirements repo. It also adds the default
 * reminder eligibility provider to a multibound set. Dependencies extends the base dependencies
 * and declares the accessors this component exposes, among them a CoroutineScope qualified with
 * @IoSupervisor.
 */
package com.solveren.noomcoin

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.noomcoin.analytics.Analytics
import com.solveren.noomcoin.analytics.AnalyticsImpl
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.noomcoin.levels.NoomcoinLevelsProviderImpl
import com.solveren.noomcoin.reminder.DefaultNoomcoinReminderEligibilityProvider
import com.solveren.noomcoin.reminder.NoomcoinReminderEligibilityProvider
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.multibindings.IntoSet
import kotlinx.coroutines.CoroutineScope

@Component
interface NoomcoinComponent {
  @Module
  interface NoomcoinModule {
    @Binds fun noomcoinAnalytics(impl: AnalyticsImpl): Analytics
    @Binds fun noomcoinRepo(impl: NoomcoinRepoImpl): NoomcoinRepo

    @Binds
    @IntoSet
    fun defaultNoomcoinReminderEligibilityProvider(
      impl: DefaultNoomcoinReminderEligibilityProvider
    ): NoomcoinReminderEligibilityProvider

    @Binds
    fun noomcoinLevelsProvider(impl: NoomcoinLevelsProviderImpl): NoomcoinLevelsProvider

    @Binds
    fun noomcoinRequirementsRepo(impl: NoomcoinRequirementsRepoImpl): NoomcoinRequirementsRepo
  }

  interface Dependencies : BaseComponent.Dependencies {
    fun requirementsRepo(): NoomcoinRequirementsRepo
    fun mixpanelClient(): MixpanelClient
    fun parameters(): Parameters

    @IoSupervisor fun ioSupervisor(): CoroutineScope

    fun noomcoinReminderEligibilityProviders(): Set<@JvmSuppressWildcards NoomcoinReminderEligibilityProvider>
  }
}
