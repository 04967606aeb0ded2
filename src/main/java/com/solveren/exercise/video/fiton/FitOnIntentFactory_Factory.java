/*
 * Supplies FitOnIntentFactory instances through a Dagger factory that has no fields, so get and
 * newInstance both call the no-argument constructor and each call returns a new object.
 */
package com.solveren.exercise.video.fiton;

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
public final class FitOnIntentFactory_Factory implements Factory<FitOnIntentFactory> {
  public FitOnIntentFactory_Factory() {
  }

  @Override
  public FitOnIntentFactory get() {
    return newInstance();
  }

  // Each call returns a new factory; it keeps no state, so any of them behaves the same.
  public static FitOnIntentFactory_Factory create() {
    return new FitOnIntentFactory_Factory();
  }

  public static FitOnIntentFactory newInstance() {
    return new FitOnIntentFactory();
  }
}
