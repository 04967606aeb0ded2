/*
 * Dagger factory for WeightLoggingRepoImpl, which needs eight dependencies: action,
 * measurement-eventing and measurements repositories, a clock, parameters, an Android Context, a
 * coroutine dispatcher and an app version string. The constructor stores one provider per
 * dependency. get() resolves all eight in the order WeightLoggingRepoImpl's constructor takes them
 * and passes them through newInstance. create mirrors the constructor for wiring code, while
 * newInstance lets callers that already hold the values skip the providers entirely.
 */
package com.solveren.weightlogging.data;

import android.content.Context;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.eventing.measurements.MeasurementsRepo;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeightLoggingRepoImpl_Factory implements Factory<WeightLoggingRepoImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  private final Provider<MeasurementsRepo> measurementsRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  // Whatever Context the binding supplies is passed to the repository unchanged.
  private final Provider<Context> contextProvider;

  // Only the CoroutineDispatcher type is fixed here; the binding decides which dispatcher the
  // repository actually receives.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Plain String provider whose value becomes the last constructor argument, appVersion.
  private final Provider<String> appVersionProvider;

  public WeightLoggingRepoImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<MeasurementsRepo> measurementsRepoProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<String> appVersionProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.measurementsRepoProvider = measurementsRepoProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public WeightLoggingRepoImpl get() {
    // All eight providers are queried on every call, in the same positions as newInstance's
    // parameters. If a parameter is added or reordered, this call and the create/constructor lists
    // must change in step with it.
    return newInstance(actionRepoProvider.get(), eventingRepoProvider.get(), measurementsRepoProvider.get(), clockProvider.get(), parametersProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), appVersionProvider.get());
  }

  public static WeightLoggingRepoImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<MeasurementsRepo> measurementsRepoProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<String> appVersionProvider) {
    return new WeightLoggingRepoImpl_Factory(actionRepoProvider, eventingRepoProvider, measurementsRepoProvider, clockProvider, parametersProvider, contextProvider, ioDispatcherProvider, appVersionProvider);
  }

  public static WeightLoggingRepoImpl newInstance(ActionRepo actionRepo,
      MeasurementsEventingRepo eventingRepo, MeasurementsRepo measurementsRepo, Clock clock,
      Parameters parameters, Context context, CoroutineDispatcher ioDispatcher,
      String appVersion) {
    // Arguments go straight through in declared order, with no checks or defaults applied.
    return new WeightLoggingRepoImpl(actionRepo, eventingRepo, measurementsRepo, clock, parameters, context, ioDispatcher, appVersion);
  }
}
