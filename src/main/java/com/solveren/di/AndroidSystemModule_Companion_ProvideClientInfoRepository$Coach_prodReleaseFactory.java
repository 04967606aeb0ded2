/*
 * Exposes a SystemRepoImpl as the SystemRepo interface. get() asks repositoryProvider for an
 * implementation and hands it to the companion module method, which returns it typed as the
 * interface. This factory keeps no instance, so whether callers share one repository depends on
 * repositoryProvider and the module.
 */
package com.solveren.di;

import com.solveren.service.system.SystemRepoImpl;
import com.solveren.system.SystemRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidSystemModule_Companion_ProvideClientInfoRepository$Coach_prodReleaseFactory implements Factory<SystemRepo> {
  private final Provider<SystemRepoImpl> repositoryProvider;

  public AndroidSystemModule_Companion_ProvideClientInfoRepository$Coach_prodReleaseFactory(
      Provider<SystemRepoImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemRepo get() {
    // The implementation is resolved first, so a failure while building SystemRepoImpl surfaces
    // before the module method runs.
    return provideClientInfoRepository$Coach_prodRelease(repositoryProvider.get());
  }

  public static AndroidSystemModule_Companion_ProvideClientInfoRepository$Coach_prodReleaseFactory create(
      Provider<SystemRepoImpl> repositoryProvider) {
    return new AndroidSystemModule_Companion_ProvideClientInfoRepository$Coach_prodReleaseFactory(repositoryProvider);
  }

  public static SystemRepo provideClientInfoRepository$Coach_prodRelease(
      SystemRepoImpl repository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // requester.
    return Preconditions.checkNotNullFromProvides(AndroidSystemModule.Companion.provideClientInfoRepository$Coach_prodRelease(repository));
  }
}
