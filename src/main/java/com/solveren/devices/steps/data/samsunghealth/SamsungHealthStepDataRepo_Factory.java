/*
 * Supplies SamsungHealthStepDataRepo instances that depend on a Context alone, resolved from the
 * provider inside get.
 */
package com.solveren.devices.steps.data.samsunghealth;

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
public final class SamsungHealthStepDataRepo_Factory implements Factory<SamsungHealthStepDataRepo> {
  private final Provider<Context> contextProvider;

  public SamsungHealthStepDataRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SamsungHealthStepDataRepo get() {
    // Every call builds a separate repository; this factory stores no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static SamsungHealthStepDataRepo_Factory create(Provider<Context> contextProvider) {
    // Wraps the provider without resolving it, so creating the factory costs nothing.
    return new SamsungHealthStepDataRepo_Factory(contextProvider);
  }

  // Constructs the repository directly when a Context is already available.
  public static SamsungHealthStepDataRepo newInstance(Context context) {
    return new SamsungHealthStepDataRepo(context);
  }
}
