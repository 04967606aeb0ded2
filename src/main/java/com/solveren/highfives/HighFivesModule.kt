/*
 * Dagger module that wires the high-fives feature. Interface bindings map the repo and analytics
 * abstractions to their implementations. Companion providers build the Retrofit API from the
 * authenticated Moshi client and open one shared preferences file.
 */
package com.solveren.highfives

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.solveren.highfives.analytics.HighFivesAnalytics
import com.solveren.highfives.analytics.HighFivesAnalyticsImpl
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
interface HighFivesModule {

  @Binds fun repo(impl: ReceivedHighFivesRepoImpl): ReceivedHighFivesRepo

  @Binds fun analytics(impl: HighFivesAnalyticsImpl): HighFivesAnalytics

  companion object {
    /**
     * Unscoped, so each injection calls retrofit.create() anew.
     */
    @Provides fun highFivesApi(
      @AuthenticatedMoshiRetrofit retrofit: Retrofit
    ): HighFivesApi = retrofit.create()

    /**
     * A singleton private file named "highFives", injectable only under the HighFivesPreferences
     * qualifier.
     */
    @HighFivesPreferences
    @Singleton
    @Provides fun highFivesPreferences(
      context: Context
    ): SharedPreferences = context.getSharedPreferences("highFives", MODE_PRIVATE)
  }
}
