/*
 * Supplies a RestoreUserDataService to a Dagger graph. get() takes a RestoreUserDataServiceImpl
 * from implProvider and passes it to AppModule.restoreUserDataService. The module method's name
 * has no provide prefix, and the static helper here uses the same name.
 */
package com.solveren.di;

import com.solveren.account.RestoreUserDataService;
import com.solveren.service.account.restore.RestoreUserDataServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_RestoreUserDataServiceFactory implements Factory<RestoreUserDataService> {
  private final AppModule module;

  // Read on every get(), so the factory itself holds no service instance.
  private final Provider<RestoreUserDataServiceImpl> implProvider;

  public AppModule_RestoreUserDataServiceFactory(AppModule module,
      Provider<RestoreUserDataServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RestoreUserDataService get() {
    return restoreUserDataService(module, implProvider.get());
  }

  // Builds the factory exactly as the constructor does.
  public static AppModule_RestoreUserDataServiceFactory create(AppModule module,
      Provider<RestoreUserDataServiceImpl> implProvider) {
    return new AppModule_RestoreUserDataServiceFactory(module, implProvider);
  }

  // A static route for callers with an impl already built. A null from the module method ends in
  // NullPointerException.
  public static RestoreUserDataService restoreUserDataService(AppModule instance,
      RestoreUserDataServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.restoreUserDataService(impl));
  }
}
