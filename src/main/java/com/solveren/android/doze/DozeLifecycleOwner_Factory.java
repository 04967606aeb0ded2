/*
 * Dagger factory for DozeLifecycleOwner. get() takes one DozeStateFlow from the held provider on
 * each call and passes it to newInstance. newInstance calls the constructor directly, so every
 * get() builds a separate owner.
 */
package com.solveren.android.doze;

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
    "rawtypes"
})
public final class DozeLifecycleOwner_Factory implements Factory<DozeLifecycleOwner> {
  private final Provider<DozeStateFlow> serviceProvider;

  public DozeLifecycleOwner_Factory(Provider<DozeStateFlow> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DozeLifecycleOwner get() {
    return newInstance(serviceProvider.get());
  }

  public static DozeLifecycleOwner_Factory create(Provider<DozeStateFlow> serviceProvider) {
    return new DozeLifecycleOwner_Factory(serviceProvider);
  }

  // Static, so code can build an owner from a ready DozeStateFlow without any provider.
  public static DozeLifecycleOwner newInstance(DozeStateFlow service) {
    return new DozeLifecycleOwner(service);
  }
}
