/*
 * Fills WeighInFragment's three injected fields (the weight-qualified preferences, the
 * measurements eventing repo and the weight logging repo), calling each provider once per
 * injectMembers call.
 */
package com.solveren.wlc.ui.measurements;

import android.content.SharedPreferences;

import com.solveren.di.WeightPreferences;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.weightgraph.data.WeightLoggingRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeighInFragment_MembersInjector implements MembersInjector<WeighInFragment> {
  // Supplies the preferences bound under the WeightPreferences qualifier.
  private final Provider<SharedPreferences> weightPreferencesProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  private final Provider<WeightLoggingRepo> weightRepoProvider;

  public WeighInFragment_MembersInjector(Provider<SharedPreferences> weightPreferencesProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<WeightLoggingRepo> weightRepoProvider) {
    this.weightPreferencesProvider = weightPreferencesProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.weightRepoProvider = weightRepoProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<WeighInFragment> create(
      Provider<SharedPreferences> weightPreferencesProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<WeightLoggingRepo> weightRepoProvider) {
    return new WeighInFragment_MembersInjector(weightPreferencesProvider, eventingRepoProvider, weightRepoProvider);
  }

  // Assigns preferences, then the eventing repo, then the weight repo. The static setters reach
  // the fragment's package-private fields because they share its package.
  @Override
  public void injectMembers(WeighInFragment instance) {
    injectWeightPreferences(instance, weightPreferencesProvider.get());
    injectEventingRepo(instance, eventingRepoProvider.get());
    injectWeightRepo(instance, weightRepoProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeighInFragment.eventingRepo")
  public static void injectEventingRepo(WeighInFragment instance,
      MeasurementsEventingRepo eventingRepo) {
    instance.eventingRepo = eventingRepo;
  }

  // The qualifier on this parameter matches the one on the fragment field, so the qualified
  // preferences binding is the one assigned.
  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeighInFragment.weightPreferences")
  public static void injectWeightPreferences(WeighInFragment instance,
      @WeightPreferences SharedPreferences weightPreferences) {
    instance.weightPreferences = weightPreferences;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.measurements.WeighInFragment.weightRepo")
  public static void injectWeightRepo(WeighInFragment instance, WeightLoggingRepo weightRepo) {
    instance.weightRepo = weightRepo;
  }
}
