/*
 * Fills the injectable fields of a DebugFragment with ten dependencies, following Dagger's
 * MembersInjector contract. Each dependency is held as a Provider. injectMembers pulls one value
 * from each provider and passes it to a matching static inject method, which assigns a single
 * field. The static methods can also be called alone to set one field, and create wires all ten
 * providers into a new injector. Nothing is cached here, so whether repeated injections share an
 * instance depends on how each provider was bound.
 */
package com.solveren.wlc.ui.debug;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.experiment.storage.ExperimentJsonStorage;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;
import com.solveren.parameters.ParametersManager;
import com.solveren.system.Clock;
import com.solveren.system.MutableClock;
import com.solveren.treatday.TreatDayRepo;
import com.solveren.util.coroutines.Io;
import com.solveren.wlc.ui.debug.recentlyused.DebugRecentlyUsedSettingRepo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state beyond its final providers, so one injector can be reused for any number of
 * fragment instances, and each call asks the providers again.
 */
@QualifierMetadata
@DaggerGenerated
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  /**
   * Providers are only queried inside injectMembers, so a binding that fails to build fails at
   * injection time, not when the injector is constructed.
   */
  private final Provider<MutableClock> mutableClockProvider;

  /**
   * Clock and MutableClock come from separate providers and are fetched independently, so the
   * fragment gets two references whose identity depends on the bindings.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ParametersManager> parametersManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<ExperimentJsonStorage> experimentStorageProvider;

  private final Provider<DebugRecentlyUsedSettingRepo> recentlyUsedRepoProvider;

  private final Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> foodLoggingBottomSheetViewModelsProvider;

  /**
   * Only stores the providers without calling any of them, so building the injector never triggers
   * construction of a dependency.
   */
  public DebugFragment_MembersInjector(Provider<MutableClock> mutableClockProvider,
      Provider<Clock> clockProvider, Provider<AccountRepo> accountRepoProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ParametersManager> parametersManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<ExperimentJsonStorage> experimentStorageProvider,
      Provider<DebugRecentlyUsedSettingRepo> recentlyUsedRepoProvider,
      Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> foodLoggingBottomSheetViewModelsProvider) {
    this.mutableClockProvider = mutableClockProvider;
    this.clockProvider = clockProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.parametersManagerProvider = parametersManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.experimentStorageProvider = experimentStorageProvider;
    this.recentlyUsedRepoProvider = recentlyUsedRepoProvider;
    this.foodLoggingBottomSheetViewModelsProvider = foodLoggingBottomSheetViewModelsProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order with no checks, so a null
   * provider only surfaces as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<MutableClock> mutableClockProvider, Provider<Clock> clockProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<ParametersManager> parametersManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<TreatDayRepo> treatDayRepoProvider,
      Provider<ExperimentJsonStorage> experimentStorageProvider,
      Provider<DebugRecentlyUsedSettingRepo> recentlyUsedRepoProvider,
      Provider<LogFoodsBottomSheetViewModel.FactoryBuilder> foodLoggingBottomSheetViewModelsProvider) {
    return new DebugFragment_MembersInjector(mutableClockProvider, clockProvider, accountRepoProvider, accessCodeRepoProvider, parametersManagerProvider, coroutineScopeProvider, treatDayRepoProvider, experimentStorageProvider, recentlyUsedRepoProvider, foodLoggingBottomSheetViewModelsProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Fields are set in this fixed order, mutable clock first and food-logging builder last; if
    // one provider's get throws, the fields before it are already written and the ones after it
    // stay unset.
    injectMutableClock(instance, mutableClockProvider.get());
    injectClock(instance, clockProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
    injectAccessCodeRepo(instance, accessCodeRepoProvider.get());
    injectParametersManager(instance, parametersManagerProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectTreatDayRepo(instance, treatDayRepoProvider.get());
    injectExperimentStorage(instance, experimentStorageProvider.get());
    injectRecentlyUsedRepo(instance, recentlyUsedRepoProvider.get());
    injectFoodLoggingBottomSheetViewModels(instance, foodLoggingBottomSheetViewModelsProvider.get());
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.accessCodeRepo")
  public static void injectAccessCodeRepo(DebugFragment instance, AccessCodeRepo accessCodeRepo) {
    instance.accessCodeRepo = accessCodeRepo;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.accountRepo")
  public static void injectAccountRepo(DebugFragment instance, AccountRepo accountRepo) {
    instance.accountRepo = accountRepo;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.clock")
  public static void injectClock(DebugFragment instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.coroutineScope")
  @Io
  public static void injectCoroutineScope(DebugFragment instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.experimentStorage")
  public static void injectExperimentStorage(DebugFragment instance,
      ExperimentJsonStorage experimentStorage) {
    instance.experimentStorage = experimentStorage;
  }

  /**
   * The value stored is a LogFoodsBottomSheetViewModel.FactoryBuilder, not a view model instance,
   * even though the field is named foodLoggingBottomSheetViewModels.
   */
  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.foodLoggingBottomSheetViewModels")
  public static void injectFoodLoggingBottomSheetViewModels(DebugFragment instance,
      LogFoodsBottomSheetViewModel.FactoryBuilder foodLoggingBottomSheetViewModels) {
    instance.foodLoggingBottomSheetViewModels = foodLoggingBottomSheetViewModels;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.mutableClock")
  public static void injectMutableClock(DebugFragment instance, MutableClock mutableClock) {
    instance.mutableClock = mutableClock;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.parametersManager")
  public static void injectParametersManager(DebugFragment instance,
      ParametersManager parametersManager) {
    instance.parametersManager = parametersManager;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.recentlyUsedRepo")
  public static void injectRecentlyUsedRepo(DebugFragment instance,
      DebugRecentlyUsedSettingRepo recentlyUsedRepo) {
    instance.recentlyUsedRepo = recentlyUsedRepo;
  }

  @InjectedFieldSignature("com.solveren.wlc.ui.debug.DebugFragment.treatDayRepo")
  public static void injectTreatDayRepo(DebugFragment instance, TreatDayRepo treatDayRepo) {
    instance.treatDayRepo = treatDayRepo;
  }
}
