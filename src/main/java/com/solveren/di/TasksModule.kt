/*
 * Binds LegacyTasksRepository to LegacyTasksRepositoryImpl as a singleton, so every consumer in
 * the component shares one repository instance.
 */
package com.solveren.di

import com.solveren.repository.curriculum.LegacyTasksRepository
import com.solveren.repository.curriculum.LegacyTasksRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TasksModule {

  @Singleton
  @Binds
  abstract fun bindLegacyTasksRepository(
    legacyTasksRepository: LegacyTasksRepositoryImpl
  ): LegacyTasksRepository
}
