/*
 * Wires the tapering screen with Dagger: the host supplies navigation, parameters and the two
 * program-progress repositories through Dependencies, and the Module maps each tapering interface
 * to its implementation. Once built, the component fills TaperingActivity's injected fields
 * through inject, so the reducer and its collaborators come from this graph.
 */
package com.solveren.tapering.di

import com.solveren.android.base.BaseComponent
import com.solveren.neonav.nav.NeoNavHostLauncher
import com.solveren.parameters.Parameters
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.selectmodule.SelectModuleRepo
import com.solveren.tapering.analytics.TaperingAnalytics
import com.solveren.tapering.analytics.TaperingAnalyticsImpl
import com.solveren.tapering.provider.TaperingItemsProvider
import com.solveren.tapering.provider.TaperingItemsProviderImpl
import com.solveren.tapering.ui.tapering.TaperingActivity

import dagger.Binds
import dagger.Component

@Component(
  dependencies = [TaperingComponent.Dependencies::class],
  modules = [TaperingComponent.Module::class]
)
interface TaperingComponent {

  /**
   * Everything listed here must be provided by the parent graph, on top of what
   * BaseComponent.Dependencies already requires; a missing provider breaks the component at
   * compile time.
   */
  interface Dependencies : BaseComponent.Dependencies {

    fun neoNavHostLauncher(): NeoNavHostLauncher

    fun parameters(): Parameters

    fun selectModuleRepo(): SelectModuleRepo

    fun programProgressModuleRepo(): ProgramProgressModuleRepo
  }

  fun inject(taperingActivity: TaperingActivity)

  @dagger.Module
  interface Module {

    @Binds
    fun taperingAnalytics(analytics: TaperingAnalyticsImpl): TaperingAnalytics

    @Binds
    fun taperingItemsProvider(provider: TaperingItemsProviderImpl): TaperingItemsProvider
  }
}
