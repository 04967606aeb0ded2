/*
 * Exposes a Router by taking a RouterImpl from its provider and passing it through
 * AppModule.router, then returning the null-checked result.
 */
package com.solveren.di;

import com.solveren.android.navigation.Router;
import com.solveren.android.navigation.RouterImpl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_RouterFactory implements Factory<Router> {
  private final AppModule module;

  private final Provider<RouterImpl> implProvider;

  public AppModule_RouterFactory(AppModule module, Provider<RouterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Router get() {
    // The implementation is resolved before the module method runs, so any failure while building
    // RouterImpl surfaces from this call.
    return router(module, implProvider.get());
  }

  public static AppModule_RouterFactory create(AppModule module,
      Provider<RouterImpl> implProvider) {
    return new AppModule_RouterFactory(module, implProvider);
  }

  // Can be called without a factory instance; throws when the module hands back null.
  public static Router router(AppModule instance, RouterImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.router(impl));
  }
}
