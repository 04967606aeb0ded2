/*
 * Builds a LoginStateObserver from the Android Application through AppModule.loginStateObserver.
 * The only input is the Application, read from applicationProvider on each get(). The module
 * call's result is null-checked before it is returned.
 */
package com.solveren.di;

import android.app.Application;

import com.solveren.android.authenticated.LoginStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_LoginStateObserverFactory implements Factory<LoginStateObserver> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_LoginStateObserverFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginStateObserver get() {
    // Each call asks the module again, so whether observers are shared is decided by AppModule,
    // not by this factory.
    return loginStateObserver(module, applicationProvider.get());
  }

  public static AppModule_LoginStateObserverFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_LoginStateObserverFactory(module, applicationProvider);
  }

  public static LoginStateObserver loginStateObserver(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.loginStateObserver(application));
  }
}
