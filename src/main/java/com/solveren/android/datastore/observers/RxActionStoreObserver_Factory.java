/*
 * Dagger factory that builds RxActionStoreObserver from a UserEventDispatcher. get() and
 * provideInstance resolve the provider on every call, so each call yields a new observer.
 * newRxActionStoreObserver takes an already resolved dispatcher and bypasses the provider.
 */
package com.solveren.android.datastore.observers;

import com.solveren.service.reputation.UserEventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxActionStoreObserver_Factory implements Factory<RxActionStoreObserver> {
  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  public RxActionStoreObserver_Factory(Provider<UserEventDispatcher> userEventDispatcherProvider) {
    this.userEventDispatcherProvider = userEventDispatcherProvider;
  }

  @Override
  public RxActionStoreObserver get() {
    return provideInstance(userEventDispatcherProvider);
  }

  public static RxActionStoreObserver_Factory create(
      Provider<UserEventDispatcher> userEventDispatcherProvider) {
    return new RxActionStoreObserver_Factory(userEventDispatcherProvider);
  }

  public static RxActionStoreObserver provideInstance(
      Provider<UserEventDispatcher> userEventDispatcherProvider) {
    // The provider is queried here, when an observer is built, not when the factory is created.
    return new RxActionStoreObserver(userEventDispatcherProvider.get());
  }

  public static RxActionStoreObserver newRxActionStoreObserver(
      UserEventDispatcher userEventDispatcher) {
    return new RxActionStoreObserver(userEventDispatcher);
  }
}
