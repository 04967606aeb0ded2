/*
 * Tells Dagger to supply StandaloneContentRepoImpl wherever a StandaloneContentRepo is injected,
 * with no hand-written provider method.
 */
package com.solveren.standalonecontent.di

import com.solveren.standalonecontent.StandaloneContentRepo
import com.solveren.standalonecontent.StandaloneContentRepoImpl
import dagger.Binds
import dagger.Module

@Module
abstract class StandaloneContentModule {
    @Binds
    abstract fun bindStandaloneContentRepo(
        impl: StandaloneContentRepoImpl
    ): StandaloneContentRepo
}
