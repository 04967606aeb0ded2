/*
 * Dagger module binding the diabetes feature's implementations to the interfaces other code
 * injects. Every binding here is @Singleton, so it needs a component with that scope. The trends
 * widget provider is contributed into a multibound Set of TrendsGraphWidgetProvider rather than
 * bound alone.
 */
package com.solveren.diabetesmanagement

import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepository
import com.solveren.diabetesmanagement.healthconnect.DiabetesHealthConnectRepositoryImpl
import com.solveren.diabetesmanagement.trends.BloodGlucoseGraphVisibilityRepository
import com.solveren.diabetesmanagement.trends.BloodGlucoseGraphVisibilityRepositoryImpl
import com.solveren.diabetesmanagement.trends.BloodGlucoseTrendsWidgetProvider
import com.solveren.progress.api.TrendsGraphWidgetProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
abstract class BloodGlucoseModule {

  /**
   * Because of IntoSet, injecting a single TrendsGraphWidgetProvider does not resolve from this
   * binding. It only appears inside the injected set, alongside other contributions.
   */
  @IntoSet
  @Singleton
  @Binds
  internal abstract fun bloodGlucoseTrendsWidgetProvider(impl: BloodGlucoseTrendsWidgetProvider):
      TrendsGraphWidgetProvider

  @Binds
  @Singleton
  internal abstract fun bloodGlucoseGraphVisibilityRepository(
    impl: BloodGlucoseGraphVisibilityRepositoryImpl
  ): BloodGlucoseGraphVisibilityRepository

  @Binds
  @Singleton
  internal abstract fun diabetesHealthConnectRepository(
    impl: DiabetesHealthConnectRepositoryImpl
  ): DiabetesHealthConnectRepository
}
