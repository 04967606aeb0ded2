/*
 * Supplies ExternalDataApi from LegacyModule.provideExternalDataApi, which takes no arguments, so
 * this factory holds only the module and has no Provider to resolve. get() and the static
 * proxyProvideExternalDataApi both call the module and reject null; provideInstance just forwards
 * to the latter.
 */
package com.solveren.di;

import com.solveren.wlc.program.data.net.ExternalDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideExternalDataApiFactory
    implements Factory<ExternalDataApi> {
  private final LegacyModule module;

  public LegacyModule_ProvideExternalDataApiFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public ExternalDataApi get() {
    // Each call reaches the module again. A null result throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideExternalDataApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideExternalDataApiFactory create(LegacyModule module) {
    return new LegacyModule_ProvideExternalDataApiFactory(module);
  }

  public static ExternalDataApi provideInstance(LegacyModule module) {
    return proxyProvideExternalDataApi(module);
  }

  public static ExternalDataApi proxyProvideExternalDataApi(LegacyModule module) {
    return Preconditions.checkNotNull(
        module.provideExternalDataApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
