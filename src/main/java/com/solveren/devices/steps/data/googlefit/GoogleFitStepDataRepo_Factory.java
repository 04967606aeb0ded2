/*
 * Supplies GoogleFitStepDataRepo instances, each built from a Context taken from its provider
 * whenever get is called.
 */
package com.solveren.devices.steps.data.googlefit;

import android.content.Context;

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
public final class GoogleFitStepDataRepo_Factory implements Factory<GoogleFitStepDataRepo> {
  private final Provider<Context> contextProvider;

  public GoogleFitStepDataRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFitStepDataRepo get() {
    // No caching happens here: two get calls yield two separate repositories, each using whatever
    // Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GoogleFitStepDataRepo_Factory create(Provider<Context> contextProvider) {
    return new GoogleFitStepDataRepo_Factory(contextProvider);
  }

  // Lets a caller that already holds a Context skip the provider.
  public static GoogleFitStepDataRepo newInstance(Context context) {
    return new GoogleFitStepDataRepo(context);
  }
}
