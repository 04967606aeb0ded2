/*
 * Fills the dependency fields of an existing LogFoodFragment from twelve Dagger providers. A
 * caller builds the injector through create or the constructor, which keeps one provider per
 * dependency. injectMembers then calls get() on each provider and passes the value to the matching
 * static inject method, which assigns it straight to the fragment's field. The fields are written
 * directly, so LogFoodFragment must keep them non-private and reachable from this package. get()
 * runs once per field on every injectMembers call, so whether two fragments share an object
 * depends on how each provider is scoped.
 */
package com.solveren.foodlogging;

import com.solveren.account.HelpService;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.refactor.LoggableFoodFactory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.parameters.Parameters;
import com.solveren.program.experiment.ExperimentService;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LogFoodFragment_MembersInjector implements MembersInjector<LogFoodFragment> {
  /**
   * Providers are kept rather than their values, so no dependency is created or looked up until
   * injectMembers runs.
   */
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<FoodLoggingStatusStore> foodLoggingStatusStoreProvider;

  private final Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider;

  private final Provider<FoodColorResolver> foodColorResolverProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

  private final Provider<LoggableFoodFactory> loggableFoodFactoryProvider;

  private final Provider<CreateDishRepo> createDishRepoProvider;

  /**
   * Arguments are positional, but every parameter is a Provider of a different type, so passing
   * two of them in swapped order fails to compile instead of putting a value into the wrong field.
   */
  public LogFoodFragment_MembersInjector(
      Provider<FoodEntriesTable> foodEntriesTableProvider, Provider<Moshi> moshiProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodLoggingStatusStore> foodLoggingStatusStoreProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<FoodColorResolver> foodColorResolverProvider, Provider<Parameters> parametersProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<LoggableFoodFactory> loggableFoodFactoryProvider,
      Provider<CreateDishRepo> createDishRepoProvider) {
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.moshiProvider = moshiProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.foodLoggingStatusStoreProvider = foodLoggingStatusStoreProvider;
    this.foodLoggingControllerFactoryProvider = foodLoggingControllerFactoryProvider;
    this.foodColorResolverProvider = foodColorResolverProvider;
    this.parametersProvider = parametersProvider;
    this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
    this.loggableFoodFactoryProvider = loggableFoodFactoryProvider;
    this.createDishRepoProvider = createDishRepoProvider;
  }

  /**
   * Static entry point that does nothing beyond calling the constructor. No provider is
   * null-checked, so a null provider only fails later, with a NullPointerException inside
   * injectMembers.
   */
  public static MembersInjector<LogFoodFragment> create(
      Provider<FoodEntriesTable> foodEntriesTableProvider, Provider<Moshi> moshiProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodLoggingStatusStore> foodLoggingStatusStoreProvider,
      Provider<FoodLoggingControllerFactory> foodLoggingControllerFactoryProvider,
      Provider<FoodColorResolver> foodColorResolverProvider, Provider<Parameters> parametersProvider,
      Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
      Provider<LoggableFoodFactory> loggableFoodFactoryProvider,
      Provider<CreateDishRepo> createDishRepoProvider) {
    return new LogFoodFragment_MembersInjector(foodEntriesTableProvider, moshiProvider, experimentServiceProvider, helpServiceProvider, foodColorSystemProvider, foodLoggingStatusStoreProvider, foodLoggingControllerFactoryProvider, foodColorResolverProvider, parametersProvider, adaptiveFoodLoggingRepoProvider, loggableFoodFactoryProvider, createDishRepoProvider);
  }

  /**
   * Sets the fields in constructor order, not in the alphabetical order of the inject methods
   * below.
   */
  @Override
  public void injectMembers(LogFoodFragment instance) {
    // Each get() runs before its assignment. If a provider throws, the fields already set keep
    // their new values and the later ones keep whatever they held before. A null instance fails
    // here only after the first provider has already been asked for a value.
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectExperimentService(instance, experimentServiceProvider.get());
    injectHelpService(instance, helpServiceProvider.get());
    injectFoodColorSystem(instance, foodColorSystemProvider.get());
    injectFoodLoggingStatusStore(instance, foodLoggingStatusStoreProvider.get());
    injectFoodLoggingControllerFactory(instance, foodLoggingControllerFactoryProvider.get());
    injectFoodColorResolver(instance, foodColorResolverProvider.get());
    injectParameters(instance, parametersProvider.get());
    injectAdaptiveFoodLoggingRepo(instance, adaptiveFoodLoggingRepoProvider.get());
    injectLoggableFoodFactory(instance, loggableFoodFactoryProvider.get());
    injectCreateDishRepo(instance, createDishRepoProvider.get());
  }

  /**
   * Each static inject method is a plain assignment with no null check, so passing null clears the
   * field. The annotation records the fully qualified field that the method writes.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.adaptiveFoodLoggingRepo")
  public static void injectAdaptiveFoodLoggingRepo(LogFoodFragment instance,
      AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo) {
    instance.adaptiveFoodLoggingRepo = adaptiveFoodLoggingRepo;
  }

  /**
   * Can be called on its own to set a single field without touching the other eleven.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.createDishRepo")
  public static void injectCreateDishRepo(LogFoodFragment instance, CreateDishRepo createDishRepo) {
    instance.createDishRepo = createDishRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.experimentService")
  public static void injectExperimentService(LogFoodFragment instance,
      ExperimentService experimentService) {
    instance.experimentService = experimentService;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.foodColorResolver")
  public static void injectFoodColorResolver(LogFoodFragment instance,
      FoodColorResolver foodColorResolver) {
    instance.foodColorResolver = foodColorResolver;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.foodColorSystem")
  public static void injectFoodColorSystem(LogFoodFragment instance,
      FoodColorSystem foodColorSystem) {
    instance.foodColorSystem = foodColorSystem;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.foodEntriesTable")
  public static void injectFoodEntriesTable(LogFoodFragment instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  /**
   * Stores the factory itself. The injector creates no controller; what the factory produces is
   * left to the fragment.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.foodLoggingControllerFactory")
  public static void injectFoodLoggingControllerFactory(LogFoodFragment instance,
      FoodLoggingControllerFactory foodLoggingControllerFactory) {
    instance.foodLoggingControllerFactory = foodLoggingControllerFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.foodLoggingStatusStore")
  public static void injectFoodLoggingStatusStore(LogFoodFragment instance,
      FoodLoggingStatusStore foodLoggingStatusStore) {
    instance.foodLoggingStatusStore = foodLoggingStatusStore;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.helpService")
  public static void injectHelpService(LogFoodFragment instance, HelpService helpService) {
    instance.helpService = helpService;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.loggableFoodFactory")
  public static void injectLoggableFoodFactory(LogFoodFragment instance,
      LoggableFoodFactory loggableFoodFactory) {
    instance.loggableFoodFactory = loggableFoodFactory;
  }

  /**
   * The Moshi instance is stored exactly as the provider returned it, with no adapters added here.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.moshi")
  public static void injectMoshi(LogFoodFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Listed last here but set ninth by injectMembers. The call order there, not the order of these
   * methods, decides when parameters is assigned relative to the other fields.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.LogFoodFragment.parameters")
  public static void injectParameters(LogFoodFragment instance, Parameters parameters) {
    instance.parameters = parameters;
  }
}
