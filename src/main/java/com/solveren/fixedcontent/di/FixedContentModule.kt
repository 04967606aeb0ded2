/*
 * Dagger module that binds FixedContentRepositoryImpl to the FixedContentRepository interface, so
 * injecting the interface supplies the implementation.
 */
package com.solveren.fixedcontent.di

import com.solveren.fixedcontent.FixedContentRepository
import com.solveren.fixedcontent.FixedContentRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class FixedContentModule {
    @Binds
    internal abstract fun bindFixedContentRepository(repository: FixedContentRepositoryImpl): FixedContentRepository
}
