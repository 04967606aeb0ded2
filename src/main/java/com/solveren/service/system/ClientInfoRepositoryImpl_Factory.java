/*
 * Builds a new ClientInfoRepositoryImpl for Dagger on each get, taking the Context from the held
 * provider at that moment. The static helpers build one without a factory instance, either from a
 * provider or from a ready Context.
 */
package com.solveren.service.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoRepositoryImpl_Factory implements Factory<ClientInfoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ClientInfoRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientInfoRepositoryImpl get() {
    return provideInstance(contextProvider);
  }

  public static ClientInfoRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ClientInfoRepositoryImpl_Factory(contextProvider);
  }

  public static ClientInfoRepositoryImpl provideInstance(Provider<Context> contextProvider) {
    // The provider is asked for a Context on every call, not once at construction, so each
    // repository gets whatever the provider returns right then.
    return new ClientInfoRepositoryImpl(contextProvider.get());
  }

  public static ClientInfoRepositoryImpl newClientInfoRepositoryImpl(Context context) {
    return new ClientInfoRepositoryImpl(context);
  }
}
