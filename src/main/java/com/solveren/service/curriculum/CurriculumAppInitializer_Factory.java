/*
 * Builds CurriculumAppInitializer objects for dependency injection from five providers: Context,
 * UserAppStatusService, LegacyTaskService, Clock and Parameters. The factory only stores these
 * providers. get() pulls one value from each in that order and hands them to newInstance, which
 * invokes the constructor, so every get() creates a separate initializer.
 */
package com.solveren.service.curriculum;

import android.content.Context;

import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.system.Clock;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumAppInitializer_Factory implements Factory<CurriculumAppInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  /**
   * LegacyTaskRemoverImpl_Factory also requests the LegacyTaskService type. Whether both receive
   * one shared object depends on how the provider is bound, not on these factories.
   */
  private final Provider<LegacyTaskService> legacyTaskServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  public CurriculumAppInitializer_Factory(Provider<Context> contextProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<LegacyTaskService> legacyTaskServiceProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.legacyTaskServiceProvider = legacyTaskServiceProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public CurriculumAppInitializer get() {
    // Dependencies are fetched on every call, not once at construction. Any change in what a
    // provider returns therefore shows up in later initializers.
    return newInstance(contextProvider.get(), userAppStatusServiceProvider.get(), legacyTaskServiceProvider.get(), clockProvider.get(), parametersProvider.get());
  }

  public static CurriculumAppInitializer_Factory create(Provider<Context> contextProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<LegacyTaskService> legacyTaskServiceProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider) {
    return new CurriculumAppInitializer_Factory(contextProvider, userAppStatusServiceProvider, legacyTaskServiceProvider, clockProvider, parametersProvider);
  }

  /**
   * Skips the providers for callers that already hold the values. The argument order mirrors the
   * constructor.
   */
  public static CurriculumAppInitializer newInstance(Context context,
      UserAppStatusService userAppStatusService, LegacyTaskService legacyTaskService, Clock clock,
      Parameters parameters) {
    return new CurriculumAppInitializer(context, userAppStatusService, legacyTaskService, clock, parameters);
  }
}
