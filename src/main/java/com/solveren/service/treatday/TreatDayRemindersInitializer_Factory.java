/*
 * Builds TreatDayRemindersInitializer from a Context, a clock, the treat-day repo, parameters, a
 * coroutine scope and the app lifecycle service. The constructor and create() only store the six
 * providers. Each get() resolves them all and passes them to newInstance, which calls the
 * initializer's constructor, so this factory produces a new initializer on every get().
 */
package com.solveren.service.treatday;

import android.content.Context;

import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.treatday.TreatDayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TreatDayRemindersInitializer_Factory implements Factory<TreatDayRemindersInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppLifecycleService> lifecycleServiceProvider;

  public TreatDayRemindersInitializer_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> lifecycleServiceProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.parametersProvider = parametersProvider;
    this.scopeProvider = scopeProvider;
    this.lifecycleServiceProvider = lifecycleServiceProvider;
  }

  @Override
  public TreatDayRemindersInitializer get() {
    // Providers are resolved in constructor order: context, clock, repo, parameters, scope, then
    // lifecycle service. A provider that throws stops the call before any initializer exists.
    return newInstance(contextProvider.get(), clockProvider.get(), treatDayRepoProvider.get(), parametersProvider.get(), scopeProvider.get(), lifecycleServiceProvider.get());
  }

  public static TreatDayRemindersInitializer_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<Parameters> parametersProvider, Provider<CoroutineScope> scopeProvider,
      Provider<AppLifecycleService> lifecycleServiceProvider) {
    return new TreatDayRemindersInitializer_Factory(contextProvider, clockProvider, treatDayRepoProvider, parametersProvider, scopeProvider, lifecycleServiceProvider);
  }

  public static TreatDayRemindersInitializer newInstance(Context context, Clock clock,
      TreatDayRepo treatDayRepo, Parameters parameters, CoroutineScope scope,
      AppLifecycleService lifecycleService) {
    return new TreatDayRemindersInitializer(context, clock, treatDayRepo, parameters, scope, lifecycleService);
  }
}
