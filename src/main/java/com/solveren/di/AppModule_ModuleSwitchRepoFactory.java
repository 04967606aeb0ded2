/*
 * Provides ModuleSwitchRepo by sending a ModuleSwitchRepoImpl from implProvider through
 * AppModule.moduleSwitchRepo and null-checking the result. The module and provider are fixed at
 * construction and used in that order on every get(). No instance is kept between calls.
 */
package com.solveren.di;

import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo;
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ModuleSwitchRepoFactory implements Factory<ModuleSwitchRepo> {
  private final AppModule module;

  private final Provider<ModuleSwitchRepoImpl> implProvider;

  public AppModule_ModuleSwitchRepoFactory(AppModule module,
      Provider<ModuleSwitchRepoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ModuleSwitchRepo get() {
    return moduleSwitchRepo(module, implProvider.get());
  }

  public static AppModule_ModuleSwitchRepoFactory create(AppModule module,
      Provider<ModuleSwitchRepoImpl> implProvider) {
    return new AppModule_ModuleSwitchRepoFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a ModuleSwitchRepo obtained this
   * way is never null.
   */
  public static ModuleSwitchRepo moduleSwitchRepo(AppModule instance, ModuleSwitchRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.moduleSwitchRepo(impl));
  }
}
