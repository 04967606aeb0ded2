/*
 * Supplies the Context binding by passing the Application from applicationProvider to
 * AppModule.provideAppContext and returning what it gives back. Nothing is stored here, so each
 * get() asks the provider and the module again.
 */
package com.solveren.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppContextFactory(module, applicationProvider);
  }

  public static Context provideAppContext(AppModule instance, Application application) {
    // A null Context from the module triggers a NullPointerException from
    // checkNotNullFromProvides, so this path never hands null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}
