/*
 * Builds BuyflowOverrideUrlPatch objects from the Parameters its provider yields, creating a new
 * patch on each get().
 */
package com.solveren.service.upsell;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyflowOverrideUrlPatch_Factory implements Factory<BuyflowOverrideUrlPatch> {
  /**
   * This is held but not read until get() runs, so the Parameters lookup happens each time a patch
   * is requested rather than at construction.
   */
  private final Provider<Parameters> parametersProvider;

  public BuyflowOverrideUrlPatch_Factory(Provider<Parameters> parametersProvider) {
    this.parametersProvider = parametersProvider;
  }

  @Override
  public BuyflowOverrideUrlPatch get() {
    return newInstance(parametersProvider.get());
  }

  public static BuyflowOverrideUrlPatch_Factory create(Provider<Parameters> parametersProvider) {
    return new BuyflowOverrideUrlPatch_Factory(parametersProvider);
  }

  /**
   * A direct constructor call for callers that already have Parameters.
   */
  public static BuyflowOverrideUrlPatch newInstance(Parameters parameters) {
    return new BuyflowOverrideUrlPatch(parameters);
  }
}
