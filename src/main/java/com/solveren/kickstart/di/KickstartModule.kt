/*
 * Dagger module that binds KickstartRepoImpl as KickstartRepo and provides a TreatDayModeRepo that
 * wraps that repo.
 */
package com.solveren.kickstart.di

import com.solveren.kickstart.KickstartRepo
import com.solveren.kickstart.KickstartRepoImpl
import com.solveren.kickstart.KickstartTreatDayModeRepo
import com.solveren.treatday.TreatDayModeRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface KickstartModule {
  @Binds
  fun kickstartRepo(kickstartRepoImpl: KickstartRepoImpl): KickstartRepo

  companion object {
    @Provides
    @Singleton
    fun treatDayModeRepo(
      kickstartRepo: KickstartRepo
    ): TreatDayModeRepo = KickstartTreatDayModeRepo(kickstartRepo)
  }
}
