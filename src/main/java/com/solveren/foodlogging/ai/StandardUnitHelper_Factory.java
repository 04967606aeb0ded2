/*
 * Supplies StandardUnitHelper objects built from an Android Context, either through get() on a
 * stored provider or directly through newInstance, with a new instance on every call.
 */
package com.solveren.foodlogging.ai;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandardUnitHelper_Factory implements Factory<StandardUnitHelper> {
  private final Provider<Context> contextProvider;

  public StandardUnitHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StandardUnitHelper get() {
    // The Context is read from the provider at call time rather than at factory creation.
    return newInstance(contextProvider.get());
  }

  public static StandardUnitHelper_Factory create(Provider<Context> contextProvider) {
    return new StandardUnitHelper_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can construct the helper without a provider.
   */
  public static StandardUnitHelper newInstance(Context context) {
    return new StandardUnitHelper(context);
  }
}
