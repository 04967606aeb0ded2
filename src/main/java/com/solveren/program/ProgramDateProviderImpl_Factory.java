/*
 * Builds a ProgramDateProviderImpl from a Clock, the program repository and the freemium user
 * service. get() requests one value from each provider, in that order, and passes them to
 * newInstance, which only calls the constructor, so every get() returns a new instance.
 */
package com.solveren.program;

import com.solveren.program.internal.FreemiumUserService;
import com.solveren.system.Clock;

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
public final class ProgramDateProviderImpl_Factory implements Factory<ProgramDateProviderImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  public ProgramDateProviderImpl_Factory(Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider, Provider<FreemiumUserService> freemiumUserServiceProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
  }

  @Override
  public ProgramDateProviderImpl get() {
    // No null check is made on what the providers return, and the values reach the constructor
    // exactly as received.
    return newInstance(clockProvider.get(), programRepoProvider.get(), freemiumUserServiceProvider.get());
  }

  // Same result as the public constructor. Both just keep the three providers without calling
  // them, so no dependency is created until get().
  public static ProgramDateProviderImpl_Factory create(Provider<Clock> clockProvider, Provider<ProgramRepo> programRepoProvider, Provider<FreemiumUserService> freemiumUserServiceProvider) {
    return new ProgramDateProviderImpl_Factory(clockProvider, programRepoProvider, freemiumUserServiceProvider);
  }

  public static ProgramDateProviderImpl newInstance(Clock clock, ProgramRepo programRepo, FreemiumUserService freemiumUserService) {
    return new ProgramDateProviderImpl(clock, programRepo, freemiumUserService);
  }
}
