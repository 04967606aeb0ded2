/*
 * Builds GdprViewModelFactoryBuilder instances from a GdprService provider, reading the service at
 * each get call. The result is the type SignupOptionsFragment_MembersInjector places into the
 * signup fragment.
 */
package com.solveren.ui.account.signuplogin;

import com.solveren.service.gdpr.GdprService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GdprViewModelFactoryBuilder_Factory implements Factory<GdprViewModelFactoryBuilder> {
  private final Provider<GdprService> gdprServiceProvider;

  public GdprViewModelFactoryBuilder_Factory(Provider<GdprService> gdprServiceProvider) {
    this.gdprServiceProvider = gdprServiceProvider;
  }

  @Override
  public GdprViewModelFactoryBuilder get() {
    return newInstance(gdprServiceProvider.get());
  }

  public static GdprViewModelFactoryBuilder_Factory create(
      Provider<GdprService> gdprServiceProvider) {
    return new GdprViewModelFactoryBuilder_Factory(gdprServiceProvider);
  }

  /**
   * Single construction site used by get; a change to the builder's constructor needs changes only
   * here and in get's argument.
   */
  public static GdprViewModelFactoryBuilder newInstance(GdprService gdprService) {
    return new GdprViewModelFactoryBuilder(gdprService);
  }
}
