/*
 * Dagger module that answers requests for LegacyActionsRepository with
 * DataStoreLegacyActionsRepository.
 */
package com.solveren.di

import com.solveren.repository.curriculum.DataStoreLegacyActionsRepository
import com.solveren.repository.curriculum.LegacyActionsRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ActionsModule {
    /**
     * Singleton scope makes every injection of the interface share one instance.
     */
    @Binds
    @Singleton
    abstract fun bindLegacyActionsRepository(legacyActionsRepository: DataStoreLegacyActionsRepository): LegacyActionsRepository
}
