/*
 * Provides MedicationTrackerAvailabilityRepoImpl instances that depend only on a
 * UserToolsProvider. The constructor or create stores that one provider, and each get() resolves
 * it and constructs a new repo through newInstance.
 */
package com.solveren.telehealth.medicationtracker;

import com.solveren.userTools.provider.UserToolsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationTrackerAvailabilityRepoImpl_Factory implements Factory<MedicationTrackerAvailabilityRepoImpl> {
  private final Provider<UserToolsProvider> toolsProvider;

  public MedicationTrackerAvailabilityRepoImpl_Factory(Provider<UserToolsProvider> toolsProvider) {
    this.toolsProvider = toolsProvider;
  }

  /**
   * The UserToolsProvider is looked up on every call rather than once, so each repo gets whatever
   * the provider returns at that moment.
   */
  @Override
  public MedicationTrackerAvailabilityRepoImpl get() {
    return newInstance(toolsProvider.get());
  }

  public static MedicationTrackerAvailabilityRepoImpl_Factory create(
      Provider<UserToolsProvider> toolsProvider) {
    return new MedicationTrackerAvailabilityRepoImpl_Factory(toolsProvider);
  }

  public static MedicationTrackerAvailabilityRepoImpl newInstance(UserToolsProvider tools) {
    return new MedicationTrackerAvailabilityRepoImpl(tools);
  }
}
