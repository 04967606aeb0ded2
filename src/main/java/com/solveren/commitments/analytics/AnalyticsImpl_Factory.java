/*
 * Builds AnalyticsImpl objects. get() takes an InternalAnalyticsClient from the stored provider
 * and hands it to newInstance, which calls the constructor. create() wraps a provider, and
 * newInstance serves callers that already hold a client.
 */
package com.solveren.commitments.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;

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
    "KotlinInternalInJava"
})
public final class AnalyticsImpl_Factory implements Factory<AnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> clientProvider;

  public AnalyticsImpl_Factory(Provider<InternalAnalyticsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AnalyticsImpl get() {
    // The provider is asked on every call, and newInstance always uses new, so each get() returns
    // a distinct AnalyticsImpl.
    return newInstance(clientProvider.get());
  }

  public static AnalyticsImpl_Factory create(Provider<InternalAnalyticsClient> clientProvider) {
    return new AnalyticsImpl_Factory(clientProvider);
  }

  public static AnalyticsImpl newInstance(InternalAnalyticsClient client) {
    return new AnalyticsImpl(client);
  }
}
