/*
 * Groups the feature's modules so the component has to list only this one.
 */
package com.solveren.programprogress.di

import dagger.Module

@Module(
    includes = [
        InternalProgramProgressModule::class,
    ]
)
interface ProgramProgressModule {
}
