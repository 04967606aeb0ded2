/*
 * Binds ManualParameterOverrideRepo to the ManualParameterOverrideRepoImpl supplied by
 * repoProvider. The impl is routed through AppModule.bindParamOverrideRepo, so the module decides
 * which object is exposed under the interface type.
 */
package com.solveren.di;

import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_BindParamOverrideRepoFactory implements Factory<ManualParameterOverrideRepo> {
  private final AppModule module;

  /**
   * Resolved anew on every get(). Whether the same repo comes back each time is up to this
   * provider, since the factory stores no instance.
   */
  private final Provider<ManualParameterOverrideRepoImpl> repoProvider;

  public AppModule_BindParamOverrideRepoFactory(AppModule module,
      Provider<ManualParameterOverrideRepoImpl> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ManualParameterOverrideRepo get() {
    return bindParamOverrideRepo(module, repoProvider.get());
  }

  public static AppModule_BindParamOverrideRepoFactory create(AppModule module,
      Provider<ManualParameterOverrideRepoImpl> repoProvider) {
    return new AppModule_BindParamOverrideRepoFactory(module, repoProvider);
  }

  public static ManualParameterOverrideRepo bindParamOverrideRepo(AppModule instance,
      ManualParameterOverrideRepoImpl repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindParamOverrideRepo(repo));
  }
}
