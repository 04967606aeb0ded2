/*
 * Builds a DiabetesNotificationHandlerImpl from five dependencies: the alerts repository, a
 * notification processor helper, an intent factory, the alert settings repository, and blood
 * glucose analytics. The factory keeps one provider for each dependency. get() resolves all five
 * in that order and passes them to newInstance, which calls the handler's constructor. create()
 * wires the providers into a factory, while newInstance lets a caller supply instances that
 * already exist.
 */
package com.solveren.diabetesmanagement.alert;

import com.solveren.diabetesmanagement.DiabetesManagementIntentFactory;
import com.solveren.diabetesmanagement.alert.helper.DiabetesNotificationProcessorHelper;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertSettingsRepository;
import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;
import com.solveren.diabetesmanagement.analytics.BloodGlucoseAnalytics;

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
public final class DiabetesNotificationHandlerImpl_Factory implements Factory<DiabetesNotificationHandlerImpl> {
  // Each field holds a provider rather than a value, so no dependency is resolved until get()
  // runs.
  private final Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider;

  private final Provider<DiabetesNotificationProcessorHelper> diabetesNotificationProcessorHelperProvider;

  private final Provider<DiabetesManagementIntentFactory> diabetesManagementIntentFactoryProvider;

  private final Provider<DiabetesAlertSettingsRepository> diabetesAlertSettingsRepositoryProvider;

  // Unlike the other four, this provider is named analyticsProvider, but it still supplies the
  // fifth constructor argument, a BloodGlucoseAnalytics.
  private final Provider<BloodGlucoseAnalytics> analyticsProvider;

  // Only stores the five providers; none of them is called here.
  public DiabetesNotificationHandlerImpl_Factory(Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider, Provider<DiabetesNotificationProcessorHelper> diabetesNotificationProcessorHelperProvider, Provider<DiabetesManagementIntentFactory> diabetesManagementIntentFactoryProvider, Provider<DiabetesAlertSettingsRepository> diabetesAlertSettingsRepositoryProvider, Provider<BloodGlucoseAnalytics> analyticsProvider) {
    this.diabetesAlertsRepositoryProvider = diabetesAlertsRepositoryProvider;
    this.diabetesNotificationProcessorHelperProvider = diabetesNotificationProcessorHelperProvider;
    this.diabetesManagementIntentFactoryProvider = diabetesManagementIntentFactoryProvider;
    this.diabetesAlertSettingsRepositoryProvider = diabetesAlertSettingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DiabetesNotificationHandlerImpl get() {
    // Resolves every provider on each call, so each get() builds a new handler; the order of the
    // get() calls matches the constructor's parameter order.
    return newInstance(diabetesAlertsRepositoryProvider.get(), diabetesNotificationProcessorHelperProvider.get(), diabetesManagementIntentFactoryProvider.get(), diabetesAlertSettingsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static DiabetesNotificationHandlerImpl_Factory create(Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider, Provider<DiabetesNotificationProcessorHelper> diabetesNotificationProcessorHelperProvider, Provider<DiabetesManagementIntentFactory> diabetesManagementIntentFactoryProvider, Provider<DiabetesAlertSettingsRepository> diabetesAlertSettingsRepositoryProvider, Provider<BloodGlucoseAnalytics> analyticsProvider) {
    // Equivalent to calling the constructor: returns a new factory and resolves nothing.
    return new DiabetesNotificationHandlerImpl_Factory(diabetesAlertsRepositoryProvider, diabetesNotificationProcessorHelperProvider, diabetesManagementIntentFactoryProvider, diabetesAlertSettingsRepositoryProvider, analyticsProvider);
  }

  public static DiabetesNotificationHandlerImpl newInstance(DiabetesAlertsRepository diabetesAlertsRepository, DiabetesNotificationProcessorHelper diabetesNotificationProcessorHelper, DiabetesManagementIntentFactory diabetesManagementIntentFactory, DiabetesAlertSettingsRepository diabetesAlertSettingsRepository, BloodGlucoseAnalytics analytics) {
    // Passes the five arguments unchanged and in the order they arrive, so this method's parameter
    // order must stay aligned with the handler's constructor.
    return new DiabetesNotificationHandlerImpl(diabetesAlertsRepository, diabetesNotificationProcessorHelper, diabetesManagementIntentFactory, diabetesAlertSettingsRepository, analytics);
  }
}
