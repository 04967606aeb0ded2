/*
 * Adds the user-agent and error interceptors to a Dagger multibound set of OkHttp interceptors.
 */
package com.solveren.network.http

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
internal interface HttpModule {

  @Binds
  @IntoSet
  fun provideUserAgentInterceptor(interceptor: UserAgentInterceptor): Interceptor

  @Binds
  @IntoSet
  fun provideErrorInterceptor(interceptor: ErrorInterceptor): Interceptor
}
