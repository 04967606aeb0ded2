/*
 * Wires the data sync layer: a Retrofit-created DataSyncApi, plus bindings from interface to
 * implementation for the operation repo, sync repo, scheduler, service and settings repo. The
 * module is an interface so the @Binds methods stay abstract, and the one @Provides method lives
 * in the companion object.
 */
package com.solveren.di

import com.solveren.datasync.DataSyncApi
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.DataSyncRepo
import com.solveren.datasync.DataSyncRepoImpl
import com.solveren.datasync.DataSyncScheduler
import com.solveren.datasync.DataSyncSchedulerImpl
import com.solveren.datasync.DataSyncService
import com.solveren.datasync.DataSyncServiceImpl
import com.solveren.datasync.settings.SettingsRepo
import com.solveren.datasync.settings.SettingsRepoImpl
import com.solveren.network.di.AuthenticatedRetrofit
import com.solveren.repository.datasync.DataSyncOperationRepoImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
internal interface DataSyncModule {

    companion object {
        /**
         * The reified create extension infers DataSyncApi from the return type. The provider is
         * unscoped, so each injection asks the authenticated Retrofit for a new proxy.
         */
        @Provides
        fun dataSyncApi(@AuthenticatedRetrofit retrofit: Retrofit): DataSyncApi = retrofit.create()
    }

    @Binds
    fun dataSyncOperationRepo(impl: DataSyncOperationRepoImpl): DataSyncOperationRepo

    @Binds
    fun dataSyncRepo(impl: DataSyncRepoImpl): DataSyncRepo

    @Binds
    fun dataSyncScheduler(impl: DataSyncSchedulerImpl): DataSyncScheduler

    @Binds
    fun dataSyncService(impl: DataSyncServiceImpl): DataSyncService

    @Binds
    fun settingsRepo(impl: SettingsRepoImpl): SettingsRepo
}
