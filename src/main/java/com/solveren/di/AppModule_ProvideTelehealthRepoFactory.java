/*
 * Hands a TelehealthRepo to a Dagger graph by taking a TelehealthRepoImpl from implProvider and
 * returning what AppModule.provideTelehealthRepo produces from it. The class holds only the module
 * and the provider.
 */
package com.solveren.di;

import com.solveren.telehealth.TelehealthRepo;
import com.solveren.telehealth.TelehealthRepoImpl;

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
public final class AppModule_ProvideTelehealthRepoFactory implements Factory<TelehealthRepo> {
  private final AppModule module;

  // Read on each get(), so this factory stores no repository instance.
  private final Provider<TelehealthRepoImpl> implProvider;

  public AppModule_ProvideTelehealthRepoFactory(AppModule module,
      Provider<TelehealthRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TelehealthRepo get() {
    return provideTelehealthRepo(module, implProvider.get());
  }

  // Gives the same result as the constructor.
  public static AppModule_ProvideTelehealthRepoFactory create(AppModule module,
      Provider<TelehealthRepoImpl> implProvider) {
    return new AppModule_ProvideTelehealthRepoFactory(module, implProvider);
  }

  // Lets code with an impl in hand skip the factory. A null from the module method raises
  // NullPointerException.
  public static TelehealthRepo provideTelehealthRepo(AppModule instance, TelehealthRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelehealthRepo(impl));
  }
}
