/*
 * Wires the program feature's repositories, date providers and Retrofit APIs for Dagger.
 * Interfaces are bound to implementations with @Binds, while the companion provides APIs built
 * from the authenticated or unauthenticated Retrofit and hands out two implementations directly.
 * None of these bindings is scoped here, so whether an instance is shared depends on scopes the
 * implementation classes declare.
 */
package com.solveren.di

import com.solveren.datasync.SyncedTable2
import com.solveren.network.di.AuthenticatedRetrofit
import com.solveren.network.di.UnauthenticatedRetrofit
import com.solveren.program.MutableProgramDateProvider
import com.solveren.program.ProgramApi
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramDateProvider
import com.solveren.program.ProgramDateProviderImpl
import com.solveren.program.ProgramRepo
import com.solveren.program.ProgramRepoImpl
import com.solveren.program.ProgramTimelineProvider
import com.solveren.program.UpidValidationApi
import com.solveren.repository.experiment.LegacyExperimentRepo
import com.solveren.repository.experiment.LegacyExperimentRepoImpl
import com.solveren.repository.program.PresavedArticleResolver
import com.solveren.repository.program.PresavedArticleResolverImpl
import com.solveren.repository.program.ProgramConfigRepoImpl
import com.solveren.repository.savedarticles.SavedArticleApi
import com.solveren.repository.upsell.UpsellRepository
import com.solveren.repository.upsell.UpsellRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import retrofit2.Retrofit
import retrofit2.create

@Module
internal interface ProgramModule {

    @Binds
    fun experimentRepo(impl: LegacyExperimentRepoImpl): LegacyExperimentRepo

    /**
     * ProgramRepoImpl also joins the multibound set of SyncedTable2 tables, so it is included
     * wherever that set is injected.
     */
    @Binds
    @IntoSet
    fun programTable(impl: ProgramRepoImpl): SyncedTable2<*>

    /**
     * ProgramDateProviderImpl backs this and the next two interfaces; they share one object only
     * if the class itself is scoped.
     */
    @Binds
    fun programDateProvider(impl: ProgramDateProviderImpl): ProgramDateProvider

    @Binds
    fun mutableProgramDateProvider(impl: ProgramDateProviderImpl): MutableProgramDateProvider

    @Binds
    fun programTimelineProvider(impl: ProgramDateProviderImpl): ProgramTimelineProvider

    @Binds
    fun savedArticleResolver(impl: PresavedArticleResolverImpl): PresavedArticleResolver

    @Binds
    fun upsellRepo(impl: UpsellRepositoryImpl): UpsellRepository

    companion object {
        @Provides
        fun programApi(
            @AuthenticatedRetrofit authenticatedRetrofit: Retrofit,
        ): ProgramApi = authenticatedRetrofit.create()

        @Provides
        fun upidValidationApi(
            @UnauthenticatedRetrofit unauthenticatedRetrofit: Retrofit,
        ): UpidValidationApi = unauthenticatedRetrofit.create()

        @Provides
        fun programRepo(
            programRepoImpl: ProgramRepoImpl,
        ): ProgramRepo {
            return programRepoImpl
        }

        @Provides
        fun savedArticleApi(
            @AuthenticatedRetrofit authenticatedRetrofit: Retrofit,
        ): SavedArticleApi = authenticatedRetrofit.newBuilder()
            .baseUrl(System.getProperty("app.server.url", "https://curriculum-api.example"))
            .build()
            .create()

        @Provides
        fun programConfigRepo(programConfigRepoImpl: ProgramConfigRepoImpl): ProgramConfigRepo {
            return programConfigRepoImpl
        }
    }
}
