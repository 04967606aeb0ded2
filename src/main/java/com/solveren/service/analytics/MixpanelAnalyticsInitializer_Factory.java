/*
 * Supplies MixpanelAnalyticsInitializer objects with a mix of eager and deferred dependencies. The
 * clock, Parameters and IO scheduler are resolved inside get() before construction. The goal
 * service, Mixpanel identification service, Mixpanel properties service, user app status
 * repository and program repo are wrapped with DoubleCheck.lazy and resolved only when the
 * initializer first calls get() on each Lazy. Every get() builds new Lazy wrappers and a new
 * initializer, and newInstance is the single place the constructor runs. create simply forwards to
 * the constructor in the same argument order.
 */
package com.solveren.service.analytics;

import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixpanelAnalyticsInitializer_Factory implements Factory<MixpanelAnalyticsInitializer> {
  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<ProgramAwareGoalService> goalServiceProvider;

  /**
   * Resolving this Lazy may itself obtain a MixpanelPropertiesService, since
   * MixpanelIdentificationService_Factory asks for one eagerly; that object is separate from the
   * properties Lazy below unless the supplied providers share one.
   */
  private final Provider<MixpanelIdentificationService> mixpanelIdentificationServiceProvider;

  private final Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  public MixpanelAnalyticsInitializer_Factory(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<MixpanelIdentificationService> mixpanelIdentificationServiceProvider,
      Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ProgramRepo> programRepoProvider) {
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.mixpanelIdentificationServiceProvider = mixpanelIdentificationServiceProvider;
    this.mixpanelPropertiesServiceProvider = mixpanelPropertiesServiceProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.programRepoProvider = programRepoProvider;
  }

  @Override
  public MixpanelAnalyticsInitializer get() {
    // DoubleCheck.lazy caches the first value each Lazy returns, so within one initializer a
    // dependency is fetched at most once however often it is read; the wrappers are new per call,
    // so two initializers do not share this memo.
    return newInstance(clockProvider.get(), parametersProvider.get(), ioSchedulerProvider.get(), DoubleCheck.lazy(goalServiceProvider), DoubleCheck.lazy(mixpanelIdentificationServiceProvider), DoubleCheck.lazy(mixpanelPropertiesServiceProvider), DoubleCheck.lazy(userAppStatusRepoProvider), DoubleCheck.lazy(programRepoProvider));
  }

  public static MixpanelAnalyticsInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<MixpanelIdentificationService> mixpanelIdentificationServiceProvider,
      Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ProgramRepo> programRepoProvider) {
    return new MixpanelAnalyticsInitializer_Factory(clockProvider, parametersProvider, ioSchedulerProvider, goalServiceProvider, mixpanelIdentificationServiceProvider, mixpanelPropertiesServiceProvider, userAppStatusRepoProvider, programRepoProvider);
  }

  /**
   * Takes Lazy handles rather than values, so a caller supplying its own Lazy controls when those
   * five dependencies are created.
   */
  public static MixpanelAnalyticsInitializer newInstance(Clock clock, Parameters parameters,
      Scheduler ioScheduler, Lazy<ProgramAwareGoalService> goalService,
      Lazy<MixpanelIdentificationService> mixpanelIdentificationService,
      Lazy<MixpanelPropertiesService> mixpanelPropertiesService,
      Lazy<UserAppStatusRepository> userAppStatusRepo, Lazy<ProgramRepo> programRepo) {
    return new MixpanelAnalyticsInitializer(clock, parameters, ioScheduler, goalService, mixpanelIdentificationService, mixpanelPropertiesService, userAppStatusRepo, programRepo);
  }
}
