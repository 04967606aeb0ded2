/*
 * Wires the user-model feature into Dagger. Interface bindings map four interfaces to singleton
 * implementations. The companion provides APIs built from the AuthenticatedMoshiRetrofit instance,
 * a private preferences file and the cache directory.
 */
package com.solveren.usermodel

import android.content.Context
import android.content.SharedPreferences

import com.solveren.network.di.AuthenticatedMoshiRetrofit
import com.solveren.usermodel.firebase.FirebaseTokenApi

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
interface UserModelModule {

    @Binds
    @Singleton
    fun userModelService(impl: UserModelServiceImpl): UserModelService

    @Binds
    @Singleton
    fun userModelRepo(impl: UserModelRepoImpl): UserModelRepo

    @Binds
    @Singleton
    fun userModelCache(impl: UserModelCacheImpl): UserModelCache

    @Binds
    @Singleton
    fun userModelTriggerService(impl: UserModelTriggerServiceImpl): UserModelTriggerService

    companion object {

        @Provides
        @Singleton
        fun provideUserModelApi(@AuthenticatedMoshiRetrofit retrofit: Retrofit): UserModelApi =
            retrofit.create(UserModelApi::class.java)

        @Provides
        @Singleton
        fun provideFirebaseTokenApi(@AuthenticatedMoshiRetrofit authenticatedRetrofit: Retrofit): FirebaseTokenApi =
            authenticatedRetrofit.create(FirebaseTokenApi::class.java)

        /**
         * Qualified so this app-private preferences store is not confused with other injected
         * SharedPreferences.
         */
        @UserModelPreferences
        @Provides
        @Singleton
        fun userModelPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("userModelPreferences", Context.MODE_PRIVATE)

        @Provides
        @Singleton
        @UserModelCacheDir
        fun provideUserModelCacheDir(context: Context): File {
            // Uses the app's cache directory, which the system may clear. The cached model can
            // therefore vanish, and get then returns null.
            return context.cacheDir
        }
    }
}
