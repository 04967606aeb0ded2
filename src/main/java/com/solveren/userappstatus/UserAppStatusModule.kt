/*
 * A Dagger module for the status feature. The companion's @Provides builds UserAppStatusApi once
 * from the authenticated Retrofit, so its calls carry that client's authentication. The abstract
 * @Binds methods map each interface to its implementation as singletons, so every injection shares
 * one instance.
 */
package com.solveren.userappstatus

import com.solveren.account.UserStatusRepo
import com.solveren.network.di.AuthenticatedRetrofit
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.program.internal.FreemiumUserService
import com.solveren.program.internal.FreemiumUserServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class UserAppStatusModule {

  companion object {

    @Provides
    @Singleton
    fun userAppStatusApi(@AuthenticatedRetrofit retrofit: Retrofit): UserAppStatusApi =
      retrofit.create(UserAppStatusApi::class.java)
  }

  @Binds
  @Singleton
  @FreemiumIncubating
  internal abstract fun freemiumService(impl: FreemiumUserServiceImpl): FreemiumUserService

  @Binds
  @Singleton
  abstract fun userAppStatusRepository(impl: UserAppStatusRepositoryImpl): UserAppStatusRepository

  @Binds
  @Singleton
  abstract fun userStatusRepo(impl: UserStatusRepoImpl): UserStatusRepo
}
