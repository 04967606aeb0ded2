/*
 * Dagger members injector for SettingsFragment that sets the fragment's view-model factory builder
 * and three analytics clients. injectMembers requests one object from each of four providers and
 * passes it to a static setter, which writes the field directly. Those fields must therefore be
 * reachable from this package. The static setters can also be called one at a time for a single
 * field.
 */
package com.solveren.ui.preferences;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * The fragment's viewModelFactory field receives a SettingsViewModel.FactoryBuilder, the type
   * that SettingsViewModel_FactoryBuilder_Factory produces from a reducer and an effect runner.
   */
  private final Provider<SettingsViewModel.FactoryBuilder> viewModelFactoryProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<MedicationRemindersAnalytics> medicationRemindersAnalyticsProvider;

  /**
   * Stores the four providers without calling them; nothing is resolved until injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<SettingsViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MedicationRemindersAnalytics> medicationRemindersAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.medicationRemindersAnalyticsProvider = medicationRemindersAnalyticsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel.FactoryBuilder> viewModelFactoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<MedicationRemindersAnalytics> medicationRemindersAnalyticsProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, mixpanelClientProvider, internalAnalyticsClientProvider, medicationRemindersAnalyticsProvider);
  }

  /**
   * Fields are filled in this order: view-model builder, Mixpanel client, internal analytics
   * client, medication reminders analytics. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMixpanelClient(instance, mixpanelClientProvider.get());
    injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
    injectMedicationRemindersAnalytics(instance, medicationRemindersAnalyticsProvider.get());
  }

  /**
   * The setters are listed alphabetically by field, not in injection order. Each assigns exactly
   * one field and stores a null argument as is.
   */
  @InjectedFieldSignature("com.solveren.ui.preferences.SettingsFragment.internalAnalyticsClient")
  public static void injectInternalAnalyticsClient(SettingsFragment instance,
      InternalAnalyticsClient internalAnalyticsClient) {
    instance.internalAnalyticsClient = internalAnalyticsClient;
  }

  @InjectedFieldSignature("com.solveren.ui.preferences.SettingsFragment.medicationRemindersAnalytics")
  public static void injectMedicationRemindersAnalytics(SettingsFragment instance,
      MedicationRemindersAnalytics medicationRemindersAnalytics) {
    instance.medicationRemindersAnalytics = medicationRemindersAnalytics;
  }

  @InjectedFieldSignature("com.solveren.ui.preferences.SettingsFragment.mixpanelClient")
  public static void injectMixpanelClient(SettingsFragment instance,
      MixpanelClient mixpanelClient) {
    instance.mixpanelClient = mixpanelClient;
  }

  @InjectedFieldSignature("com.solveren.ui.preferences.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModel.FactoryBuilder viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
