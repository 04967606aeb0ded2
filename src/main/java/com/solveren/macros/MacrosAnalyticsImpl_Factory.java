/*
 * Builds MacrosAnalyticsImpl by constructor injection. get() pulls an InternalAnalyticsClient from
 * its provider and calls newInstance, which runs the constructor. The binding is unscoped, so each
 * get() yields a new instance.
 */
package com.solveren.macros;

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
public final class MacrosAnalyticsImpl_Factory implements Factory<MacrosAnalyticsImpl> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public MacrosAnalyticsImpl_Factory(Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public MacrosAnalyticsImpl get() {
    // The client is fetched again on each call, before the constructor runs.
    return newInstance(internalAnalyticsClientProvider.get());
  }

  public static MacrosAnalyticsImpl_Factory create(Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new MacrosAnalyticsImpl_Factory(internalAnalyticsClientProvider);
  }

  // No null check is applied to the result, since a constructor cannot return null.
  public static MacrosAnalyticsImpl newInstance(InternalAnalyticsClient internalAnalyticsClient) {
    return new MacrosAnalyticsImpl(internalAnalyticsClient);
  }
}
