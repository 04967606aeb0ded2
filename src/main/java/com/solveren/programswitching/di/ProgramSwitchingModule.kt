/*
 * Dagger module that binds ProgramSwitchingRepoImpl as ProgramSwitchingRepo, one instance per
 * @Singleton-scoped component that installs it.
 */
package com.solveren.programswitching.di

import com.solveren.programswitching.domain.switching.ProgramSwitchingRepo
import com.solveren.programswitching.domain.switching.ProgramSwitchingRepoImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ProgramSwitchingModule {
    @Binds
    @Singleton
    fun repo(impl: ProgramSwitchingRepoImpl): ProgramSwitchingRepo
}
