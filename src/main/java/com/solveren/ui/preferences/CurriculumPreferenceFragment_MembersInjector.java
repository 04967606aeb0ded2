/*
 * Dagger members injector that fills the repository, service and clock fields of a
 * CurriculumPreferenceFragment from three providers. injectMembers takes one value from each
 * provider at call time and hands it to the matching static setter. The setters assign the fields
 * directly, so those fields must stay visible to this package.
 */
package com.solveren.ui.preferences;

import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurriculumPreferenceFragment_MembersInjector implements MembersInjector<CurriculumPreferenceFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * yields a shared or a new object depends on the binding behind each provider.
   */
  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<Clock> clockProvider;

  public CurriculumPreferenceFragment_MembersInjector(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider, Provider<Clock> clockProvider) {
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CurriculumPreferenceFragment> create(
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider, Provider<Clock> clockProvider) {
    return new CurriculumPreferenceFragment_MembersInjector(userAppStatusRepositoryProvider, userAppStatusServiceProvider, clockProvider);
  }

  /**
   * The order is repository, service, clock. Each get runs just before its assignment, so a
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(CurriculumPreferenceFragment instance) {
    injectUserAppStatusRepository(instance, userAppStatusRepositoryProvider.get());
    injectUserAppStatusService(instance, userAppStatusServiceProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Each setter works on its own, so a caller can inject a single field without the other
   * providers. A null argument is stored as is.
   */
  @InjectedFieldSignature("com.solveren.ui.preferences.CurriculumPreferenceFragment.clock")
  public static void injectClock(CurriculumPreferenceFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.ui.preferences.CurriculumPreferenceFragment.userAppStatusRepository")
  public static void injectUserAppStatusRepository(CurriculumPreferenceFragment instance,
      UserAppStatusRepository userAppStatusRepository) {
    instance.userAppStatusRepository = userAppStatusRepository;
  }

  @InjectedFieldSignature("com.solveren.ui.preferences.CurriculumPreferenceFragment.userAppStatusService")
  public static void injectUserAppStatusService(CurriculumPreferenceFragment instance,
      UserAppStatusService userAppStatusService) {
    instance.userAppStatusService = userAppStatusService;
  }
}
