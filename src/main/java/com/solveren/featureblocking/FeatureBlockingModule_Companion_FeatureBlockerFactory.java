/*
 * Exposes the FeatureBlocker interface by passing a FeatureBlockerImpl from its provider through
 * the module companion's featureBlocker method. get() resolves the implementation on each call,
 * and the static helper rejects a null return from that method.
 */
package com.solveren.featureblocking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FeatureBlockingModule_Companion_FeatureBlockerFactory implements Factory<FeatureBlocker> {
  private final Provider<FeatureBlockerImpl> featureBlockerProvider;

  public FeatureBlockingModule_Companion_FeatureBlockerFactory(Provider<FeatureBlockerImpl> featureBlockerProvider) {
    this.featureBlockerProvider = featureBlockerProvider;
  }

  @Override
  public FeatureBlocker get() {
    return featureBlocker(featureBlockerProvider.get());
  }

  public static FeatureBlockingModule_Companion_FeatureBlockerFactory create(Provider<FeatureBlockerImpl> featureBlockerProvider) {
    return new FeatureBlockingModule_Companion_FeatureBlockerFactory(featureBlockerProvider);
  }

  public static FeatureBlocker featureBlocker(FeatureBlockerImpl featureBlocker) {
    // Whatever the companion method returns is checked for null and then passed through unchanged;
    // null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeatureBlockingModule.Companion.featureBlocker(featureBlocker));
  }
}
