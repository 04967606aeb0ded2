/*
 * Supplies GoogleFitStepSourceRepo instances that need only a Context, fetched from the provider
 * each time get runs.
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
public final class GoogleFitStepSourceRepo_Factory implements Factory<GoogleFitStepSourceRepo> {
  private final Provider<Context> contextProvider;

  public GoogleFitStepSourceRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleFitStepSourceRepo get() {
    // A fresh repository comes back on every call; sharing one instance has to be arranged by
    // whatever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static GoogleFitStepSourceRepo_Factory create(Provider<Context> contextProvider) {
    return new GoogleFitStepSourceRepo_Factory(contextProvider);
  }

  // Direct construction path for callers that already have a Context in hand.
  public static GoogleFitStepSourceRepo newInstance(Context context) {
    return new GoogleFitStepSourceRepo(context);
  }
}
