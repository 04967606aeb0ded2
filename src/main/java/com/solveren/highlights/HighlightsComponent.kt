/*
 * Dagger wiring for the highlight screen, whose only injection target is HighlightFragment.
 * Objects supplied from outside come in through Dependencies, and Module adds interface bindings
 * plus one preferences store. A class that asks for HighlightsRepo or HighlightsAnalytics receives
 * the Impl class, which Dagger builds from its own injected constructor.
 */
package com.solveren.highlights

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.base.BaseComponent
import com.solveren.highlights.analytics.HighlightsAnalytics
import com.solveren.highlights.analytics.HighlightsAnalyticsImpl
import com.solveren.highlights.repo.HighlightsRepo
import com.solveren.highlights.repo.HighlightsRepoImpl
import com.solveren.highlights.repo.HighlightsService
import com.solveren.parameters.Parameters
import com.solveren.tea.flows.FlowEffectRunner
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.Component
import dagger.Provides

import javax.inject.Singleton

@Component(
  dependencies = [
    HighlightsComponent.Dependencies::class
  ],
  modules = [
    HighlightsComponent.Module::class
  ]
)
interface HighlightsComponent {

  /**
   * Fills the fragment's injected members from this graph.
   */
  fun inject(fragment: HighlightFragment)

  /**
   * Each getter exposes an object built outside this component so that bindings here can take it
   * as a parameter.
   */
  interface Dependencies : BaseComponent.Dependencies {

    fun getApplication(): Application

    fun parameters(): Parameters

    fun moshi(): Moshi

    fun mixpanelClient(): MixpanelClient

    fun flowEffectRunner(): FlowEffectRunner

    fun highlightsService(): HighlightsService

  }

  @dagger.Module
  interface Module {

    @Binds
    fun highlightsRepo(impl: HighlightsRepoImpl): HighlightsRepo

    @Binds
    fun analytics(analyticsImpl: HighlightsAnalyticsImpl): HighlightsAnalytics

    companion object {

      /**
       * Only injection points that carry the HighlightPreferences qualifier get this store, a
       * private file named "highlights", marked Singleton.
       */
      @[Provides Singleton HighlightPreferences]
      fun highlightsPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("highlights", Context.MODE_PRIVATE)
      }
    }
  }
}
