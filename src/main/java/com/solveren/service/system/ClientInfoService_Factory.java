/*
 * Dagger factory for ClientInfoService that turns a Context provider into a new service on each
 * get(); create and the constructor only store the provider, and newClientInfoService accepts a
 * ready Context.
 */
package com.solveren.service.system;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoService_Factory implements Factory<ClientInfoService> {
  private final Provider<Context> contextProvider;

  public ClientInfoService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientInfoService get() {
    return provideInstance(contextProvider);
  }

  public static ClientInfoService_Factory create(Provider<Context> contextProvider) {
    return new ClientInfoService_Factory(contextProvider);
  }

  public static ClientInfoService provideInstance(Provider<Context> contextProvider) {
    // Reading the provider here, not in the constructor, resolves the Context per request.
    return new ClientInfoService(contextProvider.get());
  }

  public static ClientInfoService newClientInfoService(Context context) {
    return new ClientInfoService(context);
  }
}
