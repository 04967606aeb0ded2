/*
 * Builds a ProgramBootInitializer from a program repository, a boot service, an account repository
 * and a CoroutineScope. get() resolves all four providers and passes them through newInstance to
 * the constructor, so every call produces a new initializer with freshly requested dependencies.
 * The factory stores only the providers.
 */
package com.solveren.program;

import com.solveren.account.AccountRepo;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class ProgramBootInitializer_Factory implements Factory<ProgramBootInitializer> {
  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ProgramBootService> bootServiceProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  // The scope is handed over as given. Its dispatcher and lifetime are fixed by whatever binding
  // supplies it, not here.
  private final Provider<CoroutineScope> scopeProvider;

  public ProgramBootInitializer_Factory(Provider<ProgramRepo> programRepoProvider, Provider<ProgramBootService> bootServiceProvider, Provider<AccountRepo> accountRepoProvider, Provider<CoroutineScope> scopeProvider) {
    this.programRepoProvider = programRepoProvider;
    this.bootServiceProvider = bootServiceProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ProgramBootInitializer get() {
    // The four get() calls run left to right before the constructor starts, and a provider that
    // throws leaves the remaining ones unasked.
    return newInstance(programRepoProvider.get(), bootServiceProvider.get(), accountRepoProvider.get(), scopeProvider.get());
  }

  public static ProgramBootInitializer_Factory create(Provider<ProgramRepo> programRepoProvider, Provider<ProgramBootService> bootServiceProvider, Provider<AccountRepo> accountRepoProvider, Provider<CoroutineScope> scopeProvider) {
    return new ProgramBootInitializer_Factory(programRepoProvider, bootServiceProvider, accountRepoProvider, scopeProvider);
  }

  // Lets a caller that already holds the four values skip the providers, with the same argument
  // order as the constructor.
  public static ProgramBootInitializer newInstance(ProgramRepo programRepo, ProgramBootService bootService, AccountRepo accountRepo, CoroutineScope scope) {
    return new ProgramBootInitializer(programRepo, bootService, accountRepo, scope);
  }
}
