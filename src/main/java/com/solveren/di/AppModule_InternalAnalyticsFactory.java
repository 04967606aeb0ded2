/*
 * Exposes InternalAnalyticsClientConfigAwareImpl under the InternalAnalyticsClient type through
 * AppModule.internalAnalytics. get() resolves the implementation on every call and passes it to
 * the static internalAnalytics method, which invokes the module and throws NullPointerException on
 * a null result.
 */
package com.solveren.di;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.eventing.InternalAnalyticsClientConfigAwareImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_InternalAnalyticsFactory implements Factory<InternalAnalyticsClient> {
  private final AppModule module;

  /**
   * Provider of the concrete client; the interface-typed result comes from the module, not from
   * this factory.
   */
  private final Provider<InternalAnalyticsClientConfigAwareImpl> internalAnalyticsClientProvider;

  public AppModule_InternalAnalyticsFactory(AppModule module,
      Provider<InternalAnalyticsClientConfigAwareImpl> internalAnalyticsClientProvider) {
    this.module = module;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public InternalAnalyticsClient get() {
    return internalAnalytics(module, internalAnalyticsClientProvider.get());
  }

  public static AppModule_InternalAnalyticsFactory create(AppModule module,
      Provider<InternalAnalyticsClientConfigAwareImpl> internalAnalyticsClientProvider) {
    return new AppModule_InternalAnalyticsFactory(module, internalAnalyticsClientProvider);
  }

  /**
   * Usable directly with a resolved implementation, skipping the Provider indirection.
   */
  public static InternalAnalyticsClient internalAnalytics(AppModule instance,
      InternalAnalyticsClientConfigAwareImpl internalAnalyticsClient) {
    return Preconditions.checkNotNullFromProvides(instance.internalAnalytics(internalAnalyticsClient));
  }
}
