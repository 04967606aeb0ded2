/*
 * Constructs IntroAnalyticsImpl objects under Dagger's Factory contract from two providers, one
 * for the analytics client and one for the Clock. get resolves both and forwards them to
 * newInstance, which passes them on in constructor order.
 */
package com.solveren.bodyscan.analytics;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.system.Clock;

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
public final class IntroAnalyticsImpl_Factory implements Factory<IntroAnalyticsImpl> {
  // Both providers are stored unresolved and read only inside get.
  private final Provider<InternalAnalyticsClient> clientProvider;

  private final Provider<Clock> clockProvider;

  public IntroAnalyticsImpl_Factory(Provider<InternalAnalyticsClient> clientProvider,
      Provider<Clock> clockProvider) {
    this.clientProvider = clientProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public IntroAnalyticsImpl get() {
    // The client is resolved before the clock, and each call yields a new IntroAnalyticsImpl.
    // Whether the client and clock are shared between results depends on the providers.
    return newInstance(clientProvider.get(), clockProvider.get());
  }

  public static IntroAnalyticsImpl_Factory create(Provider<InternalAnalyticsClient> clientProvider,
      Provider<Clock> clockProvider) {
    return new IntroAnalyticsImpl_Factory(clientProvider, clockProvider);
  }

  public static IntroAnalyticsImpl newInstance(InternalAnalyticsClient client, Clock clock) {
    // Arguments must stay in this order to match the IntroAnalyticsImpl constructor.
    return new IntroAnalyticsImpl(client, clock);
  }
}
