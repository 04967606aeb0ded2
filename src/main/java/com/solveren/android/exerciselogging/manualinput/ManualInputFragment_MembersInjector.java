/*
 * Dagger members injector that fills three fields of a ManualInputFragment. injectMembers pulls
 * one instance from each provider and assigns it through the matching static inject method. The
 * fields are written directly, so they must stay non-private and the fragment must stay in this
 * package. The three assignments are independent and run in declaration order. Each static inject
 * method can also be called alone to set a single field.
 */
package com.solveren.android.exerciselogging.manualinput;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.settings.UserSettings;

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
public final class ManualInputFragment_MembersInjector implements MembersInjector<ManualInputFragment> {
  private final Provider<ManualInputViewModel.FactoryBuilder> viewModelsProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public ManualInputFragment_MembersInjector(
      Provider<ManualInputViewModel.FactoryBuilder> viewModelsProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  public static MembersInjector<ManualInputFragment> create(
      Provider<ManualInputViewModel.FactoryBuilder> viewModelsProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new ManualInputFragment_MembersInjector(viewModelsProvider, userSettingsProvider, analyticsClientProvider);
  }

  @Override
  public void injectMembers(ManualInputFragment instance) {
    // Each call takes values from the providers again, so injecting the same fragment twice may
    // replace its fields with new instances, depending on how the providers are scoped.
    injectViewModels(instance, viewModelsProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  // The signature string names the target field, so renaming the field in the fragment requires
  // changing this string with it.
  @InjectedFieldSignature("com.solveren.android.exerciselogging.manualinput.ManualInputFragment.viewModels")
  public static void injectViewModels(ManualInputFragment instance,
      ManualInputViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }

  @InjectedFieldSignature("com.solveren.android.exerciselogging.manualinput.ManualInputFragment.userSettings")
  public static void injectUserSettings(ManualInputFragment instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  @InjectedFieldSignature("com.solveren.android.exerciselogging.manualinput.ManualInputFragment.analyticsClient")
  public static void injectAnalyticsClient(ManualInputFragment instance,
      InternalAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }
}
