/*
 * Tells Dagger which concrete class to use for each program-progress interface and builds the
 * feature's Retrofit services. Most entries are @Binds declarations marked @Singleton, so the
 * component keeps one instance per interface. The companion object holds the @Provides methods
 * that need logic: choosing the module repo from parameters and deriving API clients from the
 * authenticated Retrofit. Both API clients read the same system property, so they always resolve
 * the same base URL.
 */
package com.solveren.programprogress.di

import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.parameters.Parameters
import com.solveren.programprogress.LastReachedRepo
import com.solveren.programprogress.LastReachedRepoImpl
import com.solveren.programprogress.ProgramProgressApi
import com.solveren.programprogress.ProgramProgressApiFacade
import com.solveren.programprogress.ProgramProgressAvailabilityRepo
import com.solveren.programprogress.ProgramProgressAvailabilityRepoImpl
import com.solveren.programprogress.serverDrivenCourseProgress
import com.solveren.programprogress.ProgramProgressSettingsRepo
import com.solveren.programprogress.ServerProgramProgressApiFacade
import com.solveren.programprogress.UnifiedProgramProgressSettingsRepoImpl
import com.solveren.programprogress.api.SelectModuleApi
import com.solveren.programprogress.modular.ModularProgramProgressSettingsRepo
import com.solveren.programprogress.modular.ModularProgramProgressSettingsRepoImpl
import com.solveren.programprogress.repo.LocalProgramProgressModuleRepo
import com.solveren.programprogress.repo.NetworkProgramProgressModuleRepo
import com.solveren.programprogress.repo.ProgramProgressModuleRepo
import com.solveren.programprogress.selectmodule.SelectModuleRepo
import com.solveren.programprogress.selectmodule.ServerSelectModuleRepo
import com.solveren.programprogress.trends.NoomcoinTrendsHeaderWidgetProvider
import com.solveren.progress.api.TrendsHeaderWidgetProvider
import com.solveren.tea.flows.InterpretationEngine

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal interface InternalProgramProgressModule {

    @Binds
    fun noomcoinTrendsHeaderWidgetProvider(
        repo: NoomcoinTrendsHeaderWidgetProvider,
    ): TrendsHeaderWidgetProvider

    /**
     * Singleton here means one instance per component that installs this module, not one per
     * process.
     */
    @Binds
    @Singleton
    fun lastReachedRepo(repo: LastReachedRepoImpl): LastReachedRepo

    @Binds
    @Singleton
    fun programProgressApiFacade(repo: ServerProgramProgressApiFacade): ProgramProgressApiFacade

    @Binds
    @Singleton
    fun progressAvailabilityRepo(
        programProgressRepo: ProgramProgressAvailabilityRepoImpl
    ): ProgramProgressAvailabilityRepo

    @Binds
    @Singleton
    fun unifiedProgramSettingsRepo(
        repo: UnifiedProgramProgressSettingsRepoImpl
    ): ProgramProgressSettingsRepo

    @Binds
    @Singleton
    fun modularProgramSettingsRepo(
        repo: ModularProgramProgressSettingsRepoImpl
    ): ModularProgramProgressSettingsRepo

    @Binds
    @Singleton
    fun selectModuleRepo(
        selectModuleRepo: ServerSelectModuleRepo
    ): SelectModuleRepo

    companion object {

        /**
         * This method is unscoped, so each injection site gets a newly built relaxed engine rather
         * than a shared one.
         */
        @Provides
        fun providesInterpretationEngine() = InterpretationEngine.Builder().relaxed().build()

        @Provides
        @Singleton
        fun programProgressModuleRepo(
            local: Provider<LocalProgramProgressModuleRepo>,
            network: Provider<NetworkProgramProgressModuleRepo>,
            parameters: Parameters
        ): ProgramProgressModuleRepo =
            if (with(ProgramProgressParameters) { parameters.shouldUseServerGen() } && parameters.get(serverDrivenCourseProgress)) {
                network.get()
            } else {
                local.get()
            }

        @Provides
        @Singleton
        fun programProgressApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): ProgramProgressApi {
            // newBuilder keeps the authenticated client and Moshi converters and replaces only the
            // base URL; the injected Retrofit is left unchanged. The setting app.server.url points it
            // at another server (its paths are absolute, so only the host counts); unset, it keeps this one.
            return retrofit.newBuilder()
                .baseUrl(System.getProperty("app.server.url", "https://curriculum-api.example"))
                .build()
                .create(ProgramProgressApi::class.java)
        }

        @Provides
        @Singleton
        fun selectModuleApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): SelectModuleApi {
            // This uses the same derivation as programProgressApi, so both services share the
            // authenticated client and the same base URL.
            return retrofit.newBuilder()
                .baseUrl(System.getProperty("app.server.url", "https://curriculum-api.example"))
                .build()
                .create(SelectModuleApi::class.java)
        }
    }
}
