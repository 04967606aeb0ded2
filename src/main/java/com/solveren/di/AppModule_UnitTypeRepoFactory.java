/*
 * Supplies UnitTypeRepo by pulling a UnitTypeRepoImpl from its Provider and routing it through
 * AppModule.unitTypeRepo. The static unitTypeRepo helper does the same work for a caller that
 * already has the impl.
 */
package com.solveren.di;

import com.lorbebex.noom.preferences.units.UnitTypeRepo;
import com.lorbebex.noom.preferences.units.UnitTypeRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_UnitTypeRepoFactory implements Factory<UnitTypeRepo> {
  private final AppModule module;

  private final Provider<UnitTypeRepoImpl> implProvider;

  public AppModule_UnitTypeRepoFactory(AppModule module,
      Provider<UnitTypeRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UnitTypeRepo get() {
    // Every call fetches a new value from implProvider; whether that is the same impl object each
    // time depends on that provider.
    return unitTypeRepo(module, implProvider.get());
  }

  public static AppModule_UnitTypeRepoFactory create(AppModule module,
      Provider<UnitTypeRepoImpl> implProvider) {
    return new AppModule_UnitTypeRepoFactory(module, implProvider);
  }

  public static UnitTypeRepo unitTypeRepo(AppModule instance, UnitTypeRepoImpl impl) {
    // Rejects a null result with a NullPointerException, so the binding is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.unitTypeRepo(impl));
  }
}
