/*
 * Dagger factory that builds a BodyScanFreeFixTrackerTransformer from Parameters and an
 * InternalAnalyticsClient. create stores the two providers. get resolves them at call time and
 * forwards the values to newInstance, which calls the constructor, giving a new transformer on
 * each call.
 */
package com.solveren.bodyscan.tasks;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;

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
})
public final class BodyScanFreeFixTrackerTransformer_Factory implements Factory<BodyScanFreeFixTrackerTransformer> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  public BodyScanFreeFixTrackerTransformer_Factory(Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.parametersProvider = parametersProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  @Override
  public BodyScanFreeFixTrackerTransformer get() {
    // Parameters is resolved first, then the analytics client. Both are passed to the transformer
    // as concrete values rather than as providers.
    return newInstance(parametersProvider.get(), internalAnalyticsClientProvider.get());
  }

  public static BodyScanFreeFixTrackerTransformer_Factory create(
      Provider<Parameters> parametersProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new BodyScanFreeFixTrackerTransformer_Factory(parametersProvider, internalAnalyticsClientProvider);
  }

  // Direct construction path. The two arguments must be ready instances, given in the
  // constructor's order.
  public static BodyScanFreeFixTrackerTransformer newInstance(Parameters parameters,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new BodyScanFreeFixTrackerTransformer(parameters, internalAnalyticsClient);
  }
}
