/*
 * Builds DataStoreLegacyActionsRepository objects for Dagger from a Context taken from the held
 * provider. Each get() call resolves the provider again and constructs a new repository, so no
 * instance is cached here. create wraps a provider in a factory, and the static helpers build a
 * repository from either a provider or a Context already in hand.
 */
package com.solveren.repository.curriculum;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStoreLegacyActionsRepository_Factory implements Factory<DataStoreLegacyActionsRepository> {
  private final Provider<Context> contextProvider;

  public DataStoreLegacyActionsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreLegacyActionsRepository get() {
    return provideInstance(contextProvider);
  }

  public static DataStoreLegacyActionsRepository_Factory create(
      Provider<Context> contextProvider) {
    return new DataStoreLegacyActionsRepository_Factory(contextProvider);
  }

  public static DataStoreLegacyActionsRepository newDataStoreLegacyActionsRepository(Context context) {
    return new DataStoreLegacyActionsRepository(context);
  }

  public static DataStoreLegacyActionsRepository provideInstance(
      Provider<Context> contextProvider) {
    // The provider is read on every call, so whether repositories share a Context depends only on
    // how that provider is bound.
    return new DataStoreLegacyActionsRepository(contextProvider.get());
  }
}
