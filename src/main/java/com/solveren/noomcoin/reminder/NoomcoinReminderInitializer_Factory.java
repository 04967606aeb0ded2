/*
 * Assembles NoomcoinReminderInitializer from seven dependencies: a requirements repo, a clock, a
 * coroutine scope, a reminder scheduler, parameters, the set of eligibility providers and
 * notification settings. The constructor stores the providers only. get() resolves all seven, in
 * constructor order, each time it is called and forwards them through newInstance. newInstance is
 * also the path for callers that already hold concrete objects.
 */
package com.solveren.noomcoin.reminder;

import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.noomcoin.NoomcoinRequirementsRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomcoinReminderInitializer_Factory implements Factory<NoomcoinReminderInitializer> {
  private final Provider<NoomcoinRequirementsRepo> noomcoinRequirementsRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NoomcoinReminderScheduler> noomcoinReminderSchedulerProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * The whole set of eligibility providers arrives through one provider and is handed over as a
   * single Set value. An empty set is passed through as is, since nothing here looks at its size
   * or contents.
   */
  private final Provider<Set<NoomcoinReminderEligibilityProvider>> noomcoinReminderEligibilityProvidersProvider;

  private final Provider<NotificationSettings> notificationSettingsProvider;

  public NoomcoinReminderInitializer_Factory(
      Provider<NoomcoinRequirementsRepo> noomcoinRequirementsRepoProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NoomcoinReminderScheduler> noomcoinReminderSchedulerProvider,
      Provider<Parameters> parametersProvider,
      Provider<Set<NoomcoinReminderEligibilityProvider>> noomcoinReminderEligibilityProvidersProvider,
      Provider<NotificationSettings> notificationSettingsProvider) {
    this.noomcoinRequirementsRepoProvider = noomcoinRequirementsRepoProvider;
    this.clockProvider = clockProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.noomcoinReminderSchedulerProvider = noomcoinReminderSchedulerProvider;
    this.parametersProvider = parametersProvider;
    this.noomcoinReminderEligibilityProvidersProvider = noomcoinReminderEligibilityProvidersProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
  }

  @Override
  public NoomcoinReminderInitializer get() {
    // Each get() queries every provider again and constructs a new initializer; callers wanting
    // one shared initializer must get that from the binding's scope, not from this method.
    return newInstance(
        noomcoinRequirementsRepoProvider.get(),
        clockProvider.get(),
        coroutineScopeProvider.get(),
        noomcoinReminderSchedulerProvider.get(),
        parametersProvider.get(),
        noomcoinReminderEligibilityProvidersProvider.get(),
        notificationSettingsProvider.get());
  }

  /**
   * Keeps the constructor's seven-argument order. Because all seven types differ, reordering the
   * arguments here or at a call site fails to compile.
   */
  public static NoomcoinReminderInitializer_Factory create(
      Provider<NoomcoinRequirementsRepo> noomcoinRequirementsRepoProvider,
      Provider<Clock> clockProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NoomcoinReminderScheduler> noomcoinReminderSchedulerProvider,
      Provider<Parameters> parametersProvider,
      Provider<Set<NoomcoinReminderEligibilityProvider>> noomcoinReminderEligibilityProvidersProvider,
      Provider<NotificationSettings> notificationSettingsProvider) {
    return new NoomcoinReminderInitializer_Factory(noomcoinRequirementsRepoProvider, clockProvider, coroutineScopeProvider, noomcoinReminderSchedulerProvider, parametersProvider, noomcoinReminderEligibilityProvidersProvider, notificationSettingsProvider);
  }

  public static NoomcoinReminderInitializer newInstance(
      NoomcoinRequirementsRepo noomcoinRequirementsRepo, Clock clock,
      CoroutineScope coroutineScope, NoomcoinReminderScheduler noomcoinReminderScheduler,
      Parameters parameters,
      Set<NoomcoinReminderEligibilityProvider> noomcoinReminderEligibilityProviders,
      NotificationSettings notificationSettings) {
    // Arguments are forwarded unchanged and unchecked, so a null dependency reaches the
    // initializer's constructor as null.
    return new NoomcoinReminderInitializer(noomcoinRequirementsRepo, clock, coroutineScope, noomcoinReminderScheduler, parameters, noomcoinReminderEligibilityProviders, notificationSettings);
  }
}
