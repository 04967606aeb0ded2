/*
 * Provides an AccountDataRestoreActivityLauncher by calling the instance method
 * accountDataRestoreActivityLauncher on a held AppModule, with no other dependencies.
 */
package com.solveren.di;

import com.solveren.wlc.signup.AccountDataRestoreActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_AccountDataRestoreActivityLauncherFactory implements Factory<AccountDataRestoreActivityLauncher> {
  /**
   * Unlike the companion-backed factories, this holds the module object because the provide method
   * is an instance method; the module must exist before the factory is built.
   */
  private final AppModule module;

  public AppModule_AccountDataRestoreActivityLauncherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountDataRestoreActivityLauncher get() {
    return accountDataRestoreActivityLauncher(module);
  }

  public static AccountDataRestoreActivityLauncher accountDataRestoreActivityLauncher(
      AppModule instance) {
    // Rejects a null launcher with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.accountDataRestoreActivityLauncher());
  }

  public static AppModule_AccountDataRestoreActivityLauncherFactory create(AppModule module) {
    return new AppModule_AccountDataRestoreActivityLauncherFactory(module);
  }
}
