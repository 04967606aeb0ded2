/*
 * Builds the home data initializer for Dagger. get() pulls one value from each of three providers
 * and hands them to newInstance, which calls the constructor. Nothing is cached here, so each
 * get() builds a new initializer and asks again for the user app status service, the Android
 * Context and Parameters. create and the public constructor are interchangeable ways to wire in
 * the providers.
 */
package com.solveren.repository.home;

import android.content.Context;

import com.solveren.parameters.Parameters;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeDataInitializerImpl_Factory implements Factory<HomeDataInitializerImpl> {
  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  @Override
  public HomeDataInitializerImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are never called and no initializer is built.
    return newInstance(userAppStatusServiceProvider.get(), contextProvider.get(), parametersProvider.get());
  }

  public HomeDataInitializerImpl_Factory(Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<Context> contextProvider, Provider<Parameters> parametersProvider) {
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  public static HomeDataInitializerImpl_Factory create(
      Provider<UserAppStatusService> userAppStatusServiceProvider, Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    return new HomeDataInitializerImpl_Factory(userAppStatusServiceProvider, contextProvider, parametersProvider);
  }

  public static HomeDataInitializerImpl newInstance(UserAppStatusService userAppStatusService,
      Context context, Parameters parameters) {
    return new HomeDataInitializerImpl(userAppStatusService, context, parameters);
  }
}
